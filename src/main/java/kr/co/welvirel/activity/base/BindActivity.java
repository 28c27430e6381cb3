/*
 * Base activity that inflates a data-bound layout, applies a light or dark theme chosen in
 * preferences, and wires a fixed set of API clients. Their callbacks share one progress indicator
 * and send results to subclass hooks or to alert popups. Friend data moves in a chain: device
 * contacts become a JSON array and are uploaded, a successful upload starts the friend list fetch,
 * and that result is stored in the local database and app-wide state before an optional sync
 * listener is told. The API fields exist only after onCreate has run initDefaultApi, so the
 * request helpers must not be called before that.
 */
package kr.co.welvirel.activity.base;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.listener.OnDataObserverListener;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.api.AddFriendApi;
import kr.co.welvirel.api.ListFriendApi;
import kr.co.welvirel.api.LoginApi;
import kr.co.welvirel.api.SetRejectFriendApi;
import kr.co.welvirel.api.UploadFriendsApi;
import kr.co.welvirel.api.UserInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.ContactModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.FriendListResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.database.ChatManager;
import kr.co.welvirel.database.FriendManager;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.listener.OnProfileListener;
import kr.co.welvirel.ui.popup.BottomProfilePopup;
import kr.co.welvirel.ui.popup.BottomWheelPopup;
import kr.co.welvirel.ui.popup.SimpleChatPopup;
import kr.co.welvirel.ui.popup.SimplePopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * B is the binding class generated for the layout that getLayoutId returns; mBinding stays null
 * until onCreate inflates it.
 */
public abstract class BindActivity<B extends ViewDataBinding> extends BaseActivity {

    protected B mBinding;
    /**
     * Each callback's onPreparation reads this flag, so clearing it hides the spinner at start
     * while onSuccess and onFailure still call hideProgress.
     */
    protected boolean mIsShowProgress = true;   //API가 작업할때 프로그레스 보여줄지..
    protected boolean mIsShowDialogs = false;

    /**
     * Holds the most recently shown wheel popup; each call to a wheel helper replaces it with a
     * new instance.
     */
    protected BottomWheelPopup mBottomWheelPicker;

    protected ListFriendApi mListFriendApi;
    protected UploadFriendsApi mUploadFriendsApi;
    protected AddFriendApi mAddFriendApi;
    /**
     * Private, so subclasses reach it only through userBlockRequest.
     */
    private SetRejectFriendApi mBlockUserApi;
    /**
     * Taken from the application in onCreate; getContactList queries through it, so contacts
     * cannot be read before onCreate.
     */
    protected ContentResolver mContentResolver;
    /**
     * Optional; saveLocalDB calls it after a fetched friend list is stored, and a null value means
     * nobody is notified.
     */
    protected OnSyncListener mSyncListener;
    protected OnDataObserverListener mDataObserver;
    protected LoginApi mLoginApi;
    protected UserInfoApi mUserInfoApi;

    protected boolean bDescOrder = false;
    /**
     * Written by addFriendRequest and read by the add-friend success callback to fill the
     * completion message; empty until a friend is added.
     */
    protected String mUserName = "";

    protected B getBinding() {
        return mBinding;
    }

    protected  abstract int getLayoutId();
    protected abstract void initView();

    /**
     * 사용자 정의 Override 함수 모음
     */
    protected abstract void onDefaultApiSuccess(BaseModel response);
    /**
     * Receives failures from both the login and user info calls; on the login path the stored
     * password has already been cleared before this runs.
     */
    protected abstract void onDefaultApiFailure(int errorCode, String message);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is set before initDefaultApi and initView, so initView can use mBinding and
        // may already start requests on the API fields.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());

        mContentResolver = getApplication().getContentResolver();

        initDefaultApi();
        initView();

