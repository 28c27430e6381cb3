/*
 * Keeps the app's settings and session values in one private SharedPreferences file, reached only
 * through static methods once init has stored a Context. Each public getter and setter maps either
 * to a fixed key constant or to a prefix joined with a caller-supplied id, and passes through the
 * private put and get helpers, which all repeat the same null check on the stored Context. Writes
 * go through apply, so a later read in the same process sees the new value at once while the disk
 * write finishes in the background. Before init runs, reads return "", false or 0 and writes are
 * dropped after a log line.
 */
package kr.co.welvirel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All members are static and there is no instance state, so every caller in the process shares the
 * one stored Context and the one preferences file.
 */
public class Preferences {

    private static final String TAG = "Preferences";

    /**
     * File name handed to getSharedPreferences; changing this string opens a new, empty file, and
     * every value saved under the old name stops being read.
     */
    private static final String NAME = "welvirel";
    /**
     * The key strings below are what is written to disk. Renaming a constant is harmless, but
     * editing its string value makes earlier saved values unreachable and the getter falls back to
     * its default.
     */
    private static final String KEY_FONT_SIZE = "key_font_size";

    private static final String KEY_LANGUAGE = "user_language";
    private static final String KEY_AUTHORIZATION = "authorization";
    private static final String KEY_X_LOGIN_TYPE = "x_login_type";
    private static final String KEY_USER_PASSWORD = "key_user_password";

    private static final String KEY_NATION_CODE = "key_nation_code";                            // 국가코드

    private static final String KEY_VOICE_TRANSLATION_TOP = "key_voice_translation_top";        // 음성번역 위쪽 국가코드
    private static final String KEY_VOICE_TRANSLATION_BOTTOM = "key_voice_translation_bottom";  // 음성번역 아래쪽 국가코드

    private static final String KEY_MY_CHAT_LANGUAGE = "key_my_chat_launguage";                 //나와의 채팅 언어

    private static final String KEY_FRIEND_LIST_TYPE = "key_friend_list_type";

    private static final String KEY_CHAT_TIME_ORDER = "key_chat_time_order";

    private static final String KEY_CHAT_LIST_TYPE = "key_chat_list_type";
    //친구 설정 순서
    private static final String KEY_FRIEND_SETTING_ORDER = "key_friend_setting_order";

    //채팅 설정 순서
    private static final String KEY_CHAT_SETTING_ORDER = "key_chat_setting_order";
    //나와의 채팅 설정 순서
    private static final String KEY_MINE_CHAT_SETTING_ORDER = "key_mine_chat_setting_order";

    //그룹 채팅방 설정 순서
    private static final String KEY_CHAT_GROUP_SETTING_ORDER = "key_chat_group_setting_order";

    //친구 선택 순서
    private static final String KEY_FRIEND_SELECT_ORDER = "key_friend_select_order";

    //친구 차단 순서
    private static final String KEY_FRIEND_BLOCK_ORDER = "key_friend_block_order";

    //연락처 설정 순서
    private static final String KEY_CONTACT_SETTING_ORDER = "key_contact_setting_order";

    //테마 타입
    private static final String KEY_THEME_TYPE = "key_theme_type";

    //차단 친구 List 모드
    private static final String KEY_BLOCK_FRIEND_LIST_TYPE = "key_block_friend_list_type";

    //친구 선택 List 모드
    private static final String KEY_SELECT_FRIEND_LIST_TYPE = "key_select_friend_list_type";

    //채팅방 선택 List 모드
    private static final String KEY_SELECT_CHAT_LIST_TYPE = "key_select_chat_list_type";

    //그룹 채팅방 선택 List 모드
    private static final String KEY_SELECT_GROUP_CHAT_LIST_TYPE = "key_select_group_chat_list_type";

    //친구 검색 List 타입
    private static final String KEY_SEARCH_FRIEND_LIST_TYPE = "key_search_friend_list_type";
    /**
     * The stored string does not follow the constant's name, but it differs from
     * KEY_SEARCH_FRIEND_LIST_TYPE, so the friend and chat search flags are kept apart; keep the
     * string as it is so saved values still load.
     */
    private static final String KEY_SEARCH_CHAT_LIST_TYPE = "key_search_friend_chat_type";

