/*
 * Lets a user get a temporary password by phone number. The user picks a country code from a wheel
 * popup, requests an SMS verification code and enters it, or has it filled in from an incoming
 * SMS. The phone number, country code and code then go to the password inquiry API, and the
 * temporary password it returns is shown and can be copied. initView binds handlers, builds both
 * API objects and their callbacks, then wires the buttons. mNationCode and
 * mNationCodePositionIndex are shared by initView, the wheel listener and both requests. The SMS
 * receiver exists only after a granted permission result and is unregistered in onDestroy.
 */
package kr.co.welvirel.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.PwinquiryApi;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NumberCodeData;
import kr.co.welvirel.api.model.PwInquiryModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityFindPasswordOrgBinding;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class FindPasswordActivity extends BindActivity<ActivityFindPasswordOrgBinding> {
    /**
     * Dialing code without the plus sign, sent with every SMS and inquiry request. It starts at 82
     * and is overwritten from the first NumberCode entry in initView.
     */
    private String mNationCode = "82";
    private RequestSmsApi mRequestSmsApi;
    private PwinquiryApi mPwinquiryApi;
    /**
     * Position of the chosen entry in the NumberCode list, passed back to the wheel popup so it
     * reopens on the last choice.
     */
    private int mNationCodePositionIndex = 0;


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FindPasswordActivity.class));
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel result) {
        // Any result reaching this default hook is cast to UserInfoBaseModel and stored app-wide,
        // so a result of another type would throw ClassCastException here.
        WelviRelApp.setUserInfoModel((UserInfoBaseModel) result);
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {
        // A default API failure clears the stored authorization and login type before showing the
        // message.
        Preferences.setAuthorization("");
        Preferences.setLoginType("");
        showMessageAlert(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password_org;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        initApi();
        setUIEventListener();
        // The default country is entry 0 of the NumberCode list, with the plus removed, so "+82"
        // becomes "82". If the list is empty or any step throws, the label and code fall back to
        // Korea +82.
        try {
            String titleArray = ((NumberCodeData) NumberCode.getIntance().getDataList().get(0)).getName();
            mNationCode = ((NumberCodeData) NumberCode.getIntance().getDataList().get(0)).getNumCode().replace("+", "");
            mBinding.tvNationCode.setText(titleArray);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvNationCode.setText("한국 +82");
            mNationCode = "82";
        }
        // Matches the wheel position to entry 0, even when the fallback was used.
        mNationCodePositionIndex = 0;
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_CANCELED tells the caller that no password was obtained.
                FindPasswordActivity.this.setResult(RESULT_CANCELED);
                FindPasswordActivity.this.finish();
            }
        });
        mBinding.layoutNationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If NumberCode cannot supply titles, the exception is only logged and no
                    // popup appears.
                    final String[] countryArray = NumberCode.getIntance().getmTitleArray();
                    showBottomWheelPopup(countryArray, mNationCodePositionIndex, mNationCodePickerListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        mBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sInputStr = mBinding.tvFindPassword.getText().toString();
                // Copies only once a temporary password is shown; an empty field copies nothing
                // and shows no toast.
                if (sInputStr != null && !sInputStr.equals("")) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("TempPassword", sInputStr));
                    Toast.makeText(FindPasswordActivity.this, getResources().getString(R.string.find_password_copy_message), Toast.LENGTH_SHORT).show();
                }
            }
        });

        mBinding.btnFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findPasswordRequest();
            }
        });

        mBinding.btnAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smsRequest();
            }
        });
    }

    private void initApi() {
        // Both callbacks show progress in onPreparation and hide it in onSuccess and onFailure;
        // onCancellation leaves the indicator as it is.
        mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FindPasswordActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel result) {
                ProgressUtil.hideProgress(FindPasswordActivity.this);
                if (result != null) {
                    // The content of a non-null result is not read; only a fixed completion
                    // message is shown.
                    showMessageAlert(FindPasswordActivity.this.getResources().getString(R.string.common_request_sms_complete_msg));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(FindPasswordActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
        mPwinquiryApi = new PwinquiryApi(this, new ApiBase.ApiCallBack<PwInquiryModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FindPasswordActivity.this);
            }

            @Override
            public void onSuccess(int code, PwInquiryModel result) {
                ProgressUtil.hideProgress(FindPasswordActivity.this);
                if (result != null) {
                    // The temporary password from the inquiry result fills the field that the copy
                    // button reads.
                    mBinding.tvFindPassword.setText(result.getTemp_password());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(FindPasswordActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    private void smsRequest() {
        String sPhoneNumber = mBinding.etPhoneNumber.getText().toString();
        // Input made only of spaces counts as empty, but a valid number is sent as typed, spaces
        // included, after the literal "pwinquiry" and the country code.
        if (sPhoneNumber != null && !sPhoneNumber.replace(" ", "").equals("")) {
            mRequestSmsApi.execute("pwinquiry", mNationCode, sPhoneNumber);
        } else {
            showMessageAlert(getResources().getString(R.string.find_password_validation_phone_number));
        }
    }

    private void findPasswordRequest() {
        String sPhoneNumber = mBinding.etPhoneNumber.getText().toString();
        // The phone number is checked before the auth code, so if both are empty only the phone
        // number message appears.
        if (sPhoneNumber != null && !sPhoneNumber.replace(" ", "").equals("")) {
            String sAuthNumber = mBinding.etAuthNumber.getText().toString();
            if (sAuthNumber != null && !sAuthNumber.replace(" ", "").equals("")) {
                mPwinquiryApi.execute(mNationCode, sPhoneNumber, sAuthNumber);
            } else {
                showMessageAlert(getResources().getString(R.string.find_password_validation_auth_number));
            }
        } else {
            showMessageAlert(getResources().getString(R.string.find_password_validation_phone_number));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver stays null unless a granted permission result created it, and then
        // unregistering is skipped.
        if (null != mAuthSMSBroadCastReceiver) {
            unregisterReceiver(mAuthSMSBroadCastReceiver);
        }
    }

    /**
     * Only the single-value callback for wheel 0 acts; the two-value callback does nothing.
     */
    private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {

        @Override
        public void onClick(int wheelNum, int leftValue, int rightValue) {

        }

        @Override
        public void onClick(int wheelNum, int leftValue) {
            if (wheelNum == 0) {
                mNationCodePositionIndex = leftValue;
                try {
                    String titleArray = ((NumberCodeData) NumberCode.getIntance().getDataList().get(leftValue)).getName();
                    // On error the label keeps its old text and the code resets to 82, while the
                    // index already holds the new position.
                    mNationCode = ((NumberCodeData) NumberCode.getIntance().getDataList().get(leftValue)).getNumCode().replace("+", "");
                    mBinding.tvNationCode.setText(titleArray);
                } catch (Exception e) {
                    e.printStackTrace();
                    mNationCode = "82";
                }
            }
        }
    };


    /************************************************************************************************************/
    /* 인증번호 Catch부분 */
    /************************************************************************************************************/
    private BroadcastReceiver mAuthSMSBroadCastReceiver;
    private static final String ACTION_SMS = "android.provider.Telephony.SMS_RECEIVED";

    private void initSMSCatchReceiver() {
        IntentFilter intentFilterSms = new IntentFilter();
        // Priority 999 places this receiver ahead of lower-priority ones in the ordered
        // SMS_RECEIVED broadcast, which is what lets abortBroadcast below take effect.
        intentFilterSms.setPriority(999);
        intentFilterSms.addAction(ACTION_SMS);
        mAuthSMSBroadCastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals(ACTION_SMS)) {
                    Bundle bundle = intent.getExtras();

                    if (bundle == null) {
                        return;
                    }

                    // "pdus" holds one raw PDU byte array per message part; a missing bundle or
                    // array ends handling without action.
                    Object[] pdu_Objects = (Object[]) bundle.get("pdus");

                    if (pdu_Objects == null) {
                        return;
                    }

                    // Each array slot is filled from the matching PDU in the loop.
                    SmsMessage[] messages = new SmsMessage[pdu_Objects.length];
                    boolean fromSender = false;
                    for (int i = 0; i < pdu_Objects.length; i++) {
                        messages[i] = SmsMessage.createFromPdu((byte[]) pdu_Objects[i]);
                        String address = messages[i].getOriginatingAddress();
                        String message = messages[i].getDisplayMessageBody();

                        // Only parts whose sender, with dashes removed, equals the stored SMS
                        // phone are used. Each matching part overwrites the auth field, so in a
                        // multi-part message the last matching part wins.
                        if (Preferences.getSmsPhone().equals(address.replace("-", ""))) {
                            abstrackNumber(message);
                            fromSender = true;
                        }

                    }
                    // Only a batch from the expected sender stops delivery to lower-priority
                    // receivers.
                    if (fromSender) {
                        abortBroadcast();
                    }
                }
            }

            // Removes every character the pattern matches and puts what remains in the auth code
            // field, so "[Auth] 482913" becomes "482913".
            private void abstrackNumber(String message) {
                Pattern p = Pattern.compile("([^\\d])"); // 숫자가 아닌 문자 찾기 패턴
                Matcher m = p.matcher(message);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    // Each match is replaced with nothing; appendTail then adds the text after the
                    // last match.
                    m.appendReplacement(sb, "");
                }
                m.appendTail(sb);
                mBinding.etAuthNumber.setText(sb.toString());
            }
        };
        // The receiver is registered at runtime with the priority filter, so it only receives
        // messages while this activity has not been destroyed.
        registerReceiver(mAuthSMSBroadCastReceiver, intentFilterSms);
    }

    /**
     * Request code that onRequestPermissionsResult checks; only a result carrying this code can
     * register the SMS receiver.
     */
    private final int PERMISSON = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSON:
                // Registers only if the first entry in the result was granted; an empty or denied
                // result leaves the auth code to be typed by hand.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initSMSCatchReceiver();
                }
                break;
        }
    }
    /************************************************************************************************************/

}
