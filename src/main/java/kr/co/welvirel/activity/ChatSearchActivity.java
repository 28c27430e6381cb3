/*
 * Hosts a two-tab search screen, with chat search at pager position 0 and friend search at
 * position 1, plus a search box, a list/grid toggle and light or black theming. initView builds
 * the FindFriendApi callbacks and data observer, installs the sync listener, wires the buttons,
 * builds the pager, then applies the theme and refreshes the fragments. The list/grid choice lives
 * in Preferences and is the shared state: refreshChildView and the toggle read it and pass it to
 * every fragment the adapter holds. The confirm button sends the typed keyword to both fragments,
 * and a profile listener turns profile actions into chat threads, favorites, removals or point
 * transfers.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnDataObserverListener;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.adapter.ChatSearchFragmentPagerAdapter;
import kr.co.welvirel.api.FindFriendApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.ContactModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.FriendSearchResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.ActivityChatSearchBinding;
import kr.co.welvirel.fragment.ChatSearchFragment;
import kr.co.welvirel.fragment.FriendFragment;
import kr.co.welvirel.fragment.base.BaseFragment;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.CreateThreadApi;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.ui.listener.OnProfileListener;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.Regex;

/**
 * Relies on the inherited mBinding, mSyncListener and mDataObserver fields and on the base class
 * calling getLayoutId and initView.
 */
public class ChatSearchActivity extends BindActivity<ActivityChatSearchBinding> {
    /**
     * Stays null until setSearchFriendPagerView runs, so refreshChildView and the button handlers
     * must not run before the pager is built.
     */
    private ChatSearchFragmentPagerAdapter mAdapter;
    /**
     * Plain launch with no extras, because the screen needs no input from its caller.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChatSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_search;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        initApi();

        mSyncListener = mFriendSearchSyncListener;

        setUIEventListener();

        setSearchFriendPagerView();

        updateTheme();
        refreshChildView();
    }
    @Override
    protected void onResume() {
        super.onResume();

        refreshChildView();
    }
    @Override
    public void updateTheme() {
        super.updateTheme();

        boolean isListType = Preferences.getSearchChatListType();
        if (WelviRel.isBlackTheme) {
            mBinding.ivListType.setImageResource(isListType ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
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
        } else {
            mBinding.ivListType.setImageResource(isListType ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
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

    private FindFriendApi mFindFriendApi;
    /**
     * The search callbacks show progress before the request and hide it on success or failure. On
     * success with a non-null model they refresh the fragments through setupData, and on failure
     * they show the server message in an alert.
     */
    private void initApi() {
        mFindFriendApi = new FindFriendApi(this, new ApiBase.ApiCallBack<FriendSearchResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(ChatSearchActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, FriendSearchResponse model) {
                ProgressUtil.hideProgress(ChatSearchActivity.this);
                if (model != null) {
                    setupData(model);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                ProgressUtil.hideProgress(ChatSearchActivity.this);

                showMessageAlert(errorMessage);
            }

            @Override
            public void onCancellation() {
            }
        });

        // When the friend list finishes loading, repeats the search for any text still in the box.
        // It hides the keypad even when the box is empty.
        mDataObserver = new OnDataObserverListener() {
            @Override
            public void friendListLoadComplete() {
                String searchText = mBinding.etSearch.getText().toString();
                if (!searchText.equals("")) {
                    searchRequest(searchText);
                }
                CommonUtils.hideKeypad(ChatSearchActivity.this, mBinding.etSearch);
            }
        };
    }

