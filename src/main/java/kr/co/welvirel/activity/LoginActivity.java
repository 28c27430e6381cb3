/*
 * Handles sign-in with a phone number and password or through Google, Facebook and Kakao screens,
 * and opens the registration, ID recovery, password recovery and account change screens. Each
 * social screen returns its provider data through onActivityResult. That data fills the shared
 * RegistRepository singleton, and SnsCheckApi is then asked whether the account is registered. A
 * "Y" answer logs in with the provider id, and any other answer offers registration. A default API
 * success stores the user model and starts a friend-list sync, and the sync listener set in
 * initView then opens MainActivity and closes this screen.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.api.SnsCheckApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NumberCodeData;
import kr.co.welvirel.api.model.SnsCheckModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityLoginBinding;
import kr.co.welvirel.repository.RegistRepository;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class LoginActivity extends BindActivity<ActivityLoginBinding> {
    /**
     * Permission request code: a grant starts plain registration with regist type "H".
     */
    private final int PERMISSON = 1;
    /**
     * Permission request code: a grant opens FindPasswordActivity.
     */
    private final int PERMISSON2 = 2;

    private SnsCheckApi mSnsCheckApi;

    /**
     * Shared singleton that carries registration and social-provider data between this screen and
     * the registration screens; each new flow resets it with initialize first.
     */
    private RegistRepository mRegistRepository;

    /**
     * Dial code without "+", passed as the first argument of loginRequest; "82" is the fallback
     * whenever the code list cannot be read.
     */
    private String mNationCode = "82";
    /**
     * Index of the chosen entry in NumberCode's data list; starts at the first entry.
     */
    private int mNationCodePositionIndex = 0;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // With CLEAR_TOP, an existing LoginActivity in the task is reused and any activities above
        // it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        // The cast requires the default API result to be a UserInfoBaseModel; any other model type
        // throws ClassCastException.
        WelviRelApp.setUserInfoModel((UserInfoBaseModel) model);

        // Navigation waits for this sync: mSyncListener, assigned in initView, opens MainActivity
        // when it completes.
        syncToDoFriendList();
    }

    @Override
    protected void onDefaultApiFailure(int status_code, String response) {

        // Stored authorization and login type are cleared so a failed login keeps no session
        // values, and then the server's message is shown.
        Preferences.setAuthorization("");
        Preferences.setLoginType("");

        showMessageAlert(response);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mRegistRepository = RegistRepository.getInstance();

        WelviRelApp.addActivity(this);

        initApi();
        setUIEventListener();

        // 로딩 성공 시 친구 목록 새로 받으면서 화면 이동하기 위해 필요하다
        mSyncListener = mFriendSyncListner;

        try {
            String country_name = ((NumberCodeData) NumberCode.getIntance().getDataList().get(0)).getName();
            // Takes the first code entry and strips "+", so "+82" becomes "82"; any exception
            // while reading the list falls back to "82".
            mNationCode = ((NumberCodeData) NumberCode.getIntance().getDataList().get(0)).getNumCode().replace("+", "");
        } catch (Exception e) {
            mNationCode = "82";
            e.printStackTrace();
        }
        // The picker index is reset to the first entry to match the code just read.
        mNationCodePositionIndex = 0;
    }


    /**
     * Fires when the friend-list sync finishes; finishing here removes the login screen from the
     * back stack.
     */
    private OnSyncListener mFriendSyncListner = new OnSyncListener() {
        @Override
        public void onSyncComplete() {
            MainActivity.startActivity(LoginActivity.this);
            finish();
        }
    };

    private void initApi() {
        mSnsCheckApi = new SnsCheckApi(this, new ApiBase.ApiCallBack<SnsCheckModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(LoginActivity.this);
            }

            @Override
            public void onSuccess(int status_code, SnsCheckModel response) {
                ProgressUtil.hideProgress(LoginActivity.this);

                if (response != null) {
                    // The check ignores case, so "y" and "Y" both mean the social account exists.
                    // The login then sends an empty nation code and password, the provider id as
                    // the user id and the provider type as the login type; getRegist_yn must not
                    // return null.
                    if (response.getRegist_yn().toUpperCase().equals("Y")) {
                        loginRequest("", mRegistRepository.getProviderId(), "", mRegistRepository.getProviderType());
                    } else {
                        String sns_name;
                        // getRegistType holds the provider letter set in onActivityResult; "G"
                        // picks Google, "F" Facebook, and any other value is treated as Kakao,
                        // with a suffix character appended to the last two names.
                        if (mRegistRepository.getRegistType().equals("G")) {
                            sns_name = getString(R.string.sns_google);
                        } else if (mRegistRepository.getRegistType().equals("F")) {
                            sns_name = getString(R.string.sns_facebook) + "으";
                        } else {

                            sns_name = getString(R.string.sns_kakao) + "으";
                        }

                        // The provider name fills both placeholders of sns_regist_account.
                        showMessageAlert(String.format(getString(R.string.sns_regist_account), sns_name, sns_name), getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which 0 is the confirm button; registration then runs under
                                // request code 2001, whose result resets the repository.
                                if (which == 0) {
                                    RegistSnsActivity.startActivity(LoginActivity.this, 2001);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(int status_code, String response) {
                ProgressUtil.hideProgress(LoginActivity.this);
                showMessageAlert(response);
                // Resetting drops the provider data filled in onActivityResult, so a retry starts
                // from an empty repository.
                mRegistRepository.initialize();
            }

            @Override
            public void onCancellation() {

            }
        });
    }


    private void setUIEventListener() {
        mBinding.btnRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any leftover social data before plain registration starts with type "I".
                mRegistRepository.initialize();
                mRegistRepository.setRegistType("I");

                RegistNormalActivity.startActivity(LoginActivity.this, 2001);
            }
        });

        mBinding.btnFindPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindPasswordWithIdActivity.startActivity(LoginActivity.this);
            }
        });

        mBinding.btnFindId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindIdActivity.startActivity(LoginActivity.this);
            }
        });

        mBinding.btnChangeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountChangeActivity.startActivity(LoginActivity.this);
            }
        });

        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginValidationCheck();
            }
        });

        mBinding.layoutBtnGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnsGoogleLoginActivity.startActivity(LoginActivity.this, 9000);
            }
        });

        mBinding.layoutBtnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacebookLoginActivity.startActivity(LoginActivity.this, 9001);
            }
        });

        mBinding.layoutBtnKakao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnsKakaoLoginActivity.startActvity(LoginActivity.this, 9002);
            }
        });
    }

    /**
     * Checks the two fields in order and stops with an alert at the first empty one; only when
     * both are filled is the password saved and loginRequest sent.
     */
    private void loginValidationCheck() {
        String phonenumber = mBinding.etPhoneNumber.getText().toString();
        String password = mBinding.etPassword.getText().toString();

        if (phonenumber == null || phonenumber.equals("")) {
            showMessageAlert(getString(R.string.find_password_hint_id));
            return;
        }

        if (password == null || password.equals("")) {
            showMessageAlert(getString(R.string.password_input_hint));
            return;
        }

        // The password is saved before the request goes out, whatever the outcome.
        Preferences.setUserPassword(password);

        // The fixed login type "IP" marks this phone-and-password path; the social path passes the
        // provider type instead.
        loginRequest(mNationCode, phonenumber, password, "IP");
    }

    /**
     * type is the provider letter and id is the provider's user id; the answer arrives in the
     * SnsCheckApi callback built in initApi.
     */
    private void snsCheckRequest(String type, String id) {
        mSnsCheckApi.execute(type, id);
    }


    /**
     * Listener for a wheel picker: only column position 0 updates the nation code, and the
     * three-argument overload ignores every pick.
     */
    private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {
        @Override
        public void onClick(int position, int data_position) {
            if (position == 0) {
                mNationCodePositionIndex = data_position;

                try {
                    String country_name = ((NumberCodeData) NumberCode.getIntance().getDataList().get(data_position)).getName();
                    // Uses the same strip-and-fallback rule as initView; on an exception
                    // mNationCode becomes "82" while mNationCodePositionIndex keeps the new index.
                    mNationCode = ((NumberCodeData) NumberCode.getIntance().getDataList().get(data_position)).getNumCode().replace("+", "");
                } catch (Exception e) {
                    mNationCode = "82";
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onClick(int position, int option, int data_position) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 9000, 9001 and 9002 match the Google, Facebook and Kakao launches in
        // setUIEventListener; 2001 is used by the registration launches.
        if (requestCode == 9001) {
            if (resultCode == RESULT_OK) {
                // A missing result intent or missing extras skips the Facebook check entirely.
                if (data != null && data.getExtras() != null) {
                    // Regist type is set to "S" and then replaced by the provider letter, so after
                    // this block both regist type and provider type are "F".
                    mRegistRepository.initialize();
                    mRegistRepository.setRegistType("S");
                    mRegistRepository.setProviderType("F");
                    mRegistRepository.setRegistType("F");
                    mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                    mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                    mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                    mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                    // Sends provider type and id to SnsCheckApi; its callback then either logs in
                    // or offers registration.
                    snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
                }
            }
        } else if (requestCode == 9002) {
            if (resultCode == RESULT_OK) {
                // Same sequence as the Facebook branch, with provider letter "K".
                mRegistRepository.initialize();
                mRegistRepository.setRegistType("S");
                mRegistRepository.setProviderType("K");
                mRegistRepository.setRegistType("K");
                mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
            }
        } else if (requestCode == 9000) {
            if (resultCode == RESULT_OK) {
                // Same sequence again, with provider letter "G".
                mRegistRepository.initialize();
                mRegistRepository.setRegistType("S");
                mRegistRepository.setProviderType("G");
                mRegistRepository.setRegistType("G");
                mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
            }
        } else if (requestCode == 2001) {
            // Any return from a registration screen clears the repository, whatever the result
            // code; an exception here is only logged.
            try {
                mRegistRepository.initialize();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSON: {
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mRegistRepository.initialize();
                    mRegistRepository.setRegistType("H");
                    RegistNormalActivity.startActivity(LoginActivity.this, 2001);
                }
                break;
            }
            case PERMISSON2: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    FindPasswordActivity.startActivity(LoginActivity.this);
                }
                break;
            }
        }
    }
}
