/*
 * Shows blocked friends in a RecyclerView grid as a header row followed by one cell per
 * FriendListModel; a position p of 1 or more shows items.get(p - 1). The list arrives through
 * setItem, either directly or via the data-binding attribute "item". The header saves and toggles
 * both the block-list sort order and the list-type flag in Preferences, reporting each change to
 * the OnFriendListViewOrderListener. Tapping a cell hands the friend's xid and display name to the
 * OnFriendBlockAdapterListener. Both listeners come from setAdapterListener and are read at tap
 * time.
 */
package kr.co.welvirel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.adapter.listener.OnFriendBlockAdapterListener;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.FriendBlockGridItemBinding;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

public class FriendBlockGridAdapter extends RecyclerView.Adapter<FriendBlockGridAdapter.FriendViewHolder> implements View.OnClickListener {

    /**
     * Held by reference rather than copied. While it is null, only the header row is counted.
     */
    private List<FriendListModel> items;

    private OnFriendBlockAdapterListener mListener = null;
    private OnFriendListViewOrderListener mOrderListener = null;

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type equals the position, so 0 selects the header layout and any other value
        // selects a friend cell.
        if (i == 0) {
            LayoutListHeaderViewBinding headerBinding = LayoutListHeaderViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FriendViewHolder(headerBinding);
        } else {
            FriendBlockGridItemBinding itemBinding = FriendBlockGridItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FriendViewHolder(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        // The header binds with null; position 1 shows items.get(0).
        if (position == 0) {
            holder.bind(null);
        } else {
            holder.bind(items.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 blocked friends give 6 rows, and a null list gives just the header.
        return items != null ? 1 + items.size() : 1;
    }

    /**
     * Data-binding entry for the "item" attribute; it fills the adapter already attached to the
     * RecyclerView. A missing adapter is skipped, and an adapter of another class raises a
     * ClassCastException that is caught and printed, leaving the view unchanged.
     */
    @BindingAdapter("item")
    public static void bindItem(RecyclerView recyclerView, List<FriendListModel> data) {
        try {
            FriendBlockGridAdapter adapter = (FriendBlockGridAdapter) recyclerView.getAdapter();
            if (adapter != null)
                adapter.setItem(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null argument keeps the previous list; otherwise every row is redrawn.
     */
    public void setItem(List<FriendListModel> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Reacts only to a view with id tv_button_block_lift, whose tag must hold the user xid.
        // That xid is passed as both arguments.
        if (v.getId() == R.id.tv_button_block_lift) {
            String userXid = v.getTag().toString();
            if (mListener != null) {
                mListener.onBlockLift(userXid, userXid);
            }
        }
    }

    public void setAdapterListener(OnFriendBlockAdapterListener listener, OnFriendListViewOrderListener orderListener) {
        mListener = listener;
        mOrderListener = orderListener;
    }

    protected class FriendViewHolder extends RecyclerView.ViewHolder {

        FriendBlockGridItemBinding mBinding;
        LayoutListHeaderViewBinding mHeaderBinding;

        public FriendViewHolder(LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            this.mHeaderBinding = binding;
        }

        public FriendViewHolder(FriendBlockGridItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bind(FriendListModel model) {
            // A null mBinding marks a holder built by the header constructor.
            if (mBinding == null) {
                // The label is one of two arrow texts, chosen by the stored block order.
                mHeaderBinding.btSortList.setText(Preferences.getFriendBlockOrder() ? "가↑" : "가↓");
                mHeaderBinding.ivListType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the stored list-type flag, then reads it back so the listener
                        // receives the new value.
                        Preferences.setBlockFriendListType(!Preferences.getBlockFriendListType());
                        if (mOrderListener != null)
                            mOrderListener.refreshListType(Preferences.getBlockFriendListType());
                    }
                });

                mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same write-then-read pattern applies to the sort order, and the
                        // label is refreshed to match.
                        Preferences.setFriendBlockOrder(!Preferences.getFriendBlockOrder());
                        mHeaderBinding.btSortList.setText(Preferences.getFriendBlockOrder() ? "가↑" : "가↓");
                        if (mOrderListener != null)
                            mOrderListener.refreshOrder(Preferences.getFriendBlockOrder());
                    }
                });
                // The count is the number of friends, not rows: 0 while no list is set.
                String headerText = String.format("차단친구 %d명", items == null ? 0 : items.size());
                mHeaderBinding.tvCount.setText(headerText);
            } else {
                mBinding.tvButtonBlockLift.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
                mBinding.tvButtonBlockLift.setTextColor(WelviRel.isBlackTheme ? WelviRelApp.getAppContext().getResources().getColor(R.color.main_text_color) : WelviRelApp.getAppContext().getResources().getColor(R.color.white_color));
                // A cell tap asks the listener to lift the block, passing the xid and the resolved
                // display name, then redraws all rows. The list itself is not changed here.
                mBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onBlockLift(model.getUser_xid(), WelviRelApp.getUserNameByPhoneNum(model.getUser_name(), model.getUser_hp()));
                            notifyDataSetChanged();
                        }
                    }
                });
                mBinding.tvUserName.setTextColor(WelviRel.isBlackTheme ? WelviRelApp.getAppContext().getResources().getColor(R.color.white_color) : WelviRelApp.getAppContext().getResources().getColor(R.color.main_text_color));

                // The display name is resolved through getUserNameByPhoneNum from the stored name
                // and phone number.
                mBinding.tvUserName.setText(WelviRelApp.getUserNameByPhoneNum(model.getUser_name(), model.getUser_hp()));

                if (model != null) {
                    String img_path = model.getUser_profile_image();

                    // A null or empty path falls back to img_basic, so a recycled cell never keeps
                    // a previous friend's photo.
                    if(img_path != null && !img_path.equals(""))
                        Glide.with(mBinding.getRoot()).load(model.getUser_profile_image()).into(mBinding.ivUserImage);
                    else
                        Glide.with(mBinding.getRoot()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                }
            }
        }
    }

    // Position 0 is the header; every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
