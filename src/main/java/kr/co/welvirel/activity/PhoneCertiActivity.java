/*
 * Runs phone-number verification. The user picks a country calling code and enters a number; the
 * server checks the number, sends a code by SMS, and the user submits that code; on success the
 * shared user info model is marked phone-confirmed. Button handlers call the API objects built in
 * initApi, and those callbacks update the views and the fields isPhoneDuplicateCheck and
 * mCheckedPhone, which gate the later steps. A java.util.Timer counts mRemainTime down on a
 * background thread and posts the display to the UI thread, while TimerStop cancels it and resets
 * the count. Once the SMS permission is granted, a receiver reads texts from the stored sender
 * number and fills the code field with their digits.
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
import kr.co.welvirel.api.CheckUserHPApi;
import kr.co.welvirel.api.PwinquiryApi;
import kr.co.welvirel.api.RequestPhoneCertificationApi;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.PwInquiryModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityPhoneCertiBinding;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class PhoneCertiActivity extends BindActivity<ActivityPhoneCertiBinding> {

    /**
     * Calling-code digits without the "+", e.g. "82". They are sent as the first argument of the
     * check and send requests and shown as "(+%s)". initView and the picker listener replace the
     * value.
     */
    private String mNationCode = "82";

    /**
     * Index into NumberCode's data list for the chosen country. It is passed to the wheel popup as
     * the starting selection, so the popup reopens on the current choice.
     */
    private int mNationCodePositionIndex = 0;

    private RequestSmsApi mRequestSmsApi;
    private RequestPhoneCertificationApi mPhoneCertiApi;
    private PwinquiryApi mPwinquiryApi;
    private CheckUserHPApi mCheckUserHpApi;
    private CheckAddCertificationApi mCheckAddCertiApi;
    private static final String ACTION_SMS = "android.provider.Telephony.SMS_RECEIVED";

    private BroadcastReceiver mAuthSMSBroadCastReceiver;
    /**
     * True only after CheckUserHP succeeds with code "0000". It is cleared when that check fails
     * or when the send button sees a different number. Submitting a code is refused while it is
     * false.
     */
    private boolean isPhoneDuplicateCheck = false;
    /**
     * The number text read when the duplicate check succeeded. It is compared by the resend button
     * and saved into the user model after verification.
     */
    private String mCheckedPhone = "";

    /**
     * Seconds left to enter the code. 180 ticks of one second show as "03:00" counting down.
     * TimerStop puts it back to 180.
     */
    private int mRemainTime = 180;
    private Timer mTimer = null;
    private final int PERMISSON = 1; // 권한 확인
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PhoneCertiActivity.class);
        context.startActivity(intent);

    }

    /**
     * Saves the model as the app-wide user info. The cast means any other BaseModel subtype
     * arriving here throws ClassCastException.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        WelviRelApp.setUserInfoModel((UserInfoBaseModel) model);
    }

    /**
     * Clears the stored authorization and login type before alerting, so later screens no longer
     * carry the old login.
     */
    @Override
    protected void onDefaultApiFailure(int code, String message) {
        Preferences.setAuthorization("");
        Preferences.setLoginType("");
        showMessageAlert(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_certi;
    }

    @Override
    protected void initView() {
        // initApi runs before setUIEventListener because the click handlers use the API fields, so
        // no click can reach a null API object.
        mBinding.setHandlers(this);

        initApi();
        setUIEventListener();

        // The first NumberCode entry is the default country, and "+82" becomes "82" after the "+"
        // is removed. Any exception, such as an empty list, falls back to the fixed label and
        // "82".
        try {
            String nationName = NumberCode.getIntance().getDataList().get(0).getName();
            this.mNationCode = NumberCode.getIntance().getDataList().get(0).getNumCode().replace("+","");
            mBinding.tvNationCode.setText(nationName);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvNationCode.setText("한국 +82");
            this.mNationCode = "82";
        }

        this.mNationCodePositionIndex = 0;

        // The current number is shown only when the confirm flag is "Y" and the stored number is
        // not empty. For example, mNationCode "82" and number "1012345678" show "(+82)
        // 1012345678".
        if (WelviRelApp.getUserInfoModel().getUser_hp_confirm() != null && WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("Y") && !WelviRelApp.getUserInfoModel().getUser_hp().equals("")) {
            mBinding.layoutOrgRoot.setVisibility(View.VISIBLE);
            mBinding.tvOrgPhoneNum.setText(String.format("(+%s) %s", mNationCode, WelviRelApp.getUserInfoModel().getUser_hp()));
            mBinding.tvPhoneAuthInfoTitle.setText(getString(R.string.change_phone_title));
        } else {
            mBinding.tvPhoneAuthInfoTitle.setText(getString(R.string.new_phone_title));
            mBinding.layoutOrgRoot.setVisibility(View.GONE);
        }

        // The email-verification button is hidden once the email is confirmed by the same rule
        // used for the phone: flag "Y" and a non-empty address.
        if (WelviRelApp.getUserInfoModel().getUser_email_confirm() != null && WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("Y") && !WelviRelApp.getUserInfoModel().getUser_email().equals("")) {
            mBinding.btnEmailCerti.setVisibility(View.GONE);
        } else {
            mBinding.btnEmailCerti.setVisibility(View.VISIBLE);
        }

    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports cancel to any caller that started this screen for a result.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.layoutNationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from NumberCode are only logged, so on a failure the picker simply
                // does not open.
                try {
                    String[] titles = NumberCode.getIntance().getmTitleArray();
                    showBottomWheelPopup(titles, mNationCodePositionIndex, mNationCodePickerListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.btnCheckDuplicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the prompt and both email layouts before the request, so stale state from
                // an earlier check is not shown while this one runs.
                mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);

                String phone = mBinding.etPhoneNumber.getText().toString();

                mBinding.layoutSendEmail.setVisibility(View.INVISIBLE);
                mBinding.layoutWarningEmail.setVisibility(View.INVISIBLE);

                // Empty input is rejected locally; anything else goes to CheckUserHP, whose
                // success handler goes on to request the SMS code.
                if (phone.equals("")) {
                    showMessageAlert(getString(R.string.phone_input_empty_warning));
                } else {
                    mCheckUserHpApi.execute(mNationCode, phone);
                }
            }
        });

        mBinding.btnSendAuthNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the duplicate-check button, this handler sends an empty number to the
                // server instead of rejecting it here.
                String phone = mBinding.etPhoneNumber.getText().toString();
                // Resends a code only for the number that passed the last duplicate check. Any
                // other number goes through the duplicate check first, which sends the code.
                if (isPhoneDuplicateCheck && phone.equals(mCheckedPhone)) {
                    mPhoneCertiApi.execute(mNationCode, phone);
                } else {
                    isPhoneDuplicateCheck = false;
                    mCheckUserHpApi.execute(mNationCode, phone);
                }
            }
        });

        mBinding.btnSendAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed, so a field of only spaces counts as empty.
                String authNum = mBinding.etAuthNumber.getText().toString().trim();
                if (authNum.equals("")) {
                    showMessageAlert(getString(R.string.phone_empty_auth_num));
                } else {
                    // A code is only sent after a passed duplicate check. "phone" names the kind
                    // of verification for CheckAddCertificationApi.
                    if (isPhoneDuplicateCheck == false) {
                        showMessageAlert(getString(R.string.phone_do_not_auth_num));
                    } else {
                        mCheckAddCertiApi.execute("phone", authNum);
                    }
                }
            }
        });

        mBinding.btnEmailCerti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailCertiActivity.startActivity(PhoneCertiActivity.this);
            }
        });
    }

    private void initApi() {
        // Callbacks for a code request of type "pwinquiry", made only from smsRequest. Any
        // non-null response shows the completion message whatever its code.
        mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PhoneCertiActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel response) {
                ProgressUtil.hideProgress(PhoneCertiActivity.this);
                if (response != null) {
                    showMessageAlert(getResources().getString(R.string.common_request_sms_complete_msg));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(PhoneCertiActivity.this);

                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        mPhoneCertiApi = new RequestPhoneCertificationApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PhoneCertiActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel response) {
                ProgressUtil.hideProgress(PhoneCertiActivity.this);
                // 인증번호를 전송했습니다.
                if (response != null) {
                    // Only "0000" enables submitting and starts the countdown; any other code just
                    // hides the progress.
                    if (response.getCode().equals("0000")) {
                        mBinding.btnSendAuth.setEnabled(true);
                        // The enabled background depends on the app theme flag. The disabled
                        // backgrounds set after verification use the matching pair.
                        mBinding.btnSendAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);

                        showMessageAlert(getResources().getString(R.string.phone_send_auth_success));
                        mBinding.tvRemainTime.setVisibility(View.VISIBLE);
                        // A cancelled Timer cannot take new tasks, so the old one is stopped and
                        // reset to 180 and a fresh Timer is made. The first tick comes after 1000
                        // ms, then one every 1000 ms.
                        TimerStop();
                        mTimer = new Timer();
                        mTimer.schedule(new CustomTimer(), 1000, 1000);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed send hides the countdown and stops it, so no expired-code alert can
                // appear for a code that was never sent.
                mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                TimerStop();
                ProgressUtil.hideProgress(PhoneCertiActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        mCheckUserHpApi = new CheckUserHPApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PhoneCertiActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel response) {
                ProgressUtil.hideProgress(PhoneCertiActivity.this);
                if (response != null) {
                    // On "0000" the flag is set and the field is read again here, at response
                    // time. That text becomes mCheckedPhone and is sent straight to the code
                    // request.
                    if (response.getCode().equals("0000")) {
                        mBinding.tvInputAuthNumDesc.setVisibility(View.VISIBLE);
                        mBinding.layoutSendEmail.setVisibility(View.VISIBLE);
                        mBinding.layoutWarningEmail.setVisibility(View.INVISIBLE);
                        isPhoneDuplicateCheck = true;

                        String phone = mBinding.etPhoneNumber.getText().toString();
                        mCheckedPhone = phone;
                        mPhoneCertiApi.execute(mNationCode, phone);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A rejected number clears the flag and shows the warning layout, so the submit
                // button refuses codes until a check passes.
                mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);
                ProgressUtil.hideProgress(PhoneCertiActivity.this);
                showMessageAlert(message);
                mBinding.layoutSendEmail.setVisibility(View.INVISIBLE);
                mBinding.layoutWarningEmail.setVisibility(View.VISIBLE);
                mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                isPhoneDuplicateCheck = false;
            }

            @Override
            public void onCancellation() {

            }
        });

        mCheckAddCertiApi = new CheckAddCertificationApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PhoneCertiActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel response) {
                ProgressUtil.hideProgress(PhoneCertiActivity.this);
                if (response != null) {
                    // "0000" and "0001" both mark the phone confirmed and reset the form. They
                    // differ only in the alert: a fixed success string or the server's message.
                    // Other codes leave everything but the progress unchanged.
                    if (response.getCode().equals("0000")) {
                        WelviRelApp.getUserInfoModel().setUser_hp_confirm("Y");
                        // Stores the number the code was sent to, not the text now in the field.
                        WelviRelApp.getUserInfoModel().setUser_hp(mCheckedPhone);

                        mBinding.etAuthNumber.setText("");
                        mBinding.etPhoneNumber.setText("");
                        TimerStop();
                        mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                        mBinding.btnSendAuth.setEnabled(false);
                        // Disabling the submit button keeps a second code from being sent for a
                        // number that is already confirmed.
                        mBinding.btnSendAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_4dcdb60c : R.drawable.button_bg_4d16c066);

                        showMessageAlert(getResources().getString(R.string.phone_auth_success));
                    } else if (response.getCode().equals("0001")) {
                        WelviRelApp.getUserInfoModel().setUser_hp_confirm("Y");
                        WelviRelApp.getUserInfoModel().setUser_hp(mCheckedPhone);

                        mBinding.etAuthNumber.setText("");
                        mBinding.etPhoneNumber.setText("");
                        TimerStop();
                        mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                        mBinding.btnSendAuth.setEnabled(false);
                        mBinding.btnSendAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_4dcdb60c : R.drawable.button_bg_4d16c066);

                        showMessageAlert(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed verification stops the countdown and hides both email layouts.
                TimerStop();
                mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                ProgressUtil.hideProgress(PhoneCertiActivity.this);
                showMessageAlert(message);
                mBinding.layoutSendEmail.setVisibility(View.INVISIBLE);
                mBinding.layoutWarningEmail.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancellation() {

            }
        });

        // Callbacks for the password-inquiry request made by findPasswordRequest. On success only
        // the progress is hidden.
        mPwinquiryApi = new PwinquiryApi(this, new ApiBase.ApiCallBack<PwInquiryModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PhoneCertiActivity.this);
            }

            @Override
            public void onSuccess(int code, PwInquiryModel response) {
                ProgressUtil.hideProgress(PhoneCertiActivity.this);

            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(PhoneCertiActivity.this);

                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * Handles the single-column calling-code wheel, so only pickerIndex 0 is acted on.
     */
    private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {
        @Override
        public void onClick(int pickerIndex, int valueIndex) {
            if (pickerIndex == 0) {

                mNationCodePositionIndex = valueIndex;

                try {

                    // The index is stored before the lookup. If the lookup throws, the code falls
                    // back to "82" while the label keeps its previous text.
                    String nationName = NumberCode.getIntance().getDataList().get(valueIndex).getName();
                    mNationCode = NumberCode.getIntance().getDataList().get(valueIndex).getNumCode().replace("+","");
                    mBinding.tvNationCode.setText(nationName);
                } catch (Exception e) {
                    e.printStackTrace();
                    mNationCode = "82";
                }
            }
        }

        // The three-argument overload is required by the listener type and does nothing here.
        @Override
        public void onClick(int positionIndex, int valueIndex, int status) {

        }
    };


    /**
     * Removing spaces before the empty test means "   " is rejected like "". The request sends the
     * type "pwinquiry" with the calling code and number.
     */
    private void smsRequest() {
        String id = mBinding.etPhoneNumber.getText().toString();
        if (id == null || id.replace(" ", "").equals("")) {
            showMessageAlert(getResources().getString(R.string.find_password_validation_phone_number));
            return;
        }
        mRequestSmsApi.execute("pwinquiry", mNationCode, id);
    }

    /**
     * The number is checked before the code, so only the first empty field raises an alert and
     * nothing is sent.
     */
    private void findPasswordRequest() {
        String id = mBinding.etPhoneNumber.getText().toString();
        if (id == null || id.replace(" ", "").equals("")) {
            showMessageAlert(getResources().getString(R.string.find_password_validation_phone_number));
            return;
        }

        String authNumber = mBinding.etAuthNumber.getText().toString();
        if (authNumber == null || authNumber.replace(" ", "").equals("")) {
            showMessageAlert(getResources().getString(R.string.find_password_validation_auth_number));
            return;
        }

        mPwinquiryApi.execute(mNationCode, id, authNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver exists only if the SMS permission was granted, hence the null check. The
        // timer is stopped so no tick touches views after destroy.
        if (mAuthSMSBroadCastReceiver != null) {
            unregisterReceiver(mAuthSMSBroadCastReceiver);
        }
        TimerStop();
    }

    /**
     * Uses the same lock as CustomTimer's decrement, so a reset from the UI thread cannot
     * interleave with a tick on the timer thread. The count is reset even when no timer exists.
     */
    private synchronized void TimerStop() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        mRemainTime = 180;
    }

    /**
     * Runs on the Timer's own thread. It copies the decremented count under the lock and posts
     * that copy, because views must be touched on the UI thread.
     */
    class CustomTimer extends TimerTask {
        @Override
        public void run() {
            final int remain;
            synchronized (PhoneCertiActivity.this) {
                mRemainTime -= 1;
                remain = mRemainTime;
            }

            // At zero it hides the countdown, alerts, then cancels its own timer and resets the
            // count to 180. Calling TimerStop from the timer thread is allowed because cancel may
            // run inside a task.
            if (remain == 0) {
                runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
                                      showMessageAlert(getResources().getString(R.string.phone_time_over_auth_num));
                                  }
                              }
                );
                TimerStop();
            } else {
                runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      // Formats minutes and seconds. For example, 179 shows
                                      // "02:59" and 65 shows "01:05".
                                      mBinding.tvRemainTime.setText(String.format("%02d:%02d", remain / 60, remain % 60));
                                  }
                              }
                );
            }
        }
    }

    private void initSMSCatchReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Priority 999 puts this receiver ahead of lower-priority receivers of the ordered SMS
        // broadcast, so abortBroadcast can stop them seeing the message.
        intentFilter.setPriority(999);
        intentFilter.addAction(ACTION_SMS);
        mAuthSMSBroadCastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(ACTION_SMS)) {
                    Bundle bundle = intent.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // "pdus" holds one raw byte array per message part, and each part is parsed
                    // separately.
                    Object objpdUs[] = (Object[]) bundle.get("pdus");
                    if (objpdUs == null) {
                        return;
                    }
                    final SmsMessage[] messages = new SmsMessage[objpdUs.length];
                    boolean fromSender = false;
                    for (int i = 0; i < objpdUs.length; i++) {
                        byte[] temp = (byte[]) objpdUs[i];
                        messages[i] = SmsMessage.createFromPdu(temp);
                        final String phoneNumber = messages[i].getOriginatingAddress();
                        final String msg = messages[i].getDisplayMessageBody();
                        // The sender is compared after removing "-" from it. Each matching part
                        // rewrites the code field, so the last matching part wins.
                        if (Preferences.getSmsPhone().equals(phoneNumber.replace("-", ""))) {
                            abstrackNumber(msg);
                            fromSender = true;
                        }
                    }
                    // Aborted only when some part came from the expected sender.
                    if (fromSender) {
                        this.abortBroadcast();
                    }
                }
            }

            private void abstrackNumber(String text) {
                // Every non-digit is replaced with nothing, so all digits in the text are kept in
                // order. For example, "Code: 482913." gives "482913", but "[1] 4821" gives
                // "14821".
                String regEx = "([^\\d])";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(text);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(sb, "");
                }
                m.appendTail(sb);
                mBinding.etAuthNumber.setText(sb.toString());
            }
        };
        registerReceiver(mAuthSMSBroadCastReceiver, intentFilter);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSON:
                // Only request code PERMISSON is handled, and only its first grant result is
                // checked. The SMS receiver is registered just when that first permission was
                // granted.
                if (grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initSMSCatchReceiver();
                }
                break;
        }
    }
}
