/*
 * Runs a sign-up screen that registers a user either by phone number and password or through a
 * social provider whose details already sit in RegistRepository; a registration type of "S" picks
 * the provider path. The user picks a calling code from a wheel, asks for an SMS code and may have
 * that code typed in by an SMS receiver. Pressing register checks both agreement toggles,
 * validates the input and sends RegistApi. A successful registration logs in at once; the
 * user-info success hook then stores the model and starts a friend sync whose listener opens
 * MainActivity. mNationCode and mNationCodePositionIndex are shared by the startup code, the
 * picker and every request.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.api.RegistApi;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityRegistBinding;
import kr.co.welvirel.repository.RegistRepository;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.Regex;
import kr.co.welvirel.utils.Sha256Util;

/**
 * The layout binding comes from BindActivity, which inflates getLayoutId() and is expected to call
 * initView() once the binding exists.
 */
public class RegistActivity extends BindActivity<ActivityRegistBinding> {

    /**
     * Only broadcasts with this action are handled by the SMS receiver, and the action is checked
     * again inside onReceive.
     */
    private static final String ACTION_SMS = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Request code that onRequestPermissionsResult matches before it registers the SMS receiver.
     */
    private final int PERMISSON = 1;

    private RegistApi mRegistApi;
    private RequestSmsApi mRequestSmsApi;

    private RegistRepository mRegistRepository;

