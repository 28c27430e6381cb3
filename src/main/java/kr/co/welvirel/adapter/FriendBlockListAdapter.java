/*
 * Shows blocked friends as a vertical RecyclerView list: a header row followed by one row per
 * FriendListModel, where a position p of 1 or more shows items.get(p - 1). The list arrives
 * through setItem, either directly or through the data-binding attribute "item". The header
 * toggles the stored block-list sort order and reports it to the OnFriendListViewOrderListener.
 * Each row shows name, state message and photo, and a tap on the row or on its unblock button
 * passes the friend's xid and display name to the OnFriendBlockAdapterListener. onBindViewHolder
 * hands the adapter's listener to each holder.
 */
package kr.co.welvirel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.adapter.listener.OnFriendBlockAdapterListener;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.FriendBlockListItemBinding;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

import org.apache.commons.lang3.StringEscapeUtils;

public class FriendBlockListAdapter extends RecyclerView.Adapter<FriendBlockListAdapter.FriendViewHolder> implements View.OnClickListener {

    /**
     * Held by reference rather than copied. While it is null, only the header row is counted.
     */
    private ArrayList<FriendListModel> items;

    private OnFriendBlockAdapterListener mListener = null;
    private OnFriendListViewOrderListener mOrderListener = null;

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type equals the position, so 0 selects the header layout and any other value
        // selects a friend row.
        if (i == 0) {
            LayoutListHeaderViewBinding headerBinding = LayoutListHeaderViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FriendViewHolder(headerBinding);
        } else {
            FriendBlockListItemBinding itemBinding = FriendBlockListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FriendViewHolder(itemBinding);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        // Passes the adapter's current listener on every bind, so a listener set later reaches
        // each row the next time it is bound.
        if (position == 0) {
            holder.bind(null, mListener);
        } else {
            holder.bind(items.get(position - 1), mListener);
        }
    }



    @Override
    public int getItemCount() {
        // For example, 4 blocked friends give 5 rows, and a null list gives just the header.
        return items != null ? 1 + items.size() : 1;
    }

    @BindingAdapter("item")
    public static void bindItem(RecyclerView recyclerView, ArrayList<FriendListModel> data) {

        // The cast is unguarded: an adapter of another class throws ClassCastException, while a
        // null adapter is skipped.
        FriendBlockListAdapter adapter = (FriendBlockListAdapter) recyclerView.getAdapter();

        if (adapter != null) {
            adapter.setItem(data);
        }

    }

    public void setItem(ArrayList<FriendListModel> items) {

        // A null argument keeps the previous list; otherwise every row is redrawn.
        if (items != null) {

            this.items = items;
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public ArrayList<FriendListModel> getItem() {

        return items;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_button_block_lift) {

            // The tag must hold the user xid, which is passed as both arguments.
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

        /**
         * The holder's own listener, shadowing the adapter field of the same name. It is set only
         * when a friend row is bound.
         */
        private OnFriendBlockAdapterListener mListener = null;

        FriendBlockListItemBinding mBinding;
        LayoutListHeaderViewBinding mHeaderBinding;

        public FriendViewHolder(FriendBlockListItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public FriendViewHolder(LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            this.mHeaderBinding = binding;
        }

        void bind(FriendListModel model, OnFriendBlockAdapterListener listener) {
            // A null mBinding marks a holder built by the header constructor; model is null here.
            if (mBinding == null) {
                mHeaderBinding.btSortList.setText(Preferences.getFriendBlockOrder() ? "가↑" : "가↓");
                mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Preferences.setFriendBlockOrder(!Preferences.getFriendBlockOrder());
                        mHeaderBinding.btSortList.setText(Preferences.getFriendBlockOrder() ? "가↑" : "가↓");
                        if (mOrderListener != null)
                            mOrderListener.refreshOrder(Preferences.getFriendBlockOrder());
                    }
                });
                // Counts friends, not rows: 0 while no list is set.
                String headerText = String.format("차단친구 %d명", items == null ? 0 : items.size());
                mHeaderBinding.tvCount.setText(headerText);
            } else {
                // Saved before the click handlers are attached, because they read this field at
                // tap time rather than the bind argument.
                this.mListener = listener;

                mBinding.tvButtonBlockLift.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
                mBinding.tvButtonBlockLift.setTextColor(WelviRel.isBlackTheme ? WelviRelApp.getAppContext().getResources().getColor(R.color.main_text_color) : WelviRelApp.getAppContext().getResources().getColor(R.color.white_color));
                mBinding.tvUserName.setTextColor(WelviRel.isBlackTheme ? WelviRelApp.getAppContext().getResources().getColor(R.color.white_color) : WelviRelApp.getAppContext().getResources().getColor(R.color.main_text_color));

                mBinding.tvUserName.setText(WelviRelApp.getUserNameByPhoneNum(model.getUser_name(), model.getUser_hp()));

                // An empty state message hides the TextView. Both branches turn Java escape
                // sequences back into characters; for example, a literal backslash followed by n
                // becomes a newline.
                if (model.getUser_state_message().equals("")) {
                    mBinding.tvStateMessage.setVisibility(View.GONE);
                    mBinding.tvStateMessage.setText(StringEscapeUtils.unescapeJava(model.getUser_state_message()));
                } else {
                    mBinding.tvStateMessage.setVisibility(View.VISIBLE);
                    mBinding.tvStateMessage.setText(StringEscapeUtils.unescapeJava(model.getUser_state_message()));
                }

                // The row tap and the button tap run the same action: report the xid and resolved
                // name, then redraw every row without changing the list.
                mBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onBlockLift(model.getUser_xid(), WelviRelApp.getUserNameByPhoneNum(model.getUser_name(), model.getUser_hp()));
                            notifyDataSetChanged();
                        }
                    }
                });

                mBinding.tvButtonBlockLift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onBlockLift(model.getUser_xid(), WelviRelApp.getUserNameByPhoneNum(model.getUser_name(), model.getUser_hp()));
                            notifyDataSetChanged();
                        }
                    }
                });

                if (model != null) {
                    String img_path = model.getUser_profile_image();

                    // A null or empty path falls back to img_basic, so a recycled row never keeps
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