    private void setSearchFriendPagerView() {
        final ViewPager viewPager = mBinding.viewPager;
        // Keeps pages alive while off-screen, so both tabs keep their state when the user switches
        // between them.
        viewPager.setOffscreenPageLimit(3);
        // WelviRelApp.getmMainContext() must be a MainActivity here, or the cast throws.
        mAdapter = new ChatSearchFragmentPagerAdapter(getSupportFragmentManager(), ((MainActivity)WelviRelApp.getmMainContext()).getOnFragmentEventListner());
        viewPager.setAdapter(mAdapter);

        mBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches pages without the scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // Moves the tab indicator when the user swipes. Together with the tab listener above, this
        // keeps tabs and pages in step both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tablayout));

        // Vertically center the list-type icon against the tab layout once measured
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Half the height difference between the tab bar and the icon, for example a 48px
                // tab bar and a 24px icon give 24 − 12 = 12px.
                int top = ((mBinding.tablayout.getHeight() / 2) - (mBinding.ivListType.getHeight() / 2));
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.ivListType.getLayoutParams();
                // The listener fires on every layout pass, but the margin is set only while
                // topMargin is still 0, so normally it is applied once.
                if (params.topMargin == 0) {
                    params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin);
                }
            }
        });
    }

    // 검색탭 버튼 리스너
    private void setUIEventListener() {
        // 상단 백버튼 리스너
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a cancel to whoever started this screen for a result.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // 상단 검색버튼 리스너
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputData = mBinding.etSearch.getText().toString();
                // Input needs at least two characters, the same threshold the text watcher uses to
                // change the button background: "ab" searches, "a" does nothing. The keypad is
                // hidden either way.
                if (!inputData.equals("") && inputData.length() > 1) {
                    // Regex.validatePhone decides whether the contact lookup matches on the number
                    // or on the display name. Both branches only write the matches to the log.
                    if (Regex.validatePhone(inputData)) {
                        // phone
                        ArrayList<ContactModel> contactModelsByPhoneNum = getContactList(ChatSearchActivity.this, SearchType.PHONE, inputData);
                        if (contactModelsByPhoneNum != null) {
                            for (int i = 0; i < contactModelsByPhoneNum.size(); i++) {
                                Log.e("@@@TAG2", contactModelsByPhoneNum.get(i).getUser_phone() + ", " + contactModelsByPhoneNum.get(i).getUser_name());
                            }
                        }
                    } else {
                        // name
                        ArrayList<ContactModel> contactModelsByName = getContactList(ChatSearchActivity.this, SearchType.TEXT, inputData);
                        if (contactModelsByName != null) {
                            for (int i = 0; i < contactModelsByName.size(); i++) {
                                Log.e("@@@TAG2", contactModelsByName.get(i).getUser_name() + ", " + contactModelsByName.get(i).getUser_phone());
                            }
                        }
                    }

                    // ChatSearchFragment, FriendFragment에게 변수 전달해서 검색함.
                    ChatSearchFragment chatSearchFragment = (ChatSearchFragment)mAdapter.getItem(0);
                    // The casts assume the adapter returns a ChatSearchFragment at 0 and a
                    // FriendFragment at 1. Reordering the pages makes them throw
                    // ClassCastException.
                    FriendFragment friendFragment = (FriendFragment)mAdapter.getItem(1);
                    // Both fragments get the same keyword and the same stored list/grid choice.
                    boolean isListType = Preferences.getSearchChatListType();
                    chatSearchFragment.setSearchKeyword(inputData, isListType);
                    friendFragment.setSearchKeyword(inputData, isListType);
                }

                CommonUtils.hideKeypad(ChatSearchActivity.this, mBinding.etSearch);
            }
        });

        // 리스트 그리드 버튼 리스너
        mBinding.ivListType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored value first and then reads it back, so the icon and the
                // fragments follow the persisted setting.
                Preferences.setSearchChatListType(!Preferences.getSearchChatListType());
                boolean isListType = Preferences.getSearchChatListType();
                if (WelviRel.isBlackTheme) {
                    mBinding.ivListType.setImageResource(isListType ? R.drawable.icon_top_grid_on_bk : R.drawable.icon_top_list_on_bk);
                } else {
                    mBinding.ivListType.setImageResource(isListType ? R.drawable.icon_top_grid_on : R.drawable.icon_top_list_on);
                }

                // Same loop as refreshChildView, run right after the toggle.
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    BaseFragment baseFragment = (BaseFragment)mAdapter.getItem(i);
                    baseFragment.refreshView(isListType);
                }
            }
        });

        // 검색창 text 변경 리스너
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the full-strength background from two characters up and the faded one below
                // that, matching the confirm button's minimum length.
                if (s.length() > 1){
                    mBinding.btnConfirm.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_round_cbd60c : R.drawable.bg_round_16c066);
                }else{
                    mBinding.btnConfirm.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_round_4dcbd60c : R.drawable.bg_round_4d16c066);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {

            }
        });

    }

    /**
     * Selects which contacts column getContactList matches against.
     */
    private enum SearchType {
        TEXT, PHONE
    }
    /**
     * Queries phone data rows with NUMBER then DISPLAY_NAME, so cursor columns 0 and 1 are the
     * number and the name. The "= ?" filter needs an exact match, so a partial name finds nothing,
     * and results are sorted by name with localized collation. It returns an empty list when the
     * cursor is null.
     */
    public static ArrayList<ContactModel> getContactList(Context context, SearchType kind, String strSearchKey) {

        Uri uri =  ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME
        };
        String filter;
        if (kind == SearchType.TEXT) {
            // 문자로 검색할때
            filter = ContactsContract.Contacts.DISPLAY_NAME + " = ?";
        } else if (kind == SearchType.PHONE) {
            // 번호로 검색할때
            filter = ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?";
        } else {
            filter = null;
        }
        String[] filterArgs = {strSearchKey};
        String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC";

        // The search key is bound as the single selection argument for the "?" placeholder.
        Cursor cursor = context.getContentResolver().query(uri, projection, filter, new String[]{strSearchKey}, sortOrder);

        ArrayList<ContactModel> contactList = new ArrayList<>();
        if (cursor == null) return contactList;
        if (cursor.moveToFirst()) {
            do {
                String phonenumber = cursor.getString(0);
                String name = cursor.getString(1);

                // Skips rows missing a number or a name. Dashes are stripped, so "12-34" is stored
                // as "1234".
                if (TextUtils.isEmpty(phonenumber) == false && TextUtils.isEmpty(name) == false) {
                    phonenumber = phonenumber.replaceAll("-", "");
                    contactList.add(new ContactModel(name, phonenumber));
                }
            } while (cursor.moveToNext());
        }
        // Closed after the loop. A failure inside the loop would leave it open, because there is
        // no finally block.
        cursor.close();
        return contactList;
    }


    /**
     * Only starts the request. Results come back through the callbacks built in initApi.
     */
    private void searchRequest(String searchText) {
        mFindFriendApi.execute(searchText);
    }

    /**
     * Does not read the model: a successful search only makes the fragments redraw with the
     * current list/grid choice.
     */
    private void setupData(FriendSearchResponse model) {
        refreshChildView();
    }

    /**
     * Needs mAdapter to be set, and pushes the stored list/grid choice to every item the adapter
     * reports.
     */
    private void refreshChildView() {
        boolean isListType = Preferences.getSearchChatListType();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            BaseFragment baseFragment = (BaseFragment) mAdapter.getItem(i);
            baseFragment.refreshView(isListType);
        }
    }

    /**
     * Empty on purpose: default API results need no handling on this screen.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    /**
     * Default API failures are ignored here as well.
     */
    @Override
    protected void onDefaultApiFailure(int statusCode, String errorMessage) {

    }


    /*
     *  callback listener
     */
    private OnProfileListener mProfileListener = new OnProfileListener() {
        @Override
        public void onTalk(FriendListModel model) {
            // Opens or creates a chat thread between the signed-in user and the selected friend.
            newThreadRequest(WelviRelApp.getUserInfoModel().getUser_xid(), model.getUser_xid());
        }

        @Override
        public void onFavorite(FriendListModel model, String userName) {
            // Updates the local FriendManager record, then republishes the whole friend list to
            // WelviRelApp so the app-wide copy matches the database.
            FriendManager.getInstance().updateFavorite(model.getUser_xid(), userName, model.getUser_profile_image(), model.getUser_state_message());
            WelviRelApp.setFriendList(FriendManager.getInstance().selectFriend());
        }

        @Override
        public void onCall(FriendListModel friendListModel) {
            // Removes the friend locally and republishes the list before sending userBlockRequest
            // for the same xid.
            FriendManager.getInstance().removeFriend(friendListModel.getUser_xid());
            WelviRelApp.setFriendList(FriendManager.getInstance().selectFriend());
            userBlockRequest(friendListModel.getUser_xid());
        }

        @Override
        public void onEditProfile() {

        }

        @Override
        public void onTalkMe(UserInfoBaseModel model) {

        }

        @Override
        public void onBlock(FriendListModel friendListModel) {

        }

        @Override
        public void onGift(FriendListModel friendListModel) {
            // Opens PointSendActivity for the selected friend.
            PointSendActivity.startActivity(ChatSearchActivity.this, 1, 22, friendListModel.getUser_xid(), friendListModel.getUser_name(), friendListModel.getUser_profile_image());
        }

        @Override
        public void onCashGift(FriendListModel model) {
            // Differs from onGift only in the second argument, 11 instead of 22.
            PointSendActivity.startActivity(ChatSearchActivity.this, 1, 11, model.getUser_xid(), model.getUser_name(), model.getUser_profile_image());
        }

        @Override
        public void onFriendAdd(FriendListModel model) {
            // The display name sent with the request comes from WelviRelApp.getUserNameByPhoneNum,
            // using the friend's name and phone.
            addFriendRequest(model.getUser_xid(), WelviRelApp.getUserNameByPhoneNum(model.getUser_name(), model.getUser_hp()));
        }
    };

    /**
     * Shows progress, then asks the server to create a thread for the two xids. Both callbacks hop
     * to the UI thread with runOnUiThread before touching views or the adapter.
     */
    private void newThreadRequest(final String user_xid, final String friend_xid) {

        ProgressUtil.showProgress(this);
        CreateThreadApi api = new CreateThreadApi(this, user_xid, friend_xid);
        api.request(new BaseHttpRequest.APICallbackListener<ThreadData>() {

            @Override
            public void onSuccess(final ThreadData res) {
                // 채팅방을 새로생성해서 돌아온 경우
                ChatSearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatSearchActivity.this);
                        mAdapter.notifyDataSetChanged();

                        String userName = "";


                        // Equal xids mean a chat with oneself: the thread key is saved in
                        // Preferences and the screen is titled with a fixed string resource.
                        if (user_xid.equals(friend_xid)) {
                            Preferences.setMyChattingThreadKey(res.getThreadKey());
                            userName = getString(R.string.popup_profile_button_chat_me);

                            ChatDetailActivity.startActivity(ChatSearchActivity.this, res.getThreadKey(), userName, res.getThreadType());

                        } else {
                            // The title is the nickname of the first member whose xid differs from
                            // the signed-in user. If no member differs, the title stays an empty
                            // string.
                            if (res.getMembers().size() > 0) {
                                for (ThreadMember item : res.getMembers()) {
                                    if (!item.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                        userName = item.getNickName();
                                        break;
                                    }
                                }
                            }

                            ChatDetailActivity.startActivity(ChatSearchActivity.this, res.getThreadKey(), userName, res.getThreadType());
                        }
                    }
                });


            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                ChatSearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatSearchActivity.this);
                        // A failure only clears the progress and refreshes the pager, and the user
                        // gets no message.
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Installed as mSyncListener in initView. When a sync completes it reruns the search for any
     * text in the box, but unlike the data observer it leaves the keypad alone.
     */
    private OnSyncListener mFriendSearchSyncListener = new OnSyncListener() {
        @Override
        public void onSyncComplete() {
            String searchText = mBinding.etSearch.getText().toString();
            if (!searchText.equals("")) {
                searchRequest(searchText);
            }
        }
    };
}