    //친구/채팅 통번역 사용
    private static final String KEY_CHAT_TRANSLATION_USE = "key_translation_use";
    //친구/채팅 원본 통번역
    private static final String KEY_CHAT_ORIGIN_TRANSLATION_LANGUAGE_CODE = "key_chat_orgin_trans";
    //친구/채팅 번역
    private static final String KEY_CHAT_TRANSLATION_LANGUAGE_CODE = "key_chat_trans";
    //채팅 배경 색
    private static final String KEY_CHAT_BACKGROUND_COLOR = "key_chat_background_color";
    //채팅 배경 타입
    private static final String KEY_CHAT_BACKGROUND_TYPE = "key_chat_background_type";
    //채팅 배경 이미지
    private static final String KEY_CHAT_BACKGROUND_IMAGE = "key_chat_background_image";

    //카메라 번역 원문
    private static final String KEY_CAMERA_TRANSLATION_SOURCE_CODE = "key_camera_translation_source_code";
    //카메라 번역 번역문
    private static final String KEY_CAMERA_TRANSLATION_TARGET_CODE = "key_camera_translation_target_code";
    //나와의 채팅 방 key
    private static final String KEY_MY_CHATTING_THREAD_KEY = "key_my_chatting_name";

    //보안관련
    //PIN 입력 사용 유무
    private static final String KEY_PIN_SCREEN_LOCK = "key_pin_screen_lock";
    //Shop 바로가기
    private static final String KEY_SHOP_SHORT_CUT = "key_shop_short_Cut";
    //지문 입력 사용 유무
    private static final String KEY_FINGER_SCREEN_LOCK = "key_finger_screen_lock";

    /**
     * The four shop flags are read with an explicit default of false, which gives the same result
     * as the one-argument getBoolean.
     */
    private static final String KEY_SHOP_DOLZ9 = "key_shop_dolz9";
    private static final String KEY_SHOP_PET3 = "key_shop_pet3";
    private static final String KEY_SHOP_NEXT = "key_shop_next";
    private static final String KEY_SHOP_TRV = "key_shop_trv";

    private static final String KEY_PUSH_REGISTRATION_ID = "key_push_registration_id";

    //백업 시간
    private  static final String KEY_BACKUP_SAVE_TIME = "key_backup_save_time";
    private  static final String KEY_BACKUP_RESTORE_TIME = "key_backup_restore_time";

    //자동 통번역 사용
    private  static final String KEY_AUTO_TRANS_ENABLE = "key_auto_trans_enable";

    private  static final String KEY_CHAT_LECTURE_MODE_ENABLE = "key_chat_lecture_mode_enable";
    private  static final String KEY_CHAT_CONTROL_MODE_ENABLE = "key_chat_control_mode_enable";

    //디바이스 ID
    private static final String KEY_MEMBER_DEVICE_ID = "key_member_device_id";

    private static final String KEY_USER_CUSTOM_NUMBER = "key_user_custom_num";

    /**
     * Stays null until init is called; getPreferences checks it on every access, which is how the
     * class detects that init was skipped.
     */
    private static Context mApplicationContext;

    /**
     * Must run before any getter or setter, or reads return fallbacks and writes are lost. A later
     * call replaces the stored Context, but the same file name is still opened, so data already
     * saved stays visible.
     */
    public static void init(Context context) {
        mApplicationContext = context;
    }

    /**
     * Returns null when init has not run, and each helper checks for that null itself. The file is
     * requested again on every access; Android caches the SharedPreferences object per name within
     * a process, so the file is not reparsed each time. MODE_PRIVATE keeps it readable by this app
     * only.
     */
    private static SharedPreferences getPreferences() {
        if (mApplicationContext == null) {
            android.util.Log.e(TAG, "error preferences not init");
            return null;
        }

        return mApplicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call opens its own Editor and applies it on its own, so several puts in a row become
     * separate writes rather than one batch.
     */
    private static void putString(String key, String value) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            android.util.Log.e(TAG, "error Preferences not init putString key : " + key);
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory map right away and writes to disk asynchronously, so it
        // returns no success result; a value written just before the process is killed may not
        // reach disk.
        editor.apply();
    }

