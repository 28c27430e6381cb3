/*
 * Renders a vertical friend list in a RecyclerView: position 0 is a header with a count and a sort
 * toggle, and each later position p shows items at index p - 1. Header and rows share
 * ChatViewHolder, which branches on which binding it holds. Each row shows name, profile image,
 * state message and a national flag image read from the app assets. Sort toggles are saved in
 * Preferences and passed to OnFriendListViewListener.refreshOrder, row taps go to onClickItem, and
 * block-lift button clicks handled by onClick go to OnFriendBlockAdapterListener.
 */
package kr.co.welvirel.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.adapter.listener.OnFriendBlockAdapterListener;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.databinding.LayoutFriendListViewBinding;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewListener;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.ChatViewHolder> implements View.OnClickListener {

    /**
     * Friends shown after the header; null until setItem receives a non-null list, leaving only
     * the header row.
     */
    private List<FriendListModel> items;
    private OnFriendBlockAdapterListener mListener = null;
    private HashMap<String, String> mContactMap = null;
    private OnFriendListViewListener mFriendListener = null;
    private ViewType mViewType = ViewType.NORMAL;
    /**
     * Header label read from the current activity when the adapter is constructed; setCountTypeStr
     * replaces it.
     */
    private String mCountTypeStr = WelviRelApp.getCurrentActivity().getResources().getString(R.string.friend_fragment_text_friend);

    public FriendListAdapter() {}

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatViewHolder holder = null;
        // getItemViewType returns the position, so only position 0 gets view type 0 and the header
        // layout.
        if(viewType == 0) {
            LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ChatViewHolder(binding);
        }else {
            LayoutFriendListViewBinding binding = LayoutFriendListViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ChatViewHolder(binding);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        if(position == 0) {
            holder.bind(null, mFriendListener);
        }else {
            // Shift by one for the header; position 1 shows items.get(0).
            holder.bind(items.get(position - 1), mFriendListener);
        }
    }

    @Override
    public int getItemCount() {
        // Header plus friends: a null list gives 1, a list of 4 gives 5.
        return items != null ? 1+items.size() : 1;
    }

    public void setCountTypeStr(String countTypeStr) {
        this.mCountTypeStr = countTypeStr;
    }

    public void setListener(OnFriendListViewListener listener) {
        this.mFriendListener = listener;
    }

    public void setItem(ArrayList<FriendListModel> items) {
        // A null list is ignored; a non-null one is kept by reference and the whole list is
        // redrawn.
        if(items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public List<FriendListModel> getItem() {
        return items;
    }

    public void setContactMap(HashMap<String, String> contactMap) {
        this.mContactMap = contactMap;
    }

    @Override
    public void onClick(View v) {
        // Only the block-lift button is handled; its tag carries the value, whose string form is
        // passed as both arguments of onBlockLift.
        if (v.getId() == R.id.tv_button_block_lift) {
            String blockNum = v.getTag().toString();
            if(mListener != null) {
                mListener.onBlockLift(blockNum, blockNum);
            }
        }
    }

    /**
     * Receives the block-lift events raised in onClick; with no listener set those clicks do
     * nothing.
     */
    public void setAdapterListener(OnFriendBlockAdapterListener listener) {
        this.mListener = listener;
    }

    // Position 0 is the header; every position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    protected class ChatViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null in the header holder; bind branches on it.
         */
        LayoutFriendListViewBinding mBinding = null;
        OnFriendListViewListener mListener;
        protected boolean bDescOrder = false;


        LayoutListHeaderViewBinding mHeaderBinding;
        public ChatViewHolder(final LayoutFriendListViewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ChatViewHolder(final LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            bDescOrder = Preferences.getFriendSettingOrder();
            this.mHeaderBinding = binding;
        }

        void bind(final FriendListModel item, OnFriendListViewListener listener) {
            this.mListener = listener;
            if(this.mBinding == null) {
                // Re-read on every bind so the button label matches the stored order.
                bDescOrder = Preferences.getFriendSettingOrder();
                mHeaderBinding.btSortList.setText(bDescOrder?
                        WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc):
                        WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle, store, relabel, then call refreshOrder, so the preference is
                        // written before the listener re-sorts.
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
                // Label, space, item count at bind time, then the human_count suffix; with no
                // items the count reads 0.
                String ssCount = String.format("%s %d%s", mCountTypeStr, items != null ? items.size() : 0, WelviRelApp.getCurrentActivity().getResources().getString(R.string.human_count));
                mHeaderBinding.tvCount.setText(ssCount);
            }else {
                if (item != null) {
                    this.mBinding.tvUserName.setTextColor(WelviRelApp.getAppContext().getResources().getColor( WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
                    this.mBinding.tvUserName.setText(WelviRelApp.getUserNameByPhoneNum(item.getUser_name(), item.getUser_hp()));

                    String profileImg = item.getUser_profile_image();
                    if (profileImg == null || profileImg.equals("")) {
                        Glide.with(this.mBinding.getRoot()).load(R.drawable.img_basic).into(this.mBinding.ivUserImage);
                    } else {
                        Glide.with(this.mBinding.getRoot()).load(item.getUser_profile_image()).into(this.mBinding.ivUserImage);
                    }

                    // An empty state message hides its text view; any other message is shown.
                    if (item.getUser_state_message().equals("")) {
                        this.mBinding.tvStateMessage.setVisibility(View.GONE);
                        this.mBinding.tvStateMessage.setText(item.getUser_state_message());
                    } else {
                        this.mBinding.tvStateMessage.setVisibility(View.VISIBLE);
                        this.mBinding.tvStateMessage.setText(item.getUser_state_message());
                    }

                    // The flag is read from assets at flag/<code>.jpg, so a code "xx" opens
                    // flag/xx.jpg; a null or empty code, or an IOException while opening, hides
                    // the flag.
                    String nationCode = item.getUser_nation_code();
                    if (nationCode != null && !nationCode.equals("")) {
                        try {
                            InputStream inputImageStream = WelviRelApp.getAppContext().getResources().getAssets().open("flag/" + nationCode + ".jpg");
                            // The asset is opened and decoded right here during bind, on the
                            // thread that binds the row.
                            Drawable image = Drawable.createFromStream(inputImageStream, null);
                            mBinding.ivNationFlag.setImageDrawable(image);
                            inputImageStream.close();
                            mBinding.ivNationFlag.setVisibility(View.VISIBLE);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mBinding.ivNationFlag.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.ivNationFlag.setVisibility(View.GONE);
                    }
                }

                // Set even when item is null; a tap then passes null to onClickItem.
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

    /**
     * Row variants; the adapter starts at NORMAL.
     */
    public enum ViewType {
        NORMAL,
        RECOMMEND,
        ME;
    }
}
