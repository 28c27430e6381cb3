/*
 * Drives app startup from launch to either the login screen or the main screen. initView copies
 * push-launch extras into shared statics, installs a process-wide crash logger, and then either
 * shows a permission notice dialog or goes straight to onPermissionCheckComplete. That step checks
 * whether the server is active, then checks runtime permissions, then makes sure a push token is
 * stored before sending the version request. The version response decides between an update prompt
 * and checkAutoLogin. With a saved authorization, the login response stores the user, starts the
 * friend sync and enables the app lock, and the sync listener finally opens the main screen.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Random;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnPermissionListener;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.api.VersionApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.api.model.VersionModel;
import kr.co.welvirel.databinding.ActivitySplashBinding;
import kr.co.welvirel.locker.view.AppLocker;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.ServerLiveApi;
import kr.co.welvirel.message.model.ServerLiveData;
import kr.co.welvirel.ui.PermissionNotiDialog;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * PermissionNotiDialog is given this activity as its listener, which is how
 * onPermissionCheckComplete is reached after the notice.
 */
public class SplashActivity extends BindActivity<ActivitySplashBinding> implements OnPermissionListener {

    private VersionApi mVersionApi;

    private int[] bgImageArrKo = new int[]{R.drawable.img_bg_splash_a, R.drawable.img_bg_splash_b };

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity in the task to the front
        // instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Cancels any shown notification whose tag is the default channel id string and whose id
        // is 0.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(
                getString(R.string.default_notification_channel_id), 0);

        long now = System.currentTimeMillis();

        Random random = new Random(now);

        random.nextInt(2);

        //푸쉬 알림을 통해 실행시킨경우
        if(getIntent() != null && getIntent().getExtras() != null) {
            // These statics are overwritten only when the launching intent has extras. threadKey
            // becomes null if that extra is absent, while the two ad fields fall back to empty
            // strings.
            WelviRel.PUSH_THREAD_KEY = getIntent().getExtras().getString("threadKey");
            WelviRel.AD_IDX = getIntent().getExtras().getString("adIdx", "");
            WelviRel.AD_TITLE = getIntent().getExtras().getString("adTitle", "");
        }

        // initApi runs before the permission flow starts, because that flow ends in
        // versionRequest, which uses mVersionApi.
        initApi();

        mBinding.setHandlers(this);

        // A successful login starts the friend sync in onDefaultApiSuccess, and this listener
        // routes the sync's completion into moveMainPage.
        mSyncListener = mFriendSyncListner;
        mIsShowProgress = false;

        // The notice dialog appears only until the preference records it. It cannot be cancelled,
        // so startup waits for its listener callback.
        if(!Preferences.getAuthorityNotice()) {
            PermissionNotiDialog dialog = new PermissionNotiDialog(this, this);
            dialog.setCancelable(false);
            dialog.show();
        }else {
            onPermissionCheckComplete();
        }

        // The confirm button, styled along with the maintenance layout in updateTheme, simply
        // closes the splash screen.
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Replaces the default handler for every thread in the process each time initView runs. An
        // uncaught exception is logged with its stack and at most two levels of cause, and then
        // the process is killed.
        Thread.setDefaultUncaughtExceptionHandler(
                new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread thread, Throwable throwable) {
                        String crashLog = "paramThread: " + thread + " paramThrowable: " + throwable + "\n";
                        // Each frame goes on its own line. The same loop repeats for the cause and
                        // for the cause's cause; deeper causes are left out.
                        StackTraceElement[] stackTrace = throwable.getStackTrace();
                        int stackCount = stackTrace.length;
                        for (int index = 0; index < stackCount; index++) {
                            StackTraceElement element = stackTrace[index];
                            crashLog = crashLog + element.toString();
                            crashLog = crashLog + "\n";
                        }
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            crashLog = crashLog + "Caused by: " + cause + "\n";
                            StackTraceElement[] causeStackTrace = cause.getStackTrace();
                            int causeCount = causeStackTrace.length;
                            for (int index = 0; index < causeCount; index++) {
                                StackTraceElement element = causeStackTrace[index];
                                crashLog = crashLog + element.toString();
                                crashLog = crashLog + "\n";
                            }
                            Throwable rootCause = cause.getCause();
                            if (rootCause != null) {
                                crashLog = crashLog + "Caused by: " + rootCause + "\n";
                                StackTraceElement[] rootStackTrace = rootCause.getStackTrace();
                                int rootCount = rootStackTrace.length;
                                for (int index = 0; index < rootCount; index++) {
                                    StackTraceElement element = rootStackTrace[index];
                                    crashLog = crashLog + element.toString();
                                    crashLog = crashLog + "\n";
                                }
                            }
                        }
                        Log.e("Crash", crashLog);

                        // Any previous default handler is never called; the process ends here
                        // right after logging.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {
        // Only a UserInfoBaseModel response is acted on. The user model is stored before the
        // friend sync starts, and the app lock follows the saved PIN preference.
        if (baseModel instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) baseModel);
            syncToDoFriendList();
            AppLocker.getInstance().enableAppLock(getApplication(), Preferences.getPinScreenLock());
        }
    }

    @Override
    protected void onDefaultApiFailure(int resultCode, String resultMessage) {
        try {
            // On button 0, the saved login data is cleared. With an empty authorization,
            // checkAutoLogin sends the user to login on the next launch instead of retrying
            // loginRequest.
            showMessageAlert(resultMessage, new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(which == 0) {
                        Preferences.setLoginType("");
                        Preferences.setNationCode("");
                        Preferences.setLoginType("");
                        Preferences.setAuthorization("");
                        Preferences.setUserPassword("");

                        mIsShowProgress = true;
                        LoginActivity.startActivity(SplashActivity.this);
                        finish();
                    }
                }
            });
        }catch (IllegalStateException e) {
            // If the alert cannot be shown in the current state, the user goes to login without
            // the saved data being cleared.
            e.printStackTrace();
            LoginActivity.startActivity(this);
            finish();
        }

    }

    /**
     * Request code for the permission batch, matched again in onRequestPermissionsResult.
     */
    private final int PERMISSION = 1;

    @Override
    public void onPermissionCheckComplete() {
        final ServerLiveApi serverLiveApi = new ServerLiveApi(this);

        // The server status call gates everything else. Only the literal "Y" continues; any other
        // value shows the check time on the maintenance layout and stops startup there.
        serverLiveApi.request(new BaseHttpRequest.APICallbackListener<ServerLiveData>() {
            @Override
            public void onSuccess(ServerLiveData responseData) {
                //서버가 비활성 상태면 점검 시간을 보여준다
                if(responseData.getServer_active().equals("Y")) {
                    checkPermission();
                }else {
                    mBinding .tvTime.setText(responseData.getCheck_time());
                    mBinding.layoutServerDisabled.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int statusCode, byte[] headers, Throwable throwable) {
                // A failed status call does not block startup; the flow goes on as if the server
                // were active.
                checkPermission();
                Log.e("@@@TAG", throwable.getMessage());
            }
        });
    }

    private void initApi() {

        mVersionApi = new VersionApi(this, new ApiBase.ApiCallBack<VersionModel>() {

            @Override
            public void onPreparation() {
            }

            @Override
            public void onSuccess(int resultCode, VersionModel model) {
                ProgressUtil.hideProgress(SplashActivity.this);
                // When the model is null, nothing further happens on this path: no login and no
                // alert.
                if (model != null) {
                    Preferences.setSmsPhone(model.getSms_phone());

                    String versionName = "2.4.4";
                    String version_Name = model.getVersion();

                    // Versions are compared as their digits with the dots removed. For example,
                    // the local "2.4.4" gives 244 and a server "2.5.0" gives 250; since 244 < 250,
                    // the update branch runs. A non-numeric server version makes parseInt throw.
                    int verName = Integer.parseInt(versionName.replace(".", ""));
                    int verServerName = Integer.parseInt(version_Name.replace(".", ""));

                    // The force and notice flags are copied to statics before branching, so they
                    // are set whichever path runs next.
                    WelviRelApp.NOTICE_UPDATE_YN = model.getForce_yn();
                    WelviRelApp.NOITICE_YN       = model.getNotice_yn();
                    WelviRelApp.NOITICE_TITLE     = model.getNotice_title();
                    WelviRelApp.NOITICE_CONTENTS = model.getNotice_contents();

                    if (verName >= verServerName) {
                        checkAutoLogin();
                    } else {
                        // With force flag "Y", the user gets the store choice, and none of its
                        // buttons call checkAutoLogin. With "S", the user is offered the update,
                        // but a button other than 0 continues to login. Any other value continues
                        // to login.
                        if (WelviRelApp.NOTICE_UPDATE_YN.equals("Y")) {
                            showVersionAlert();                                                //가이드 보여주기
                        } else if (WelviRelApp.NOTICE_UPDATE_YN.equals("S")) {
                            showMessageAlert(false, getString(R.string.app_update_message), "", getString(R.string.common_ok), getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(which == 0) {
                                        // Both install-store branches open the same market page
                                        // and then close this screen.
                                        if(Preferences.getInstallStore().equals("G")) {
                                            moveGooglePlayStore();
                                            finishApp();
                                        }else {
                                            moveGooglePlayStore();
                                            finishApp();
                                        }
                                    }else {
                                        checkAutoLogin();
                                    }
                                }
                            });
                        } else {
                            checkAutoLogin();                                                   //강제업데이트가 아니면 로그인으로 이동
                        }
                    }
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMessage) {
                ProgressUtil.hideProgress(SplashActivity.this);
                // A failed version request only shows the message, so startup stops here.
                showMessageAlert(resultMessage);
            }

            @Override
            public void onCancellation() {

            }

        });
    }

    /**
     * Completion of the friend sync is the only path into moveMainPage.
     */
    private OnSyncListener mFriendSyncListner = new OnSyncListener() {
        @Override
        public void onSyncComplete() {
            moveMainPage();
        }
    };

    //동기화가 끝나면 메인 페이지로 이동
    private void moveMainPage() {
        mIsShowProgress = true;
        MainActivity.startActivity(this);

        finish();
    }

    private void checkAutoLogin() {
        String authorization = Preferences.getAuthorization();

        // A null or empty saved authorization sends the user to the login screen. Otherwise
        // loginRequest is issued, and its response arrives in onDefaultApiSuccess or
        // onDefaultApiFailure.
        if(authorization == null || authorization.equals("")) {
            mIsShowProgress = true;

            LoginActivity.startActivity(this);
            finishApp();
        }else {
            loginRequest();
        }
    }

    private void showVersionAlert() {
        try {
            // Button 0 opens the market page and button -1 opens the fixed web store address. Both
            // close this screen, and no button resumes login.
            showMessageAlert(false, getString(R.string.app_update_message), "", getString(R.string.common_ok), getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(which == 0) {
                        moveGooglePlayStore();
                        finishApp();
                    }else if(which == -1) {
                        moveOneStore();
                        finishApp();
                    }
                }
            });
        }catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    private void finishApp() {
        finish();
    }

    //구글 스토어 이동
    private void moveGooglePlayStore() {
        final String appPackageName = getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    private void moveOneStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://onesto.re/0000750584"));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    private void versionRequest() {
        //푸시 토큰이 없으면 먼저 저장한 뒤 버전을 요청한다
        if(!checkRegistration()) {
            // The token read is posted to this thread's looper, and the version request then goes
            // through runOnUiThread. As a result, the request runs on the UI thread only after the
            // token is saved.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Preferences.setPushToken(FirebaseInstanceId.getInstance().getToken());

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mVersionApi.execute(SplashActivity.this, WelviRel.getUserPlatform());
                        }
                    });
                }
            });

        }else {
            mVersionApi.execute(this, WelviRel.getUserPlatform());
        }
    }

    private boolean checkRegistration() {
        // Returns false when no push token is saved, whether null or empty, which makes
        // versionRequest fetch one first.
        boolean isRegistration = true;

        String pushKey = Preferences.getPushToken();

        if(pushKey == null || pushKey.equals("")) {
            isRegistration = false;
        }

        return isRegistration;
    }

    private void checkPermission() {
        // Below API 23, permissions are granted at install, so the version request goes ahead
        // directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // The contact map is built only if contacts access is already granted at this point.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                WelviRelApp.initializeContactMap();
            }

            // Only storage read access decides whether to prompt. When it is missing, the whole
            // set is requested together, and versionRequest waits for the result.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.FOREGROUND_SERVICE
                        },
                        PERMISSION);
            } else {
                versionRequest();
            }
        } else {
            versionRequest();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION:
                // Only the first entry, storage read, is checked. If it is denied, or the results
                // are empty because the request was interrupted, startup goes no further from
                // here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    versionRequest();
                }
        }
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        // Restyles the maintenance layout and its button to match the black or light theme flag.
        if(WelviRel.isBlackTheme) {
            mBinding.layoutServerDisabled.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvDisabledTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTimeTitle.setTextColor(getResources().getColor(R.color.bk_point_color));
            mBinding.tvTime.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnConfirm.setBackgroundResource(R.drawable.button_bg_cdb60c);
        }else {
            mBinding.layoutServerDisabled.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvDisabledTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTimeTitle.setTextColor(getResources().getColor(R.color.app_point_color));
            mBinding.tvTime.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnConfirm.setBackgroundResource(R.drawable.button_bg_16c066);
        }
    }
}
