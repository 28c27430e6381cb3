/*
 * Runs the app's main screen: a five-page view pager that cannot be swiped and is moved only
 * through a bottom navigation bar, plus the handling of push launches, content shared from other
 * apps and account actions. initView sets everything up in order: it registers four broadcast
 * receivers, starts the message service, builds the API objects and the pager adapter, and copies
 * push extras into static fields on WelviRel. onResume later reads those static fields to open a
 * chat, an ad message or the transmission screen. Fragments call back through mOnFragmentListener
 * and profile popups through mProfileListner, and both lead to API calls, other activities or page
 * changes. refreshFragment is the shared refresh step and acts only on the page that
 * mViewPagerPosition names.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.igaworks.IgawCommon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnDataObserverListener;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.adapter.MainFragmentPagerAdapter;
import kr.co.welvirel.api.ListFriendApi;
import kr.co.welvirel.api.LogoutApi;
import kr.co.welvirel.api.SecessionUserApi;
import kr.co.welvirel.api.SetMessageReceiveFlagApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.ContactModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.FriendListResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.database.ChatManager;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.databinding.ActivityMainBinding;
import kr.co.welvirel.fragment.ChatPagerFragment;
import kr.co.welvirel.fragment.FriendPagerFragment;
import kr.co.welvirel.fragment.MyMineFragment;
import kr.co.welvirel.fragment.ShoppingFragment;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.locker.view.AppLocker;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.CreateThreadApi;
import kr.co.welvirel.message.api.ThreadListApi;
import kr.co.welvirel.message.api.ThreadTotalListApi;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;
import kr.co.welvirel.message.model.ThreadMemberExtraData;
import kr.co.welvirel.service.MessageService;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.listener.OnProfileListener;
import kr.co.welvirel.ui.popup.BottomProfilePopup;
import kr.co.welvirel.ui.popup.SimpleAuthPopup;
import kr.co.welvirel.ui.popup.SimpleNoticePopup;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BindActivity with the generated binding, so mBinding reaches layoutCreateChat,
 * layoutProfileSel and the pager and bottom bar inside contentMain.
 */
public class MainActivity extends BindActivity<ActivityMainBinding> {

    /**
     * These four API objects are all built in initApi, each with a callback that pairs progress
     * display with the result handling, and the execute calls further down send their requests.
     */
    private SecessionUserApi mSecessionUserApi;
    private ListFriendApi mRefreshListFriendApi;
    private LogoutApi mLogoutApi;
    private SetMessageReceiveFlagApi mSetMessageReceiveFlagApi;

    /**
     * Assigned inside a runOnUiThread block in setupBottonNavigation; when that runs on the UI
     * thread the block executes at once, so the adapter exists before initView returns. Other
     * methods cast getItem(0) to FriendPagerFragment, getItem(1) to ChatPagerFragment, getItem(3)
     * to ShoppingFragment and getItem(4) to MyMineFragment, so the adapter's page order must
     * match.
     */
    private MainFragmentPagerAdapter mAdapter;

    /**
     * Starts at 1, so the pager opens on the chat page; onPageSelected keeps it current, and
     * refreshFragment branches on it.
     */
    private int mViewPagerPosition = 1;
    private int mContactListCount = 0;

    /**
     * Request code passed with the READ_CONTACTS request and matched again in
     * onRequestPermissionsResult.
     */
    private final int PERMISSION = 1;

    public static void startActivity(Context _context) {
        Intent intent = new Intent(_context, MainActivity.class);
        // With REORDER_TO_FRONT, a running instance is brought to the front of its task instead of
        // a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        _context.startActivity((intent));
    }


    /* ----------------------------- Event Override Methods ------------------------------- */
    @Override
    protected int getLayoutId() {
        // Layout that the base class builds mBinding from.
        return R.layout.activity_main;
    }

