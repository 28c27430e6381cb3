/*
 * Lets the user register or change an email address in three steps: a duplicate check of the typed
 * address, an emailed code, and submission of that code. A successful duplicate check records the
 * address in mCheckedEmail, sets isEmailDuplicateCheck and at once requests the code, which starts
 * a ten-minute countdown. Confirming the code writes that address into the shared user model held
 * by WelviRelApp. The countdown runs on a Timer thread and shares mRemainTime with TimerStop under
 * the activity's monitor. An SMS receiver, registered only from a granted permission result, can
 * fill the code field from messages sent by a stored number.
 */
package kr.co.welvirel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SmsMessage;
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
import kr.co.welvirel.api.CheckAddCertificationApi;
import kr.co.welvirel.api.CheckUserEmailApi;
import kr.co.welvirel.api.PwinquiryApi;
import kr.co.welvirel.api.RequestEmailCertificationApi;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.PwInquiryModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEmailCertiBinding;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class EmailCertiActivity extends BindActivity<ActivityEmailCertiBinding> {

    /**
     * Set true only by a duplicate check answered with code "0000" and set false by a failed
     * check; both the resend and confirm buttons require it.
     */
    private boolean isEmailDuplicateCheck = false;

    /**
     * The address that passed the duplicate check; codes are sent to and confirmed for it only.
     */
    private String mCheckedEmail = "";

    private RequestSmsApi mRequestSmsApi;
    private RequestEmailCertificationApi mEmailCertiApi;
    private CheckUserEmailApi mCheckUserEmailApi;
    private CheckAddCertificationApi mCheckAddCertiApi;
    private PwinquiryApi mPwinquiryApi;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EmailCertiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        // Casts the model to UserInfoBaseModel and stores it as the app-wide user info, the same
        // model that initView and the confirm callback read.
        WelviRelApp.setUserInfoModel((UserInfoBaseModel) model);
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {
        // Clears the stored authorization and login type before showing the server message, so a
        // failed default call leaves no saved login values.
        Preferences.setAuthorization("");
        Preferences.setLoginType("");
        showMessageAlert(message);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        initApi();
        setUIEventListener();

        // Title and original-email row depend on the shared user model: only a confirmed ("Y")
        // account with a non-empty address shows its current address under the change title. An
        // unconfirmed account, or a confirmed one with an empty address, gets the new-address
        // title with the row gone.
        if (WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("Y")) {
            if (!WelviRelApp.getUserInfoModel().getUser_email().equals("")) {
                mBinding.layoutOrgRoot.setVisibility(View.VISIBLE);
                mBinding.tvOrgEmail.setText(WelviRelApp.getUserInfoModel().getUser_email());
                mBinding.tvPhoneAuthInfoTitle.setText(getString(R.string.change_email_title));
            } else {
                mBinding.tvPhoneAuthInfoTitle.setText(getString(R.string.new_email_title));
                mBinding.layoutOrgRoot.setVisibility(View.GONE);
            }

        } else {
            mBinding.tvPhoneAuthInfoTitle.setText(getString(R.string.new_email_title));
            mBinding.layoutOrgRoot.setVisibility(View.GONE);
        }
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });


        mBinding.btnCheckDuplicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	// Each new check first hides the hint and both result layouts, so the outcome of
            	// an earlier check is not left showing while this request runs.
            	mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);

                String email = mBinding.etEmail.getText().toString();

                mBinding.layoutSendEmail.setVisibility(View.INVISIBLE);
                mBinding.layoutWarningEmail.setVisibility(View.INVISIBLE);
                // Only an exactly empty field is rejected here; the text is not trimmed, so
                // whitespace or malformed addresses are sent to the server check.
                if(email.equals("")){
                    showMessageAlert(getString(R.string.email_format_empty_warning));
                    return;
                }
                mCheckUserEmailApi.execute(email);

            }
        });

        mBinding.btnSendAuthNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = mBinding.etEmail.getText().toString();
                // Resending needs a passed duplicate check for the same address that is in the
                // field at click time.
                if (!isEmailDuplicateCheck || !email.equals(mCheckedEmail)){
                    showMessageAlert("중복 확인을 해주세요.");
                    return;
                }

               mEmailCertiApi.execute(email);
            }
        });

        mBinding.btnSendAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is trimmed, so spaces around a typed or SMS-filled code are ignored and
                // an all-space entry counts as empty.
                String authNum = mBinding.etAuthNumber.getText().toString().trim();
                if(authNum.equals("")){
                    showMessageAlert(getString(R.string.email_empty_auth_num));
                    return;
                }

                // Only the flag is checked here; the field's current address is not compared to
                // mCheckedEmail, and the request carries just the type "email" and the code.
                if(!isEmailDuplicateCheck){
                    showMessageAlert(getString(R.string.phone_do_not_auth_num));
                    return;
                }
                mCheckAddCertiApi.execute("email", authNum);

            }
        });
    }

    private void initApi() {
        // Progress shown in onPreparation is hidden on both success and failure; any non-null
        // response, whatever its code, shows the completion message.
        mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EmailCertiActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel response) {
                ProgressUtil.hideProgress(EmailCertiActivity.this);
                if (response != null) {
                    showMessageAlert(getResources().getString(R.string.common_request_sms_complete_msg));

                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ProgressUtil.hideProgress(EmailCertiActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        mEmailCertiApi = new RequestEmailCertificationApi(this, new ApiBase.ApiCallBack<BaseModel>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EmailCertiActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel response) {
                ProgressUtil.hideProgress(EmailCertiActivity.this);
                // Only code "0000" enables the confirm button, shows the sent message and restarts
                // the countdown. TimerStop first cancels any running timer and resets the count to
                // 600, so a resend restarts from ten minutes instead of leaving two timers
                // running.
                if (response != null && response.getCode().equals("0000")) {
                    mBinding.btnSendAuth.setEnabled(true);
                    mBinding.btnSendAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
                    showMessageAlert(getResources().getString(R.string.success_send_email_certification));
                    mBinding.tvRemainTime.setVisibility(View.VISIBLE);
                    TimerStop();
                    mTimer = new Timer();
                    mTimer.schedule(new CustomTimer(), 1000, 1000);
                }

            }

            @Override
            public void onFailure(int errorCode, String message) {
                // A failed send stops and resets the countdown and hides it; the confirm button
                // keeps whatever state it had.
                mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                TimerStop();
                ProgressUtil.hideProgress(EmailCertiActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        mCheckUserEmailApi = new CheckUserEmailApi(this, new ApiBase.ApiCallBack<BaseModel>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EmailCertiActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel response) {
                ProgressUtil.hideProgress(EmailCertiActivity.this);
                // On "0000" the address is read again from the field when the response arrives,
                // becomes mCheckedEmail, and the code email is requested straight away, so one
                // check click covers both steps. Any other code leaves the flag as it was and the
                // layouts hidden.
                if (response != null && response.getCode().equals("0000")) {
                    mBinding.tvInputAuthNumDesc.setVisibility(View.VISIBLE);

                    mBinding.layoutSendEmail.setVisibility(View.VISIBLE);
                    mBinding.layoutWarningEmail.setVisibility(View.INVISIBLE);
                    isEmailDuplicateCheck = true;
                    String email = mBinding.etEmail.getText().toString();
                    mCheckedEmail = email;
                    mEmailCertiApi.execute(email);

                }

            }

            @Override
            public void onFailure(int errorCode, String message) {
                // A failed check clears the flag, so resend and confirm are refused until a new
                // check passes, and shows the warning layout instead of the send layout.
                mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);
                ProgressUtil.hideProgress(EmailCertiActivity.this);
                showMessageAlert(message);
                mBinding.layoutSendEmail.setVisibility(View.INVISIBLE);
                mBinding.layoutWarningEmail.setVisibility(View.VISIBLE);
                mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                isEmailDuplicateCheck = false;
            }

            @Override
            public void onCancellation() {

            }
        });

        mCheckAddCertiApi = new CheckAddCertificationApi(this, new ApiBase.ApiCallBack<BaseModel>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EmailCertiActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel response) {
                ProgressUtil.hideProgress(EmailCertiActivity.this);
                if (response != null && response.getCode().equals("0000")) {
                    // The checked address the code was sent to is stored in the user model, not
                    // the field, which is cleared below.
                    WelviRelApp.getUserInfoModel().setUser_email_confirm("Y");
                    WelviRelApp.getUserInfoModel().setUser_email(mCheckedEmail);

                    mBinding.etAuthNumber.setText("");
                    mBinding.etEmail.setText("");
                    TimerStop();
                    mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                    mBinding.btnSendAuth.setEnabled(false);
                    mBinding.btnSendAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_4dcdb60c : R.drawable.button_bg_4d16c066);
                    showMessageAlert(getResources().getString(R.string.success_add_certification));
                } else if (response != null && response.getCode().equals("0002")) {
                    WelviRelApp.getUserInfoModel().setUser_email_confirm("Y");
                    WelviRelApp.getUserInfoModel().setUser_email(mCheckedEmail);

                    mBinding.etAuthNumber.setText("");
                    mBinding.etEmail.setText("");
                    TimerStop();
                    mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                    mBinding.btnSendAuth.setEnabled(false);
                    mBinding.btnSendAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_4dcdb60c : R.drawable.button_bg_4d16c066);
                    showMessageAlert(response.getMessage());
                }

            }

            @Override
            public void onFailure(int errorCode, String message) {
                // A failed confirmation stops the countdown and hides both result layouts;
                // isEmailDuplicateCheck and mCheckedEmail keep their values.
                TimerStop();
                mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                ProgressUtil.hideProgress(EmailCertiActivity.this);
                showMessageAlert(message);
                mBinding.layoutSendEmail.setVisibility(View.INVISIBLE);
                mBinding.layoutWarningEmail.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancellation() {

            }
        });

        // Success only hides progress; the response body is not read.
        mPwinquiryApi = new PwinquiryApi(this, new ApiBase.ApiCallBack<PwInquiryModel>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EmailCertiActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, PwInquiryModel response) {
                ProgressUtil.hideProgress(EmailCertiActivity.this);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ProgressUtil.hideProgress(EmailCertiActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The receiver exists only after initSMSCatchReceiver has run, hence the null check before
        // unregistering; TimerStop then cancels the countdown timer.
        super.onDestroy();
        if (mAuthSMSBroadCastReceiver != null) {
            unregisterReceiver(mAuthSMSBroadCastReceiver);
        }
        TimerStop();
    }

    /**
     * Runs on the Timer's background thread once per second. It decrements mRemainTime under the
     * activity monitor that TimerStop also holds, then posts view updates to the UI thread.
     * Starting at 600, the first tick gives 599, shown as "09:59" (599/60 = 9, 599%60 = 59).
     */
    class CustomTimer extends TimerTask {

        @Override
        public void run() {
            final int remain;
            synchronized (EmailCertiActivity.this) {
                remain = --mRemainTime;
            }

            // The 600th tick reaches 0, hides the countdown and shows the timeout message;
            // TimerStop then cancels this timer and restores the count to 600 for the next send.
            if (remain == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                        showMessageAlert(getResources().getString(R.string.phone_time_over_auth_num));
                    }
                });
                TimerStop();
            }else{
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 텍스트 출력
                        mBinding.tvRemainTime.setText(String.format("%02d:%02d", remain / 60 , remain % 60));
                    }
                });
            }
        }
    }

    private BroadcastReceiver mAuthSMSBroadCastReceiver;
    private static final String ACTION_SMS = "android.provider.Telephony.SMS_RECEIVED";

    /**
     * Seconds left for the current code; 600 is ten minutes, and every TimerStop call restores it.
     */
    private int mRemainTime = 600;
    private Timer mTimer = null;

    /**
     * Synchronized on the same monitor as CustomTimer's decrement, so a reset cannot interleave
     * with a tick. mTimer is cancelled but not cleared; each restart creates a new Timer because a
     * cancelled java.util.Timer cannot schedule again.
     */
    private synchronized void TimerStop() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mRemainTime = 600;
    }

    private void initSMSCatchReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Priority 999 places this receiver ahead of lower-priority receivers of the ordered SMS
        // broadcast, which is what lets abortBroadcast below keep the message from them.
        intentFilter.setPriority(999);
        intentFilter.addAction(ACTION_SMS);
        mAuthSMSBroadCastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(ACTION_SMS)) {
                    Bundle data = intent.getExtras();
                    if (data == null) {
                        return;
                    }
                    Object[] pdus = (Object[]) data.get("pdus");

                    if (pdus == null) {
                        return;
                    }

                    SmsMessage[] messages = new SmsMessage[pdus.length];
                    boolean fromSender = false;

                    // Each PDU is decoded and its sender, with hyphens removed, is compared to the
                    // stored SMS phone. Every matching part goes to abstrackNumber, so when
                    // several parts match, the digits of the last one end up in the field.
                    for (int i = 0; i < pdus.length; i++) {
                        messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        String fromNumber = messages[i].getOriginatingAddress();
                        String msg = messages[i].getDisplayMessageBody();
                        if (Preferences.getSmsPhone().equals(fromNumber.replace("-", ""))) {
                            abstrackNumber(msg);
                            fromSender = true;
                        }
                    }
                    // Aborted only when some part came from the expected sender.
                    if (fromSender) {
                        abortBroadcast();
                    }
                }
            }

            // Keeps only the digits of the message and puts them in the auth number field
            private void abstrackNumber(String msg) {
                String cleanText = "";
                // Every non-digit is replaced with the empty string, so all digits in the body are
                // joined: "code 1234, valid 10 min" becomes "123410".
                Pattern pattern = Pattern.compile("([^\\d])");
                Matcher matcher = pattern.matcher(msg);
                StringBuffer buffer = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(buffer, cleanText);
                }
                matcher.appendTail(buffer);
                mBinding.etAuthNumber.setText(buffer.toString() + "");
            }

        };
        registerReceiver(mAuthSMSBroadCastReceiver, intentFilter);

    }

    private final int PERMISSON = 1;

    /**
     * The SMS receiver is registered only for request code PERMISSON when the first result is
     * granted; a denied or empty result leaves it unregistered.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSON) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initSMSCatchReceiver();

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_certi;
    }
}
