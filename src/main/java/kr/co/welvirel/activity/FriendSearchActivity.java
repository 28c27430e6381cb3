/*
 * Searches for people by a typed keyword in two places at once: the device contacts, queried
 * locally, and the server, through FindFriendApi. The results feed pages of a tab-linked
 * ViewPager. Pressing confirm with more than one character works like this: a phone regex picks
 * which contact column to match, the matches go to the contact page, and searchRequest sends the
 * keyword to the server and to page 2. The server reply reaches page 0 through setupData. The sync
 * listener and the data observer rerun the same search with whatever text is still in the box. The
 * list/grid preference and WelviRel.isBlackTheme decide the icons and colours.
 */
package kr.co.welvirel.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnDataObserverListener;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.adapter.FriendSearchFragmentPagerAdapter;
import kr.co.welvirel.api.FindFriendApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.ContactModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.FriendSearchResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.ActivityFriendSearchBinding;
import kr.co.welvirel.fragment.ChatSearchFragment;
import kr.co.welvirel.fragment.ContactFragment;
import kr.co.welvirel.fragment.FriendSearchFragment;
import kr.co.welvirel.fragment.base.BaseFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.CreateThreadApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.listener.OnProfileListener;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.Regex;

public class FriendSearchActivity extends BindActivity<ActivityFriendSearchBinding> {

    /**
     * Created in setSearchFriendPagerView; refreshChildView and every page lookup read it, so
     * initView builds the pager before it first calls refreshChildView.
     */
    private FriendSearchFragmentPagerAdapter mAdapter;

    /**
     * Built once in initApi and reused by every searchRequest; its callback is the only route by
     * which server results reach setupData.
     */
    private FindFriendApi mFindFriendApi;

    /**
     * Picks the contact column that getContactList matches the keyword against: display name for
     * TEXT, number for PHONE.
     */
    private enum SearchType {
        TEXT,
        PHONE
    }

    /**
     * One shared instance that each confirm clears and refills. The same list object is handed to
     * the contact page every time, so the page sees the latest matches.
     */
    private ArrayList<ContactModel> mSearchContactList = new ArrayList<>();