    /**
     * Calling code without the leading "+", sent with the SMS request, the registration and the
     * follow-up login.
     */
    private String mNationCode = "82";
    /**
     * Wheel position of the chosen calling code, kept in step with mNationCode so the picker
     * reopens on the current choice.
     */
    private int mNationCodePositionIndex = 0;
    /**
     * Stays null until the SMS permission is granted, which is how onDestroy knows whether there
     * is anything to unregister.
     */
    private BroadcastReceiver mAuthSMSBroadCastReceiver;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RegistActivity.class));
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException; the
     * back button reports RESULT_CANCELED to this caller.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, RegistActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * The cast means the model handed to this hook must be a UserInfoBaseModel; once it is stored,
     * the friend sync is started and mFriendSyncListner finishes the flow.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        WelviRelApp.setUserInfoModel((UserInfoBaseModel) model);

        syncToDoFriendList();


    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {
        showMessageAlert(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    /**
     * Order matters here: the repository must be fetched before initApi and before the
     * registration type is read, and mSyncListener is set before any sync can be started.
     */
    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mRegistRepository = RegistRepository.getInstance();

        initApi();
        setUIEventListener();
        mSyncListener = mFriendSyncListner;

        // Provider sign-up takes the name from the repository and sends an empty password, so
        // those two inputs are hidden for type "S".
        if (mRegistRepository.getRegistType().equals("S")) {
            mBinding.layoutUserName.setVisibility(View.GONE);
            mBinding.layoutPassword.setVisibility(View.GONE);
        } else {
            mBinding.layoutUserName.setVisibility(View.VISIBLE);
            mBinding.layoutPassword.setVisibility(View.VISIBLE);
        }
        try {

            // The first NumberCode entry is the default; its code loses the "+", so "+82" becomes
            // "82". If the list cannot be read, a fixed label and code are used instead.
            String nationName = NumberCode.getIntance().getDataList().get(0).getName();
            mNationCode = NumberCode.getIntance().getDataList().get(0).getNumCode().replace("+", "");

            mBinding.tvNationCode.setText(nationName);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvNationCode.setText("한국 +82");
            mNationCode = "82";
        }
        // Reset to match the first entry used above, so the wheel opens on the code that is shown.
        mNationCodePositionIndex = 0;


        // A stored referral code is shown and locked so the user cannot change it; it is cleared
        // in Preferences only after a successful registration.
        String recommandUser = Preferences.getREcommandUserCode();
        if (!recommandUser.equals("")) {
            mBinding.etRecommandUser.setText(recommandUser);
            mBinding.etRecommandUser.setEnabled(false);
            mBinding.etRecommandUser.setTextColor(Color.parseColor("#9b9b9b"));
        } else {
            mBinding.etRecommandUser.setText("");
            mBinding.etRecommandUser.setEnabled(true);
            mBinding.etRecommandUser.setTextColor(Color.parseColor("#4a4a4a"));
        }
    }

    /**
     * A field initializer, so it already exists when initView assigns it to mSyncListener. Any
     * error while clearing the activity stack is only logged, so MainActivity still opens.
     */
    private OnSyncListener mFriendSyncListner = new OnSyncListener() {
        @Override
        public void onSyncComplete() {
            try {
                WelviRelApp.clearActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
            MainActivity.startActivity(RegistActivity.this);
            finish();
        }
    };

    private void initApi() {

        // Both callbacks show a progress dialog on start and hide it on success or failure;
        // cancellation does nothing, so the dialog is not hidden on that path.
        mRegistApi = new RegistApi(this, new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistActivity.this);
            }

            @Override
            public void onSuccess(int code, UserInfoBaseModel result) {
                ProgressUtil.hideProgress(RegistActivity.this);

                // After registering, the app logs in with the same calling code: provider users by
                // provider id, an empty password and the stored provider type, phone users by the
                // returned phone number and the plain password saved in the repository, with type
                // "A".
                if (result != null) {
                    Preferences.setRecommandUserCode("");

                    if (mRegistRepository.getRegistType().equals("S")) {
                        loginRequest(mNationCode, result.getUser_provider_id(), "", mRegistRepository.getProviderType());
                    } else {
                        loginRequest(mNationCode, result.getUser_hp(), mRegistRepository.getUserPassword(), "A");
                    }

                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(RegistActivity.this);

                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel result) {
                ProgressUtil.hideProgress(RegistActivity.this);

                // A null result hides the progress but shows no message.
                if (result != null) {
                    showMessageAlert(getResources().getString(R.string.common_request_sms_complete_msg));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(RegistActivity.this);

                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets a caller that used startActivityForResult tell a back press apart from a
                // finished sign-up.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // The agreement toggles keep their state in the view's selected flag, which the register
        // button reads.
        mBinding.checkAgree1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });
        mBinding.checkAgree2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });

        mBinding.layoutNationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Failures while loading the calling-code titles are only logged, so the picker
                // just does not open.
                try {
                    String[] nationCodes = NumberCode.getIntance().getmTitleArray();
                    showBottomWheelPopup(nationCodes, mNationCodePositionIndex, mNationCodePickerListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.btnAgreeDescView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //이용약관
                WebViewActivity.startActivity(RegistActivity.this,
                        "이용약관",
                        "http://service.example/terms_of_use");
            }
        });
        mBinding.btnAgreeDescView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //개인정보취급방침
                WebViewActivity.startActivity(RegistActivity.this,
                        "개인정보취급방침",
                        "http://service.example/privacy_policy");
            }
        });
        mBinding.btnRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registration is blocked unless both agreement toggles are selected; the
                // registration type then picks the request method.
                if (!mBinding.checkAgree1.isSelected() || !mBinding.checkAgree2.isSelected()) {
                    showMessageAlert("이용약관 및 개인정보취급방침에 동의해 주세요.");
                    return;
                }
                if (mRegistRepository.getRegistType().equals("S"))
                    snsTypeRegistReqeust();
                else phoneTypeReigstReqeust();
            }
        });
        mBinding.btnAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smsRequest();
            }
        });
    }

    private void smsRequest() {
        String phoneNumber = mBinding.etPhoneNumber.getText().toString();

        // Spaces are removed only for the empty check, so a field of spaces is refused, while the
        // text sent still holds any spaces. The first argument tags the SMS as a registration
        // code.
        if (phoneNumber == null || phoneNumber.replace(" ", "").equals("")) {
            showMessageAlert(getResources().getString(R.string.find_password_validation_phone_number));
        } else {
            mRequestSmsApi.execute("regist", mNationCode, phoneNumber);
        }
    }

    private void phoneTypeReigstReqeust() {
        String type = mRegistRepository.getRegistType();
        String userName = mBinding.etName.getText().toString();
        String password = mBinding.etPassword.getText().toString();
        String passwordConfirm = mBinding.etPasswordConfirm.getText().toString();
        String nationCode = mNationCode;
        String phoneNumber = mBinding.etPhoneNumber.getText().toString();
        String authNumber = mBinding.etAuthNumber.getText().toString();
        String recommandUser = mBinding.etRecommandUser.getText().toString();
        String platform = WelviRel.getUserPlatform();


        // The password is saved to the repository before validation, so the value used for the
        // later login is whatever was last typed, even after a failed attempt.
        mRegistRepository.setUserPassword(password);


        // Checks run in order and only the first failure is shown, so a mismatched confirmation
        // hits the same message as an empty password. The referral code is optional but, if typed,
        // must pass the phone pattern.
        if (userName == null || userName.equals("")) {
            showMessageAlert(getResources().getString(R.string.regist_validation_user_name));
        } else if (password == null || password.equals("")) {
            showMessageAlert(getResources().getString(R.string.regist_validation_password));
        } else if (!Regex.validatePassword(password)) {
            showMessageAlert(getResources().getString(R.string.regist_validation_password)
            + getResources().getString(R.string.validation_edit_error_1));
        } else if (passwordConfirm == null || passwordConfirm.equals("")) {
            showMessageAlert(getResources().getString(R.string.regist_validation_password));
        } else if (!password.equals(passwordConfirm)) {
            showMessageAlert(getResources().getString(R.string.regist_validation_password));
        } else if (phoneNumber == null || phoneNumber.equals("")) {
            showMessageAlert(getResources().getString(R.string.regist_validation_phone_number));
        } else if (!Regex.validatePhone(phoneNumber)) {
            showMessageAlert(getResources().getString(R.string.regist_validation_phone_number));
        } else if (authNumber == null || authNumber.equals("")) {
            showMessageAlert(getResources().getString(R.string.regist_validation_auth_number));
        } else if (recommandUser != null && !recommandUser.equals("") && !Regex.validatePhone(recommandUser)) {
            showMessageAlert(getString(R.string.regist_hint_recommand_user));
        } else {
            // The raw password goes to Preferences and only its SHA-256 form goes to the server;
            // if hashing throws, the error is only logged and no request is sent.
            Preferences.setUserPassword(password);

            try {
                password = Sha256Util.encoding(password);
                mRegistApi.execute(type, userName, password, nationCode, phoneNumber, authNumber, recommandUser, "", "", "", platform);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Provider sign-up reads name, provider type, id and profile image URL from the repository,
     * sends an empty password and checks only the phone and code fields.
     */
    private void snsTypeRegistReqeust() {
        String type = mRegistRepository.getRegistType();
        String userName = mRegistRepository.getUserName();
        String password = "";
        String nationCode = mNationCode;
        String phoneNumber = mBinding.etPhoneNumber.getText().toString();
        String authNumber = mBinding.etAuthNumber.getText().toString();
        String recommandUser = mBinding.etRecommandUser.getText().toString();
        String providerType = mRegistRepository.getProviderType();
        String providerId = mRegistRepository.getProviderId();
        String userImageUrl = mRegistRepository.getUserProfileImageUrl();
        String platform = WelviRel.getUserPlatform();

        if (phoneNumber == null || phoneNumber.equals("")) {
            showMessageAlert(getResources().getString(R.string.regist_validation_phone_number));
        } else if (authNumber == null || authNumber.equals("")) {
            showMessageAlert(getResources().getString(R.string.regist_validation_auth_number));
        } else {
            mRegistApi.execute(type, userName, password, nationCode, phoneNumber, authNumber, recommandUser, providerType, providerId, userImageUrl, platform);
        }
    }

    private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {
        @Override
        public void onClick(int wheelIndex, int positionIndex) {
            // Only the first wheel is acted on. The position is stored even if the lookup fails;
            // in that case the code falls back to "82" while the label keeps its previous text.
            if (wheelIndex == 0) {
                mNationCodePositionIndex = positionIndex;
                String nationCodeName = "";
                try {
                    nationCodeName = NumberCode.getIntance().getDataList().get(positionIndex).getName();
                    mNationCode = NumberCode.getIntance().getDataList().get(positionIndex).getNumCode().replace("+", "");
                    mBinding.tvNationCode.setText(nationCodeName);
                } catch (Exception e) {
                    e.printStackTrace();
                    mNationCode = "82";
                }
            }
        }

        // The two-position form of the callback is not used by this picker.
        @Override
        public void onClick(int wheelIndex, int positionIndex, int positionIndex2) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver exists only if the permission was granted, so unregistering without this
        // check would throw for a receiver that was never registered.
        if (mAuthSMSBroadCastReceiver != null) {
            unregisterReceiver(mAuthSMSBroadCastReceiver);
        }
    }

    private void initSMSCatchReceiver() {
        IntentFilter iFilter = new IntentFilter();
        // Sets this receiver's place among receivers of the ordered SMS broadcast, which matters
        // because it may abort that broadcast below.
        iFilter.setPriority(999);
        iFilter.addAction(ACTION_SMS);

        mAuthSMSBroadCastReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(ACTION_SMS)) {
                    Bundle bundle = intent.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // Each entry of the "pdus" extra is one raw message part; a missing bundle or
                    // array ends the handling without changes.
                    Object[] objs = (Object[]) bundle.get("pdus");
                    if (objs == null) {
                        return;
                    }

                    SmsMessage[] messages = new SmsMessage[objs.length];
                    boolean authMessage = false;

                    for (int i = 0; i < objs.length; i++) {
                        messages[i] = SmsMessage.createFromPdu((byte[]) objs[i]);

                        String address = messages[i].getOriginatingAddress();
                        String contents = messages[i].getDisplayMessageBody();

                        // Only parts whose sender, with dashes removed, equals the number stored
                        // as the SMS phone are used; if several parts match, each overwrites the
                        // code field, so the last one wins.
                        if (Preferences.getSmsPhone().equals(address.replace("-", ""))) {
                            abstrackNumber(contents);
                            authMessage = true;
                        }
                    }
                    // Once any part matched, the broadcast is aborted so receivers after this one
                    // do not get it.
                    if (authMessage) {
                        abortBroadcast();
                    }
                }
            }

            // Keeps only the digits of the message and puts them in the auth number field
            private void abstrackNumber(String contents) {
                // Matches any single non-digit character; replacing every match with nothing
                // leaves only digits, so "Code: 123-456" becomes "123456".
                String pattern = "([^\\d])";
                Pattern p = Pattern.compile(pattern);
                Matcher m = p.matcher(contents);

                StringBuffer sb = new StringBuffer();

                while (m.find()) {
                    m.appendReplacement(sb, "");
                }
                m.appendTail(sb);

                mBinding.etAuthNumber.setText(sb.toString());
            }
        };
        registerReceiver(mAuthSMSBroadCastReceiver, iFilter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission in the result is checked, and the receiver is registered just
        // when it was granted.
        if (requestCode == PERMISSON) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initSMSCatchReceiver();
            }
        }
    }

}
