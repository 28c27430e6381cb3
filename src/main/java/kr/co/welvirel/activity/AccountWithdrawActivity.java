/*
 * Runs the account withdrawal screen. It reads the signed-in user from WelviRelApp and picks one
 * of three verification routes, then calls the withdrawal API once that route is satisfied. Users
 * with a confirmed phone request an SMS code, enter it (or have the SMS receiver fill it), check
 * it, and withdraw with that code. SNS sign-ups can withdraw at once, and other users must first
 * match their stored password. The confirm button's enabled state is the gate that each route
 * opens and that edits or failures close, while a one-second Timer counts the code's lifetime down
 * from 180 seconds.
 */
package kr.co.welvirel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.CheckSmsApi;
import kr.co.welvirel.api.PwinquiryApi;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.SecessionUserApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NumberCodeData;
import kr.co.welvirel.api.model.PwInquiryModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityAccountWithdrawBinding;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.Sha256Util;

/**
 * 회원탈퇴 액티비티
 */
public class AccountWithdrawActivity extends BindActivity<ActivityAccountWithdrawBinding> {

    /**
     * Request code that onRequestPermissionsResult matches before it installs the SMS receiver.
     */
    private final int PERMISSON = 1;

    /**
     * Digits only, without a leading plus, because it is passed to the SMS APIs and printed after
     * a literal "+".
     */
    private String mNationCode = "82";      // 국가번호
    private int mNationCodePositionIndex = 0;   // 국가번호 리스트 인덱스
    /**
     * Set true when an SMS code request succeeds, and reset to false when a new request starts or
     * a request or check fails.
     */
    private boolean isPasswordAccord = false;
    private boolean isSNSRegistUser = false;

    /**
     * Seconds left for the current SMS code. The timer thread decrements it, and TimerStop resets
     * it to 180, both under the activity's monitor.
     */
    private int mRemainTime = 180;
    private Timer mTimer = null;

    private SecessionUserApi mSecessionUserApi;
    private RequestSmsApi mRequestSmsApi;
    private CheckSmsApi mCheckSmsApi;

    private PwinquiryApi mPwinquiryApi;

