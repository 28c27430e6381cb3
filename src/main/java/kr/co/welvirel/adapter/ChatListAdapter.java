package kr.co.welvirel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChatDetailActivity;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.databinding.LayoutChatListItemBinding;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat rooms as list rows with a header row at position 0; room i is shown at position i + 1. A
 * tap on a row opens the room. The header holds the sort button and the room count.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {

    public enum ChatHolderType {
        NORMAL, FRIEND_SEARCH
    }

    private List<ThreadData> items;
    private OnFriendListViewOrderListener mListener = null;
    private SimpleDateFormat mDtFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");

    /**
     * xid to display name, handed in by the fragments; a member missing here shows its contact
     * name or nickname.
     */
    private HashMap<String, String> mContactMap = null;
    private ChatHolderType mHolderType = ChatHolderType.NORMAL;

    /**
     * Set by setChiefData (chief rooms) and setData(boolean, list) (market rooms); they pick the
     * header title. setData(list) keeps them, so a refresh stays in the same mode.
     */
    private boolean bIsChief = false;
    private boolean bIsMarket = false;

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns the position, so only position 0 gets the header layout.
        if (viewType == 0) {
            LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatViewHolder(binding);
        } else {
            LayoutChatListItemBinding binding = LayoutChatListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        if (position == 0) {
            holder.bind(null);
        } else {
            holder.bind(items.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // The header row is counted even with no list.
        return items != null ? items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * A null list is ignored and the previous list stays; the list is kept by reference.
     */
    public void setData(List<ThreadData> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void setData(boolean isMarket, List<ThreadData> items) {
        bIsMarket = isMarket;
        setData(items);
    }

    /**
     * The holder type is stored even when items is null.
     */
    public void setData(List<ThreadData> items, ChatHolderType holderType) {
        mHolderType = holderType;
        setData(items);
    }

    public void setChiefData(List<ThreadData> items) {
        bIsChief = true;
        setData(items);
    }

    public void setContactMap(HashMap<String, String> contactMap) {
        mContactMap = contactMap;
    }

    public void setAdapterListener(OnFriendListViewOrderListener listener) {
        mListener = listener;
    }

    /**
     * Last sequence of the room minus my read sequence; 0 when either is unknown. The helpers
     * below are shared with ChatGroupGridAdapter.
     */
    static int getUnReadCount(Integer lastSeq, List<ThreadMember> members, String myXid) {
        if (lastSeq == null || members == null) return 0;
        int readSeq = 0;
        for (ThreadMember member : members) {
            if (member.getXid().equals(myXid)) {
                readSeq = member.getReadSeq();
            }
        }
        return lastSeq - readSeq;
    }

    protected class ChatViewHolder extends RecyclerView.ViewHolder {
        LayoutChatListItemBinding mBinding;
        LayoutListHeaderViewBinding mHeaderBinding;

        public ChatViewHolder(LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            mHeaderBinding = binding;
        }

        public ChatViewHolder(LayoutChatListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(ThreadData item) {
            if (mBinding == null) {
                bindHeader();
                return;
            }

            String myXid = WelviRelApp.getUserInfoModel().getUser_xid();
            String myKey = Preferences.getMyChattingThreadKey();
            boolean isMine = item.getThreadKey().equals(myKey);
            boolean isDirect = item.getIsDirect() != null && item.getIsDirect().toUpperCase().equals("Y");

            mBinding.ivSecurity.setVisibility(View.GONE);

            // 방장 표시: a chief room I own shows the crown.
            mBinding.layoutCrown.setVisibility(isOwner(item, myXid) && item.getThreadType() >= WelviRel.CHAT_CHIEF_THREAD_TYPE ? View.VISIBLE : View.GONE);

            // ME / 1:1 / 단체 badge only when listing search results; unread only in the normal list.
            if (mHolderType == ChatHolderType.FRIEND_SEARCH) {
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
                int unreadCount = getUnReadCount(item.getLastSeq(), item.getMembers(), myXid);
                if (unreadCount > 0) {
                    mBinding.tvUnreadCount.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
                    mBinding.tvUnreadCount.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvUnreadCount.setText("");
                    mBinding.tvUnreadCount.setVisibility(View.INVISIBLE);
                }
            }

            // 프로필 이미지
            List<ImageView> slots = selectProfileSlots(isDirect || isMine ? 2 : item.getMemberCount());
            if (isMine) {
                loadImage(WelviRelApp.getUserInfoModel().getUser_profile_image(), slots.get(0));
            } else {
                loadMemberImages(item, myXid, slots);
            }

            // 회원수
            if (isDirect || isMine) {
                mBinding.tvMemberCount.setVisibility(View.GONE);
            } else {
                mBinding.tvMemberCount.setVisibility(View.VISIBLE);
                mBinding.tvMemberCount.setText(Integer.toString(item.getMemberCount()));
            }

            // 대화방 이름
            final String name = getRoomName(item, myXid, isMine, mContactMap);
            mBinding.tvUserName.setText(name);

            // 리스트 대화메세지
            mBinding.tvStatus.setText(getLastMessageText(item));

            // 리스트 대화날짜
            if (item.getLastDate() != null) {
                String today = mDtFormat.format(new Date(System.currentTimeMillis()));
                String compDate = mDtFormat.format(item.getLastDate());
                long dateDiff = WelviRelApp.calDateBetweenDiff(today, compDate, mDtFormat);
                mBinding.tvLastDate.setText(dateDiff == 0 ? mTimeFormat.format(item.getLastDate()) : compDate);
            } else {
                mBinding.tvLastDate.setText("");
            }

            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatDetailActivity.startActivity(WelviRelApp.getCurrentActivity(), item.getThreadKey(), name, item.getThreadType());
                }
            });

            updateTheme();
        }

        private void bindHeader() {
            mHeaderBinding.btSortList.setText(Preferences.getChatSettingOrder() ?
                    WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                    WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
            mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is stored and handed to the fragment, which sorts and reloads.
                    Preferences.setChatSettingOrder(!Preferences.getChatSettingOrder());
                    mHeaderBinding.btSortList.setText(Preferences.getChatSettingOrder() ?
                            WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                            WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                    if (mListener != null) {
                        mListener.refreshOrder(Preferences.getChatSettingOrder());
                    }
                }
            });

            int titleRes = bIsChief ? R.string.chat_group_title : (bIsMarket ? R.string.chat_mine_market_fixed_title : R.string.chatting_title);
            String countText = String.format("%s %d%s",
                    WelviRelApp.getCurrentActivity().getResources().getString(titleRes),
                    items != null ? items.size() : 0,
                    WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_count));
            mHeaderBinding.tvCount.setText(countText);
        }

        /**
         * Shows the profile layout that fits the member count (me included): up to 2 one image, 3
         * two, 4 three, more four; returns its image views.
         */
        private List<ImageView> selectProfileSlots(int memberCount) {
            List<ImageView> slots = new ArrayList<>();
            mBinding.layoutOneProfile.setVisibility(View.INVISIBLE);
            mBinding.layoutTwoProfile.setVisibility(View.INVISIBLE);
            mBinding.layoutThreeProfile.setVisibility(View.INVISIBLE);
            mBinding.layoutFourProfile.setVisibility(View.INVISIBLE);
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

    /**
     * Fills the slots with the other members' images, or with the room's comma-separated image
     * list when no members are known. Empty slots get the default image.
     */
    static void loadMemberImages(ThreadData item, String myXid, List<ImageView> slots) {
        List<String> urls = new ArrayList<>();
        if (item.getMembers() != null && !item.getMembers().isEmpty()) {
            for (ThreadMember member : item.getMembers()) {
                if (member.getXid().equals(myXid)) continue;
                urls.add(member.getProfileImageUrl());
            }
        } else if (item.getProfileImages() != null) {
            for (String url : item.getProfileImages().split(",")) {
                urls.add(url);
            }
        }
        for (int i = 0; i < slots.size(); i++) {
            loadImage(i < urls.size() ? urls.get(i) : null, slots.get(i));
        }
    }

    static void loadImage(String url, ImageView view) {
        if (url != null && !url.isEmpty()) {
            Glide.with(WelviRelApp.getCurrentActivity()).load(url).into(view);
        } else {
            Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(view);
        }
    }

    static boolean isOwner(ThreadData item, String myXid) {
        if (item.getMembers() == null) return false;
        for (ThreadMember member : item.getMembers()) {
            if (member.getXid().equals(myXid)) {
                return "Y".equalsIgnoreCase(member.getIsOwner());
            }
        }
        return false;
    }

    /**
     * Name precedence, the last that is set wins: the other members' names (contact map, then
     * contact name, then nickname), the server alias, the name saved on this device. My own room
     * shows the chat-with-me label. With nothing set the thread name is used.
     */
    static String getRoomName(ThreadData item, String myXid, boolean isMine, HashMap<String, String> contactMap) {
        if (isMine) {
            return WelviRelApp.getCurrentActivity().getResources().getString(R.string.popup_profile_button_chat_me);
        }
        String name = "";
        if (item.getMembers() != null) {
            StringBuilder users = new StringBuilder();
            for (ThreadMember member : item.getMembers()) {
                if (member.getXid().equals(myXid)) continue;
                String memberName = contactMap != null ? contactMap.get(member.getXid()) : null;
                if (memberName == null || memberName.isEmpty()) {
                    memberName = WelviRelApp.getUserNameByPhoneNum(member.getNickName(), member.getUserHp());
                }
                if (memberName == null || memberName.isEmpty()) {
                    memberName = member.getNickName();
                }
                if (memberName == null || memberName.isEmpty()) continue;
                if (users.length() > 0) users.append(",");
                users.append(memberName);
            }
            name = users.toString();
        }
        if (item.getAlias() != null && !item.getAlias().isEmpty()) {
            name = item.getAlias();
        }
        String chattingName = Preferences.getChattingName(item.getThreadKey());
        if (chattingName != null && !chattingName.isEmpty()) {
            name = chattingName;
        }
        if (name.isEmpty()) {
            name = CommonUtils.getThreadName(item);
        }
        return name;
    }

    /**
     * Preview of the last message by type; a last message that is not JSON is shown as it is.
     */
    static String getLastMessageText(ThreadData item) {
        String deleted = WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_message_deleted);
        if (item.getLastMessage() == null || item.getLastMessage().equals(deleted)) {
            return deleted;
        }
        try {
            MessageJSonModel model = MessageJSonModel.parse(new JSONObject(item.getLastMessage()));
            if ("Y".equals(model.getDeleteYn())) {
                return deleted;
            }
            String msgType = model.getMsgType();
            if ("TEXT".equals(msgType) || "URL".equals(msgType) || "1".equals(msgType)) {
                if (model.getText() == null || model.getText().equals("")) {
                    return WelviRelApp.getCurrentActivity().getString(R.string.msg_type_emoticon);
                }
                return StringEscapeUtils.unescapeJava(model.getText());
            } else if ("IMAGE".equals(msgType)) {
                return WelviRelApp.getCurrentActivity().getString(R.string.msg_type_image);
            } else if ("VIDEO".equals(msgType)) {
                return WelviRelApp.getCurrentActivity().getString(R.string.msg_type_video);
            } else if ("CONTACT".equals(msgType)) {
                return WelviRelApp.getCurrentActivity().getString(R.string.msg_type_contact);
            } else if ("FILE".equals(msgType)) {
                return WelviRelApp.getCurrentActivity().getString(R.string.msg_type_file);
            }
            return "";
        } catch (JSONException e) {
            e.printStackTrace();
            return item.getLastMessage();
        }
    }
}
