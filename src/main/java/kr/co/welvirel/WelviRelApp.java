/*
 * Boots app-wide services and keeps a static in-memory cache that the rest of the app shares.
 * onCreate stores the context, initialises Preferences and the friend, thread and chat managers,
 * and registers lifecycle callbacks. It also normalises the system language, starts the Kakao SDK
 * and seeds preference defaults. Static setters fill the friend, contact, nickname and chat-thread
 * collections. Getters return either those live collections or filtered copies without the thread
 * Preferences reports as the open chat room. onTrimMemory and a screen-off receiver toggle a
 * background flag, and comparators and helpers cover sorting, day differences and display-name
 * lookup.
 */
package kr.co.welvirel;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.igaworks.IgawCommon;
import com.kakao.auth.ApprovalType;
import com.kakao.auth.AuthType;
import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.ISessionConfig;
import com.kakao.auth.KakaoAdapter;
import com.kakao.auth.KakaoSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kr.co.welvirel.api.model.AdListModel;
import kr.co.welvirel.api.model.ContactModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.database.ChatManager;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.locker.view.AppLocker;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.service.BackgroundService;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

public class WelviRelApp extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Assigned first in onCreate. Every static helper that needs a Context, including the Kakao
     * adapter, reads it from here, so they only work after the application has been created.
     */
    private static Context mApplicationContext;

    private static Activity mCurrentActivity;
    /**
     * Declared volatile so a model set on one thread is seen by readers on others.
     * getUserNameByPhoneNum dereferences it for any non-empty phone number, so it must be set
     * before that call.
     */
    private static volatile UserInfoBaseModel mUserInfoModel;
    private static Context mMainContext;
    /**
     * Becomes true in onTrimMemory when the UI is hidden, and false again when the screen turns
     * off.
     */
    private boolean isBackground = false;
    private static ArrayList<ThreadData> mChatList = new ArrayList<>();
    /**
     * Thread caches keyed by thread key. The direct, total and group maps are filled by
     * setChatList, the market map by setChatMarketList and the all map by setChatAllList.
     */
    private static HashMap<String, ThreadData> mChatDirectMap = new HashMap<>();
    private static HashMap<String, ThreadData> mChatTotalMap = new HashMap<>();
    private static HashMap<String, ThreadData> mChatGroupMap = new HashMap<>();
    private static HashMap<String, ThreadData> mChatMarketMap = new HashMap<>();
    private static HashMap<String, ThreadData> mChatAllMap = new HashMap<>();

    private static ArrayList<FriendListModel> mRecommendList = new ArrayList<>();
    private static ArrayList<FriendListModel> mFriendList = new ArrayList<>();
    /**
     * Maps a friend's phone number to that friend's name. It is rebuilt on every setFriendList
     * call.
     */
    private static HashMap<String, String> mFriendListMap = new HashMap<>();
    /**
     * Holds activities registered through addActivity so that clearActivity can finish them
     * together.
     */
    private static ArrayList<Activity> mStack = new ArrayList<>();

    /**
     * Maps a phone number to a contact name, filled from the device contacts by
     * initializeContactMap and one entry at a time by setContactUserName.
     */
    private static HashMap<String, String> mContactMap = new HashMap<>();
    /**
     * Maps a phone number to a friend nickname taken from FriendManager. It is loaded lazily by
     * getUserNameByPhoneNum or on demand by reloadNicknameMap.
     */
    private static HashMap<String, String> nickNameMap = new HashMap<>();

    public static ArrayList<MessageData> mReverseDataList = new ArrayList<>();
    public static ArrayList<MessageData> mImgDataList = new ArrayList<>();
    public static HashMap<String, Integer> mImgDataMap = new HashMap<>();
    private static ArrayList<ContactModel> mContactList = new ArrayList<>();
    /**
     * Text size dimension resources ordered from smallest to largest. A caller picks a size by
     * index, e.g. index 3 selects R.dimen.textSize_14pt and index 8 the largest.
     */
    private static int[] mFontArr = new int[]{R.dimen.textSize_10pt, R.dimen.textSize_12pt, R.dimen.textSize_13pt, R.dimen.textSize_14pt, R.dimen.textSize_15pt, R.dimen.textSize_17pt, R.dimen.textSize_19pt, R.dimen.textSize_22pt, R.dimen.textSize_25pt};
    private static String[] mMallArr = new String[]{"dolz9", "pet3", "next"};


    public static String NOTICE_UPDATE_YN = "";
    public static String NOITICE_YN = "";
    public static String NOITICE_TITLE = "";
    public static String NOITICE_CONTENTS = "";

    /**
     * When true, onTrimMemory skips all of its background handling.
     */
    public static boolean mIsOutOfApp = false;

    /**
     * Supplies the Kakao SDK with its session settings and application context. onCreate passes a
     * new instance to KakaoSDK.init.
     */
    private static class KakaoSDKAdapter extends KakaoAdapter {

        @Override
        public ISessionConfig getSessionConfig() {
            // The session allows every Kakao login type, uses no webview timer, has secure mode
            // off, uses individual approval and saves form data.
            return new ISessionConfig() {
                @Override
                public AuthType[] getAuthTypes() {
                    return new AuthType[]{AuthType.KAKAO_LOGIN_ALL};
                }

                @Override
                public boolean isUsingWebviewTimer() {
                    return false;
                }

                @Override
                public boolean isSecureMode() {
                    return false;
                }

                @Override
                public ApprovalType getApprovalType() {
                    return ApprovalType.INDIVIDUAL;
                }

                @Override
                public boolean isSaveFormData() {
                    return true;
                }
            };
        }

        @Override
        public IApplicationConfig getApplicationConfig() {
            return new IApplicationConfig() {
                @Override
                public Context getApplicationContext() {
                    // Returns the static context, so it only yields a value once onCreate has
                    // assigned it; onCreate does so before KakaoSDK.init.
                    return WelviRelApp.getAppContext();
                }
            };
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first, because getAppContext and the Kakao adapter read this field.
        mApplicationContext = this;

        // Every later step of onCreate reads or writes Preferences, so it is initialised before
        // any of them.
        Preferences.init(this);

        FriendManager.init(this);
        MessageThreadManager.init(this);
        ChatManager.init(this);

        IgawCommon.autoSessionTracking(this);

        // A screen-off broadcast clears the background flag that onTrimMemory sets.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isBackground)
                    isBackground = false;
            }
        };
        registerReceiver(receiver, filter);

        Log.e("@@@TAG", "reg : " + Preferences.getPushToken());

        registerActivityLifecycleCallbacks(this);

        //첫 사용자에 대하여 채팅방 배경화면 설정.[F9F9F9]
        String chatBackgroundType = Preferences.getChatBackgroundType();
        // These defaults apply only while no background type is stored yet. The colour is stored
        // as a hex string without a leading '#'.
        if (chatBackgroundType == null || chatBackgroundType.equals("")) {
            Preferences.setChatBackgroundType("color");
            Preferences.setChatBackgroundColor("F9F9F9");
        }

        String language;
        // From API 24 the first entry of the system locale list is used; older versions read the
        // single locale field. Both paths yield a lower-cased language code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android 7.0 Nougat API 24
            language = this.getCurrentLocale().getLanguage().toLowerCase();
        } else {
            language = getCurrentLocale2().toString().toLowerCase();
        }

        // Java reports Chinese as "zh", which becomes "zh-CN". It reports Indonesian with the
        // legacy code "in", which is turned into "id" below.
        if (language != null && language.equals("zh")) {
            language = "zh-CN";
        }

        if (language != null && language.equals("in")) {
            language = "id";
        }

        // Any code outside the eight supported ones falls back to "en". For example, a French
        // device yields "fr" and is stored as "en", while "in" was already changed to "id" and is
        // kept.
        if (!language.equals("ko") && !language.equals("en") && !language.equals("zh-CN") && !language.equals("ja") &&
                !language.equals("vi") && !language.equals("id") && !language.equals("th") && !language.equals("ms")) {
            language = "en";
        }

        Preferences.setLanguage(language);

        Log.e("@@@TAG", "system language : " + language);

        //-------------------- 카톡 SDK 초기화 및 설정 --------------------//
        KakaoSDK.init(new KakaoSDKAdapter());

        // These defaults only fill empty values, so choices saved earlier survive restarts. The
        // chat language follows the normalised system language, while the translation and camera
        // codes get fixed defaults.
        if (Preferences.getMyChatLanguage().equals("")) {
            Preferences.setMyChatLanguage(language);
        }

        if (Preferences.getChatTranslationLanguageCode().equals("")) {
            Preferences.setChatTranslationLanguageCode("en");
        }

        if (Preferences.getCameraSourceCode().equals("")) {
            Preferences.setCameraSourceCode("ko");
        }

        if (Preferences.getCameraTargetCode().equals("")) {
            Preferences.setCameraTargetCode("en");
        }
    }

    /**
     * Each lifecycle callback forwards to WelviRel.pageListener when one is set, then logs the
     * activity class.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (WelviRel.pageListener != null) {
            WelviRel.pageListener.onActivityCreated(activity);
        }
        Log.e("WelviRelApp", "onActivityCreated " + activity.getClass().getName());

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (WelviRel.pageListener != null) {
            WelviRel.pageListener.onActivityStarted(activity);
        }
        Log.d("WelviRelApp", "onActivityStarted " + activity.getClass().getName());
    }

    @Override
    public void onActivityResumed(Activity activity) {

        if (WelviRel.pageListener != null) {
            WelviRel.pageListener.onActivityResumed(activity);
        }
        Log.d("WelviRelApp", "onActivityResumed " + activity.getClass().getName());
    }

    @Override
    public void onActivityPaused(Activity activity) {

        if (WelviRel.pageListener != null) {
            WelviRel.pageListener.onActivityPaused(activity);
        }
        Log.d("WelviRelApp", "onActivityPaused " + activity.getClass().getName());

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (WelviRel.pageListener != null) {
            WelviRel.pageListener.onActivityStopped(activity);
        }
        activity.getClass().getCanonicalName();
        Log.d("WelviRelApp", "onActivityStopped " + activity.getClass().getName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (WelviRel.pageListener != null) {
            WelviRel.pageListener.onActivitySaveInstanceState(activity);
        }
        String activityName = activity.getClass().getName();
        // Shadows the static field with the activity that setCurrentActivity last stored, which
        // need not be the one being saved. That value must be non-null, because its class name is
        // read.
        Activity mCurrentActivity = getCurrentActivity();
        if (mCurrentActivity.getClass().getName().toLowerCase().contains("mainactivity")) {
            Intent intent = new Intent("kr.co.welvirel.lock_screen_pause");
            intent.putExtra("visible", true);
        }
        Log.d("WelviRelApp", "onActivitySaveInstanceState " + activityName);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (WelviRel.pageListener != null) {
            WelviRel.pageListener.onActivityDestroyed(activity);
        }
        Log.d("WelviRelApp", "onActivityDestroyed " + activity.getClass().getName());
    }

    public static void initializeContactMap() {
        // Both caches are emptied first. If reading contacts throws, they stay empty, or only the
        // map is filled when just the list read fails; the error is only printed.
        mContactMap.clear();
        mContactList.clear();
        try {
            mContactMap = CommonUtils.getContactMap(mApplicationContext);
            mContactList.addAll(CommonUtils.getContactList(mApplicationContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_UI_HIDDEN counts here; the platform sends it when all of the app's UI
        // leaves the screen. It marks the app as backgrounded, clears the locker's ignored
        // activity and broadcasts the enter-background action. Other levels only run the
        // superclass handling.
        if (!mIsOutOfApp) {

            if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                isBackground = true;
                AppLocker.getInstance().clearIgnoredActivity();
                Intent appIntent = new Intent("kr.co.welvirel_app_enter_background_message");
                sendBroadcast(appIntent);
            }
        }
    }


    /**
     * Returns the shared array itself, so any write by a caller changes it for every other caller;
     * the same holds for getMallNameArr.
     */
    public static int[] getFontSizeArr() {
        return mFontArr;
    }

    public static String[] getMallNameArr() {
        return mMallArr;
    }

    /**
     * Returns the live cached list, which initializeContactMap clears and refills in place.
     */
    public static ArrayList<ContactModel> getContactList() {
        return mContactList;

    }

    public static Context getAppContext() {
        return mApplicationContext;
    }

    public static void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public static void addActivity(Activity activity) {
        mStack.add(activity);
    }

    /**
     * Calls finish on every activity added through addActivity; the list itself is left unchanged.
     */
    public static void clearActivity() {
        for (int i = 0; i < mStack.size(); i++) {
            mStack.get(i).finish();
        }
    }


    //-------------------- 사용자 정보 --------------------//
    public static void setUserInfoModel(UserInfoBaseModel userInfoModel) {
        mUserInfoModel = new UserInfoBaseModel();
        // Stores the caller's object itself, so later changes to it are visible through
        // getUserInfoModel.
        mUserInfoModel = userInfoModel;
    }

    public static UserInfoBaseModel getUserInfoModel() {
        return mUserInfoModel;
    }

    /**
     * Copies the given list and rebuilds the phone-to-name map. When two friends share a phone
     * number, the first one in the list keeps its name in the map.
     */
    public static void setFriendList(ArrayList<FriendListModel> friendList) {
        mFriendList.clear();
        mFriendListMap.clear();
        mFriendList.addAll(friendList);

        for (FriendListModel data : mFriendList) {
            if (!mFriendListMap.containsKey(data.getUser_hp())) {
                mFriendListMap.put(data.getUser_hp(), data.getUser_name());
            }
        }
    }

    /**
     * Rebuilds the market map from scratch. If two threads share a key, the later one in the list
     * replaces the earlier one.
     */
    public static void setChatMarketList(ArrayList<ThreadData> chatList) {
        mChatMarketMap.clear();
        for (ThreadData data : chatList) {
            mChatMarketMap.put(data.getThreadKey(), data);
        }
    }

    public static HashMap<String, ThreadData> getChatMarketMap() {
        return mChatMarketMap;
    }

    /**
     * The list is replaced, but the three maps are not cleared: a known key keeps its old
     * ThreadData and only new keys are added. Market-type threads never enter the total map.
     * getIsDirect decides between direct ("Y" in any case) and group, and it must be non-null.
     */
    public static void setChatList(ArrayList<ThreadData> chatList) {
        mChatList.clear();
        mChatList.addAll(chatList);
        for (ThreadData data : mChatList) {

            if (!mChatTotalMap.containsKey(data.getThreadKey())) {
                if (data.getThreadType() != WelviRel.CHAT_MARKET_THREAD_TYPE)
                    mChatTotalMap.put(data.getThreadKey(), data);
            }

            if (data.getIsDirect().toUpperCase().equals("Y")) {
                if (!mChatDirectMap.containsKey(data.getThreadKey())) {
                    mChatDirectMap.put(data.getThreadKey(), data);
                }
            } else {
                if (!mChatGroupMap.containsKey(data.getThreadKey())) {
                    mChatGroupMap.put(data.getThreadKey(), data);
                }
            }
        }
    }

    /**
     * Merges rather than replaces. A new key is inserted, while for a known key the stored object
     * is kept and only its thread type is copied from the incoming one.
     */
    public static void setChatAllList(List<ThreadData> allList) {

        for (ThreadData data : allList

        ) {
            if (!mChatAllMap.containsKey(data.getThreadKey())) {
                mChatAllMap.put(data.getThreadKey(), data);
            } else {
                mChatAllMap.get(data.getThreadKey()).setThreadType(data.getThreadType());
            }
        }


    }

    public static HashMap<String, String> getFriendListMap() {
        return mFriendListMap;
    }

    public static ArrayList<FriendListModel> getFriendList() {
        return mFriendList;
    }

    public static HashMap<String, ThreadData> getChatDirectMap() {
        return mChatDirectMap;
    }

    /**
     * Returns the raw total map, unlike getChatTotalMap, which builds a filtered copy.
     */
    public static HashMap<String, ThreadData> getChatTotalListMap() {
        return mChatTotalMap;
    }

    public static HashMap<String, ThreadData> getChatGroupMap() {
        return mChatGroupMap;
    }

    public static HashMap<String, ThreadData> getChatAllMap() {
        return mChatAllMap;
    }

    /**
     * Builds a new list from the direct map, leaving out the thread whose key matches the open
     * chat room in Preferences. That key must be non-null, since equals is called on it. The order
     * follows HashMap iteration, so callers must sort if they need an order.
     */
    public static ArrayList<ThreadData> getChatDirectList() {
        Collection<ThreadData> values = mChatDirectMap.values();
        String myChattingRoomKey = Preferences.getMyChattingThreadKey();

        ArrayList<ThreadData> sendList = new ArrayList<>();

        for (ThreadData data : values) {
            if (!myChattingRoomKey.equals(data.getThreadKey())) {
                sendList.add(data);
            }
        }

        return sendList;
    }

    /**
     * Keeps threads that are not the open room, not market type and below CHAT_CHIEF_THREAD_TYPE.
     * A thread whose type equals that constant goes to getChatChiefList instead, so the two lists
     * split the non-market threads with no overlap.
     */
    public static ArrayList<ThreadData> getChatTotalList() {
        Collection<ThreadData> values = mChatTotalMap.values();
        String myChattingRoomKey = Preferences.getMyChattingThreadKey();
        ArrayList<ThreadData> list = new ArrayList<>();
        for (ThreadData data : values) {
            if (!myChattingRoomKey.equals(data.getThreadKey())) {
                if (data.getThreadType() != WelviRel.CHAT_MARKET_THREAD_TYPE &&
                        data.getThreadType() < WelviRel.CHAT_CHIEF_THREAD_TYPE) {
                    list.add(data);
                }
            }
        }

        return list;
    }

    /**
     * Applies the same filter as getChatTotalList, returned as a new map keyed by thread key.
     */
    public static HashMap<String, ThreadData> getChatTotalMap() {
        Collection<ThreadData> values = mChatTotalMap.values();
        String myChattingRoomKey = Preferences.getMyChattingThreadKey();
        HashMap<String, ThreadData> map = new HashMap<>();
        for (ThreadData data : values) {
            if (!myChattingRoomKey.equals(data.getThreadKey())) {
                if (data.getThreadType() != WelviRel.CHAT_MARKET_THREAD_TYPE &&
                        data.getThreadType() < WelviRel.CHAT_CHIEF_THREAD_TYPE) {
                    map.put(data.getThreadKey(), data);
                }
            }
        }

        return map;
    }

    /**
     * Put Chief list
     */
    public static ArrayList<ThreadData> getChatChiefList() {
        Collection<ThreadData> values = mChatTotalMap.values();
        String myChattingRoomKey = Preferences.getMyChattingThreadKey();
        ArrayList<ThreadData> list = new ArrayList<>();
        for (ThreadData data : values) {
            // The complement of getChatTotalList: non-market threads with a type at or above
            // CHAT_CHIEF_THREAD_TYPE, again without the open room.
            if (!myChattingRoomKey.equals(data.getThreadKey())) {
                if (data.getThreadType() != WelviRel.CHAT_MARKET_THREAD_TYPE &&
                        data.getThreadType() >= WelviRel.CHAT_CHIEF_THREAD_TYPE) {
                    list.add(data);
                }
            }
        }

        return list;
    }

    /*
    For Chief mode
     */
    public static HashMap<String, ThreadData> getChiefChatTotalMap() {
        // The map form of getChatChiefList, using the same filter.
        Collection<ThreadData> values = mChatTotalMap.values();
        String myChattingRoomKey = Preferences.getMyChattingThreadKey();
        HashMap<String, ThreadData> map = new HashMap<>();
        for (ThreadData data : values) {
            if (!myChattingRoomKey.equals(data.getThreadKey())) {
                if (data.getThreadType() != WelviRel.CHAT_MARKET_THREAD_TYPE &&
                        data.getThreadType() >= WelviRel.CHAT_CHIEF_THREAD_TYPE) {
                    map.put(data.getThreadKey(), data);
                }
            }
        }

        return map;
    }

    public static ArrayList<ThreadData> getChatMarketList() {
        Collection<ThreadData> values = mChatMarketMap.values();
        String myChattingRoomKey = Preferences.getMyChattingThreadKey();

        ArrayList<ThreadData> sendList = new ArrayList<>();

        for (ThreadData data : values) {
            // Drops the open chat room, just as the direct and total getters do.
            if (!myChattingRoomKey.equals(data.getThreadKey())) {
                sendList.add(data);
            }
        }

        return sendList;
    }

    public static ArrayList<ThreadData> getChatGroupList() {
        // Unlike the other list getters, this copy keeps the open chat room.
        return new ArrayList<>(mChatGroupMap.values());
    }

    //-------------------- 추천 친구 리스트 --------------------//
    public static void setRecommendList(ArrayList<FriendListModel> recommendList) {
        mRecommendList.clear();
        mRecommendList.addAll(recommendList);
    }

    public static ArrayList<FriendListModel> getRecommendList() {
        return mRecommendList;
    }

    public static void setMainContext(Context context) {
        mMainContext = context;
    }

    public static Context getmMainContext() {
        return mMainContext;
    }


    /**
     * Returns only the language part of the system's primary locale; onCreate uses it below API
     * 24.
     */
    public String getCurrentLocale2() {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /**
     * 시스템 설정의 첫 번째 로캘
     */
    public Locale getCurrentLocale() {
        getResources();
        // Reads system-wide resources rather than the app's own, so an app-level locale override
        // does not change the result.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    public static void saveLoginInfoClear(){
        // Resets the stored login type, nation code, authorization and password to empty strings.
        Preferences.setLoginType("");
        Preferences.setNationCode("");
        Preferences.setLoginType("");
        Preferences.setAuthorization("");
        Preferences.setUserPassword("");
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, never on production
        // devices.
        super.onTerminate();
        FriendManager.getInstance().release();
        MessageThreadManager.getInstance().release();
    }


    public static void reloadNicknameMap() {
        if (nickNameMap != null) {
            nickNameMap.clear();
        }

        // Replaces the cache with a fresh map from FriendManager, so later lookups see current
        // nicknames.
        nickNameMap = FriendManager.getInstance().selectFriendNickNameMap();
    }

    public static int getContactListCount() {
        return mContactMap.size();
    }

    public static String getContactUserName(String phoneNumber) {
        // Returns null for a number not in the cache. The key must match the stored form of the
        // number exactly.
        return mContactMap.get(phoneNumber);
    }

    public static void setContactUserName(String user_hp, String user_name) {
        mContactMap.put(user_hp, user_name);
    }

    public static void startBackgroundService(Context context, int job_flag) {
        Intent backgroundService = new Intent(context, BackgroundService.class);
        // The job flag travels to BackgroundService in the "service_job_flag" extra.
        backgroundService.putExtra("service_job_flag", job_flag);
        context.startService(backgroundService);
    }


    /**
     * This comparator and the name-based ones below use String.compareTo, which is case-sensitive
     * and orders by UTF-16 code unit. A null user name throws a NullPointerException. The Desc
     * variants swap the operands to reverse the order.
     */
    public static Comparator<FriendListModel> cmpAsc = new Comparator<FriendListModel>() {

        @Override
        public int compare(FriendListModel o1, FriendListModel o2) {
            return o1.getUser_name().compareTo(o2.getUser_name());
        }

    };

    public static Comparator<FriendListModel> cmpDesc = new Comparator<FriendListModel>() {

        @Override
        public int compare(FriendListModel o1, FriendListModel o2) {
            return o2.getUser_name().compareTo(o1.getUser_name());
        }

    };

    public static Comparator<ContactModel> contactCmpAsc = new Comparator<ContactModel>() {

        @Override
        public int compare(ContactModel o1, ContactModel o2) {
            return o1.getUser_name().compareTo(o2.getUser_name());
        }

    };

    public static Comparator<ContactModel> contactCmpDesc = new Comparator<ContactModel>() {

        @Override
        public int compare(ContactModel o1, ContactModel o2) {
            return o2.getUser_name().compareTo(o1.getUser_name());

        }

    };

    public static Comparator<AdListModel> adCmpAsc = new Comparator<AdListModel>() {
        @Override
        public int compare(AdListModel o1, AdListModel o2) {
            return o1.getUser_name().compareTo(o2.getUser_name());
        }
    };

    public static Comparator<AdListModel> adCmpDesc = new Comparator<AdListModel>() {
        @Override
        public int compare(AdListModel o1, AdListModel o2) {
            return o2.getUser_name().compareTo(o1.getUser_name());
        }
    };


    public static Comparator<ThreadData> threadDataCmpAsc = new Comparator<ThreadData>() {

        @Override
        public int compare(ThreadData o1, ThreadData o2) {
            // Compares o2 to o1, so the thread whose lastDate is later sorts first (newest first).
            // threadDataCmpDesc below puts the oldest first.
            return Long.compare(o2.getLastDate().getTime(), o1.getLastDate().getTime());
        }
    };

    public static Comparator<ThreadData> threadDataCmpDesc = new Comparator<ThreadData>() {

        @Override
        public int compare(ThreadData o1, ThreadData o2) {
            return Long.compare(o1.getLastDate().getTime(), o2.getLastDate().getTime());
        }
    };

    public  static Comparator<MessageData> cmpMsgDesc = new Comparator<MessageData>() {

        @Override
        public int compare(MessageData o1, MessageData o2) {

            // Orders messages by database index, smallest first. The index is compared as an int.
            return Integer.compare(o1.getDbIndex().intValue(), o2.getDbIndex().intValue());

        }

    };

    public static long calDateBetweenDiff(String startDate, String endDate, SimpleDateFormat yyyyMMdd) {

        long calDateDays = 0;

        try {

            Date d1 = yyyyMMdd.parse(startDate);
            Date d2 = yyyyMMdd.parse(endDate);

            // The difference is truncated to whole days and then made positive. For example, an
            // end 10 days and 5 hours after the start gives -(864000000 + 18000000) ms; dividing
            // by 86400000 gives -10, and the result is 10.
            long diffInMillisec = d1.getTime() - d2.getTime();
            calDateDays = diffInMillisec / (24 * 60 * 60 * 1000);
            calDateDays = Math.abs(calDateDays);

        } catch (ParseException e) {
            e.printStackTrace();
            // Parse failure returns -1, which no valid result can equal, since valid results are
            // never negative.
            return -1;
        }
        return calDateDays;
    }

    public static String getUserNameByPhoneNum(String userName, String phoneNumber) {
        // Resolution order: a null or empty number returns the given name, and the user's own
        // number returns the user's name. Otherwise a non-empty contact name replaces the given
        // name, and a friend nickname, when present, replaces both.
        if(phoneNumber == null || phoneNumber.isEmpty()) {
            return userName;
        }

        if (getUserInfoModel().getUser_hp().equals(phoneNumber)) {
            return getUserInfoModel().getUser_name();

        } else {
            String contactUserName = getContactUserName(phoneNumber);
            if (contactUserName != null && !contactUserName.equals("")) {
                userName = contactUserName;
            }

            // An empty nickname map is treated as not yet loaded and is refilled from
            // FriendManager, so with no nicknames stored the query runs on every call.
            if (nickNameMap.size() == 0) {
                nickNameMap = FriendManager.getInstance().selectFriendNickNameMap();
            }

            if(phoneNumber != null && !phoneNumber.isEmpty()) {
                if (nickNameMap.containsKey(phoneNumber)) {
                    userName = nickNameMap.get(phoneNumber);
                }
            }
        }

        return userName;
    }

}