    /**
     * Given to the pager adapter as the pages' event sink; of its callbacks only onSendSMS does
     * any work here, and the rest are empty.
     */
    private OnFragmentEventListener mOnFragmentListener = new OnFragmentEventListener() {
        @Override
        public void selectLanguage() {

        }

        @Override
        public void editProfile() {

        }

        @Override
        public void showMyProfile() {

        }

        @Override
        public void showProfile(FriendListModel model) {

        }

        @Override
        public void onEvent() {

        }

        @Override
        public void onRecommendManager() {

        }

        @Override
        public void showProfile(FriendListModel model, FriendProfileActivity.FriendType type) {

        }

        @Override
        public void makeChatting() {

        }

        @Override
        public void onSendSMS(String fromPhoneNo, String toPhoneNo) {
            // Shows a confirm popup with fromPhoneNo inserted into the invite prompt; the invite
            // text is built only if the user picks button index 0.
            showMessageAlert(String.format(getResources().getString(R.string.popup_send_invite_message), fromPhoneNo),
                    getResources().getString(R.string.common_ok),
                    getResources().getString(R.string.common_cancel),
                    new PopupListenerFactory.SimplePopupListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(which == 0){
                                // The SMS body is filled from the logged-in user's own name and
                                // phone, not from the recipient's.
                                String userName = WelviRelApp.getUserInfoModel().getUser_name();
                                String phoneNo = WelviRelApp.getUserInfoModel().getUser_hp();
                                String smsMessage = String.format(getResources().getString(R.string.invite_sms_msg), userName, phoneNo);
                                // The application context is passed here, which is why sendSMS
                                // adds FLAG_ACTIVITY_NEW_TASK to its intent.
                                sendSMS(getApplicationContext(), toPhoneNo, smsMessage);
                            }
                        }
                    });
        }

        @Override
        public void onQna() {

        }

        @Override
        public void onFaq() {

        }

        @Override
        public void reqBuyCoupon() {

        }

        @Override
        public void withDrawal() {

        }

        @Override
        public void changeReceiveMessageFlag(String flag) {

        }

        @Override
        public void onPolicy() {

        }

        @Override
        public void onChangeTheme() {

        }

        @Override
        public void makeChattingToMe() {

        }

        @Override
        public void onUpdate() {

        }

        @Override
        public void moveBottomMenu(int type) {

        }

        @Override
        public void onUpdateBottomMenuNotification(int type, int chat, int friend) {

        }

        @Override
        public void addFriend(FriendListModel model) {

        }

        @Override
        public void onUpdateFriendList() {

        }

        @Override
        public void logout() {

        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void moveBottomMenu(int type, int tabIdx) {

        }

        @Override
        public void searchChat() {

        }

        @Override
        public void showMiddleMediaPopup() {

        }

        @Override
        public void showMessagePopup(String message) {

        }

        @Override
        public void onShowMessagePopupByLimitCheck() {

        }

        @Override
        public void onShowMessagePopupBySaveHistory() {

        }
    };

    private OnProfileListener mProfileListener = new OnProfileListener() {
        @Override
        public void onEditProfile() {

        }

        @Override
        public void onTalk(FriendListModel model) {
            // Opens a chat from the current user's xid to the friend's xid; newThreadRequest
            // creates the thread and launches the chat screen.
            newThreadRequest(WelviRelApp.getUserInfoModel().getUser_xid(), model.getUser_xid());
        }

        @Override
        public void onTalkMe(UserInfoBaseModel model) {

        }

        @Override
        public void onFavorite(FriendListModel model, String favority) {
            // Writes the favourite flag, along with the current profile image and status message,
            // to the local friend store.
            FriendManager.getInstance().updateFavorite(model.getUser_xid()
                    , favority
                    , model.getUser_profile_image()
                    , model.getUser_state_message());
            // Reloads the cached friend list from FriendManager so the copy in WelviRelApp matches
            // the row just updated.
            WelviRelApp.setFriendList(FriendManager.getInstance().selectFriend());
        }

        @Override
        public void onCall(FriendListModel model) {
            // Removes the friend locally and refreshes the cache before the server block request
            // goes out, so the UI stops listing the friend without waiting on the network.
            FriendManager.getInstance().removeFriend(model.getUser_xid());
            WelviRelApp.setFriendList(FriendManager.getInstance().selectFriend());
            userBlockRequest(model.getUser_xid());
        }

        @Override
        public void onBlock(FriendListModel model) {

        }

        @Override
        public void onGift(FriendListModel model) {
            // onGift and onCashGift open the same point-sending screen and differ only in the
            // second numeric argument, 22 here and 11 below.
            PointSendActivity.startActivity(FriendSearchActivity.this, 1, 22, model.getUser_xid(), model.getUser_name(), model.getUser_profile_image());
        }

        @Override
        public void onCashGift(FriendListModel model) {
            PointSendActivity.startActivity(FriendSearchActivity.this, 1, 11, model.getUser_xid(), model.getUser_name(), model.getUser_profile_image());
        }

        @Override
        public void onFriendAdd(FriendListModel model) {
            // The display name is resolved through WelviRelApp.getUserNameByPhoneNum from the
            // model's name and phone before the add request is sent.
            addFriendRequest(model.getUser_xid(), WelviRelApp.getUserNameByPhoneNum(model.getUser_name(), model.getUser_hp()));
        }
    };

    /**
     * Installed as mSyncListener in initView. After a sync it reruns the search, but only when the
     * box holds text, so an empty box triggers no request.
     */
    private OnSyncListener mFriendSearchSyncListener = new OnSyncListener() {
        @Override
        public void onSyncComplete() {
            String keyword = mBinding.etSearch.getText().toString();
            if(!keyword.equals("")){
                searchRequest(keyword);
            }
        }
    };

    public static void startActivity(Context context){
        // Starts the screen with no extras and no result request.
        context.startActivity(new Intent(context, FriendSearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_search;
    }

    /**
     * Order matters here: initApi must create mFindFriendApi before any sync or observer callback
     * can call searchRequest, and the pager must exist before refreshChildView reads mAdapter.
     * updateTheme comes last so it can restyle views that are already set up.
     */
    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        initApi();
        mSyncListener = mFriendSearchSyncListener;
        setUIEventListener();
        setSearchFriendPagerView();
        refreshChildView();

        updateTheme();
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshChildView();
    }

    /**
     * Left empty, so default API results are ignored on this screen; search results come through
     * FindFriendApi's own callback.
     */
    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    private void initApi(){
        // The progress overlay is shown in onPreparation and hidden on success or failure. A null
        // success body leaves the pages untouched, and a failure shows the server's message as an
        // alert.
        mFindFriendApi = new FindFriendApi(this, new ApiBase.ApiCallBack<FriendSearchResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FriendSearchActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, FriendSearchResponse object) {
                ProgressUtil.hideProgress(FriendSearchActivity.this);
                if(object != null){
                    setupData(object);
                }
            }

            @Override
            public void onFailure(int resultCode, String errorMsg) {
                ProgressUtil.hideProgress(FriendSearchActivity.this);

                showMessageAlert(errorMsg);
            }

            @Override
            public void onCancellation() {

            }
        });

        // When the friend list finishes loading, the current keyword is searched again so results
        // reflect the new list, and the keypad is closed.
        mDataObserver = new OnDataObserverListener(){
            @Override
            public void friendListLoadComplete() {
                String keyword = mBinding.etSearch.getText().toString();
                if(!keyword.equals("")){
                    searchRequest(keyword);
                }

                CommonUtils.hideKeypad(FriendSearchActivity.this, mBinding.etSearch);
            }
        };
    }

    private void setSearchFriendPagerView(){
        final ViewPager viewPager = mBinding.viewPager;
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not destroy the neighbouring pages that getItem casts and updates.
        viewPager.setOffscreenPageLimit(3);

        mAdapter = new FriendSearchFragmentPagerAdapter(getSupportFragmentManager(), mOnFragmentListener);
        viewPager.setAdapter(mAdapter);

        mBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps straight to the tapped page with no scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Updates the selected tab when the user swipes. Together with the tab listener above,
        // this keeps tabs and pages in step in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tablayout));

        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Vertically center the list type icon against the tab layout
                int topMargin = (mBinding.tablayout.getHeight() / 2) - (mBinding.ivListType.getHeight() / 2);
                // This listener runs on every layout pass, so the margin is set only while
                // topMargin is still 0. Example: a 120px tab bar and a 48px icon give 60 − 24 =
                // 36px.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.ivListType.getLayoutParams();
                if(marginLayoutParams.topMargin == 0) {
                    marginLayoutParams.setMargins(marginLayoutParams.leftMargin, topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
                }
            }
        });
    }

    /**
     * Opens the default SMS composer addressed to phoneNo with the message prefilled in the
     * sms_body extra. Any exception, such as having no app that handles sms: URIs, is caught and
     * shown as the "SMS app missing" alert.
     */
    public void sendSMS(Context context, String phoneNo, String message) {
        try{
            Uri uri = Uri.parse("sms:"+phoneNo);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sms_body", message);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            showMessageAlert(getString(R.string.sms_app_missing));
        }
    }

    private void setUIEventListener(){
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a cancelled result to any caller before closing.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or one-character keyword skips both searches; only the keypad is
                // hidden. Example: "a" does nothing, while "ab" searches by name.
                String keyword = mBinding.etSearch.getText().toString();
                if(!keyword.equals("")){
                    if(keyword.length() > 1){
                        // A keyword that passes the phone regex, for example an all-digit mobile
                        // number, searches the number column; anything else searches display
                        // names.
                        boolean mobile = Regex.validatePhone(keyword);
                        mSearchContactList.clear();
                        if(mobile){
                            ArrayList<ContactModel> destArray = getContactList(FriendSearchActivity.this, SearchType.PHONE, keyword);
                            mSearchContactList.addAll(destArray);
                        }else {
                            ArrayList<ContactModel> destArray = getContactList(FriendSearchActivity.this, SearchType.TEXT, keyword);
                            mSearchContactList.addAll(destArray);
                        }
                        // The contact page shows these matches.
                        ContactFragment contactFragment = (ContactFragment) mAdapter.getItem(FriendSearchFragmentPagerAdapter.FRAGMENT_CONTACT);
                        contactFragment.setSearchContactList(mSearchContactList);
                        contactFragment.refreshView(Preferences.getSearchFriendListType());

                        // The server search starts only after the local contact results are in
                        // place, so both tabs update from the same keyword.
                        searchRequest(keyword);
                    }
                }

                // Runs whether or not a search started, so the keypad closes on every confirm tap.
                CommonUtils.hideKeypad(FriendSearchActivity.this, mBinding.etSearch);
            }
        });
        mBinding.ivListType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored preference and reads it back, so the icon and every page follow
                // the saved value. true shows the grid icon and false the list icon.
                Preferences.setSearchFriendListType(!Preferences.getSearchFriendListType());
                boolean flag = Preferences.getSearchFriendListType();

                if(WelviRel.isBlackTheme){
                    mBinding.ivListType.setImageResource(flag ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
                }else {
                    mBinding.ivListType.setImageResource(flag ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
                }

                // Every page the adapter returns must be a BaseFragment for this cast; each is
                // redrawn in the new mode.
                for(int i=0; i<mAdapter.getCount(); i++){
                    BaseFragment fragment = (BaseFragment) mAdapter.getItem(i);
                    fragment.refreshView(flag);
                }
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same length > 1 threshold as the confirm handler, so the button
                // background shows whether confirm will actually search.
                if(s.length() > 1){
                    mBinding.btnConfirm.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_round_cbd60c : R.drawable.bg_round_16c066);
                }else {
                    mBinding.btnConfirm.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_round_4dcbd60c : R.drawable.bg_round_4d16c066);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchRequest(String keyword){
        // Starts the server search; results arrive later in the FindFriendApi callback and go to
        // setupData.
        mFindFriendApi.execute(keyword);

        // Page index 2 is cast to ChatSearchFragment and gets the keyword at once, without waiting
        // for the server.
        ChatSearchFragment fragment = (ChatSearchFragment) mAdapter.getItem(2);
        fragment.setSearchKeyword(keyword, Preferences.getSearchFriendListType());
    }

    private void setupData(FriendSearchResponse response){
        refreshChildView();

        if(response != null){
            boolean isListType = Preferences.getSearchFriendListType();
            // Server matches go to page index 0, cast to FriendSearchFragment, using the list/grid
            // mode read just above.
            FriendSearchFragment fragment = (FriendSearchFragment) mAdapter.getItem(0);
            fragment.setupFriendListData(response.getFriend_list(), isListType);
        }
    }

    private void refreshChildView(){
        boolean flag = Preferences.getSearchFriendListType();

        for(int i=0; i<mAdapter.getCount(); i++) {
        }
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        boolean flag = Preferences.getSearchFriendListType();
        if(WelviRel.isBlackTheme){
            mBinding.ivListType.setImageResource(flag ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.btnConfirm.setBackgroundResource(R.drawable.bg_round_4dcbd60c);
            mBinding.etSearch.setBackgroundResource(R.drawable.bg_round_333d49);
            mBinding.etSearch.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutSearch.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.layoutTablayout.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.tablayout.setBackgroundResource(R.drawable.bg_tab_layout_272f39);
            mBinding.tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.bk_point_color));
            mBinding.tablayout.setTabTextColors(getResources().getColor(R.color.white_color), getResources().getColor(R.color.white_color));
        }else {
            mBinding.ivListType.setImageResource(flag ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnConfirm.setBackgroundResource(R.drawable.bg_round_4d16c066);
            mBinding.etSearch.setBackgroundResource(R.drawable.bg_round_f2f2f2);
            mBinding.etSearch.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutSearch.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.layoutTablayout.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.tablayout.setBackgroundResource(R.drawable.bg_tab_layout);
            mBinding.tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_point_color));
            mBinding.tablayout.setTabTextColors(getResources().getColor(R.color.main_text_color), getResources().getColor(R.color.main_text_color));
        }
    }

    /**
     * Shows progress, then asks the server for a chat thread between the two xids. Both callbacks
     * wrap their work in runOnUiThread, so hiding progress, notifying the adapter and starting the
     * chat screen happen on the main thread whatever thread delivers the response.
     */
    private void newThreadRequest(final String user_xid, final String friend_xid){
        ProgressUtil.showProgress(this);

        new CreateThreadApi(this, user_xid, friend_xid).request(new BaseHttpRequest.APICallbackListener<ThreadData>() {
            @Override
            public void onSuccess(final ThreadData res) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(FriendSearchActivity.this);
                        mAdapter.notifyDataSetChanged();
                        // Equal xids mean a chat with oneself: the thread key is saved in
                        // preferences and the title is the fixed "chat with me" string.
                        if(user_xid.equals(friend_xid)){
                            Preferences.setMyChattingThreadKey(res.getThreadKey());
                            String chattingName = getString(R.string.popup_profile_button_chat_me);
                            ChatDetailActivity.startActivity(FriendSearchActivity.this, res.getThreadKey(), chattingName, res.getThreadType());
                        }else {
                            // In any other case the title is the nickname of the first member
                            // whose xid differs from the current user. Example: members [me, A]
                            // give A's nickname; if no such member exists, the title stays empty.
                            String chattingName = "";
                            int size = res.getMembers().size();
                            if(size > 0){
                                for(ThreadMember m : res.getMembers()){
                                    if(!m.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())){
                                        chattingName = m.getNickName();
                                        break;
                                    }
                                }
                            }

                            ChatDetailActivity.startActivity(FriendSearchActivity.this, res.getThreadKey(), chattingName, res.getThreadType());
                        }
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(FriendSearchActivity.this);
                        // On failure no chat screen opens; the progress overlay is removed and the
                        // adapter is refreshed, just as on success.
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Queries phone data rows, which means one row per stored number, so a contact with two
     * numbers can produce two entries. The name and number columns are fetched, sorted by display
     * name in locale order.
     */
    public static ArrayList<ContactModel> getContactList(Context context, SearchType searchType, String keyword){
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = { ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME };

        ContentResolver contentResolver = context.getContentResolver();
        String[] selectionArgs = {keyword};

        String selectionValue = null;
        // The LIKE clause is built on the column chosen by searchType; the keyword itself is bound
        // as a parameter below rather than joined into the SQL.
        switch (searchType){
            case TEXT:
                selectionValue = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " like ?";
                break;
            case PHONE:
                selectionValue = ContactsContract.CommonDataKinds.Phone.NUMBER + " like ?";
                break;
        }

        String mSortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
        // Wrapping the keyword in % makes it a substring match: "ab" matches "Gabe".
        Cursor cursor = contentResolver.query(uri, projection, selectionValue, new String[]{"%" + keyword + "%"}, mSortOrder);

        ArrayList<ContactModel> destArray = new ArrayList<>();
        // A null cursor returns an empty list rather than throwing, so the caller can still addAll
        // the result.
        if (cursor == null) return destArray;

        if(cursor.moveToFirst()){
            do{
                String phoneNo = cursor.getString(0);
                String name = cursor.getString(1);

                // Rows missing a name or a number are skipped. Hyphens are removed from the rest,
                // so 010-1234-5678 becomes 01012345678.
                if(!TextUtils.isEmpty(phoneNo) && !TextUtils.isEmpty(name)){
                    phoneNo = phoneNo.replaceAll("-", "");
                    ContactModel contactModel = new ContactModel(name, phoneNo);
                    destArray.add(contactModel);
                }
            }while (cursor.moveToNext());
        }
        cursor.close();

        return destArray;
    }
}