    /**
     * Default success path for API calls that the base class handles, such as the user info
     * request.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel _model) {
        // Only a user info result replaces the cached user; any other model still refreshes the
        // pages below.
        if (_model instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel)_model);
        }
        // Rebinds the pager pages so they pick up the new user data before the current page is
        // refreshed.
        mAdapter.notifyDataSetChanged();

        refreshFragment();
    }
    @Override
    protected void onDefaultApiFailure(int _code, String _message) {
        // Failures from the base class's default calls only show the server's message; no state
        // changes.
        showMessageAlert(_message);
    }

    @Override
    protected void initView() {
        // Lets layout event bindings call methods on this activity.
        mBinding.setHandlers(this);

        WelviRelApp.setMainContext(this);

        // When a sync finishes, mMainSyncListner only rebinds the pager adapter.
        this.mSyncListener = mMainSyncListner;

        // Receivers are registered before anything else so broadcasts from the service started
        // next are not missed; onDestroy unregisters all four.
        initBroadCastReceiver();

        // A non-null serviceIntent means the message service is already running.
        if (MessageService.serviceIntent == null) {
            startService(new Intent(this, MessageService.class));
        }

        // initApi must run before setupBottonNavigation, because page changes call
        // refreshFragment, and on page 0 that executes mRefreshListFriendApi.
        initApi();
        setUIEventListener();
        setupBottonNavigation();

        // Builds today's date in the same yyyy-MM-dd pattern that getDateDiff parses.
        // Calendar.MONTH is zero-based, so March comes back as 2 and is written as 03.
        Calendar cal = Calendar.getInstance();
        String curDate = String.format("%d-%02d-%02d",
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH));
        String dbDate = Preferences.getNoticeDate();

        // getDateDiff returns stored date minus today in days, or -1 for an empty or unparsable
        // stored date.
        long diffDay = getDateDiff(dbDate, curDate);

        // The notice shows when no date is stored or the stored date is more than 7 days away in
        // either direction. A stored date 8 days back gives -8, abs 8 > 7, so it shows; 7 days
        // back gives -7 and it stays hidden. An unparsable date gives -1 and also stays hidden.
        if (dbDate.equals("") || Math.abs(diffDay) > 7) {
            // Waits 500 ms, and the notice flag is read only when the runnable fires, so a value
            // set after start-up is still seen; "y" and "Y" both count.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (WelviRelApp.NOITICE_YN.toUpperCase().equals("Y")) {
                        SimpleNoticePopup noticePopup = new SimpleNoticePopup();
                        noticePopup.setContents(WelviRelApp.NOITICE_CONTENTS);
                        noticePopup.setEventListener(new SimpleNoticePopup.OnNoticeListener() {
                            @Override
                            public void onWeekNotVisible(String date) {
                                // Storing the popup's date restarts the 7-day quiet period checked
                                // above.
                                Preferences.setNoticeDate(date);
                            }

                            // Nothing is stored here, so the notice comes back on the next launch.
                            @Override
                            public void onTodayNotVisible(String date) {

                            }
                        });
                        // Showing a dialog fragment after the activity has saved its state throws
                        // IllegalStateException, which can happen if the activity pauses during
                        // the 500 ms delay; the error is only logged.
                        try {
                            noticePopup.show(getSupportFragmentManager(), "notice_popup");
                        } catch(IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 500);
        }

        // A share from another app arrives as ACTION_SEND; its content is parked in WelviRel
        // fields and forwarded by onResume. Any exception here is logged and start-up continues.
        try {
            Intent recInt = getIntent();
            if (recInt != null) {
                String action = recInt.getAction();
                String type = recInt.getType();

                if (action != null) {
                    if (Intent.ACTION_SEND.equals(action)) {
                        goTrasmissionByIntent(action, type, recInt);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The thread key is stored twice: PUSH_SERVICE_THREAD_KEY decides in onResume whether a
        // chat opens, while PUSH_THREAD_KEY is the key that is opened. If extras exist without a
        // threadKey both become null, and the check in onResume throws a NullPointerException that
        // its catch logs.
        if (getIntent() != null && getIntent().getExtras() != null) {
            WelviRel.PUSH_THREAD_KEY = getIntent().getExtras().getString("threadKey");
            WelviRel.AD_IDX = getIntent().getExtras().getString("adIdx", "");
            WelviRel.AD_TITLE = getIntent().getExtras().getString("adTitle", "");
            
            WelviRel.PUSH_SERVICE_THREAD_KEY = getIntent().getExtras().getString("threadKey");
            WelviRel.PUSH_SERVICE_SECURITY_KEY = getIntent().getExtras().getString("securityMode");
            // getInt yields 0 when the push carries no threadType.
            WelviRel.PUSH_THREAD_TYPE =  getIntent().getExtras().getInt("threadType");
        }

        //전화번호부 권한 설정
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                String[] permission_list = new String[1];
                permission_list[0] = Manifest.permission.READ_CONTACTS;
                ActivityCompat.requestPermissions( this, permission_list, PERMISSION);
            }
        }

    }

    /**
     * Each receiver gets its own filter for one app-defined action. They stay registered until
     * onDestroy, so they also fire while the activity is in the background.
     */
    private void initBroadCastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("kr.co.welvirel.new_message");
        registerReceiver(mNewChattingReceiver, filter);

        IntentFilter b_filter = new IntentFilter();
        b_filter.addAction("kr.co.welvirel.delete_message");
        registerReceiver(mDeleteChattingReceiver, b_filter);

        IntentFilter x_filter = new IntentFilter();
        x_filter.addAction("kr.co.welvirel.security_chat_out_message");
        registerReceiver(mSecurityChattingOutReceiver, x_filter);