    private static void putInteger(String key, int value) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            android.util.Log.e(TAG, "error Preferences not init putString key : " + key + " value : " + value);
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private static void putBoolean(String key, boolean value) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            android.util.Log.e(TAG, "error Preferences not init putString key : " + key + " value : " + value);
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A missing key and an uninitialised class both give 0, so a caller cannot tell a stored 0
     * from an unset value.
     */
    private static int getInteger(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            android.util.Log.e(TAG, "error Preferences not init getString key : " + key);
            return 0;
        }

        return preferences.getInt(key, 0);
    }

    /**
     * A missing key gives "", the same as before init, so callers test with isEmpty rather than
     * null.
     */
    private static String getString(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            android.util.Log.e(TAG, "error Preferences not init getString key : " + key);
            return "";
        }

        return preferences.getString(key, "");
    }

    /**
     * Only after init is defaultValue used for a missing key; before init the result is always "".
     * For example, getFontSize returns "3" when nothing is saved, but "" if init was never called.
     */
    private static String getString(String key, String defaultValue) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            android.util.Log.e(TAG, "error Preferences not init getString key : " + key);
            return "";
        }

        return preferences.getString(key, defaultValue);
    }

    private static boolean getBoolean(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            android.util.Log.e(TAG, "error Preferences not init getString key : " + key);
            return false;
        }

        return preferences.getBoolean(key, false);
    }

    /**
     * Before init this returns false whatever default is passed. For example, getNoticeEnable
     * gives true for an unset key after init, but false before init.
     */
    private static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            android.util.Log.e(TAG, "error Preferences not init getString key : " + key);
            return false;
        }

        return preferences.getBoolean(key, defaultValue);
    }

    public static void setFontSize(String fontSize) {
        putString(KEY_FONT_SIZE, fontSize);
    }

    /**
     * Font size is kept as a string; when nothing has been saved the result is "3".
     */
    public static String getFontSize() {
        return getString(KEY_FONT_SIZE, "3");
    }

    public static void setLanguage(String langauge) {
        putString(KEY_LANGUAGE, langauge);
    }

    /**
     * Both branches give back the stored string unchanged, so the result is the saved language or
     * "" when none is saved.
     */
    public static String getLanguage() {
        String resultString = "";

        String string = getString(KEY_LANGUAGE);

        if(string.isEmpty()) {
            resultString = "";
        } else {
            resultString = string;
        }
        return resultString;
    }

    public static void setAuthorization(String token) {
        putString(KEY_AUTHORIZATION, token);
    }

    public static String getAuthorization() {
        return getString(KEY_AUTHORIZATION);
    }

    public static void setLoginType(String loginType) {
        putString(KEY_X_LOGIN_TYPE, loginType);
    }

    public static String getLoginType() {
        return getString(KEY_X_LOGIN_TYPE);
    }


    public static void setPushToken(String token) {
        putString(KEY_PUSH_REGISTRATION_ID, token );
    }

    public static String getPushToken() {
        return getString(KEY_PUSH_REGISTRATION_ID);
    }

    public static void setDeviceId(String deviceId) {
        putString(KEY_MEMBER_DEVICE_ID, deviceId );
    }

    public static String getDeviceId() {
        return getString(KEY_MEMBER_DEVICE_ID);
    }


    /**
     * Logout writes "" instead of removing the keys; getAuthorization and getLoginType then return
     * "", the same as if nothing had ever been saved. The two puts are applied separately.
     */
    public static void clearLoginInfo() {
        putString(KEY_AUTHORIZATION, "");
        putString(KEY_X_LOGIN_TYPE, "");
    }

    public static void setNationCode(String code) {
        putString(KEY_NATION_CODE, code);
    }

    public static String getNationCode() {
        return getString(KEY_NATION_CODE);
    }

    public static void setUserPassword(String password) {
        putString(KEY_USER_PASSWORD, password);
    }

    public static String getUserPassword() {
        return getString(KEY_USER_PASSWORD);
    }

    public static void setVoiceTopLanguage(String code) {
        putString(KEY_VOICE_TRANSLATION_TOP, code);
    }

    public static String getVoiceTopLanguage() {
        return getString(KEY_VOICE_TRANSLATION_TOP);
    }

    public static void setVoiceBottomLanguage(String code) {
        putString(KEY_VOICE_TRANSLATION_BOTTOM, code);
    }

    public static String getVoiceBottomLanguage() {
        return getString(KEY_VOICE_TRANSLATION_BOTTOM);
    }

    public static void setMyChatLanguage(String code) {
        putString(KEY_MY_CHAT_LANGUAGE, code);
    }

    /**
     * Like every one-argument boolean getter here, this returns false until its setter has stored
     * a value.
     */
    public static boolean getChatListType() {
        return getBoolean(KEY_CHAT_LIST_TYPE);
    }

    public static void setChatListType(boolean bool) {
        putBoolean(KEY_CHAT_LIST_TYPE, bool);
    }


    public static boolean getFriendListType() {
        return getBoolean(KEY_FRIEND_LIST_TYPE);
    }

    public static void setFriendListType(boolean bool) {
        putBoolean(KEY_FRIEND_LIST_TYPE, bool);
    }

    public static boolean getFriendSettingOrder() {
        return getBoolean(KEY_FRIEND_SETTING_ORDER);
    }

    public static void setFriendSettingOrder(boolean bool) {
        putBoolean(KEY_FRIEND_SETTING_ORDER, bool);
    }

    public static boolean getChatSettingOrder() {
        return getBoolean(KEY_CHAT_SETTING_ORDER);
    }

    public static void setChatSettingOrder(boolean bool) {
        putBoolean(KEY_CHAT_SETTING_ORDER, bool);
    }


    public static boolean getMineChatSettingOrder() {
        return getBoolean(KEY_MINE_CHAT_SETTING_ORDER);
    }

    public static void setMineChatSettingOrder(boolean bool) {
        putBoolean(KEY_MINE_CHAT_SETTING_ORDER, bool);
    }

    public static boolean getChatGroupSettingOrder() {
        return getBoolean(KEY_CHAT_GROUP_SETTING_ORDER);
    }

    public static void setChatGroupSettingOrder(boolean bool) {
        putBoolean(KEY_CHAT_GROUP_SETTING_ORDER, bool);
    }

    public static boolean getFriendSelectOrder() {
        return getBoolean(KEY_FRIEND_SELECT_ORDER);
    }

    public static void setFriendSelectOrder(boolean bool) {
        putBoolean(KEY_FRIEND_SELECT_ORDER, bool);
    }

    public static boolean getFriendBlockOrder() {
        return getBoolean(KEY_FRIEND_BLOCK_ORDER);
    }

    public static void setFriendBlockOrder(boolean bool) {
        putBoolean(KEY_FRIEND_BLOCK_ORDER, bool);
    }

    public static boolean getContactSettingOrder() {
        return getBoolean(KEY_CONTACT_SETTING_ORDER);
    }

    public static void setContactSettingOrder(boolean bool) {
        putBoolean(KEY_CONTACT_SETTING_ORDER, bool);
    }

    public static boolean getThemeType() {
        return getBoolean(KEY_THEME_TYPE);
    }

    public static void setThemeType(boolean bool) {
        putBoolean(KEY_THEME_TYPE, bool);
    }

    /**
     * The setter for this flag is setBlockFriendListType, defined further down; both use
     * KEY_BLOCK_FRIEND_LIST_TYPE.
     */
    public static boolean getBlockFriendListType() {
        return getBoolean(KEY_BLOCK_FRIEND_LIST_TYPE);
    }

    public static boolean getSelectFriendListType() {
        return getBoolean(KEY_SELECT_FRIEND_LIST_TYPE);
    }

    public static void setSelectFriendListType(boolean bool) {
        putBoolean(KEY_SELECT_FRIEND_LIST_TYPE, bool);
    }

    public static boolean getSelectChatListType() {
        return getBoolean(KEY_SELECT_CHAT_LIST_TYPE);
    }
    public static void setSelectChatListType(boolean bool) {
        putBoolean(KEY_SELECT_CHAT_LIST_TYPE, bool);
    }

    public static boolean getSelectGroupChatListType() {
        return getBoolean(KEY_SELECT_GROUP_CHAT_LIST_TYPE);
    }
    public static void setSelectGroupChatListType(boolean bool) {
        putBoolean(KEY_SELECT_GROUP_CHAT_LIST_TYPE, bool);
    }

    public static void setBlockFriendListType(boolean bool) {
        putBoolean(KEY_BLOCK_FRIEND_LIST_TYPE, bool);
    }

    public static boolean getSearchChatListType() {
        return getBoolean(KEY_SEARCH_CHAT_LIST_TYPE);
    }

    public static void setSearchChatListType(boolean bool) {
        putBoolean(KEY_SEARCH_CHAT_LIST_TYPE, bool);
    }

    public static boolean getSearchFriendListType() {
        return getBoolean(KEY_SEARCH_FRIEND_LIST_TYPE);
    }

    public static void setSearchFriendListType(boolean bool) {
        putBoolean(KEY_SEARCH_FRIEND_LIST_TYPE, bool);
    }

    public static String getMyChatLanguage() {
        return getString(KEY_MY_CHAT_LANGUAGE);
    }

    /**
     * This flag is stored as the string "Y" or "N" rather than as a boolean, so it must be read
     * with getChatTranslationUse and not with getBoolean on the same key, which would fail on the
     * string type.
     */
    public static void setChatTranslationUse(boolean use) {

        if(use){
            putString(KEY_CHAT_TRANSLATION_USE, "Y");
        } else {
            putString(KEY_CHAT_TRANSLATION_USE, "N");
        }
    }

    /**
     * Treats "not set" as on. An unset key gives "", which yields true; "Y" yields true; "N" or
     * any other non-empty string yields false. Before init getString also returns "", so the
     * result is then true.
     */
    public static boolean getChatTranslationUse() {

        boolean isUse = true;

        String string = getString(KEY_CHAT_TRANSLATION_USE);

        // With the get helpers above an empty string is the usual case, because getString returns
        // "" for a missing key instead of null.
        if (string == null || string.equals("")){
            isUse = true;
        } else if(string.equals("Y")){
            isUse = true;
        }else{
            isUse = false;
        }

        return isUse;
    }

    public static void setChatOriginTranslationLanguageCode(String code) {
        putString(KEY_CHAT_ORIGIN_TRANSLATION_LANGUAGE_CODE, code);
    }

    public static String getChatOriginTranslationLanguageCode() {
        return getString(KEY_CHAT_ORIGIN_TRANSLATION_LANGUAGE_CODE);
    }

    public static void setChatTranslationLanguageCode(String code) {
        putString(KEY_CHAT_TRANSLATION_LANGUAGE_CODE, code);
    }

    public static String getChatTranslationLanguageCode() {
        return getString(KEY_CHAT_TRANSLATION_LANGUAGE_CODE);
    }


    public static void setChatBackgroundColor(String colorCode) {
        putString(KEY_CHAT_BACKGROUND_COLOR, colorCode);
    }

    public static String getChatBackgroundColor() {
        return getString(KEY_CHAT_BACKGROUND_COLOR);
    }

    public static void setChatBackgroundType(String type) {
        putString(KEY_CHAT_BACKGROUND_TYPE, type);
    }

    public static String getChatBackgroundType() {
        return getString(KEY_CHAT_BACKGROUND_TYPE);
    }

    public static void setChatBackgroundImage(String filename) {
        putString(KEY_CHAT_BACKGROUND_IMAGE, filename);
    }

    public static String getChatBackgroundImage() {
        return getString(KEY_CHAT_BACKGROUND_IMAGE);
    }

    public static void setCameraSourceCode(String code) {
        putString(KEY_CAMERA_TRANSLATION_SOURCE_CODE, code);
    }

    public static String getCameraSourceCode() {
        return getString(KEY_CAMERA_TRANSLATION_SOURCE_CODE);
    }

    public static void setCameraTargetCode(String code) {
        putString(KEY_CAMERA_TRANSLATION_TARGET_CODE, code);
    }

    public static String getCameraTargetCode() {
        return getString(KEY_CAMERA_TRANSLATION_TARGET_CODE);
    }

    public static void setMyChattingThreadKey(String key) {
        putString(KEY_MY_CHATTING_THREAD_KEY, key);
    }

    /**
     * PIN 번호 입력 시 스크린락 사용 유무
     */

    public static boolean getPinScreenLock() {
        // Security flags read false until set, so the PIN lock counts as off on a fresh install.
        return getBoolean(KEY_PIN_SCREEN_LOCK);
    }

    public static void setPinScreenLock(boolean bool) {
        putBoolean(KEY_PIN_SCREEN_LOCK, bool);
    }

    /**
     * Shop 바로가기 사용
     */

    public static boolean getShopShortCut() {
        return getBoolean(KEY_SHOP_SHORT_CUT);
    }

    public static void setShopShortCut(boolean bool) {
        putBoolean(KEY_SHOP_SHORT_CUT, bool);
    }

    /**
     * fingerPrint 사용 유무
     */

    public static boolean getFingerScreenLock() {
        return getBoolean(KEY_FINGER_SCREEN_LOCK);
    }

    public static void setFingerScreenLock(boolean bool) {
        putBoolean(KEY_FINGER_SCREEN_LOCK, bool);
    }

    /**
     * Same result as getBoolean(KEY_SHOP_DOLZ9): false when unset or before init.
     */
    public static boolean getShopDolz9() {
        return getBoolean(KEY_SHOP_DOLZ9, false);
    }

    public static void setShopDolz9(boolean bool) {
        putBoolean(KEY_SHOP_DOLZ9, bool);
    }

    public static boolean getShopPet3() {
        return getBoolean(KEY_SHOP_PET3, false);
    }

    public static void setShopPet3(boolean bool) {
        putBoolean(KEY_SHOP_PET3, bool);
    }

    public static boolean getShopNext() {
        return getBoolean(KEY_SHOP_NEXT, false);
    }

    public static void setShopNext(boolean bool) {
        putBoolean(KEY_SHOP_NEXT, bool);
    }

    public static boolean getShopTRV() {
        return getBoolean(KEY_SHOP_TRV, false);
    }

    public static void setShopTRV(boolean bool) {
        putBoolean(KEY_SHOP_TRV, bool);
    }

    /**
     * The time is kept exactly as the caller formats it; the class neither parses nor checks it,
     * and returns "" if nothing has been saved.
     */
    public static String getBackUpSaveTime() {
        return getString(KEY_BACKUP_SAVE_TIME);
    }

    public static void setBackUpSaveTime( String time) {
        putString(KEY_BACKUP_SAVE_TIME, time);
    }

    public static String getBackUpRestoreTime() {
        return getString(KEY_BACKUP_RESTORE_TIME);
    }

    public static void setBackUpRestoreTime(String time) {
        putString(KEY_BACKUP_RESTORE_TIME, time);
    }

    public static boolean getAutoTransEnalbe() {
        return getBoolean(KEY_AUTO_TRANS_ENABLE);
    }

    public static void setAutoTransEnable(boolean enable) {
        putBoolean(KEY_AUTO_TRANS_ENABLE, enable);
    }

    public static boolean getChatLectureModeEnable() {
        return getBoolean(KEY_CHAT_LECTURE_MODE_ENABLE);
    }

    public static boolean getChatInviteModeEnable() {
        // KEY_CHAT_INVITE_MODE_ENABLE is declared further down the class; reading a static final
        // from inside a method body compiles in any order, so the declaration can stay where it
        // is.
        return getBoolean(KEY_CHAT_INVITE_MODE_ENABLE);
    }

    public static void setChatLectureModeEnable(boolean enable) {
        putBoolean(KEY_CHAT_LECTURE_MODE_ENABLE, enable);
    }

    public static void setChatInviteModeEnable(boolean enable) {
        putBoolean(KEY_CHAT_INVITE_MODE_ENABLE, enable);
    }

    public static boolean getChatControlModeEnable() {
        return getBoolean(KEY_CHAT_CONTROL_MODE_ENABLE);
    }

    public static void setChatControlModeEnable(boolean enable) {
        putBoolean(KEY_CHAT_CONTROL_MODE_ENABLE, enable);
    }

    /**
     * Of all the boolean getters here, this one defaults to true when unset after init, so notices
     * are on until the user turns them off.
     */
    private static  final String KEY_NOTICE_ENABLE = "key_notice_enable";

    public static boolean getNoticeEnable() {
        return getBoolean(KEY_NOTICE_ENABLE, true);
    }

    public static void setNoticeEnable(boolean enable) {
        putBoolean(KEY_NOTICE_ENABLE, enable);
    }



    public static boolean getChatTimeOrder() {
        return getBoolean(KEY_CHAT_TIME_ORDER);
    }

    public static void setChatTimeOrder(boolean bool) {
        putBoolean(KEY_CHAT_TIME_ORDER, bool);
    }

    private static  final String KEY_CHAT_INVITE_MODE_ENABLE = "key_chat_invite_mode_enable";
    /**
     * Builds a per-room key from a prefix and the caller's id, e.g. id "abc" gives
     * "chatRoomTrans_abc", so each room has its own flag, false until set. It is stored apart from
     * the global KEY_AUTO_TRANS_ENABLE read by getAutoTransEnalbe.
     */
    public static boolean getChatAutoTransEnable(String key) {
        return getBoolean("chatRoomTrans_" + key);
    }

    public static void setChatAutoTransEnable(String key, boolean enable) {
        putBoolean("chatRoomTrans_" + key, enable);
    }

    /**
     * This overload takes a room id and uses the "chatRoomLectureMode_" prefix, while the
     * no-argument version reads the single global KEY_CHAT_LECTURE_MODE_ENABLE; the two values
     * never affect each other.
     */
    public static boolean getChatLectureModeEnable(String key) {
        return getBoolean("chatRoomLectureMode_" + key);
    }

    public static void setChatLectureModeEnable(String key, boolean enable) {
        putBoolean("chatRoomLectureMode_" + key, enable);
    }

    /**
     * Per-room block flag under "chatRoomBlockMode_" plus the id, false until the matching setter
     * runs.
     */
    public static boolean getChatBlockModeEnable(String key) {
        return getBoolean("chatRoomBlockMode_" + key);
    }

    public static void setChatBlockModeEnable(String key, boolean enable) {
        putBoolean("chatRoomBlockMode_" + key, enable);
    }


    /**
     * Per-room security flag under the bare prefix "chatRoom_", e.g. id "r1" gives "chatRoom_r1".
     */
    public static boolean getChatSecurityEnable(String key) {
        return getBoolean("chatRoom_" + key);
    }

    public static void setChatSecurityEnable(String key, boolean enable) {
        putBoolean("chatRoom_" + key, enable);
    }

    public static String getMyChattingThreadKey() {
        return getString(KEY_MY_CHATTING_THREAD_KEY);
    }

    /**
     * Room names are stored one per id under "chatName_" plus the id; getChattingName returns ""
     * for an id that was never named.
     */
    public static void setChattingName(String key, String name) {
        putString("chatName_" + key, name);
    }

    public static String getChattingName(String key) {
        return getString("chatName_" + key);
    }

    /**
     * The value is stored under "chiefXID_" plus the id; the parameter named name is what gets
     * saved.
     */
    public static void setChiefXid(String key, String name) {
        putString("chiefXID_" + key, name);
    }

    public static String getChiefXid(String key) {
        return getString("chiefXID_" + key);
    }


    /**
     * The caller's key is used as is, with no prefix, so it shares the namespace with the fixed
     * keys; passing a string equal to one of them, such as "key_font_size", reads that setting.
     */
    public static String getCustomNumber(String key) {
        return getString(key);
    }

    //이름 설정. SharedPreference
    public static String getUserName(String key) {
        // Profile fields are stored per user: each field has its own prefix ("name_",
        // "statusmsg_", "gender_", "job_", "birthday_") joined to the same id, and each returns ""
        // when not saved.
        return getString("name_" + key);
    }

    public static void setUserName(String key, String userName) {
        putString("name_" + key, userName);
    }

    //상태메시지
    public static String getUserStatusMsg(String key) {
        return getString("statusmsg_" + key);
    }

    public static void setUserStatusMsg(String key, String status) {
        putString("statusmsg_" + key, status);
    }


    //성별
    public static String getUserGender(String key) {
        return getString("gender_" + key);
    }

    public static void setUserGender(String key, String gender) {
        putString("gender_" + key, gender);
    }

    //직업
    public static String getUserJob(String key) {
        return getString("job_" + key);
    }

    public static void setUserJob(String key, String job) {
        putString("job_" + key, job);
    }

    //생일
    public static String getUserBirthDay(String key) {
        return getString("birthday_" + key);
    }

    public static void setUserBirthDay(String key, String birth) {
        putString("birthday_" + key, birth);
    }

    /**
     * Writes under the raw key, mirroring getCustomNumber, so the same string must be used to read
     * the value back.
     */
    public static void setCustomNumber(String key, String customNumber) {
        putString(key, customNumber);
    }
    /**
     * Per-thread sequence stored as a string under "del_seq_" plus the id; "" means none was
     * saved.
     */
    public static String getLocalDeleteSeq(String key){
        return getString("del_seq_"+key);
    }

    public static void setLocalDeleteSeq(String key, String seq){
        putString("del_seq_"+key, seq);
    }

    /**
     * Returns the number as text, e.g. "2", or "" when the thread type was never saved, so a
     * caller parsing it has to handle the empty case.
     */
    public static String getLocalThreadType(String key){
        return getString("thread_type_"+key);
    }

    // stored as a string so that getLocalThreadType can read it back
    public static void setLocalThreadType(String key, int type){
        // String.valueOf gives the decimal form, e.g. type 2 is saved as "2"; an int written with
        // putInteger would not be readable through getString.
        putString("thread_type_"+key, String.valueOf(type));
    }

    /**
     * Saved per id under "mining_" plus the id; the date string is stored as given, without
     * parsing.
     */
    public static String getMiningSaveDate(String key){
        return getString("mining_"+key);
    }

    public static void setMiningSaveDate(String key, String date){
        putString("mining_"+key, date);
    }

    /**
     * 퍼미션 허용 완료
     *
     */

    private static  final String KEY_AUTHORITY_NOTICE = "key_authority_notice";
    //연락처
    private static  final String KEY_CONTACT_USE_NOTICE = "key_contact_use_notice";
    //recommand code
    private static  final String KEY_REFERER = "key_referer";
    //설치 스토어
    private static  final String KEY_STORE = "key_store";
    //SMS 전화번호
    private static  final String KEY_SMS_PHONE = "key_sms_phone";
    /**
     * Unlike the other constants, this one ends in an underscore because it is used only as a
     * prefix, e.g. thread "t1" gives "key_last_seq_t1".
     */
    private static  final String KEY_CHAT_LAST_SEQ = "key_last_seq_";
    private static final String KEY_NOTICE_DATE = "key_notice_date";


    /**
     * Permission and contact notice flags read false until set, so a fresh install counts as not
     * yet shown.
     */
    public static void setAuthorityNotice(boolean is) {
        putBoolean(KEY_AUTHORITY_NOTICE, is);
    }

    public static boolean getAuthorityNotice() {
        return getBoolean(KEY_AUTHORITY_NOTICE);
    }

    public static void setContactUseNotice(boolean is) {
        putBoolean(KEY_CONTACT_USE_NOTICE, is);
    }

    public static boolean getContactUseNotice() {
        return getBoolean(KEY_CONTACT_USE_NOTICE);
    }

    public static void setRecommandUserCode(String code) {
        putString(KEY_REFERER, code);
    }

    /**
     * Reads the same KEY_REFERER that setRecommandUserCode writes; the returned code is "" if none
     * was saved.
     */
    public static String getREcommandUserCode() {
        return getString(KEY_REFERER);
    }

    public static void setInstallStore(String store) {
        putString(KEY_STORE, store);
    }

    public static String getInstallStore() {
        return getString(KEY_STORE);
    }

    public static void setSmsPhone(String phone) {
        putString(KEY_SMS_PHONE, phone);
    }

    public static String getSmsPhone() {
        return getString(KEY_SMS_PHONE);
    }
    //마지막 seq
    public static void setChatLastSeq(String threadKey, String seq) {
        // The sequence is stored as text per thread key, so comparing two sequences needs parsing
        // by the caller; "" comes back for a thread with no saved sequence.
        putString(KEY_CHAT_LAST_SEQ + threadKey, seq);
    }

    public static String getChatLastSeq(String threadKey) {
        return getString(KEY_CHAT_LAST_SEQ + threadKey);
    }

    //공지 시간
    public static void setNoticeDate(String date) {
        // Stored exactly as passed, with no date parsing or format check.
        putString(KEY_NOTICE_DATE, date);
    }

    public static String getNoticeDate() {
        return getString(KEY_NOTICE_DATE);
    }
}
