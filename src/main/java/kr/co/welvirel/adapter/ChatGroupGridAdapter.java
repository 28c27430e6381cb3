/*
 * Shows chat rooms as a grid with a header cell first: position 0 holds the room count and a
 * sort-order toggle, and each later position p shows items[p-1]. Both kinds of cell share
 * ChatViewHolder, which tells them apart by which binding is set. Cell content comes from
 * ChatListAdapter's static helpers for owner check, unread count, member images, room name and
 * last message, with the current user taken from WelviRelApp. The setData overloads store the
 * market flag or holder type and then replace the list.
 */
package kr.co.welvirel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.databinding.LayoutChatGroupGridItemBinding;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

/**
 * Grid form of ChatListAdapter: a full-width header at position 0, then one cell per room. A tap
 * on a cell opens the room.
 */
public class ChatGroupGridAdapter extends RecyclerView.Adapter<ChatGroupGridAdapter.ChatViewHolder> {

    /**
     * Kept by reference as given to setData; while null, only the header is shown.
     */
    private List<ThreadData> items;
    /**
     * Told the new order when the header toggle is tapped; may stay null.
     */
    private OnFriendListViewOrderListener mListener = null;
    private SimpleDateFormat mDtFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");
    private HashMap<String, String> mContactMap = null;
    /**
     * FRIEND_SEARCH shows a room-kind tag instead of the unread badge; NORMAL shows the badge.
     */
    private ChatListAdapter.ChatHolderType mHolderType = ChatListAdapter.ChatHolderType.NORMAL;

    /**
     * Set by setData(boolean, list) for market rooms and kept by setData(list).
     */
    private boolean bIsMarket = false;

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the header; every other type gets a grid cell.
        if (viewType == 0) {
            LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatViewHolder(binding);
        } else {
            LayoutChatGroupGridItemBinding binding = LayoutChatGroupGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // The header shifts every room down by one, so position 3 binds items.get(2).
        if (position == 0)
            holder.bind(null);
        else
            holder.bind(items.get(position - 1));
    }

    @Override
    public int getItemCount() {
        // One more than the room count for the header, so an empty or null list still shows the
        // header.
        return items != null ? items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so onCreateViewHolder only
        // needs to test for 0, and holders are never shared between positions.
        return position;
    }

    /**
     * A null list is ignored and the previous list stays; the list is kept by reference.
     */
    public void setData(List<ThreadData> items) {
        if (items != null) {
            this.items = items;
            // Refreshes every cell, header included, since the header count reads items too.
            notifyDataSetChanged();
        }
    }

    public void setData(boolean isMarket, List<ThreadData> items) {
        // The flag is stored before setData so the refresh redraws the header with the market
        // title.
        bIsMarket = isMarket;
        setData(items);
    }

    public void setData(List<ThreadData> items, ChatListAdapter.ChatHolderType holderType) {
        // Stored first so the refresh binds cells in the new mode.
        mHolderType = holderType;
        setData(items);
    }

    public void setContactMap(HashMap<String, String> contactMap) {
        mContactMap = contactMap;
    }

    public void setAdapterListener(OnFriendListViewOrderListener listener) {
        mListener = listener;
    }

    protected class ChatViewHolder extends RecyclerView.ViewHolder {
        LayoutListHeaderViewBinding mHeaderBinding;
        LayoutChatGroupGridItemBinding mBinding;

        public ChatViewHolder(LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            mHeaderBinding = binding;
        }