        // Re-reads the theme preference on each create, so a changed setting takes effect for
        // newly created activities.
        updateTheme();
    }

    /**
     * Copies the stored theme choice into the static WelviRel.isBlackTheme for other code to read,
     * then sets the activity theme and, on API 21 and above, colours the status bar to match.
     */
    public void updateTheme() {
        WelviRel.isBlackTheme = Preferences.getThemeType();

        if (WelviRel.isBlackTheme) {
            setTheme(R.style.AppBlackTheme);
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(getResources().getColor(R.color.bk_theme_bg));
                // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR while keeping every other visibility
                // bit makes the system draw light status icons on the dark background.
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            setTheme(R.style.AppTheme);
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(getResources().getColor(R.color.white_color));
                // Setting the light-status-bar bit with OR keeps the other flags and asks for dark
                // icons on the white bar.
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * 기본 Callback 초기화
     */
    private void initDefaultApi() {

        // On success the stored recommender code is cleared before the subclass hook runs; on
        // failure or cancellation the stored password is cleared.
        mLoginApi = new LoginApi(this, new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                if (mIsShowProgress)
                    ProgressUtil.showProgress(BindActivity.this);
            }

            @Override
            public void onSuccess(int code, UserInfoBaseModel result) {
                ProgressUtil.hideProgress(BindActivity.this);

                // A null result only hides the progress, so the subclass hook is not called at
                // all.
                if (result != null) {
                    Preferences.setRecommandUserCode("");
                    onDefaultApiSuccess(result);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Preferences.setUserPassword("");
                ProgressUtil.hideProgress(BindActivity.this);
                onDefaultApiFailure(code, message);
            }

            @Override
            public void onCancellation() {
                Preferences.setUserPassword("");
            }
        });

        // Same flow as login but without touching preferences; cancellation does nothing.
        mUserInfoApi = new UserInfoApi(this, new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                if (mIsShowProgress)
                    ProgressUtil.showProgress(BindActivity.this);
            }

            @Override
            public void onSuccess(int code, UserInfoBaseModel result) {
                ProgressUtil.hideProgress(BindActivity.this);

                if (result != null) {
                    onDefaultApiSuccess(result);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(BindActivity.this);
                onDefaultApiFailure(code, message);
            }

            @Override
            public void onCancellation() {
            }
        });

        // Start of the sync chain: onPreparation shows no progress, a success starts the friend
        // list fetch, and a failure shows the server message.
        mUploadFriendsApi = new UploadFriendsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                if (mIsShowProgress)
                    ;
            }

            @Override
            public void onSuccess(int code, BaseModel result) {
                ProgressUtil.hideProgress(BindActivity.this);

                if (result != null) {
                    // The list fetch shows its own progress in its onPreparation, so this hide
                    // only ends any progress shown by earlier code.
                    mListFriendApi.execute("friend");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(BindActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        // The fetched recommendations are kept in memory only, while the friend list goes through
        // saveLocalDB to the database.
        mListFriendApi = new ListFriendApi(this, new ApiBase.ApiCallBack<FriendListResponse>() {
            @Override
            public void onPreparation() {
                if (mIsShowProgress)
                    ProgressUtil.showProgress(BindActivity.this);
            }

            @Override
            public void onSuccess(int code, FriendListResponse result) {
                ProgressUtil.hideProgress(BindActivity.this);

                if (result != null) {
                    WelviRelApp.setRecommendList(result.getRecommend_list());
                    saveLocalDB(result.getFriend_list());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(BindActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });


        // On success the list is fetched again so the new friend appears, and an alert shows the
        // name stored in mUserName with a close button.
        mAddFriendApi = new AddFriendApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                if (mIsShowProgress)
                    ProgressUtil.showProgress(BindActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel result) {
                ProgressUtil.hideProgress(BindActivity.this);
                if (result != null) {
                    // Starts a fresh list fetch, which ends in saveLocalDB and the sync listener.
                    loadFriendListToServer();    //친구리스트 새롭게 받기
                    showMessageAlert(String.format(getResources().getString(R.string.friend_add_complete), mUserName), getResources().getString(R.string.common_close));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(BindActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        // Only failures are reported to the user; a successful block leaves the screen unchanged.
        mBlockUserApi = new SetRejectFriendApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                if (mIsShowProgress)
                ;
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(BindActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }

            @Override
            public void onSuccess(int code, BaseModel result) {

            }
        });
    }

    /**
     * Sends the target user code with the flag "Y".
     */
    protected void userBlockRequest(String userCode) {
        mBlockUserApi.execute(userCode, "Y");
    }

    /**
     * Stores the authorization header before the login call so the API can send it. For type "A"
     * the id and unique number are joined with "|": id "kim" and number "123" give "kim|123". Any
     * other type uses the unique number alone. type must not be null, because equals is called on
     * it.
     */
    protected void loginRequest(String id, String uniqueNumber, String token, String type) {
        if (type.equals("A")) {
            Preferences.setAuthorization(CommonUtils.makeAuthorization(id + "|" + uniqueNumber, token));
        } else if (type.equals("IP")) {
            Preferences.setAuthorization(CommonUtils.makeAuthorization(uniqueNumber, token));
        } else {
            Preferences.setAuthorization(CommonUtils.makeAuthorization(uniqueNumber, token));
        }
        Preferences.setLoginType(type);
        mLoginApi.execute(WelviRel.getUserPlatform());
    }

    /**
     * Reuses the authorization and login type already saved by an earlier loginRequest.
     */
    protected void loginRequest() {
        mLoginApi.execute(WelviRel.getUserPlatform());
    }

    /**
     * The same client instance is reused: onDestroy is called on it before it is executed again.
     */
    protected void userInfoRequest() {
        if (mUserInfoApi != null) {
            mUserInfoApi.onDestroy();
        }
        mUserInfoApi.execute();
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * All popups here share the fragment tag "alert_message"; this one has a single OK button.
     */
    protected void showMessageAlert(String message) {
        SimplePopup popup = new SimplePopup(message, null, getString(R.string.common_ok));
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    protected void showMessageAlert(String message, String close) {
        SimplePopup popup = new SimplePopup(message, null, close);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    /**
     * The two chat popup helpers differ only in the last constructor flag, false here and true in
     * the security variant.
     */
    protected void showChiefChatMessageAlert(String message, String close, PopupListenerFactory.SimplePopupListener listener) {
        SimpleChatPopup popup = new SimpleChatPopup(message, close, getString(R.string.common_close), false);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    protected void showSecurityChatMessageAlert(String message, String close, PopupListenerFactory.SimplePopupListener listener) {
        SimpleChatPopup popup = new SimpleChatPopup(message, close, getString(R.string.common_close), true);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }


    /**
     * The title argument goes into the same constructor slot that the other overloads fill with
     * the button label.
     */
    protected void showMessageAlert(String message, String title, PopupListenerFactory.SimplePopupListener listener) {
        SimplePopup popup = new SimplePopup(message, null, title);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    protected void showMessageAlert(String message, PopupListenerFactory.SimplePopupListener listener) {
        SimplePopup popup = new SimplePopup(message, null, getString(R.string.common_ok));
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    /**
     * isTwoOpt only sets whether the popup can be cancelled; one OK button is still built.
     */
    protected void showMessageAlert(boolean isTwoOpt, String desc, PopupListenerFactory.SimplePopupListener listener) {
        SimplePopup popup = new SimplePopup(desc, null, getString(R.string.common_ok));
        popup.setCancelable(isTwoOpt);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    protected void showMessageAlert(boolean cancelable, String desc, String title, PopupListenerFactory.SimplePopupListener listener) {
        SimplePopup popup = new SimplePopup(desc, null, title);
        popup.setCancelable(cancelable);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    protected void showMessageAlert(String message, String ok, String cancel, PopupListenerFactory.SimplePopupListener listener) {
        SimplePopup popup = new SimplePopup(message, null, ok, cancel);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    /**
     * The same isTime value is passed for both of the last two constructor arguments.
     */
    protected void showMessageAlert(String message, String ok, String cancel, PopupListenerFactory.SimplePopupListener listener, boolean isTime) {
        SimplePopup popup = new SimplePopup(message, null, ok, cancel, isTime, isTime);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    protected void showMessageWithWarningAlert(
            String message,
            String ok,
            String cancel,
            String warning,
            PopupListenerFactory.SimplePopupListener listener
    ) {
        SimplePopup popup = new SimplePopup(message, null, ok, cancel, warning);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    /**
     * Uses a different constructor from the other overloads: it passes no null second argument and
     * adds three empty strings after the cancel label.
     */
    protected void showMessageWithWarningAlert(String message, String ok, String cancel, PopupListenerFactory.SimplePopupListener listener) {
        SimplePopup popup = new SimplePopup(message, ok, cancel, "", "", "");
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    /**
     * Same as showMessageWithWarningAlert but with an extra trailing true argument to the popup
     * constructor.
     */
    protected void showMessageWithWarningAlertReverse(
            String message,
            String ok,
            String cancel,
            String warning,
            PopupListenerFactory.SimplePopupListener listener
    ) {
        SimplePopup popup = new SimplePopup(message, null, ok, cancel, warning, true);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    protected void showMessageAlert(boolean cancelable, String message, String ok, String cancel, PopupListenerFactory.SimplePopupListener listener) {
        SimplePopup popup = new SimplePopup(message, null, ok, cancel);
        popup.setCancelable(cancelable);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    protected void showMessageAlert(boolean cancelable, String message, String title, String ok, String cancel, PopupListenerFactory.SimplePopupListener listener) {
        SimplePopup popup = new SimplePopup(message, null, ok, cancel);
        popup.setCancelable(cancelable);
        popup.setDialogEventListener(listener);
        popup.show(getSupportFragmentManager(), "alert_message");
    }

    /**
     * Builds a new wheel popup on each call with the given items and starting index; the money
     * variant below runs the same steps.
     */
    protected void showBottomWheelPopup(String[] items, int current, PopupListenerFactory.BaseInputWheelListener listener) {
        mBottomWheelPicker = new BottomWheelPopup(this);
        mBottomWheelPicker.setData(items, current);
        mBottomWheelPicker.setDialogEventListener(listener);
        mBottomWheelPicker.show();
    }

    protected void showBottomWheelMoneyPopup(String[] items, int current, PopupListenerFactory.BaseInputWheelListener listener) {
        mBottomWheelPicker = new BottomWheelPopup(this);
        mBottomWheelPicker.setData(items, current);
        mBottomWheelPicker.setDialogEventListener(listener);
        mBottomWheelPicker.show();
    }

    /**
     * Shows a friend's profile from a list model; showMyProfilePopup below uses the user info
     * model instead.
     */
    protected void showProfilePopup(BottomProfilePopup.ViewType type, FriendListModel listModel, OnProfileListener listener) {
        BottomProfilePopup profilePopup = new BottomProfilePopup(this);
        profilePopup.setViewType(type);
        profilePopup.setData(listModel);
        profilePopup.setProfileListener(listener);
        profilePopup.show();
    }

    protected void showMyProfilePopup(BottomProfilePopup.ViewType myProfile, UserInfoBaseModel result, OnProfileListener listener) {
        BottomProfilePopup profilePopup = new BottomProfilePopup(this);
        profilePopup.setViewType(myProfile);
        profilePopup.setUserInfoData(result);
        profilePopup.setProfileListener(listener);
        profilePopup.show();
    }

    /**
     * On API 23 and above, returns an empty list when READ_CONTACTS is not granted; it never asks
     * for the permission. Otherwise it reads phone rows sorted by name. A contact with several
     * numbers gives one entry per number, and rows missing a number or a name are skipped.
     */
    public ArrayList<ContactModel> getContactList() {
        if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // 연락처 권한이 없는 경우 처리할 코드
            return new ArrayList<>();
        }

        Uri url = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] proj = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,   //번호
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,  //이름
        };
        // COLLATE LOCALIZED sorts names by the device locale rather than by raw character codes.
        String sortName = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC"; //이름으로 오름차순 정렬

        Cursor contactCursor = mContentResolver.query(url, proj, null, null, sortName);

        ArrayList<ContactModel> contactArrayList = new ArrayList<>();

        if (contactCursor != null && contactCursor.moveToFirst()) {
            do {
                // Column indexes follow the order of proj: 0 is the number and 1 is the name.
                String number = contactCursor.getString(0);
                String name = contactCursor.getString(1);
                if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(name)) {
                    // Only dashes are removed: "010-1234-5678" becomes "01012345678", while spaces
                    // or brackets stay.
                    number = number.replaceAll("-", "");
                    contactArrayList.add(new ContactModel(name, number));
                }
            } while (contactCursor.moveToNext());
        }
        // The cursor is closed even when it had no rows; moveToFirst returning false skips the
        // loop but not this close.
        if (contactCursor != null) {
            contactCursor.close();
        }
        return contactArrayList;
    }

    /**
     * Each contact becomes an object with phone_number and contact_name, in list order; an empty
     * list gives an empty array.
     */
    protected JSONArray makeContactParams(ArrayList<ContactModel> contactArrayList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < contactArrayList.size(); i++) {
            String user_name = contactArrayList.get(i).getUser_name();
            String user_hp = contactArrayList.get(i).getUser_phone();

            JSONObject object = new JSONObject();
            object.put("phone_number", user_hp);
            object.put("contact_name", user_name);
            jsonArray.put(object);
        }
        return jsonArray;
    }

    /**
     * Fetches the friend list with the "friend" argument directly, without uploading contacts
     * first; loadFriendListToServer does the same.
     */
    protected void syncToDoFriendList() {
        mListFriendApi.execute("friend");
    }

    /**
     * Uploads contacts only when user info is loaded and its phone confirmation is "Y"; in any
     * other case it returns silently. A successful upload then fetches the friend list.
     */
    protected void syncDoFriendList() {
        if (WelviRelApp.getUserInfoModel() == null) {
            return;
        }
        if (WelviRelApp.getUserInfoModel().getUser_hp_confirm() == null) {
            return;
        }

        if (WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("Y")) {
            try {
                JSONArray jsonArray = makeContactParams(getContactList());
                mUploadFriendsApi.execute(jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Saves the friends to the database, publishes them app-wide, then reloads the chat list from
     * ChatManager before notifying the sync listener.
     */
    private void saveLocalDB(ArrayList<FriendListModel> menuList) {
        /* 친구 정보 디비 저장 */
        FriendManager.getInstance().saveFriend(menuList);
        WelviRelApp.setFriendList(menuList);
        WelviRelApp.setChatList(ChatManager.getInstance().selectChat());
        if (mSyncListener != null) {
            mSyncListener.onSyncComplete();
        }
    }

    protected void loadFriendListToServer() {
        mListFriendApi.execute("friend");
    }

    /**
     * The name must be stored before execute, because the success callback reads mUserName to
     * build its message; only isUnknown is passed to the request.
     */
    protected void addFriendRequest(String isUnknown, String userName) {
        mUserName = userName;
        mAddFriendApi.execute(isUnknown);
    }

}
