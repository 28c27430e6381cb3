/*
 * Shows a header row and then one grid cell per chat thread in a RecyclerView, where tapping a
 * cell's checkbox makes that thread the only selected one. Callers pass a ThreadData list through
 * setData or the static bindItem, and onBindViewHolder maps adapter position p to items[p - 1],
 * with position 0 kept for the header. The header sorts that same list in place and toggles a
 * stored list-type preference, which it reports to the OnFriendListViewOrderListener. Each cell
 * shows a badge, a last-message preview, a time or date and up to four profile images taken from
 * the thread's members, and getSelectData reads back the flagged threads.
 */
package kr.co.welvirel.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.databinding.LayoutSelChatGroupGridItemBinding;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectChatGroupGridAdapter extends RecyclerView.Adapter<SelectChatGroupGridAdapter.ChatViewHolder> implements View.OnClickListener{
    /**
     * Kept by reference from setData; the header's sort and the selection flags act directly on
     * these objects.
     */
    private List<ThreadData> items;
    private OnFriendListViewOrderListener mListener = null;
    /**
     * Both formats are shared by every bind: mDtFormat gives the yyyy-MM-dd day key used for the
     * today check and the date label, and mTimeFormat gives the clock time shown for messages from
     * today.
     */
    private SimpleDateFormat mDtFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");
    private HashMap<String, String> mContactMap = null;

    /**
     * Only FRIEND_SEARCH changes binding, by adding the ME, 1:1 or group badge in tvGroupTitle; it
     * is set through the two-argument setData.
     */
    private ChatListAdapter.ChatHolderType mHolderType = ChatListAdapter.ChatHolderType.NORMAL;
    /**
     * Scratch list shared by all holders; the group branch of bind clears and refills it with the
     * visible image slots before loading any image, so its contents only hold for a single bind.
     */
    private List<ImageView> mProfileImgList = new ArrayList<>();
    /**
     * Sort direction for the header button; it lives on the adapter, so a rebound header shows the
     * current arrow and the next click flips from it.
     */
    private boolean bDescOrder = false;
    /**
     * Chooses the header's title string and is read only when the header row is bound.
     */
    private boolean bIsGroupChat = false;

    /**
     * The adapter-level click handler does nothing; each clickable view gets its own listener
     * inside ChatViewHolder.bind.
     */
    @Override
    public void onClick(View view) {

    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because getItemViewType returns the position itself, only position 0 gets the header
        // layout and every other position inflates a grid cell.
        if(viewType == 0 ) {
            LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatViewHolder(binding);
        }else {
            LayoutSelChatGroupGridItemBinding binding = LayoutSelChatGroupGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // Position 0 binds the header with no data; later positions shift by one, so position 3
        // shows items.get(2).
        if (position == 0)
            holder.bind(null);
        else
            holder.bind(items.get(position - 1));
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with no list set yet the adapter still shows the header
        // alone.
        if (items != null)
            return items.size() + 1;

        return 1; // header
    }

    @Override
    public int getItemViewType(final int position) {
        // Each position is its own view type, so a holder created for position 5 is only recycled
        // for position 5, and header type 0 never mixes with a cell.
        return position;
    }

    /**
     * Finds the adapter already attached to the RecyclerView and passes the list on; nothing
     * happens when no adapter is attached.
     */
    public static void bindItem(RecyclerView recyclerView, List<ThreadData> groupList) {
        SelectChatGroupGridAdapter adapter = (SelectChatGroupGridAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setData(groupList);
        }
    }

    public void setContactMap(HashMap<String, String> contactMap) {
        mContactMap = contactMap;
    }

    /**
     * A null list is ignored and the previous one stays; a non-null list is kept by reference, so
     * the header's sort reorders the caller's list too.
     */
    public void setData(List<ThreadData> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Same as setData(List) but also stores the holder type, which is assigned even when items is
     * null.
     */
    public void setData(List<ThreadData> items, ChatListAdapter.ChatHolderType holderType) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }

        mHolderType = holderType;
    }

    public void setIsGroupChat(boolean isGroupChat) {
        bIsGroupChat = isGroupChat;
    }

    /**
     * Clears the flag on every thread without notifying, so callers must redraw, as the cell
     * checkbox handler does; items must already be set.
     */
    public void removeAllCheck(){
        for(int i=0; i<items.size(); i++){
            items.get(i).setIs_select(false);
        }
    }

    public void setAdapterListener(OnFriendListViewOrderListener listener) {
        mListener = listener;
    }

    /**
     * Returns a new list holding the same ThreadData objects whose flag is set, in display order;
     * after selection through the cell checkbox it has at most one entry.
     */
    public ArrayList<ThreadData> getSelectData(){
        ArrayList<ThreadData> list = new ArrayList<>();
        for(int i=0; i<items.size(); i++){
            if(items.get(i).isIs_select()){
                list.add(items.get(i));
            }
        }
        return list;
    }

    // Difference between the last sequence number and the read sequence of the member with the given xid
    private int getUnReadCount(int lastSeqNum, List<ThreadMember> members, String xid) {
        // With no member matching xid the read sequence stays 0 and the whole lastSeqNum is
        // returned; if several match, the last one wins. Example: lastSeqNum 10 and readSeq 7 give
        // 3.
        int readSeq = 0;
        for (ThreadMember member : members) {
            if (member.getXid().equals(xid)) {
                readSeq = member.getReadSeq();
            }
        }
        return lastSeqNum - readSeq;
    }

    /**
     * Holds either a header binding or a cell binding, never both; bind tells them apart by
     * whether mBinding is null.
     */
    protected class ChatViewHolder extends RecyclerView.ViewHolder {
        LayoutListHeaderViewBinding mHeaderBinding;
        LayoutSelChatGroupGridItemBinding mBinding;

        public ChatViewHolder(LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());

            mHeaderBinding = binding;
        }

        public ChatViewHolder(LayoutSelChatGroupGridItemBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
        }

        void bind(ThreadData item) {
            if(mBinding == null) {
                // The arrow text mirrors bDescOrder before any click, so a rebound header shows
                // the current direction.
                mHeaderBinding.btSortList.setText(bDescOrder ? "가↑" : "가↓");
                mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flip, relabel, sort in place with the app's comparator for the new
                        // direction, then redraw every row so cells follow the new order.
                        bDescOrder = !bDescOrder;
                        mHeaderBinding.btSortList.setText(bDescOrder ? "가↑" : "가↓");
                        if (items != null) {
                            Collections.sort(items, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);
                        }
                        notifyDataSetChanged();
                    }
                });
                mHeaderBinding.ivListType.setVisibility(View.VISIBLE);
                mHeaderBinding.ivListType.setImageResource(R.drawable.icon_top_grid_on);
                mHeaderBinding.ivListType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Persists the inverted list type first, then hands the stored value to
                        // the listener so it can switch to the other layout.
                        Preferences.setSelectChatListType(!Preferences.getSelectChatListType());

                        if(mListener != null) {
                            mListener.refreshListType(Preferences.getSelectChatListType());
                        }
                    }
                });

                // Builds title, thread count and suffix with "%s %d%s"; a missing list counts as
                // 0.
                String tvData = String.format("%s %d%s", WelviRelApp.getCurrentActivity().getResources().getString(bIsGroupChat ? R.string.chat_group_title : R.string.chatting_title), items != null ? items.size() : 0, WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_count));
                mHeaderBinding.tvCount.setText(tvData);
            } else {
                // The badge is written only in FRIEND_SEARCH mode; the thread whose key matches
                // the stored own-chat key gets ME before the direct-or-group test, and IsDirect is
                // compared case-insensitively against Y.
                if (mHolderType == ChatListAdapter.ChatHolderType.FRIEND_SEARCH) {
                    String myChattingThreadKey = Preferences.getMyChattingThreadKey();
                    if (item.getThreadKey().equals(myChattingThreadKey)) {
                        mBinding.tvGroupTitle.setText("ME");
                        mBinding.tvGroupTitle.setBackgroundResource(R.drawable.bg_round_00a1e1);
                    } else {
                        if (item.getIsDirect().toUpperCase().equals("Y")) {
                            mBinding.tvGroupTitle.setText("1:1");
                            mBinding.tvGroupTitle.setBackgroundResource(R.drawable.bg_chat_round_16c066);
                        } else {
                            mBinding.tvGroupTitle.setText("단체");
                            mBinding.tvGroupTitle.setBackgroundResource(R.drawable.bg_round_f8790d);
                        }
                    }
                }

                mBinding.tvMemberCount.setText(Integer.toString(item.getMemberCount()));
                // Checkbox state comes from the model flag, so the redraw after a tap shows the
                // new single selection.
                mBinding.cbSelect.setSelected(item.isIs_select());
                mBinding.cbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears every thread first, then flags this one and redraws all rows;
                        // tapping cell B after cell A leaves only B flagged.
                        removeAllCheck();
                        mBinding.cbSelect.setSelected(true);
                        item.setIs_select(true);
                        notifyDataSetChanged();
                    }
                });

                // Starts from an empty model so a last message that is missing
                // (NullPointerException) or not valid JSON (JSONException) still gives an object
                // to test below.
                MessageJSonModel lastMsgModel = new MessageJSonModel();
                try {
                    lastMsgModel = MessageJSonModel.parse(new JSONObject(
                            item.getLastMessage()));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Only TEXT, URL, IMAGE, VIDEO and CONTACT change tvLastMsg; any other type leaves
                // the text the view already had.
                if (lastMsgModel.getMsgType().equals("TEXT")
                        || lastMsgModel.getMsgType().equals("URL")) {
                    // An empty TEXT or URL body is shown as the emoticon label; otherwise Java
                    // escape sequences in the stored text, such as \n, are turned back into real
                    // characters.
                    if (lastMsgModel.getText().equals("")) {
                        mBinding.tvLastMsg.setText(WelviRelApp.getCurrentActivity().getString(R.string.msg_type_emoticon));
                    } else {
                        mBinding.tvLastMsg.setText(StringEscapeUtils.unescapeJava(lastMsgModel.getText()));
                    }
                } else if (lastMsgModel.getMsgType().equals("IMAGE")) {
                    mBinding.tvLastMsg.setText(WelviRelApp.getCurrentActivity().getString(R.string.msg_type_image));
                } else if (lastMsgModel.getMsgType().equals("VIDEO")) {
                    mBinding.tvLastMsg.setText(WelviRelApp.getCurrentActivity().getString(R.string.msg_type_video));
                } else if (lastMsgModel.getMsgType().equals("CONTACT")) {
                    mBinding.tvLastMsg.setText(WelviRelApp.getCurrentActivity().getString(R.string.msg_type_contact));
                }
                // The unread badge is always hidden here and its text cleared.
                mBinding.tvUnreadCount.setVisibility(View.GONE);
                mBinding.tvUnreadCount.setText("");

                // Both today and the last message time are reduced to yyyy-MM-dd and compared
                // through calDateBetweenDiff; only a difference of 0 shows HH:mm, and anything
                // else, including -1, shows the date itself.
                long currentTimeMillis = System.currentTimeMillis();
                Date systemDate = new Date(currentTimeMillis);
                String todayDateData = mDtFormat.format(systemDate);
                String regTime = mDtFormat.format(item.getLastDate());
                long diff = WelviRelApp.calDateBetweenDiff(todayDateData, regTime, mDtFormat);
                if (diff != -1 && diff == 0) {
                    mBinding.tvMsgDate.setText(mTimeFormat.format(item
                            .getLastDate()));
                } else {
                    mBinding.tvMsgDate.setText(mDtFormat.format(item
                            .getLastDate()));
                }

                // Direct threads use the single-image layout and hide the two-, three- and
                // four-image layouts.
                if (item.getIsDirect().toUpperCase().equals("Y")) {
                    mBinding.layoutOneProfile.setVisibility(View.VISIBLE);
                    mBinding.layoutTwoProfile.setVisibility(View.INVISIBLE);
                    mBinding.layoutThreeProfile.setVisibility(View.INVISIBLE);
                    mBinding.layoutFourProfile.setVisibility(View.INVISIBLE);
                    String myChattingThreadKey = Preferences.getMyChattingThreadKey();
                    // The user's own chat shows the signed-in user's name and profile image, with
                    // img_basic when the image URL is null or empty.
                    if (item.getThreadKey().equals(myChattingThreadKey)) {
                        mBinding.tvUserName.setText(WelviRelApp.getUserInfoModel().getUser_name());
                        String profileImage = WelviRelApp.getUserInfoModel().getUser_profile_image();
                        if(profileImage != null && !profileImage.isEmpty()) {
                            Glide.with(WelviRelApp.getCurrentActivity()).load(profileImage).into(mBinding.ivUserImage);
                        }else{
                            Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                        }
                    } else {
                        // With a custom name stored for this thread, that name is shown and the
                        // image of the first member whose xid differs from the signed-in user is
                        // loaded; a null member list loads no image.
                        String chattingName = Preferences.getChattingName(item
                                .getThreadKey());
                        if (!chattingName.equals("")) {
                            mBinding.tvUserName.setText(chattingName);
                            for (ThreadMember member : item.getMembers() != null ? item.getMembers() : new ArrayList<ThreadMember>()) {
                                if (!member.getXid().equals(
                                        WelviRelApp.getUserInfoModel().getUser_xid())) {
                                    String profileImage = member.getProfileImageUrl();

                                    if(profileImage != null && !profileImage.isEmpty()) {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(profileImage).into(mBinding.ivUserImage);
                                    }else{
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                                    }
                                    Log.e("@@@TAG", "url : " + profileImage);
                                    break;
                                }
                            }
                        } else {
                            // Without a stored name, the first member other than the user supplies
                            // the image and the name comes from CommonUtils.getThreadName.
                            if (item.getMemberCount() > 0) {
                                List<ThreadMember> members = item.getMembers() != null ? item.getMembers() : new ArrayList<ThreadMember>();
                                for (ThreadMember member : members) {
                                    if (!member.getXid().equals(
                                            WelviRelApp
                                                    .getUserInfoModel().getUser_xid())) {
                                        String valueName = WelviRelApp
                                                .getUserNameByPhoneNum(
                                                        member.getNickName(),
                                                        member.getUserHp());
                                        String profileImage = member.getProfileImageUrl();
                                        if(profileImage != null && !profileImage.isEmpty()) {
                                            Glide.with(WelviRelApp.getCurrentActivity()).load(profileImage).into(mBinding.ivUserImage);
                                        }else{
                                            Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                                        }
                                        Log.e("@@@TAG", "url : " + profileImage);
                                        if (valueName == null
                                                || valueName.equals("")) {
                                            valueName = member.getNickName();
                                        }
                                        break;
                                    }
                                }
                                mBinding.tvUserName.setText(CommonUtils.getThreadName(item));
                            }
                        }
                    }
                }else{
                    // Group threads get one image slot fewer than the member count, capped at
                    // four: 2 members use one slot, 3 use two, 4 use three and 5 or more use four;
                    // a count below 2 changes no layout and leaves the slot list empty.
                    mProfileImgList.clear();
                    switch(item.getMemberCount()){
                        case 2:
                            mBinding.layoutOneProfile.setVisibility(View.VISIBLE);
                            mBinding.layoutTwoProfile.setVisibility(View.INVISIBLE);
                            mBinding.layoutThreeProfile.setVisibility(View.INVISIBLE);
                            mBinding.layoutFourProfile.setVisibility(View.INVISIBLE);
                            mProfileImgList.add(mBinding.ivUserImage);
                            break;
                        case 3:
                            mBinding.layoutOneProfile.setVisibility(View.INVISIBLE);
                            mBinding.layoutTwoProfile.setVisibility(View.VISIBLE);
                            mBinding.layoutThreeProfile.setVisibility(View.INVISIBLE);
                            mBinding.layoutFourProfile.setVisibility(View.INVISIBLE);
                            mProfileImgList.add(mBinding.ivUserImageTwo1);
                            mProfileImgList.add(mBinding.ivUserImageTwo2);
                            break;

                        case 4:
                            mBinding.layoutOneProfile.setVisibility(View.INVISIBLE);
                            mBinding.layoutTwoProfile.setVisibility(View.INVISIBLE);
                            mBinding.layoutThreeProfile.setVisibility(View.VISIBLE);
                            mBinding.layoutFourProfile.setVisibility(View.INVISIBLE);
                            mProfileImgList.add(mBinding.ivUserImageThree1);
                            mProfileImgList.add(mBinding.ivUserImageThree2);
                            mProfileImgList.add(mBinding.ivUserImageThree3);
                            break;
                        default:
                            if(item.getMemberCount() > 4) {
                                mBinding.layoutOneProfile.setVisibility(View.INVISIBLE);
                                mBinding.layoutTwoProfile.setVisibility(View.INVISIBLE);
                                mBinding.layoutThreeProfile.setVisibility(View.INVISIBLE);
                                mBinding.layoutFourProfile.setVisibility(View.VISIBLE);
                                mProfileImgList.add(mBinding.ivUserImageFour1);
                                mProfileImgList.add(mBinding.ivUserImageFour2);
                                mProfileImgList.add(mBinding.ivUserImageFour3);
                                mProfileImgList.add(mBinding.ivUserImageFour4);
                                break;
                            }
                    }

                    // The user's own chat gets the fixed label from popup_profile_button_chat_me.
                    String myChattingThreadKey = Preferences.getMyChattingThreadKey();
                    if (item.getThreadKey().equals(myChattingThreadKey)) {
                        mBinding.tvUserName.setText(WelviRelApp.getCurrentActivity().getResources().getString(R.string.popup_profile_button_chat_me));
                    }else {
                        String chattingName = Preferences.getChattingName(item.getThreadKey());
                        if (!chattingName.equals("")) {
                            mBinding.tvUserName.setText(chattingName);

                            // iIndex counts only members other than the user, so slot n gets the
                            // n-th other member; members after the fourth are skipped by the
                            // iIndex < 4 check.
                            int iIndex = 0;
                            List<ThreadMember> members = item.getMembers();
                            if(members != null) {
                                for (ThreadMember member : members) {
                                    if (!member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                        if(iIndex < 4) {
                                            if(member.getProfileImageUrl() != null && !member.getProfileImageUrl().isEmpty()) {
                                                Glide.with(WelviRelApp.getCurrentActivity()).load(member.getProfileImageUrl()).into(mProfileImgList.get(iIndex));
                                            }
                                            else {
                                                Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mProfileImgList.get(iIndex));
                                            }
                                        }

                                        iIndex++;
                                    }
                                }
                            }else {
                                // With no member list, the comma-separated profileImages string
                                // fills the slots in order; an empty middle entry, as in "a,,b",
                                // loads img_basic, while trailing empty entries are dropped by
                                // split.
                                String[] profileImageList = item.getProfileImages().split(",");
                                iIndex = 0;
                                for (String profileImage : profileImageList) {
                                    if (iIndex < 4) {
                                        if (profileImage != null && !profileImage.isEmpty()) {
                                            Glide.with(WelviRelApp.getCurrentActivity()).load(profileImage).into(mProfileImgList.get(iIndex));
                                        } else {
                                            Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mProfileImgList.get(iIndex));
                                        }
                                    }
                                    iIndex++;

                                    Log.e("@@@TAG", "url : " + profileImage);
                                }
                            }
                        } else {
                            // Without a stored name but with at least one member, the alias is
                            // shown and images load as in the stored-name case above.
                            if(item.getMemberCount() > 0){
                                mBinding.tvUserName.setText(item.getAlias());

                                int iIndex = 0;
                                List<ThreadMember> members = item.getMembers();
                                if(members != null) {
                                    for (ThreadMember member : members) {
                                        if (!member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                            if(iIndex < 4) {
                                                if (member.getProfileImageUrl() != null && !member.getProfileImageUrl().isEmpty()) {
                                                    Glide.with(WelviRelApp.getCurrentActivity()).load(member.getProfileImageUrl()).into(mProfileImgList.get(iIndex));
                                                } else {
                                                    Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mProfileImgList.get(iIndex));
                                                }
                                            }

                                            iIndex++;
                                        }
                                    }
                                }else {
                                    String[] profileImageList = item.getProfileImages().split(",");
                                    for (String profileImage : profileImageList) {
                                        if(iIndex < 4) {
                                            if (profileImage != null && !profileImage.isEmpty()) {
                                                Glide.with(WelviRelApp.getCurrentActivity()).load(profileImage).into(mProfileImgList.get(iIndex));
                                            } else {
                                                Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mProfileImgList.get(iIndex));
                                            }
                                        }

                                        iIndex++;
                                        Log.e("@@@TAG", "url : " + profileImage);
                                    }
                                }
                            }
                        }
                    }
                }

                // Whatever name the branches above set is replaced here: the thread's alias when
                // it is non-empty, otherwise CommonUtils.getThreadName(item).
                mBinding.tvUserName.setText(CommonUtils.getThreadName(item));

                String alias = item.getAlias();
                if(alias != null && !alias.isEmpty()){
                    mBinding.tvUserName.setText(alias);
                }
            }
        }

        /**
         * Sets the name color to white for the black theme and to the main text color otherwise.
         */
        private void updateTheme(){
            mBinding.tvUserName.setTextColor(WelviRelApp.getAppContext().getResources().getColor(WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color));
        }
    }
}