    /**
     * Starts the screen with no extras; everything it shows comes from WelviRelApp's stored user
     * info.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AccountWithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_withdraw;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel base) {

        UserInfoBaseModel model = (UserInfoBaseModel) base;
        WelviRelApp.setUserInfoModel(model);
    }

    @Override
    protected void onDefaultApiFailure(int result, String message) {
        Preferences.setAuthorization("");
        Preferences.setLoginType("");
        showMessageAlert(message);
    }

    @Override
    protected void initView() {

        mBinding.setHandlers(this);

        // APIs are created before the listeners are attached, because the click handlers call them
        // directly.
        initApi();

        setUIEventListener();

        // Takes the nation code from the first NumberCode entry and strips the plus, so "+82"
        // becomes "82". Any exception, such as an empty list or a failed cast, falls back to "82".
        try {
            String code = ((NumberCodeData) NumberCode.getIntance().getDataList().get(0)).getName();
            mNationCode = ((NumberCodeData) NumberCode.getIntance().getDataList().get(0)).getNumCode().replace("+", "");
        } catch (Exception e) {
            e.printStackTrace();
            mNationCode = "82";
        }
        mNationCodePositionIndex = 0;

        Drawable img = this.getResources().getDrawable(R.drawable.icon_mypage_check);
        int intrinsicHeight = img.getIntrinsicHeight();
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // intrinsic size here; without them the check icon would have zero size.
        img.setBounds( 0 , 0 , img.getIntrinsicWidth() , intrinsicHeight );

        // Only an exact "Y" counts as a confirmed phone; any other value takes the branch without
        // SMS.
        boolean user_hp_chk = WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("Y") ? true : false;
        // Confirmed phone: the password controls are locked and the SMS request button is enabled.
        // The code-check button stays disabled until an SMS request succeeds.
        if (user_hp_chk) {

            mBinding.btnSendAuth.setVisibility(View.VISIBLE);

            mBinding.layoutOrgRoot.setVisibility(View.GONE);

            mBinding.tvPhoneAuthInfoTitle.setCompoundDrawables(null, null, img, null);
            mBinding.etUserPassword.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.etUserPassword.setHint("");
            mBinding.etUserPassword.setFocusable(false);
            mBinding.etUserPassword.setEnabled(false);
            mBinding.btnUserPassword.setBackgroundResource(R.drawable.button_bg_4d16c066);
            mBinding.btnUserPassword.setEnabled(false);

            mBinding.tvUserPhone.setText(String.format("(+%s)%s", mNationCode, WelviRelApp.getUserInfoModel().getUser_hp()));

            mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnPhoneAuth.setEnabled(true);
            mBinding.btnSendAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
            mBinding.btnSendAuth.setEnabled(false);

        }
        else
        {
            String regist_type = WelviRelApp.getUserInfoModel().getUser_provider_type();
            mBinding.btnSendAuth.setVisibility(View.GONE);

            mBinding.tvPhoneAuthInfoTitle.setCompoundDrawables(null, null, null, null);

            mBinding.etAuthNumber.setBackgroundColor(Color.parseColor("#f2f2f2"));
            mBinding.etAuthNumber.setHint("");
            mBinding.etAuthNumber.setEnabled(false);

            mBinding.btnPhoneAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
            mBinding.btnPhoneAuth.setEnabled(false);

            mBinding.btnSendAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
            mBinding.btnSendAuth.setEnabled(false);

            // Provider types F, K and G skip password checking entirely: the confirm button is
            // enabled at once and the password controls are locked.
            if (regist_type.equals("F") || regist_type.equals("K") || regist_type.equals("G"))
            {
                isSNSRegistUser = true;
                mBinding.btnConfirmWithdraw.setEnabled(true);
                mBinding.btnConfirmWithdraw.setBackgroundColor(WelviRel.isBlackTheme ? getResources().getColor(R.color.bk_point_color) : getResources().getColor(R.color.app_point_color));
                mBinding.etUserPassword.setBackgroundColor(getResources().getColor(R.color.white_color));
                mBinding.etUserPassword.setHint("");
                mBinding.etUserPassword.setFocusable(false);
                mBinding.etUserPassword.setEnabled(false);
                mBinding.btnUserPassword.setBackgroundResource(R.drawable.button_bg_4d16c066);
                mBinding.btnUserPassword.setEnabled(false);
            }
        }

        // 이름 설정
        String nick_name    = WelviRelApp.getUserInfoModel().getUser_name();
        String log_id       = WelviRelApp.getUserInfoModel().getUser_login_id();
        String sns_id       = WelviRelApp.getUserInfoModel().getUser_provider_id();
        String from         = WelviRelApp.getUserInfoModel().getUser_provider_type();
        mBinding.tvNickname.setText(nick_name);

        mBinding.tvUserId.setText(nick_name);
        // The provider id set here replaces the name set just before, and it stays shown only for
        // provider types F, K and G.
        mBinding.tvUserId.setText(sns_id);

        if (from.equals("F") || from.equals("K") || from.equals("G")) {

        } else {
            mBinding.tvUserId.setText(log_id);
        }
    }

    private void setUIEventListener() {
        // 회원탈퇴 화면 닫기
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountWithdrawActivity.this.setResult(RESULT_CANCELED);
                AccountWithdrawActivity.this.finish();
            }
        });

        // Starting a new SMS request closes the confirm gate first, so a code checked earlier
        // cannot be reused without checking again.
        mBinding.btnPhoneAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);
                isPasswordAccord = false;
                mBinding.btnConfirmWithdraw.setBackgroundResource(R.drawable.button_bg_4d16c066);
                mBinding.btnConfirmWithdraw.setEnabled(false);

                // "secession" is the purpose string sent with the nation code and the stored phone
                // number; the CheckSmsApi call below uses the same arguments.
                mRequestSmsApi.execute("secession", mNationCode, WelviRelApp.getUserInfoModel().getUser_hp());
            }
        });

        mBinding.btnSendAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String auth_number = mBinding.etAuthNumber.getText().toString().trim();
                // Only an empty or all-whitespace code is rejected here; the server decides
                // whether a non-empty code is valid.
                if (auth_number.equals("")) {
                    showMessageAlert(getString(R.string.phone_empty_auth_num));
                    return;
                }

                mCheckSmsApi.execute("secession", mNationCode, WelviRelApp.getUserInfoModel().getUser_hp(), auth_number);
            }
        });

        // 비밀번호 일치 확인
        mBinding.btnUserPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userPassword = Preferences.getUserPassword();
                String inputPassword = mBinding.etUserPassword.getText().toString();

                // Plain string comparison against the password saved in Preferences. A match only
                // opens the confirm gate; the withdrawal request itself sends a hash of the stored
                // value, not this input.
                if (inputPassword.equals(userPassword)) { // 비밀번호가 일치한 경우
                    mBinding.btnConfirmWithdraw.setBackgroundResource(R.drawable.button_bg_16c066);
                    mBinding.btnConfirmWithdraw.setEnabled(true);

                    showMessageAlert(getString(R.string.pwd_match_withdraw_warning));

                } else {
                    showMessageAlert(getString(R.string.pwd_match_wrong_warning));
                }
            }
        });

        // Any edit to the password field closes the confirm gate, so the match check must be
        // repeated after every change.
        mBinding.etUserPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mBinding.btnConfirmWithdraw.setBackgroundResource(R.drawable.button_bg_4d16c066);
                mBinding.btnConfirmWithdraw.setEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.btnConfirmWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String hp_confirm = WelviRelApp.getUserInfoModel().getUser_hp_confirm();

                // Phone-confirmed users must still have a non-empty code in the field when they
                // confirm. Other users only need the gate to be open.
                if (hp_confirm.equals("Y")) {
                    String auth_nummber = mBinding.etAuthNumber.getText().toString().trim();
                    if (auth_nummber.equals("")) {
                        showMessageAlert(getString(R.string.phone_empty_auth_num));
                        return;
                    }
                }

                // Builds the final warning dialog with the user's name formatted into it; nothing
                // is sent unless the dialog reports a button.
                showMessageWithWarningAlert(String.format(getString(R.string.withdraw_last_warning),WelviRelApp.getUserInfoModel().getUser_name()),getResources().getString(R.string.withdraw_retore_warning),getResources().getString(R.string.common_cancel), getResources().getString(R.string.recommend_reg_n), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a which value of -1 proceeds; any other button leaves the account
                        // untouched.
                        if (which == -1) {

                            if (hp_confirm.equals("Y")) {
                                // The field is read again at click time, so edits made after the
                                // check are what gets sent.
                                String auth_nummber = mBinding.etAuthNumber.getText().toString().trim();
                                mSecessionUserApi.execute(auth_nummber);
                            }
                            else
                            {
                                String regist_type = WelviRelApp.getUserInfoModel().getUser_provider_type();
                                if (regist_type.equals("F") || regist_type.equals("K") || regist_type.equals("G"))
                                {   // sns 가입회원
                                    try {

                                        // SNS sign-ups withdraw with an empty password value.
                                        mSecessionUserApi.executeBySNS("");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                else
                                {   // 일반 가입회원
                                    try {
                                        // Other sign-ups send the stored password hashed with
                                        // Sha256Util. Exceptions from hashing or the call are
                                        // printed and the withdrawal is skipped silently.
                                        String encryptValue = Sha256Util.encoding(Preferences.getUserPassword());
                                        mSecessionUserApi.executeBySNS(encryptValue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Each API callback shows the progress indicator in onPreparation and hides it on success or
     * failure, so every request keeps exactly one indicator up while it runs.
     */
    private void initApi() {

        // 회원탈퇴 api
        mSecessionUserApi = new SecessionUserApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(AccountWithdrawActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel model) {
                ProgressUtil.hideProgress(AccountWithdrawActivity.this);

                // A null model on success shows nothing and leaves the user on this screen.
                if (model != null) {

                    showMessageAlert(getResources().getString(R.string.withdraw_complete_warning), new PopupListenerFactory.SimplePopupListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only which 0 on the completion alert clears message threads and
                            // saved login info, opens the login screen and finishes this one.
                            if (which == 0) {
                                MessageThreadManager.getInstance().removeThreadAll();
                                WelviRelApp.saveLoginInfoClear();
                                LoginActivity.startActivity(AccountWithdrawActivity.this);
                                AccountWithdrawActivity.this.finish();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ProgressUtil.hideProgress(AccountWithdrawActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        // 문자 요청 api
        mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(AccountWithdrawActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel model) {
                ProgressUtil.hideProgress(AccountWithdrawActivity.this);
                // A non-null reply enables the code check and starts the countdown.
                if (model != null) {
                    mBinding.btnSendAuth.setEnabled(true);
                    mBinding.btnSendAuth.setBackgroundResource(R.drawable.button_bg_16c066);

                    mBinding.tvInputAuthNumDesc.setVisibility(View.VISIBLE);
                    isPasswordAccord = true;

                    showMessageAlert(getResources().getString(R.string.phone_send_auth_success));
                    mBinding.tvRemainTime.setVisibility(View.VISIBLE);

                    // The old timer is cancelled and the count reset to 180 before a new Timer
                    // starts, so repeated requests never run two countdowns at once.
                    TimerStop();
                    mTimer = new Timer();
                    // The first tick fires after one second, so the display starts at 02:59.
                    mTimer.schedule(new CustomTimer(), 1000, 1000);
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                // On failure everything the success path enabled is reverted, including the
                // countdown and the confirm gate.
                mBinding.btnSendAuth.setEnabled(false);
                mBinding.btnSendAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);

                mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);
                isPasswordAccord = false;
                mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                TimerStop();
                ProgressUtil.hideProgress(AccountWithdrawActivity.this);
                showMessageAlert(message);

                mBinding.btnConfirmWithdraw.setBackgroundColor(Color.parseColor("#4d16c066"));
                mBinding.btnConfirmWithdraw.setEnabled(false);
            }

            @Override
            public void onCancellation() {

            }
        });

        mCheckSmsApi = new CheckSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(AccountWithdrawActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, BaseModel model) {
                ProgressUtil.hideProgress(AccountWithdrawActivity.this);
                // Only a non-null reply opens the confirm gate and stops the countdown; a null
                // reply leaves both as they were.
                if (model != null) {

                    showMessageAlert(getResources().getString(R.string.withdraw_auth_match_desc));

                    mBinding.tvRemainTime.setVisibility(View.INVISIBLE);

                    TimerStop();

                    mBinding.btnConfirmWithdraw.setBackgroundColor(Color.parseColor("#16c066"));
                    mBinding.btnConfirmWithdraw.setEnabled(true);
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                // A failed check stops the countdown and closes the gate, so the user must request
                // a new SMS code.
                mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);
                isPasswordAccord = false;
                mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                TimerStop();
                ProgressUtil.hideProgress(AccountWithdrawActivity.this);
                showMessageAlert(message);

                mBinding.btnConfirmWithdraw.setBackgroundColor(Color.parseColor("#4d16c066"));
                mBinding.btnConfirmWithdraw.setEnabled(false);
            }

            @Override
            public void onCancellation() {

            }
        });

        // The callback only manages the progress indicator and shows failure messages; the success
        // model is not used.
        mPwinquiryApi = new PwinquiryApi(this, new ApiBase.ApiCallBack<PwInquiryModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(AccountWithdrawActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, PwInquiryModel model) {
                ProgressUtil.hideProgress(AccountWithdrawActivity.this);
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ProgressUtil.hideProgress(AccountWithdrawActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver exists only after the SMS permission was granted, so unregistering is
        // guarded by the null check.
        if (mAuthSMSBroadCastReceiver != null) {
            unregisterReceiver(mAuthSMSBroadCastReceiver);
        }

        // Cancels the countdown so its task cannot update views after the activity is destroyed.
        TimerStop();
    }

    /**
     * Synchronized on the activity, the same monitor CustomTimer uses, so a reset cannot
     * interleave with a decrement. The timer is cancelled but not cleared, and a later cancel on
     * it is harmless.
     */
    private synchronized void TimerStop() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        mRemainTime = 180;
    }



    private static final String ACTION_SMS = "android.provider.Telephony.SMS_RECEIVED";
    private BroadcastReceiver mAuthSMSBroadCastReceiver;

    private void initSMSCatchReceiver() {

        IntentFilter filter = new IntentFilter();
        // A high priority makes this receiver see SMS_RECEIVED early, which abortBroadcast needs
        // in order to stop lower-priority receivers of the ordered broadcast.
        filter.setPriority(999);
        filter.addAction(ACTION_SMS);

        mAuthSMSBroadCastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals(ACTION_SMS)) {

                    Bundle bundle = intent.getExtras();
                    if (bundle == null) {
                        return;
                    }

                    // Each "pdus" element is one raw PDU; a missing bundle or PDU array ends the
                    // handling without action.
                    Object[] objArray = (Object[]) bundle.get("pdus");
                    if (objArray == null) {
                        return;
                    }

                    SmsMessage[] messages = new SmsMessage[objArray.length];
                    boolean fromSender = false;
                    for(int i = 0; i < objArray.length; i++) {
                        messages[i] = SmsMessage.createFromPdu((byte[]) objArray[i]);

                        String sender = messages[i].getOriginatingAddress();
                        String content = messages[i].getDisplayMessageBody();

                        // Dashes are removed from the sender before comparing with the stored SMS
                        // phone, so "010-1234" matches "0101234".
                        if (Preferences.getSmsPhone().equals(sender.replace("-", ""))) {
                            abstrackNumber(content);
                            fromSender = true;
                        }
                    }

                    // The broadcast is aborted only when at least one PDU came from the stored
                    // sender; other messages pass through.
                    if (fromSender) {
                        abortBroadcast();
                    }
                }
            }

            // Deletes every non-digit character and writes what is left into the code field, so
            // "Code: 4821." becomes "4821". Any other digits in the message are kept too.
            private void abstrackNumber(String content) {

                Pattern p = Pattern.compile("([^\\d])");
                Matcher m = p.matcher(content);
                StringBuffer sb = new StringBuffer();
                while(m.find()) {
                    m.appendReplacement(sb, "");
                }
                m.appendTail(sb);

                String number = sb.toString();

                mBinding.etAuthNumber.setText(number);
            }
        };

