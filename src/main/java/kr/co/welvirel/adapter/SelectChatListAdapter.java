/*
 * Feeds a RecyclerView that lists chat threads for picking one, with a header row at position 0
 * followed by one row per ThreadData. getItemViewType returns the position, so onCreateViewHolder
 * inflates the header layout for position 0 and the item layout for every other position, and
 * onBindViewHolder shifts each position down by one to index the items list. The header row sorts
 * the shared items list in place, flips a stored list-type preference and reports it to the
 * listener, and shows a thread count. Item rows take their name, profile images, last-message
 * preview and time from each ThreadData. Callers hand in the list through a setData overload, and
 * its flags (security mode, holder type) and the group-chat flag are read again on every bind.
 */
package kr.co.welvirel.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.api.model.MessageJSonModel;
import kr.co.welvirel.databinding.LayoutListHeaderViewBinding;
import kr.co.welvirel.databinding.LayoutSelChatListItemBinding;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.view.listener.OnFriendListViewOrderListener;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectChatListAdapter extends RecyclerView.Adapter<SelectChatListAdapter.ChatViewHolder>
        implements View.OnClickListener {

    public enum ChatHolderType {
        NORMAL, FRIEND_SEARCH
    }

    /**
     * Receives the new list type when the header's list-type icon is tapped. It stays null until
     * setAdapterListener is called, and taps are then ignored apart from the preference flip.
     */
    private OnFriendListViewOrderListener mListener = null;

    /**
     * Backing list, shared with the caller and sorted in place by the header's sort button. It
     * stays null until a setData call gets a non-null list. Row n of the RecyclerView shows
     * element n-1.
     */
    private List<ThreadData> items;

    /**
     * Used together with mTimeFormat when binding the last date: the day string decides whether
     * the row shows a time or a date.
     */
    private SimpleDateFormat mDtFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");

    private HashMap<String, String> mContactMap = null;

    /**
     * NORMAL hides the per-row tag; any other value shows a "ME", "1:1" or group tag and hides the
     * unread count.
     */
    private ChatListAdapter.ChatHolderType mHolderType = ChatListAdapter.ChatHolderType.NORMAL;

    /**
     * Adapter-wide scratch list of the group-profile ImageViews for the row currently being bound.
     * Each item bind clears it and then refills it according to the member count, so its entries
     * belong only to that row.
     */
    private List<ImageView> mProfileImgList = new ArrayList<>();
    /**
     * When true, the header uses the security count message, rows show the security icon, and the
     * last-message preview is replaced by a fixed status message.
     */
    private boolean isSecurityMode = false;

    /**
     * Current sort direction. The header's sort button flips it, and it also picks the button
     * label and the comparator.
     */
    private boolean bDescOrder = false;
    /**
     * Chooses the header title: the group title when true, the chatting title otherwise.
     */
    private boolean bIsGroupChat = false;

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 only ever comes from position 0, because getItemViewType returns the
        // position itself, so it gets the header binding. Every other position gets the item
        // binding.
        if (viewType == 0) {
            LayoutListHeaderViewBinding binding = LayoutListHeaderViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatViewHolder(binding);

        } else {
            LayoutSelChatListItemBinding binding = LayoutSelChatListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatViewHolder(binding);

        }
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {

        // The header holder is bound with null. bind tells the header from an item by which
        // binding the holder holds, not by this argument.
        if (position == 0) {
            holder.bind(null);
        } else {
            holder.bind(items.get(position - 1));
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so a null or empty list still shows the header alone, with
        // a count of 0.
        return items != null ? items.size() + 1 : 1;
    }

    public static void bindItem(RecyclerView recyclerView, List<ThreadData> items) {
        ChatListAdapter adapter = (ChatListAdapter) recyclerView.getAdapter();
        if (adapter != null)
            adapter.setData(items);
    }

    /**
     * A null list is ignored: the previous list and display stay as they were. A non-null list
     * replaces the reference without copying, so later sorts act on the caller's list.
     */
    public void setData(List<ThreadData> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * The security flag changes only when the list is non-null, so a null list leaves both the old
     * data and the old mode in place.
     */
    public void setData(List<ThreadData> items, boolean isSecurity) {
        if (items != null) {
            isSecurityMode = isSecurity;

            this.items = items;
            notifyDataSetChanged();
        }

    }

    /**
     * Unlike the other overloads, the holder type is stored even when the list is null.
     */
    public void setData(List<ThreadData> items, ChatListAdapter.ChatHolderType holderType) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
        this.mHolderType = holderType;
    }

    public void setContactMap(HashMap<String, String> contactMap) {
        this.mContactMap = contactMap;
    }

    public void setIsGroupChat(boolean isGroupChat) {
        this.bIsGroupChat = isGroupChat;
    }

    /**
     * Clears the selection flag on every item. Callers must have set a list first, because items
     * is dereferenced without a null check.
     */
    public void removeAllCheck() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIs_select(false);
        }

    }

    /**
     * Collects the flagged items in list order into a new list. After a row tap, at most the
     * tapped thread is flagged, because the tap handler clears all flags first.
     */
    public ArrayList<ThreadData> getSelectData() {
        ArrayList<ThreadData> temp = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isIs_select()) {
                temp.add(items.get(i));
            }
        }

        return temp;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.tv_button_block_lift:
                v.getTag().toString();
                break;

        }
    }

    /**
     * Holds exactly one of the two bindings, set by whichever constructor inflated it. The other
     * stays null, and bind relies on that to choose between header and item rendering.
     */
    protected class ChatViewHolder extends RecyclerView.ViewHolder {
        LayoutSelChatListItemBinding mBinding;
        LayoutListHeaderViewBinding mHeaderBinding;

        public ChatViewHolder(LayoutListHeaderViewBinding binding) {
            super(binding.getRoot());
            this.mHeaderBinding = binding;
        }

        public ChatViewHolder(LayoutSelChatListItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * For the header, item is null and only adapter state is read. For an item row, every
         * field is rewritten because the view may have been recycled from another thread. Later
         * steps overwrite the name and the status text set by earlier ones, so their order decides
         * what is shown.
         */
        void bind(ThreadData item) {

            if (mBinding == null) {
                // The label is chosen from the current bDescOrder each time it is bound, so it is
                // correct again after notifyDataSetChanged rebuilds the header.
                mHeaderBinding.btSortList.setText(bDescOrder ?
                        WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                        WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));
                mHeaderBinding.btSortList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Flips the direction before choosing the label and comparator, so the
                        // first tap sorts with the descending comparator.
                        bDescOrder = !bDescOrder;

                        mHeaderBinding.btSortList.setText(bDescOrder ?
                                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_asc) :
                                WelviRelApp.getCurrentActivity().getResources().getString(R.string.text_desc));

                        // Sorts the caller's list in place with the comparators held by
                        // WelviRelApp. The full refresh redraws every row in the new order, and
                        // the header as well.
                        if (items != null)
                            Collections.sort(items, bDescOrder ? WelviRelApp.threadDataCmpDesc : WelviRelApp.threadDataCmpAsc);
                        notifyDataSetChanged();

                    }
                });

                mHeaderBinding.ivListType.setVisibility(View.VISIBLE);
                mHeaderBinding.ivListType.setImageResource(R.drawable.icon_top_list_on);
                mHeaderBinding.ivListType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Writes the negated stored value first, then reads it back, so the
                        // listener gets the value just stored.
                        Preferences.setSelectChatListType(!Preferences.getSelectChatListType());

                        if (mListener != null) {
                            mListener.refreshListType(Preferences.getSelectChatListType());
                        }

                    }
                });

                // Builds "title count suffix". For a non-group list of three threads this gives
                // the chatting title, a space, 3, and the count string appended directly after the
                // number.
                String chatSortStr = String.format("%s %d%s",
                        bIsGroupChat ? WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_group_title) :
                                WelviRelApp.getCurrentActivity().getResources().getString(R.string.chatting_title),
                        items == null ? 0 : items.size(),
                        WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_count));
                if (isSecurityMode) {
                    // In security mode the resource string is used as a format pattern and gets
                    // the count as a string argument in place of the default text.
                    chatSortStr = WelviRelApp.getCurrentActivity().getResources().getString(R.string.security_chat_count_msg);
                    String key = (items == null ? "0" : Integer.toString(items.size()));
                    chatSortStr = String.format(chatSortStr, key);
                }
                mHeaderBinding.tvCount.setText(chatSortStr);


            } else {

                mBinding.ivSecurity.setVisibility(isSecurityMode ? View.VISIBLE : View.GONE);
                // Shared across rows, so it is cleared before this row adds its own image views.
                // Otherwise group images from a previously bound row would be targeted.
                mProfileImgList.clear();
                mBinding.tvUserName.setText("");

                mBinding.tvUnreadCount.setVisibility(View.INVISIBLE);
                mBinding.tvUnreadCount.setText("");
                // Shows the stored selection state, so a recycled row does not keep the checkbox
                // state of the thread it showed before.
                mBinding.cbSelect.setSelected(item.isIs_select());
                mBinding.cbSelect.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {

                        // Single-select: every flag is cleared, then only this item is set. The
                        // full refresh then redraws the other rows' checkboxes as unselected.
                        removeAllCheck();

                        mBinding.cbSelect.setSelected(true);
                        item.setIs_select(true);

                        notifyDataSetChanged();


                    }
                });

                if (mHolderType == ChatListAdapter.ChatHolderType.NORMAL) {
                    mBinding.tvGroupTitle.setVisibility(View.GONE);
                } else {
                    mBinding.tvUnreadCount.setVisibility(View.GONE);
                    String myKey = Preferences.getMyChattingThreadKey();
                    // The user's own thread is recognised by comparing its key with the stored
                    // own-thread key, and it is tagged "ME" before the 1:1 or group checks.
                    if (item.getThreadKey().equals(myKey)) {
                        mBinding.tvGroupTitle.setText("ME");
                        mBinding.tvGroupTitle.setBackgroundResource(R.drawable.bg_round_00a1e1);
                    } else if (item.getIsDirect().toUpperCase().equals("Y")) {
                        mBinding.tvGroupTitle.setText("1:1");
                        mBinding.tvGroupTitle.setBackgroundResource(R.drawable.bg_chat_round_16c066);
                    } else {
                        mBinding.tvGroupTitle.setText("단체");
                        mBinding.tvGroupTitle.setBackgroundResource(R.drawable.bg_round_f8790d);
                    }
                }

                mBinding.tvMemberCount.setVisibility(View.GONE);
                // A direct thread ("Y", in either case) uses the single-image layout. Every other
                // thread goes to the multi-image layouts chosen by member count below.
                if (item.getIsDirect().toUpperCase().equals("Y")) {
                    mBinding.layoutOneProfile.setVisibility(View.VISIBLE);
                    mBinding.layoutTwoProfile.setVisibility(View.INVISIBLE);
                    mBinding.layoutThreeProfile.setVisibility(View.INVISIBLE);
                    mBinding.layoutFourProfile.setVisibility(View.INVISIBLE);
                    String myKey = Preferences.getMyChattingThreadKey();
                    if (item.getThreadKey().equals(myKey)) {
                        mBinding.tvUnreadCount.setVisibility(View.INVISIBLE);
                        // For the user's own thread, the name and image come from the logged-in
                        // user's info, with the bundled default image when the URL is null or
                        // empty.
                        mBinding.tvUserName.setText(WelviRelApp.getUserInfoModel().getUser_name());
                        String profileImageUrl = WelviRelApp.getUserInfoModel().getUser_profile_image();
                        if (profileImageUrl != null && !profileImageUrl.equals("")) {
                            Glide.with(WelviRelApp.getCurrentActivity()).load(profileImageUrl).into(mBinding.ivUserImage);
                        } else {
                            Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                        }
                    } else {

                        // A locally stored chat name takes priority. When none is stored, the
                        // empty result sends the row to the alias branch below.
                        String userName = Preferences.getChattingName(item.getThreadKey());
                        if (!userName.equals("")) {
                            mBinding.tvUserName.setText(userName);

                            // Loads the first member whose xid is not the current user's into the
                            // single image view, then stops. A missing member list acts as empty.
                            List<ThreadMember> members = item.getMembers() != null ? item.getMembers() : new ArrayList<ThreadMember>();
                            for (ThreadMember member : members) {

                                if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) continue;

                                String profileImageUrl = member.getProfileImageUrl();
                                if (profileImageUrl != null && !profileImageUrl.equals("")) {
                                    Glide.with(WelviRelApp.getCurrentActivity()).load(profileImageUrl).into(mBinding.ivUserImage);
                                } else {
                                    Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                                }
                                Log.e("@@@TAG", "url : " + profileImageUrl);
                                break;
                            }

                            // The comma-separated profile image list, when present, is loaded
                            // after the member image into the same view. Each entry replaces the
                            // one before, so the last URL is what the row ends on.
                            if (item.getProfileImages() != null && !item.getProfileImages().isEmpty()) {
                                for (String url : item.getProfileImages().split(",")) {
                                    if (url != null && !url.isEmpty()) {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(url).into(mBinding.ivUserImage);
                                    } else {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                                    }
                                    Log.e("@@@TAG", "url : " + url);
                                }

                            } else if (item.getMembers() != null) {
                                for (ThreadMember member : item.getMembers()) {

                                    if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) continue;


                                    String profileImageUrl = member.getProfileImageUrl();
                                    if (profileImageUrl != null && !profileImageUrl.equals("")) {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(profileImageUrl).into(mBinding.ivUserImage);
                                    } else {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                                    }
                                    Log.e("@@@TAG", "url : " + profileImageUrl);
                                    break;
                                }
                            }

                        } else {

                            // With no stored name, a thread reporting zero members is left with an
                            // empty name and no image change here. The fallback thread name at the
                            // end of bind then fills the name.
                            if (item.getMemberCount() > 0) {
                                List<ThreadMember> members = item.getMembers() != null ? item.getMembers() : new ArrayList<ThreadMember>();
                                for (ThreadMember member : members) {

                                    if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) continue;

                                    String profileImageUrl = member.getProfileImageUrl();
                                    if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(profileImageUrl).into(mBinding.ivUserImage);
                                    } else {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);
                                    }
                                    Log.e("@@@TAG", "url : " + profileImageUrl);
                                    break;
                                }
                                mBinding.tvUserName.setText(item.getAlias());
                            }
                        }
                    }
                } else {

                    // Picks the group layout by member count: 2 or 3 members use two images, 4 use
                    // three, and more than 4 use four. The count appears to include the current
                    // user, since the loops below skip that user.
                    switch (item.getMemberCount()) {
                        case 2:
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
                        // Counts of 0 or 1 change no layout visibility and add no image views, so
                        // the image loops below must then have nothing to load.
                        default:
                            if (item.getMemberCount() > 4) {
                                mBinding.layoutOneProfile.setVisibility(View.INVISIBLE);
                                mBinding.layoutTwoProfile.setVisibility(View.INVISIBLE);
                                mBinding.layoutThreeProfile.setVisibility(View.INVISIBLE);
                                mBinding.layoutFourProfile.setVisibility(View.VISIBLE);

                                mProfileImgList.add(mBinding.ivUserImageFour1);
                                mProfileImgList.add(mBinding.ivUserImageFour2);
                                mProfileImgList.add(mBinding.ivUserImageFour3);
                                mProfileImgList.add(mBinding.ivUserImageFour4);
                            }
                            break;
                    }

                    // The own thread shows the fixed "chat with me" string and skips the member
                    // images.
                    String myKey = Preferences.getMyChattingThreadKey();
                    if (item.getThreadKey().equals(myKey)) {
                        mBinding.tvUserName.setText(WelviRelApp.getCurrentActivity().getResources().getString(R.string.popup_profile_button_chat_me));
                    } else {
                        // A stored chat name is shown together with the member count badge.
                        String userName = Preferences.getChattingName(item.getThreadKey());
                        if (!userName.equals("")) {
                            mBinding.tvUserName.setText(userName);
                            mBinding.tvMemberCount.setVisibility(View.VISIBLE);
                            mBinding.tvMemberCount.setText(Integer.toString(item.getMemberCount()));

                            //리스트상에 프로필 이미지 표시

                            int count = 0;
                            // Fills the image views in order with members other than the current
                            // user, capped at four. Each index must exist in mProfileImgList,
                            // which holds two, three or four views depending on the layout chosen
                            // above.
                            List<ThreadMember> members = item.getMembers();
                            if (members != null) {
                                for (ThreadMember member : members) {
                                    if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) continue;

                                    // continue rather than break, so the rest of the list is still
                                    // walked after four images but nothing more is loaded.
                                    if (count >= 4) continue;
                                    if (member.getProfileImageUrl() != null && !member.getProfileImageUrl().isEmpty()) {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(member.getProfileImageUrl()).into(mProfileImgList.get(count));
                                    } else {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mProfileImgList.get(count));
                                    }
                                    count++;

                                }
                            } else {
                                // Without a member list, the comma-separated URL string feeds the
                                // image views in the same order with the same cap of four. Empty
                                // entries get the default image.
                                int imgCount = 0;
                                for (String url : item.getProfileImages().split(",")) {

                                    if (imgCount >= 4) continue;
                                    if (url != null && !url.isEmpty()) {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(url).into(mProfileImgList.get(imgCount));
                                    } else {
                                        Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mProfileImgList.get(imgCount));
                                    }
                                    imgCount++;
                                    Log.e("@@@TAG", "url : " + url);
                                }
                            }

                        } else {
                            if (item.getMemberCount() > 0) {
                                String contactName = item.getAlias();

                                // Drops one trailing comma, so an alias like "A,B," becomes "A,B".
                                // For an empty alias, lastIndexOf returns -1, which equals length
                                // - 1, so substring(0, -1) throws and the catch leaves the alias
                                // as it was.
                                if (contactName != null && contactName.lastIndexOf(',') == contactName.length() - 1) {
                                    try {
                                        contactName = contactName.substring(0, contactName.length() - 1);

                                    } catch (StringIndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }

                                mBinding.tvUserName.setText(contactName);
                                mBinding.tvMemberCount.setVisibility(View.VISIBLE);
                                mBinding.tvMemberCount.setText(Integer.toString(item.getMemberCount()));

                                //리스트상에 프로필 이미지 표시
                                int count = 0;

                                List<ThreadMember> members = item.getMembers();
                                if (members != null) {

                                    for (ThreadMember member : members) {

                                        if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) continue;

                                        if (count >= 4) continue;
                                        if (member.getProfileImageUrl() != null && !member.getProfileImageUrl().isEmpty()) {
                                            Glide.with(WelviRelApp.getCurrentActivity()).load(member.getProfileImageUrl()).into(mProfileImgList.get(count));
                                        } else {
                                            Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mProfileImgList.get(count));
                                        }
                                        count++;

                                    }
                                } else {
                                    int imgCount = 0;
                                    for (String url : item.getProfileImages().split(",")) {

                                        if (imgCount >= 4) continue;
                                        if (url != null && !url.isEmpty()) {
                                            Glide.with(WelviRelApp.getCurrentActivity()).load(url).into(mProfileImgList.get(imgCount));
                                        } else {
                                            Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mProfileImgList.get(imgCount));
                                        }
                                        imgCount++;
                                        Log.e("@@@TAG", "url : " + url);
                                    }
                                }


                            }

                        }

                    }

                    // A non-empty alias overrides any group name set above, including the
                    // own-thread label and a stored chat name.
                    String itemalias = item.getAlias();
                    if (itemalias != null && !itemalias.isEmpty()) {

                        mBinding.tvUserName.setText(itemalias);
                    }


                }

                //******************************************
                //** 리스트 대화메세지
                //******************************************

                MessageJSonModel messageJSonModel = new MessageJSonModel();
                // The last message is stored as JSON text. Its parsed type decides what the status
                // line shows, and types not listed here leave tvStatus unchanged.
                if (item.getLastMessage() != null) {


                    JSONObject jsonMessage = null;
                    try {

                        jsonMessage = new JSONObject(item.getLastMessage());
                        messageJSonModel = messageJSonModel.parse(jsonMessage);
                        // Text-like types ("TEXT", "URL" or "1") show the text itself. Empty text
                        // is treated as an emoticon and shown with the emoticon label.
                        if (messageJSonModel.getMsgType().equals("TEXT") || messageJSonModel.getMsgType().equals("URL") || messageJSonModel.getMsgType().equals("1")) {
                            if (messageJSonModel.getText().equals("")) {
                                mBinding.tvStatus.setText(WelviRelApp.getCurrentActivity().getString(R.string.msg_type_emoticon));
                            } else {
                                // unescapeJava turns escaped sequences in the stored text, such as
                                // a backslash followed by n, back into the real characters before
                                // display.
                                mBinding.tvStatus.setText(StringEscapeUtils.unescapeJava(messageJSonModel.getText()));
                            }
                        } else if (messageJSonModel.getMsgType().equals("IMAGE")) {
                            mBinding.tvStatus.setText(WelviRelApp.getCurrentActivity().getString(R.string.msg_type_image));
                        } else if (messageJSonModel.getMsgType().equals("VIDEO")) {
                            mBinding.tvStatus.setText(WelviRelApp.getCurrentActivity().getString(R.string.msg_type_video));
                        } else if (messageJSonModel.getMsgType().equals("CONTACT")) {
                            mBinding.tvStatus.setText(WelviRelApp.getCurrentActivity().getString(R.string.msg_type_contact));
                        } else if (messageJSonModel.getMsgType().equals("FILE")) {
                            mBinding.tvStatus.setText(WelviRelApp.getCurrentActivity().getString(R.string.msg_type_file));
                        }
                    } catch (JSONException jsonException) {
                        // Text that is not valid JSON is shown as it is.
                        jsonException.printStackTrace();
                        mBinding.tvStatus.setText(item.getLastMessage());
                    }

                    // A last message equal to the localized deleted-message string is shown as
                    // that string, even after the type handling above has set something else.
                    if (item.getLastMessage().equals(WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_message_deleted))) {
                        mBinding.tvStatus.setText(WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_message_deleted));
                    }
                } else {
                    // With no last message on the thread, the status shows the deleted-message
                    // text.
                    if (items.size() != 0 && item.getLastMessage() == null) {

                        mBinding.tvStatus.setText(WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_message_deleted));
                    }
                }

                // The locally stored last message for this thread key is checked after the
                // thread's own copy. Its delete flag "Y" overrides the preview with the
                // deleted-message text. Parse failures are only logged and leave the preview as it
                // is.
                MessageData messageData = MessageThreadManager.getInstance().getLastMessage(WelviRelApp.getAppContext(), item.getThreadKey());
                if (messageData != null && messageData.getMessage() != null) {
                    messageJSonModel = new MessageJSonModel();
                    JSONObject jsonMessage = null;
                    try {
                        jsonMessage = new JSONObject(messageData.getMessage());
                        messageJSonModel = messageJSonModel.parse(jsonMessage);
                        if (messageJSonModel.getDeleteYn().equals("Y")) {
                            mBinding.tvStatus.setText(WelviRelApp.getCurrentActivity().getResources().getString(R.string.chat_message_deleted));
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }

                // Runs after every other status update, so in security mode the fixed status
                // message always replaces the preview.
                if (isSecurityMode) {
                    mBinding.tvStatus.setText(WelviRelApp.getCurrentActivity().getResources().getString(R.string.security_chat_status_msg));

                }


                //******************************************
                //** 리스트 대화날짜
                //******************************************


                long now = System.currentTimeMillis();
                // The current time and the thread's last date are both reduced to yyyy-MM-dd
                // strings and compared as whole days by WelviRelApp.calDateBetweenDiff.
                Date nowDate = new Date(now);
                String today = mDtFormat.format(nowDate);
                String compDate = mDtFormat.format(item.getLastDate());

                long dateDiff = WelviRelApp.calDateBetweenDiff(today, compDate, mDtFormat);
                // The same calendar day shows only the time, such as 14:05. Any other day
                // difference shows the yyyy-MM-dd string.
                if (dateDiff == 0) mBinding.tvLastDate.setText(mTimeFormat.format(item.getLastDate()));
                else mBinding.tvLastDate.setText(compDate);

                //기본이름 조합
                String name = mBinding.tvUserName.getText().toString();
                // Final fallback: when every rule above left the name empty, a name is built from
                // the thread by CommonUtils.getThreadName and shown.
                if (name.isEmpty()) {
                    name = CommonUtils.getThreadName(item);
                    mBinding.tvUserName.setText(name);
                }
            }


        }

        private void updateTheme() {
        }


    }

    /**
     * Stores the listener that receives list-type changes from the header icon. Passing null turns
     * that reporting off.
     */
    public void setAdapterListener(OnFriendListViewOrderListener listener) {
        mListener = listener;
    }

    /**
     * Unread count is the last sequence minus the read sequence of the member whose xid matches
     * myXid. If no member matches, readSeq stays 0. For example, lastSeq 10 with readSeq 7 gives
     * 3.
     */
    private int getUnReadCount(int lastSeq, List<ThreadMember> members, String myXid) {
        int readSeq = 0;
        for (ThreadMember member : members) {
            if (member.getXid().equals(myXid)) {
                readSeq = member.getReadSeq();
            }
        }

        return lastSeq - readSeq;
    }

    /**
     * Each position is its own view type, which is what lets onCreateViewHolder treat type 0 as
     * the header. Every later position gets a nonzero type and the item layout.
     */
    public int getItemViewType(int position) {
        return position;
    }
}
