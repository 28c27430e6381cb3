/*
 * Shows friends in a RecyclerView as a header row at position 0 followed by one cell per
 * FriendListModel, so adapter position p shows list index p - 1. Data arrives through setItem,
 * either called directly or from the bind_items data binding attribute, which looks up the adapter
 * already attached to the RecyclerView. The header shows a count and a sort button whose order is
 * stored in Preferences and reported through OnFriendListViewListener.refreshOrder; each cell
 * reports taps through onClickItem. Header and cells share FriendViewHolder, which tells them
 * apart by which binding it holds.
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
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.GridFriendItemBinding;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewListener;

public class FriendGridAdapter extends RecyclerView.Adapter<FriendGridAdapter.FriendViewHolder> {

    private OnFriendListViewListener mFriendListener = null;
    /**
     * Label placed before the count in the header; it is read from the current activity when the
     * adapter is constructed, and setCountTypeStr replaces it.
     */
    private String mCountTypeStr = WelviRelApp.getCurrentActivity().getResources().getString(R.string.friend_fragment_text_friend);

    public FriendGridAdapter() {}


    /**
     * Friends shown after the header; stays null until setItem receives a non-null list, and while
     * null only the header row exists.
     */
    private ArrayList<FriendListModel> items;

    @NonNull
    @Override
    public FriendGridAdapter.FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FriendViewHolder holder = null;
        // getItemViewType returns the position, so view type 0 occurs only at position 0 and only
        // that row inflates the header layout.
        if(viewType == 0) {
            LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new FriendViewHolder(binding);
        }else {
            GridFriendItemBinding binding = GridFriendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new FriendViewHolder(binding);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull FriendGridAdapter.FriendViewHolder holder, int position) {
        if(position==0) {
            holder.bind(null, mFriendListener);
        }else {
            // Shift by one because the header occupies position 0; position 3 shows items.get(2).
            holder.bind(items.get(position - 1), mFriendListener);
        }
    }

    @Override
    public int getItemCount() {
        // Header plus friends: a null list gives 1, a list of 5 gives 6.
        return items != null ? 1+items.size() : 1;
    }

    /**
     * Data binding setter for the bind_items attribute; it does nothing when no adapter is
     * attached yet, so the adapter must be set on the RecyclerView before binding runs.
     */
    @BindingAdapter("bind_items")
    public static void bindItem(RecyclerView recyclerView, ArrayList<FriendListModel> items) {
        FriendGridAdapter adapter = (FriendGridAdapter) recyclerView.getAdapter();
        if(adapter != null) {
            adapter.setItem(items);
        }
    }

    public void setCountTypeStr(String countTypeStr) {
        this.mCountTypeStr = countTypeStr;
    }

    public void setListener(OnFriendListViewListener listener) {
        this.mFriendListener = listener;
    }

    public void setItem(ArrayList<FriendListModel> items) {
        // A null list is ignored and the previous list stays on screen.
        if(items != null) {
            // The caller's list is kept by reference, so later edits to it show up after the next
            // notify.
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public ArrayList<FriendListModel> getItem() {
        return items;
    }

    // Position 0 is the header; every position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    protected class FriendViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null in the header holder; bind uses this to choose the header branch.
         */
        GridFriendItemBinding mBinding = null;
        OnFriendListViewListener mListener;
        /**
         * Current sort choice; when true the sort button shows the text_asc string, when false the
         * text_desc string.
         */
        protected boolean bDescOrder = false;


        LayoutListHeaderViewBinding mHeaderBinding;
        public FriendViewHolder(final GridFriendItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public FriendViewHolder(final LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            bDescOrder = Preferences.getFriendSettingOrder();
            this.mHeaderBinding = binding;
        }

        void bind(final FriendListModel item, OnFriendListViewListener listener) {
            this.mListener = listener;
            if(this.mBinding == null) {
                // Re-read on every bind so a rebound header reflects the stored order, not the
                // value captured when the holder was created.
                bDescOrder = Preferences.getFriendSettingOrder();
                mHeaderBinding.btSortList.setText(bDescOrder?
                        WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc):
                        WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle, store the new order in Preferences, relabel the button, then
                        // call refreshOrder, so the preference is already written when the
                        // listener runs.
                        bDescOrder = !bDescOrder;
                        Preferences.setFriendSettingOrder(bDescOrder);
                        mHeaderBinding.btSortList.setText(bDescOrder?
                                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc):
                                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));

                        if(mListener != null) {
                            mListener.refreshOrder(bDescOrder);
                        }
                    }
                });

                // Format is label, space, item count, then the human_count suffix with no space;
                // with 12 friends this gives the label, " 12" and the suffix. The count comes from
                // the adapter's items at bind time.
                String ssCount = String.format("%s %d%s", mCountTypeStr, items != null ? items.size() : 0, WelviRelApp.getCurrentActivity().getResources().getString(R.string.human_count));
                mHeaderBinding.tvCount.setText(ssCount);
            }else {
                if (item != null) {
                    // Name colour follows the global WelviRel.isBlackTheme flag as it is at bind
                    // time.
                    this.mBinding.tvUserName.setTextColor(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                    this.mBinding.tvUserName.setText(WelviRelApp.getUserNameByPhoneNum(item.getUser_name(), item.getUser_hp()));

                    String profileImg = item.getUser_profile_image();
                    // A null or empty image URL falls back to the bundled img_basic drawable.
                    if (profileImg == null || profileImg.equals("")) {
                        Glide.with(this.mBinding.getRoot()).load(R.drawable.img_basic).into(this.mBinding.ivUserImage);
                    } else {
                        Glide.with(this.mBinding.getRoot()).load(item.getUser_profile_image()).into(this.mBinding.ivUserImage);
                    }
                }

                // The listener is set even when item is null, in which case a tap passes null to
                // onClickItem.
                this.mBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mListener != null) {
                            mListener.onClickItem(item);
                        }
                    }
                });
            }
        }
    }
}