        IntentFilter s_filter = new IntentFilter();
        s_filter.addAction("kr.co.welvirel.lock_screen_pause");
        registerReceiver(mLockerPauseReceiver, s_filter);
    }


    /**
     * Fetches the user's threads and, if the pushed thread's last sequence equals PUSH_DELETE_SEQ,
     * cancels that thread's notification. Only the first matching thread is checked; a failed
     * request does nothing.
     */
    private void chatListRequest(String userId) {

        ThreadListApi api = new ThreadListApi(WelviRelApp.getAppContext(), userId);
        api.request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
            @Override
            public void onSuccess(List<ThreadData> res) {
                List<ThreadData> chatThreads = new ArrayList<>();
                for (ThreadData data : res) {
                    if (data.getThreadKey().equals(WelviRel.PUSH_THREAD_KEY)) {
                        if (data.getLastSeq().toString().equals(WelviRel.PUSH_DELETE_SEQ)) {
                            NotificationManager notificationManager =
                                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            // The notification is identified by the thread key as its tag and 0 as
                            // its id, so only that thread's notification is removed.
                            notificationManager.cancel(WelviRel.PUSH_THREAD_KEY, 0);
                            break;
                        }
                    }
                }


            }

            @Override
            public void onFailure(int statusCode, byte[] body, Throwable error) {
                WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    };


    /* ----------------------------- Override Methods ------------------------------- */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }



    @Override
    protected void onResume() {
        super.onResume();

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes the notification posted with the default channel id as tag and id 0 once the
        // user is back in the app.
        notificationManager.cancel(getString(R.string.default_notification_channel_id), 0);

        Log.d("Main Mode : ", "OnResume");
        // Without a cached user, for instance after the process was recreated, the app restarts
        // from the splash screen; return skips everything below, including the shared content
        // handling.
        if (WelviRelApp.getUserInfoModel() == null) {
            SplashActivity.startActivity(this);
            finish();
            return;
        } else {

            try {
                    // A non-empty key means the activity was launched from a chat push. The
                    // NullPointerException catch covers a null key from a push without a
                    // threadKey.
                    if (!WelviRel.PUSH_SERVICE_THREAD_KEY .equals("")) {

                        // Any exception while opening the chat is swallowed, and the page switch
                        // below still runs.
                        try{
                        // Secure chats open directly. Other chats first load the full thread list
                        // into WelviRelApp, then open once it arrives.
                        if (WelviRel.PUSH_SERVICE_SECURITY_KEY != null && WelviRel.PUSH_SERVICE_SECURITY_KEY.equals("Y")) {
                            ChatDetailActivity.startActivity(WelviRelApp.getCurrentActivity(), WelviRel.PUSH_THREAD_KEY, true, WelviRel.PUSH_THREAD_TYPE);
                            }
                        else {

                            // The full list is stored in WelviRelApp before ChatDetailActivity
                            // starts, so the chat screen can find the thread in it.
                            ThreadTotalListApi threadListApi = new ThreadTotalListApi(WelviRelApp.getAppContext(), WelviRelApp.getUserInfoModel().getUser_xid());
                            threadListApi.request(new BaseHttpRequest.APICallbackListener<List<ThreadData>>() {
                                @Override
                                public void onSuccess(List<ThreadData> res) {
                                    WelviRelApp.setChatAllList(res);
                                    ChatDetailActivity.startActivity(WelviRelApp.getCurrentActivity(), WelviRel.PUSH_THREAD_KEY, WelviRel.PUSH_THREAD_TYPE);
                                }

                                @Override
                                public void onFailure(int statusCode, byte[] body, Throwable error) {
                                    WelviRelApp.getCurrentActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // On failure the chat is not opened; only the progress
                                            // indicator is hidden.
                                            ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
                                        }
                                    });
                                }
                            });

                        }

                        }catch (Exception e){
                        }
                        // Switches to the chat page right away, without waiting for the thread
                        // list request above.
                        setBottomMenuPosition(1);
                    }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // An ad push (its adIdx extra, kept at the start) opens the ad message, which clears it.
            if (!WelviRel.AD_IDX.isEmpty()) {
                AdsMessageDetailActivity.startActivity(this, "R", WelviRel.AD_IDX, WelviRel.AD_TITLE);
            }

            // Each resume refreshes the page that is currently shown.
            refreshFragment();

        }
        // Text wins over media: with a shared text, only the text is forwarded. Image or video
        // opens the screen only if a URI was set. Both use request code 8600, handled in
        // onActivityResult.
        if (WelviRel.SHARED_MESSAGE.length() != 0
                || WelviRel.SHARED_IMAGE_MESSAGE.length() != 0
                || WelviRel.SHARED_VIDEO_MESSAGE.length() != 0) {

            if (WelviRel.SHARED_MESSAGE.length() != 0) {
                TransmissionActivity.startActivity(this, WelviRel.SHARED_MESSAGE, 8600);
            } else if (WelviRel.SHARED_IMG_URI != null ||  WelviRel.SHARED_VIDEO_URI != null){
                TransmissionActivity.startActivity(this, 8600);
            }

            // The three markers are reset so the next resume does not launch the transmission
            // screen again.
            WelviRel.SHARED_MESSAGE = "";
            WelviRel.SHARED_IMAGE_MESSAGE = "";
            WelviRel.SHARED_VIDEO_MESSAGE = "";
        }

        // Starts the analytics session; onPause ends it, so each visible period is one session.
        IgawCommon.startSession(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Rebuilds the contact map now that contacts can be read, then redraws the friends
                // page at index 0 so names from the address book appear.
                WelviRelApp.initializeContactMap();
                FriendPagerFragment friendsFragment = (FriendPagerFragment)mAdapter.getItem(0);
                friendsFragment.refreshView();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Ends the session opened in onResume.
        IgawCommon.endSession();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the four receivers from initBroadCastReceiver; unregistering a receiver that
        // was never registered throws IllegalArgumentException, so this relies on initView having
        // run.
        super.onDestroy();
        unregisterReceiver(mNewChattingReceiver);
        unregisterReceiver(mDeleteChattingReceiver);
        unregisterReceiver(mSecurityChattingOutReceiver);
        unregisterReceiver(mLockerPauseReceiver);
    }

    @Override
    protected void onNewIntent(Intent _intent) {
        super.onNewIntent(_intent);
        if (_intent != null) {
            String action = _intent.getAction();
            String type = _intent.getType();
            if (action != null) {
                if (Intent.ACTION_SEND.equals(action)) {
                    goTrasmissionByIntent(action, type, _intent);
                }
            }


            if (_intent.getExtras() != null) {
                String threadKey = _intent.getExtras().getString("threadKey");
                String securityMode = _intent.getExtras().getString("securityMode");
                String securityAlias = _intent.getExtras().getString("alias");

                // Without a thread key nothing opens and the page does not change.
                if (threadKey == null || threadKey.equals(""))
                    return;

                Log.d("Security T : ", threadKey);

                // Secure chats pass the alias and a true flag; both paths use thread type 0
                // because this intent's threadType is not read.
                if (securityMode != null && securityMode.equals("Y")) {
                    ChatDetailActivity.startActivity(this, threadKey, securityAlias, true, 0);
                }
                else {
                    ChatDetailActivity.startActivity(this, threadKey, 0);
                }

                // Shows the chat page behind the opened chat screen.
                setBottomMenuPosition(1);
            }
        }
    }

    /**
     * Maps the shared MIME type to WelviRel fields. "text/plain" stores the text twice; an
     * "image/jpeg" share matches the "image/" prefix and stores the marker "image" plus the
     * EXTRA_STREAM URI; "video/" works the same way. Any other type changes nothing.
     */
    private void goTrasmissionByIntent(String action, String type, Intent recInt) {
        if (Intent.ACTION_SEND.equals(action)) {
            if ("text/plain".equals(type)) {
                WelviRel.SHARED_MESSAGE = recInt.getStringExtra(Intent.EXTRA_TEXT);
                WelviRel.SHARED_TEXT_SELECTED_MESSAGE = WelviRel.SHARED_MESSAGE;
            } else if (type.startsWith("image/")){
                WelviRel.SHARED_IMAGE_MESSAGE = "image";
                WelviRel.SHARED_IMG_URI = (Uri)recInt.getParcelableExtra(Intent.EXTRA_STREAM);
            } else if (type.startsWith("video/")) {
                WelviRel.SHARED_VIDEO_MESSAGE = "video";
                WelviRel.SHARED_VIDEO_URI = (Uri)recInt.getParcelableExtra(Intent.EXTRA_STREAM);
            }
        }
    }

    // 친구 수신 거부 여부 변경 요청
    private void setMessageFlagRequest(String _flag) {
        // The callback built in initApi shows progress and, on success, asks for fresh user info
        // so the new flag is reflected.
        mSetMessageReceiveFlagApi.execute(_flag);
    }

    // 탈퇴 요청
    private void secessionUserRequest(String _authStr) {
        // Takes the code entered in the auth popup from showAuthPopup; the callback in initApi
        // clears local data and returns to login on success.
        mSecessionUserApi.execute(_authStr);
    }

    // 채팅방 최신화
    private void refreshChatList() {
        // Index 1 must be the ChatPagerFragment, otherwise this cast throws ClassCastException.
        ChatPagerFragment chatFragment = (ChatPagerFragment)mAdapter.getItem(1);
        chatFragment.refreshChatList();
    }

    // 프로필 팝업 클릭 이벤트
    private OnProfileListener mProfileListner = new OnProfileListener() {
        @Override
        public void onTalk(FriendListModel _model) {
            // Switches to the chat page first, then creates or opens the thread; newThreadRequest
            // opens the chat screen when the reply arrives.
            setBottomMenuPosition(1);
            newThreadRequest(WelviRelApp.getUserInfoModel().getUser_xid(), _model.getUser_xid());
        }

        @Override
        public void onFavorite(FriendListModel _model,String favoriteFlag) {
            // Saves the favorite flag in the local database, then reloads the whole friend list
            // from it into WelviRelApp, so the refresh shows the new order.
            FriendManager.getInstance().updateFavorite(_model.getUser_xid(), favoriteFlag,_model.getUser_profile_image(),_model.getUser_state_message());
            WelviRelApp.setFriendList(FriendManager.getInstance().selectFriend());
            refreshFragment();
        }

        @Override
        public void onGift(FriendListModel _model) {
            // Gift and cash gift open the same screen and differ only in the second code passed,
            // 22 here and 11 below.
            PointSendActivity.startActivity(MainActivity.this,
                    1,
                    22,
                    _model.getUser_xid(),
                    _model.getUser_name(),
                    _model.getUser_profile_image());
        }

        @Override
        public void onCashGift(FriendListModel _model) {
            PointSendActivity.startActivity(MainActivity.this,
                    1,
                    11,
                    _model.getUser_xid(),
                    _model.getUser_name(),
                    _model.getUser_profile_image());
        }

        @Override
        public void onCall(FriendListModel _model) {
        }

        @Override
        public void onBlock(FriendListModel _model) {
            // The friend is removed locally and the list reloaded before the block request is
            // sent, so the page refresh does not wait for the server.
            FriendManager.getInstance().removeFriend(_model.getUser_xid());
            WelviRelApp.setFriendList(FriendManager.getInstance().selectFriend());
            userBlockRequest(_model.getUser_xid());
            refreshFragment();
        }

        @Override
        public void onFriendAdd(FriendListModel _model) {
            // The name sent along is looked up from the friend's name and phone number.
            addFriendRequest(_model.getUser_xid(),WelviRelApp.getUserNameByPhoneNum(_model.getUser_name(),_model.getUser_hp()));
        }

        @Override
        public void onTalkMe(UserInfoBaseModel _model) {
            // Passing the user's own id twice makes newThreadRequest take its self-chat branch.
            // The page switch waits 500 ms.
            newThreadRequest(WelviRelApp.getUserInfoModel().getUser_xid(), _model.getUser_xid());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setBottomMenuPosition(1);
                }
            }, 500);
        }

        @Override
        public void onEditProfile() {
            EditProfileActivity.startActivity(MainActivity.this);
        }
    };

    // 채팅 진입
    private void newThreadRequest(final String user_xid, final String friend_xid) {
        // Creates or fetches a thread between the two users and opens it. The UI work is posted to
        // the UI thread because the callback thread is not assumed.
        CreateThreadApi apiThread = new CreateThreadApi(this, user_xid, friend_xid);
        apiThread.request(new BaseHttpRequest.APICallbackListener<ThreadData>() {
            @Override
            public void onSuccess(ThreadData res) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                        Log.e("@@@TAG", "new Thread success");
                        // Equal ids mean a chat with oneself: its key is saved in Preferences and
                        // a fixed title from resources is used.
                        if (user_xid.equals(friend_xid)) {
                            Preferences.setMyChattingThreadKey(res.getThreadKey());
                            final String threadName = getString(R.string.popup_profile_button_chat_me);
                            ChatDetailActivity.startActivity(MainActivity.this, res.getThreadKey(), threadName,
                                    res.getThreadType());
                        } else {
                            // The title comes from the first member other than the current user.
                            // With members [me, A, B], the loop skips me, names the chat after A
                            // and stops, so B is not used. If only the current user is listed, the
                            // title stays "".
                            String defaultThreadName = "";
                            if (res.getMembers().size() > 0) {
                                for (ThreadMember member : res.getMembers()) {
                                    if (member.getXid().equals(WelviRelApp.getUserInfoModel().getUser_xid())) {
                                        continue;
                                    }
                                    ThreadMemberExtraData memberExtraData = new ThreadMemberExtraData();
                                    // The phone number from the member's extra JSON replaces this
                                    // one only when it is non-empty; if parsing fails, the
                                    // member's own number is kept.
                                    String userPhoneNumber = member.getUserHp();

                                    try {
                                        memberExtraData = ThreadMemberExtraData
                                                .parse(new JSONObject(member.getExtraValue()));

                                        String extraUserHp = memberExtraData.getUser_hp();
                                        if (!(extraUserHp == null || extraUserHp.isEmpty())) {
                                            userPhoneNumber = extraUserHp;
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // A contact name found by phone number is used; otherwise the
                                    // nickname from the thread is used.
                                    String threadName = WelviRelApp.getUserNameByPhoneNum(member.getNickName(), userPhoneNumber);
                                    if (!(threadName == null || threadName.equals(""))) {
                                        defaultThreadName += threadName;
                                    } else {
                                       defaultThreadName += member.getNickName();
                                    }
                                    // 첫 번째 상대방 이름만 사용
                                    break;
                                }
                            }
                            ChatDetailActivity.startActivity(MainActivity.this, res.getThreadKey(), defaultThreadName,
                                    res.getThreadType());
                        }
                    }
                });

            }
            @Override
            public void onFailure(int statusCode, byte[] body, Throwable error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure only the progress indicator is hidden and the pages are
                        // rebound; no chat screen opens.
                        ProgressUtil.hideProgress(MainActivity.this);
                        Log.e("@@@TAG", "new Thread onFailure");
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    // 로그아웃 요청
    public void logoutRequest() {
        // Public so other code can trigger the same logout that the fragment's confirm dialog
        // starts.
        mLogoutApi.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent _data) {
        super.onActivityResult(requestCode, resultCode, _data);
       // 8600 is the request code onResume uses for TransmissionActivity.
       if (requestCode == 8600) {
            if (resultCode == RESULT_OK) {

                if (_data != null && _data.getExtras() != null) {
                    // On OK the screen returns the chosen thread, which is opened with the chat
                    // page underneath; an empty key ends here.
                    String threadKey = _data.getExtras().getString("select_threadKey", "");
                    int threadType = _data.getExtras().getInt("thread_type", 0);

                    if (threadKey == null || threadKey.equals(""))
                        return;

                    ChatDetailActivity.startActivity(this, threadKey, threadType);
                    setBottomMenuPosition(1);
                }
            } else {
                // Canceling, or any result other than OK, clears the shared text and image so
                // onResume will not forward them again.
                WelviRel.SHARED_MESSAGE = "";
                WelviRel.SHARED_TEXT_SELECTED_MESSAGE = "";
                WelviRel.SHARED_IMAGE_MESSAGE = "";
                WelviRel.SHARED_IMG_URI = null;
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The first back press only hides the create-chat overlay opened by makeChatting.
        if(mBinding.layoutCreateChat.getVisibility() == View.VISIBLE) {
            mBinding.layoutCreateChat.setVisibility(View.GONE);
        }else{
            // Otherwise the app lock is turned off through AppLocker and the activity finishes
            // instead of using the default back handling.
            AppLocker.getInstance().enableAppLock(getApplication(), false);
            finish();
        }
    }

    /* ----------------------------- Custom Methods ------------------------------- */

    private BroadcastReceiver mLockerPauseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean visible = intent.getExtras().getBoolean("visible", false);
        }
    };

    /**
     * A new message only reloads the list on the chat page.
     */
    private BroadcastReceiver mNewChattingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshChatList();
        }
    };

    private BroadcastReceiver mDeleteChattingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Cancels the pushed thread's notification if its last sequence matches, then reloads
            // the chat list; the request is asynchronous, so the reload runs before its reply
            // arrives.
            chatListRequest(WelviRelApp.getUserInfoModel().getUser_xid());
            refreshChatList();
        }
    };

    private BroadcastReceiver mSecurityChattingOutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 보안 채팅방이 종료되면 채팅방 리스트를 갱신 시킨다.
            chatListRequest(WelviRelApp.getUserInfoModel().getUser_xid());
            // Reloads the chat list right after starting the request above, without waiting for
            // it.
            refreshChatList();
        }
    };

    /**
     * Each callback shows progress in onPreparation and hides it in onSuccess and onFailure. A
     * null result on success only hides progress and leaves the screen as it is.
     */
    private void initApi() {
        // 친구 수신거부 여부
        mSetMessageReceiveFlagApi = new SetMessageReceiveFlagApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(MainActivity.this);
            }

            @Override
            public void onSuccess(int _code, BaseModel _vo) {
                ProgressUtil.hideProgress(MainActivity.this);
                if (_vo != null) {
                    // 내 정보 갱신 요청
                    userInfoRequest();
                }
            }

            @Override
            public void onFailure(int _code, String _message) {
                ProgressUtil.hideProgress(MainActivity.this);
                showMessageAlert(_message);
            }

            @Override
            public void onCancellation() {

            }
        });

        // 탈퇴
        mSecessionUserApi = new SecessionUserApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(MainActivity.this);
            }

            @Override
            public void onSuccess(int _code, BaseModel _vo) {
                ProgressUtil.hideProgress(MainActivity.this);
                if (_vo != null) {
                    // Removes all locally stored threads and the saved login before returning to
                    // the login screen, so the next user does not see them.
                    MessageThreadManager.getInstance().removeThreadAll();
                    WelviRelApp.saveLoginInfoClear();
                    LoginActivity.startActivity(MainActivity.this);
                    finish();
                }
            }

            @Override
            public void onFailure(int _code, String _message) {
                ProgressUtil.hideProgress(MainActivity.this);
                showMessageAlert(_message);
            }

            @Override
            public void onCancellation() {

            }
        });

        // 로그아웃
        mLogoutApi = new LogoutApi(this, new ApiBase.ApiCallBack<BaseModel>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(MainActivity.this);
            }

            @Override
            public void onSuccess(int _code, BaseModel _vo) {
                ProgressUtil.hideProgress(MainActivity.this);
                if (_vo != null) {
                    // Logout also removes all stored chats, which withdrawal above does not do.
                    MessageThreadManager.getInstance().removeThreadAll();
                    ChatManager.getInstance().removeChatAll();
                    WelviRelApp.saveLoginInfoClear();
                    LoginActivity.startActivity(MainActivity.this);
                    finish();
                }
            }

            @Override
            public void onFailure(int _code, String _message) {
                ProgressUtil.hideProgress(MainActivity.this);
                showMessageAlert(_message);
            }

            @Override
            public void onCancellation() {

            }
        });

        // 친구목록 요청
        mRefreshListFriendApi = new ListFriendApi(this, new ApiBase.ApiCallBack<FriendListResponse>() {
            @Override
            public void onPreparation() {
                if (mIsShowProgress == true) {
                }
            }

            @Override
            public void onSuccess(int _code, FriendListResponse _vo) {
                if (_vo != null) {
                    // Stores the new list globally, then redraws the friends page, which must be
                    // at index 0.
                    WelviRelApp.setFriendList(_vo.getFriend_list());
                    FriendPagerFragment friendsFragment = (FriendPagerFragment)mAdapter.getItem(0);
                    friendsFragment.refreshView();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(MainActivity.this);
                showMessageAlert(message);

            }

            @Override
            public void onCancellation() {

            }
        });
    }

    private void setUIEventListener() {
        // When the friend list finishes loading, the current page is refreshed.
        mDataObserver = new OnDataObserverListener() {
            @Override
            public void friendListLoadComplete() { refreshFragment(); }
        };
    }

    private OnSyncListener mMainSyncListner = new OnSyncListener() {

        @Override
        public void onSyncComplete() {
            // A finished sync rebinds all pager pages.
            mAdapter.notifyDataSetChanged();
        }

    };

    /**
     * Clears the bar before adding items, so it can be called again on a theme change without
     * doubling them. The five items are added in page order 0 to 4 and carry empty titles; only
     * colors and icon selectors differ between themes.
     */
    private void drawBottomNavigation(AHBottomNavigation view) {
        view.removeAllItems();
        view.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE);
        ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();

        if(WelviRel.isBlackTheme) {

            view.setDefaultBackgroundResource(R.color.bk_theme_status);
            view.setAccentColor(Color.parseColor("#cdb60c"));
            view.setInactiveColor(Color.parseColor("#858992"));

            bottomNavigationItems.add(new AHBottomNavigationItem("", R.drawable.navi_menu_1_selector_bk));
            bottomNavigationItems.add(new AHBottomNavigationItem("", R.drawable.navi_menu_2_selector_bk));
            bottomNavigationItems.add(new AHBottomNavigationItem("", R.drawable.navi_menu_3_selector_bk));
            bottomNavigationItems.add(new AHBottomNavigationItem("", R.drawable.navi_menu_4_selector_bk));
            bottomNavigationItems.add(new AHBottomNavigationItem("", R.drawable.navi_menu_5_selector_bk));

            view.addItems(bottomNavigationItems);

        }else{

            view.setDefaultBackgroundResource(R.color.bottom_menu_bg);
            view.setAccentColor(Color.parseColor("#16c066"));
            view.setInactiveColor(Color.parseColor("#858992"));

            bottomNavigationItems.add(new AHBottomNavigationItem("", R.drawable.navi_menu_1_selector));
            bottomNavigationItems.add(new AHBottomNavigationItem("", R.drawable.navi_menu_2_selector));
            bottomNavigationItems.add(new AHBottomNavigationItem("", R.drawable.navi_menu_3_selector));
            bottomNavigationItems.add(new AHBottomNavigationItem("", R.drawable.navi_menu_4_selector));
            bottomNavigationItems.add(new AHBottomNavigationItem("", R.drawable.navi_menu_5_selector));

            view.addItems(bottomNavigationItems);

        }

    }

    private void setupBottonNavigation() {
        // The bar starts disabled, and the pager gets a limit of 5 so all five pages stay alive
        // and keep their state when switched.
        mBinding.contentMain.bottomNavigation.setEnabled(false);
        mBinding.contentMain.viewPager.setOffscreenPageLimit(5);
        AHBottomNavigation bottomNavigation = mBinding.contentMain.bottomNavigation;
        AHBottomNavigationViewPager viewPager = mBinding.contentMain.viewPager;

        // The adapter is built with both listeners, so the fragments can call back into this
        // activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), mOnFragmentListener, mProfileListner );
                viewPager.setAdapter(mAdapter);
            }
        });
        drawBottomNavigation(bottomNavigation);
        // Swiping is off, so the pager moves only through the bar or setBottomMenuPosition.
        viewPager.setPagingEnabled(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, from either a tap or code, records the position, moves the
                // bar to match and refreshes the new page.
                mViewPagerPosition = position;
                bottomNavigation.setCurrentItem(position, true);
                refreshFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Opens page 1 without animation before the tab listener is attached.
        viewPager.setCurrentItem(mViewPagerPosition, false);
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setForceTint(false);

        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Tapping the tab the bar already shows returns false and leaves the pager where
                // it is.
                if (bottomNavigation.getCurrentItem() == position) {
                    return false;
                }

                mBinding.contentMain.viewPager.setCurrentItem(position, false);

                // Asks the options menu to be rebuilt for the new page.
                MainActivity.this.invalidateOptionsMenu();
                return true;
            }
        });
    }


    @Override
    public ArrayList<ContactModel> getContactList() {
        Uri contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String CONTACT_PROJECTION[] = { ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};

        Cursor pCur = mContentResolver.query(contactUri, CONTACT_PROJECTION, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC");

        ArrayList<ContactModel> contactModels = new ArrayList<>();
        // A null cursor gives an empty list.
        if (pCur == null) return contactModels;


        if (pCur.moveToFirst()) {
            do {
                String number = pCur.getString(0);
                String name = pCur.getString(1);

                // Rows missing either a number or a name are skipped; a contact with two numbers
                // produces two entries, and duplicates are kept.
                if (TextUtils.isEmpty(number) || TextUtils.isEmpty(name))
                    continue;

                // Only dashes are removed, so "12-34-56" becomes "123456"; spaces and other
                // characters stay.
                number = number.replaceAll("-", "");
                ContactModel model = new ContactModel(name, number);
                contactModels.add(model);

            } while (pCur.moveToNext());
        }

        pCur.close();
        return contactModels;
    }

    public void setBottomMenuPosition(int _position) {
        // Moves without animation; onPageSelected then updates the bar and refreshes the page.
        mBinding.contentMain.viewPager.setCurrentItem(_position, false);
    }

    public OnFragmentEventListener getOnFragmentEventListner() {
        return mOnFragmentListener;
    }


    /**
     * Callbacks the fragments use to reach the activity; most open another screen or dialog, or
     * forward to a request method.
     */
    private OnFragmentEventListener mOnFragmentListener = new OnFragmentEventListener() {

        @Override
        public void reqBuyCoupon() {
            // Coupon purchase only shows a fixed notice.
            showMessageAlert("현재 서비스 개선중입니다.\n본 서비스를 이용하시려면 1:1문의에 연락처를 남겨주시면 상담 전화 드리겠습니다.\n\n0000-0000");
        }

        @Override
        public void logout() {

            showMessageAlert(getResources().getString(R.string.logout_message),
                    getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel),
                    new PopupListenerFactory.SimplePopupListener() {
                        @Override
                        public void onClick(DialogInterface _dialog, int _which) {
                            // Button index 0 is the confirm button; any other index does nothing.
                            if (_which == 0) {
                                logoutRequest();
                            }
                        }
                    });
        }

        @Override
        public void withDrawal() {
            showMessageAlert(getResources().getString(R.string.width_drawal_message),
                    getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel),
                    new PopupListenerFactory.SimplePopupListener() {
                        @Override
                        public void onClick(DialogInterface _dialog, int _which) {
                            if (_which == 0) {
                                // Withdrawal needs a second step: the auth popup must be confirmed
                                // before the secession request is sent.
                                showAuthPopup();
                            }
                        }
                    });
        }

        @Override
        public void changeReceiveMessageFlag(String _flag) {
            setMessageFlagRequest(_flag);
        }

        @Override
        public void moveBottomMenu(int _bottomMenuPos, int _subPos) {
            // Page 3 is switched to directly. Any other index is cast to FriendPagerFragment,
            // whose sub page is set first; for example (0, 2) selects sub page 2 of the friends
            // page and then shows page 0.
            if(_bottomMenuPos == 3){
                setBottomMenuPosition(_bottomMenuPos);
            }
            else{
                FriendPagerFragment subFragment = (FriendPagerFragment)mAdapter.getItem(_bottomMenuPos);
                subFragment.movePagePos(_subPos);
                setBottomMenuPosition(_bottomMenuPos);
            }

        }

        @Override
        public void moveBottomMenu(int _bottomMenuPos) {
            setBottomMenuPosition(_bottomMenuPos);
        }

        @Override
        public void showProfile(FriendListModel _model) {
            // Opens the bottom profile popup in its normal mode; its buttons come back through
            // mProfileListner.
            showProfilePopup(BottomProfilePopup.ViewType.NORMAl, _model, mProfileListner);
        }

        @Override
        public void showProfile(FriendListModel _model, FriendProfileActivity.FriendType _type) {
            FriendProfileActivity.startActivity(MainActivity.this, _model, _type);
        }

        @Override
        public void selectLanguage() {
            MyLanguageActivity.startActivity(MainActivity.this, MyLanguageActivity.TYPE_MY_LANGUAGE);
        }

        @Override
        public void makeChatting() {
            // Applies the current theme before the overlay is shown; back closes it.
            mBinding.layoutCreateChat.updateTheme();
            mBinding.layoutCreateChat.setVisibility(View.VISIBLE);
        }

        @Override
        public void searchChat() {
            FriendSearchActivity.startActivity(MainActivity.this);
        }

        @Override
        public void addFriend(final FriendListModel _model) {
            addFriendRequest(_model.getUser_xid(), WelviRelApp.getUserNameByPhoneNum(_model.getUser_name(),_model.getUser_hp()));

        }

        @Override
        public void showMyProfile() {
            UserInfoBaseModel model = WelviRelApp.getUserInfoModel();
            // Same popup as above in the ME mode, filled with the cached user's own info.
            showMyProfilePopup(BottomProfilePopup.ViewType.ME, model, mProfileListner);
        }

        @Override
        public void onRefresh() {
            userInfoRequest();
        }

        @Override
        public void onFaq() {
            FAQActivity.startActivity(MainActivity.this);
        }

        @Override
        public void onQna() {
            QnAActivity.startActivity(MainActivity.this);
        }

        @Override
        public void onRecommendManager() {
            RecommendActivity.startActivity(MainActivity.this);
        }

        @Override
        public void onPolicy() {
            TermsActivity.startActivity(MainActivity.this);
        }

        @Override
        public void onChangeTheme() {
            // Reapplies the theme, then redraws the bottom bar, whose colors and icons depend on
            // the theme.
            updateTheme();
            drawBottomNavigation(mBinding.contentMain.bottomNavigation);
        }

        @Override
        public void onEvent() {
            EventActivity.startActivity(MainActivity.this);
        }

        @Override
        public void onUpdate() {
            UpdateActivity.startActivity(MainActivity.this);
        }

        @Override
        public void onUpdateFriendList() {
            // Refetches the friend list; the success callback stores it and redraws the friends
            // page.
            mRefreshListFriendApi.execute("friend");
        }

        @Override
        public void onSendSMS(String _nickName, final String _phoneNum) {
            // Invites can be sent only when the user's own phone number is set and confirmed with
            // "Y"; otherwise a warning is shown.
            String phoneNum = WelviRelApp.getUserInfoModel().getUser_hp();
            String confirmYN = WelviRelApp.getUserInfoModel().getUser_hp_confirm();
            if (!phoneNum.equals("") && confirmYN.equals("Y")) {

                String sendInfoMessage = String.format(getResources().getString(R.string.popup_send_invite_message), _nickName);
                showMessageAlert(sendInfoMessage, getResources().getString(R.string.common_ok),
                        getResources().getString(R.string.common_cancel),
                        new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface _dialog, int _which) {
                                if (_which == 0) { // 확인
                                    String userName = WelviRelApp.getUserInfoModel().getUser_name();
                                    String phone = _phoneNum;
                                    String userId = WelviRelApp.getUserInfoModel().getUser_login_id();
                                    // The invite text is formatted with the user's name and login
                                    // id, then handed to the SMS app by sendSMS.
                                    String sendMessage = String.format(getResources().getString(R.string.invite_sms_msg),
                                            userName, userId);
                                    sendSMS(getApplicationContext(), phone, sendMessage);
                                }
                            }
                        });
            } else {
                showMessageAlert(getString(R.string.phone_auth_need_warning));
            }
        }

        @Override
        public void onUpdateBottomMenuNotification(int menuCount, int selectedMenu, int currentMenu) {
           // Negative counts are clamped, so -3 is shown as "0" on the badge of the selectedMenu
           // tab.
           int _menuCount = menuCount;
            if (menuCount < 0) _menuCount = 0;
            mBinding.contentMain.bottomNavigation.setNotification(Integer.toString(_menuCount) , selectedMenu);
            // Any current menu above 0 also broadcasts a chat tab change.
            if(currentMenu > 0) {
                sendBroadcast(new Intent("kr.co.welvirel.chat_tab_change_message"));
            }
        }

        @Override
        public void onShowMessagePopupByLimitCheck() {
            String title = "한도조회는 다음번 업데이트부터 지원합니다.";
            String message = "조회되는 데이터는 샘플입니다.";
            // The warning popup has one button; only index 0 opens the limit check screen.
            showMessageWithWarningAlert(title, message, "닫기", new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface _dialog, int _which) {
                    if (_which == 0) {
                        LimitCheckActivity.startActivity(MainActivity.this);
                    }
                }
            });
        }

        @Override
        public void onShowMessagePopupBySaveHistory() {
            String title = "적립이력은 다음번 업데이트부터 지원합니다.";
            String message = "조회되는 데이터는 샘플입니다.";
            // Same flow as above, opening the save history screen.
            showMessageWithWarningAlert(title, message, "닫기", new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface _dialog, int _which) {
                    if (_which == 0) {
                        SaveHistoryActivity.startActivity(MainActivity.this);
                    }
                }
            });
        }

        @Override
        public void showMessagePopup(String _message) {
            showMessageAlert(_message);
        }

        @Override
        public void showMiddleMediaPopup() {
            // Makes the profile selection layout visible.
            mBinding.layoutProfileSel.setVisibility(View.VISIBLE);
        }

        @Override
        public void editProfile() {
        }

        @Override
        public void makeChattingToMe() {
        }
    };


    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the context passed in is the application context.
     * If no app can handle the sms: URI, an alert tells the user.
     */
    public void sendSMS(Context c, String number, String mess) {
        try {
            // Uses the sms: scheme with the number, and puts the text in the "sms_body" extra that
            // messaging apps read.
            Uri uri = Uri.parse("sms:" + number);
            Intent it = new Intent(Intent.ACTION_SENDTO, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.putExtra("sms_body", mess);
            c.startActivity(it);
        } catch (Exception ie) {
            ie.printStackTrace();
            showMessageAlert(getString(R.string.sms_app_missing));
        }
    }

    private void refreshFragment() {
        // Only pages 0, 3 and 4 do anything: page 0 refetches the friend list, pages 3 and 4
        // change their banner ads. Pages 1 and 2 and any other value leave the views unchanged.
        if (mViewPagerPosition == 0) {
            mRefreshListFriendApi.execute("friend");
        }
        else if (mViewPagerPosition == 1 || mViewPagerPosition == 2) {
        }
        else if (mViewPagerPosition == 3) {
            ShoppingFragment shoppinfFragment = (ShoppingFragment)mAdapter.getItem(mViewPagerPosition);
            shoppinfFragment.changeBannerAds();
        }
        else if (mViewPagerPosition == 4) {
            MyMineFragment mineFragment = (MyMineFragment)mAdapter.getItem(mViewPagerPosition);
            mineFragment.changeBannerAds();
        }
    }

    public OnProfileListener getOnProfileListner() {
        return mProfileListner;
    }

    private void showAuthPopup() {
        // The popup gets the "secession" SMS type; confirming it passes the entered code to
        // secessionUserRequest.
        SimpleAuthPopup authPopup = new SimpleAuthPopup();
        authPopup.setSmsType("secession");
        authPopup.setEventListener(new SimpleAuthPopup.OnEventListener() {
            @Override
            public void onConfirm(String _authStr) {
                secessionUserRequest(_authStr);
            }
        });

        authPopup.show(getSupportFragmentManager(), "popup_auth");
    }

    private long getDateDiff(String _date1, String _date2) {
        // A null or empty first date returns -1, the same value as a date one day earlier, which
        // is why initView checks for "" itself.
        if (_date1 == null || _date1.length() == 0) {
            return -1;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date1 = sdf.parse(_date1);
                Date date2 = sdf.parse(_date2);
                // Whole days between the two dates, first minus second, truncated toward zero. A
                // stored date 10 days before today gives -10 days of milliseconds divided by
                // 86400000, which is -10.
                return (date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A parse failure is logged and also returns -1.
            return -1;
        }
    }

}