        registerReceiver(mAuthSMSBroadCastReceiver, filter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSON:
                // The receiver is installed only for request code 1 when the first result is
                // granted; a denial leaves codes to be typed by hand.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initSMSCatchReceiver();
                }
                break;
        }
    }
    /**
     * Runs once a second on the Timer's thread and posts every view change through runOnUiThread.
     */
    class CustomTimer extends TimerTask {
        @Override
        public void run() {

            final int remain;
            synchronized (AccountWithdrawActivity.this) {
                // The decrement happens under the activity's monitor and is copied to a local, so
                // the checks below see one consistent value.
                remain = --mRemainTime;
            }

            // At zero, TimerStop cancels this timer from inside its own task and resets the count
            // to 180, and the code-check button is disabled until a new SMS is requested.
            if (remain == 0) {
                TimerStop();
                // 타이머 스레드에서 호출되므로 화면 갱신은 UI 스레드에서 처리
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                        showMessageAlert(getResources().getString(R.string.phone_time_over_auth_num));

                        mBinding.btnSendAuth.setEnabled(false);
                        mBinding.btnSendAuth.setBackgroundResource(R.drawable.button_bg_4d16c066);
                    }
                });

            } else {
                // Splits the seconds left into minutes and seconds, so 125 shows as 02:05.
                final int min = remain / 60;
                final int second = remain % 60;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvRemainTime.setText(String.format("%02d:%02d", min, second));
                    }
                });
            }
        }
    }

}