        public ChatViewHolder(LayoutChatGroupGridItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(ThreadData item) {
            // Only the header constructor leaves mBinding null, so this is how the holder knows it
            // is the header.
            if (mBinding == null) {
                bindHeader();
                return;
            }

            String myXid = WelviRelApp.getUserInfoModel().getUser_xid();
            // A room counts as mine when its key equals the chat thread key saved in Preferences;
            // such a room shows the user's own picture and the ME tag.
            boolean isMine = item.getThreadKey().equals(Preferences.getMyChattingThreadKey());
            // The direct flag is matched case-insensitively, so y and Y both count; null counts as
            // not direct.
            boolean isDirect = item.getIsDirect() != null && item.getIsDirect().toUpperCase().equals("Y");

            // The crown shows only when ChatListAdapter.isOwner accepts the user and the type is
            // at least the chief type, e.g. 1110 can show it and 500 cannot.
            mBinding.layoutCrown.setVisibility(ChatListAdapter.isOwner(item, myXid) && item.getThreadType() >= WelviRel.CHAT_CHIEF_THREAD_TYPE ? View.VISIBLE : View.GONE);

            if (mHolderType == ChatListAdapter.ChatHolderType.FRIEND_SEARCH) {
                mBinding.tvGroupTitle.setVisibility(View.VISIBLE);
                if (isMine) {
                    mBinding.tvGroupTitle.setText("ME");
                    mBinding.tvGroupTitle.setBackgroundResource(R.drawable.bg_round_00a1e1);
                } else if (isDirect) {
                    mBinding.tvGroupTitle.setText("1:1");
                    mBinding.tvGroupTitle.setBackgroundResource(R.drawable.bg_chat_round_16c066);
                } else {
                    mBinding.tvGroupTitle.setText("단체");
                    mBinding.tvGroupTitle.setBackgroundResource(R.drawable.bg_round_f8790d);
                }
                mBinding.tvUnreadCount.setVisibility(View.GONE);
            } else {
                mBinding.tvGroupTitle.setVisibility(View.GONE);
                int unreadCount = ChatListAdapter.getUnReadCount(item.getLastSeq(), item.getMembers(), myXid);
                if (unreadCount > 0) {
                    // Counts above 99 are capped, e.g. 150 shows as 99+.
                    mBinding.tvUnreadCount.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
                    mBinding.tvUnreadCount.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvUnreadCount.setText("");
                    mBinding.tvUnreadCount.setVisibility(View.INVISIBLE);
                }
            }

            // Direct and own rooms take the single-picture layout by passing 2; other rooms pick a
            // layout by member count.
            List<ImageView> slots = selectProfileSlots(isDirect || isMine ? 2 : item.getMemberCount());
            if (isMine) {
                ChatListAdapter.loadImage(WelviRelApp.getUserInfoModel().getUser_profile_image(), slots.get(0));
            } else {
                ChatListAdapter.loadMemberImages(item, myXid, slots);
            }

            if (isDirect || isMine) {
                mBinding.tvMemberCount.setVisibility(View.GONE);
            } else {
                mBinding.tvMemberCount.setVisibility(View.VISIBLE);
                mBinding.tvMemberCount.setText(Integer.toString(item.getMemberCount()));
            }

            final String name = ChatListAdapter.getRoomName(item, myXid, isMine, mContactMap);
            mBinding.tvUserName.setText(name);
            mBinding.tvLastMsg.setText(ChatListAdapter.getLastMessageText(item));

            if (item.getLastDate() != null) {
                String today = mDtFormat.format(new Date(System.currentTimeMillis()));
                String compDate = mDtFormat.format(item.getLastDate());
                // A zero day difference means the last message is from today, so only its HH:mm
                // time shows; any other difference shows the yyyy-MM-dd day instead.
                long dateDiff = WelviRelApp.calDateBetweenDiff(today, compDate, mDtFormat);
                mBinding.tvMsgDate.setText(dateDiff == 0 ? mTimeFormat.format(item.getLastDate()) : compDate);
            } else {
                mBinding.tvMsgDate.setText("");
            }

            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name computed for this cell is passed on, so the room opens under the
                    // same title shown in the grid.
                    ChatDetailActivity.startActivity(WelviRelApp.getCurrentActivity(), item.getThreadKey(), name, item.getThreadType());
                }
            });

            // Applies the current theme on each bind, so a rebind after a theme change picks up
            // the new colour.
            updateTheme();
        }

        private void bindHeader() {
            // The button shows the ascending text when the saved order flag is true, descending
            // otherwise.
            mHeaderBinding.btSortList.setText(Preferences.getChatSettingOrder() ?
                    WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                    WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
            mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the saved order first, then reads it back for the label and the
                    // listener, so both see the new value.
                    Preferences.setChatSettingOrder(!Preferences.getChatSettingOrder());
                    mHeaderBinding.btSortList.setText(Preferences.getChatSettingOrder() ?
                            WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                            WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                    if (mListener != null) {
                        mListener.refreshOrder(Preferences.getChatSettingOrder());
                    }
                }
            });

            int titleRes = bIsMarket ? R.string.chat_mine_market_fixed_title : R.string.chatting_title;
            // Title, a space, the room count and the count suffix, e.g. the chatting title with 5
            // rooms gives the title, then 5, then the suffix.
            String countText = String.format("%s %d%s",
                    WelviRelApp.getCurrentActivity().getResources().getString(titleRes),
                    items != null ? items.size() : 0,
                    WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_count));
            mHeaderBinding.tvCount.setText(countText);
        }

        private List<ImageView> selectProfileSlots(int memberCount) {
            List<ImageView> slots = new ArrayList<>();
            // All four layouts are hidden first, so rebinding never leaves an earlier layout
            // visible.
            mBinding.layoutOneProfile.setVisibility(View.INVISIBLE);
            mBinding.layoutTwoProfile.setVisibility(View.INVISIBLE);
            mBinding.layoutThreeProfile.setVisibility(View.INVISIBLE);
            mBinding.layoutFourProfile.setVisibility(View.INVISIBLE);
            // Up to 2 members use one picture, 3 use two, 4 use three, and 5 or more use four;
            // e.g. 7 members fill four slots.
            if (memberCount <= 2) {
                mBinding.layoutOneProfile.setVisibility(View.VISIBLE);
                slots.add(mBinding.ivUserImage);
            } else if (memberCount == 3) {
                mBinding.layoutTwoProfile.setVisibility(View.VISIBLE);
                slots.add(mBinding.ivUserImageTwo1);
                slots.add(mBinding.ivUserImageTwo2);
            } else if (memberCount == 4) {
                mBinding.layoutThreeProfile.setVisibility(View.VISIBLE);
                slots.add(mBinding.ivUserImageThree1);
                slots.add(mBinding.ivUserImageThree2);
                slots.add(mBinding.ivUserImageThree3);
            } else {
                mBinding.layoutFourProfile.setVisibility(View.VISIBLE);
                slots.add(mBinding.ivUserImageFour1);
                slots.add(mBinding.ivUserImageFour2);
                slots.add(mBinding.ivUserImageFour3);
                slots.add(mBinding.ivUserImageFour4);
            }
            return slots;
        }

        private void updateTheme() {
            mBinding.tvUserName.setTextColor(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        }
    }
}
