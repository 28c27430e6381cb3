/*
 * Runs the password-recovery screen, which sends a user ID plus a phone number or an email address
 * to FindUserPwdApi, and also offers Google, Facebook and Kakao sign-in. initView wires the
 * binding, builds both API objects, attaches the listeners and loads the default country code. The
 * sender spinner sets mCurSenderType, which decides how the send button validates and calls the
 * API. SNS results come back through onActivityResult. They are stored in the shared
 * RegistRepository and checked with SnsCheckApi, which leads either to loginRequest or to
 * RegistSnsActivity.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.api.FindUserPwdApi;
import kr.co.welvirel.api.SnsCheckApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.SnsCheckModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityFindPasswordBinding;
import kr.co.welvirel.repository.RegistRepository;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.Regex;

public class FindPasswordWithIdActivity extends BindActivity<ActivityFindPasswordBinding> {

    private ArrayList<String> mSenderList = new ArrayList<>();

    private ArrayAdapter<String> mSenderAdapter;

    /**
     * Always equals the spinner's last selected position. 0 sends the etEmail text with
     * mNationCode as a phone number, and 1 checks it with Regex.validateEmail and sends it without
     * a country code.
     */
    private int mCurSenderType = 0; //0: 폰번 1:이메일

    /**
     * Holds the country code digits without "+" (for example "82"). The label tvNationCode keeps
     * the "+" form. The value is passed to the API only in phone mode.
     */
    private String mNationCode = "82";
    /**
     * The NumberCode list index of the current country. It is passed back to showBottomWheelPopup
     * so the wheel opens on the country already chosen.
     */
    private int mNationCodePositionIndex = 0;

    private SnsCheckApi mSnsCheckApi;
    private FindUserPwdApi mFindUserPwdApi;


    /**
     * A singleton that carries the SNS profile from onActivityResult through snsCheckRequest to
     * loginRequest or registration. It is initialized again on every new SNS result and after each
     * API failure.
     */
    private RegistRepository mRegistRepository;

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is brought forward with the
     * activities above it cleared, instead of a second copy being stacked.
     */
    public static void startActivity(Context c) {
        Intent intent = new Intent(c, FindPasswordWithIdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        c.startActivity(intent);
    }

    /**
     * The cast assumes the default API returns a UserInfoBaseModel. Any other BaseModel subtype
     * would throw ClassCastException here. mSyncListener, set in initView, is mFriendSyncListner,
     * whose onSyncComplete opens MainActivity and closes this screen.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel responseData) {
        WelviRelApp.setUserInfoModel((UserInfoBaseModel) responseData);
        syncToDoFriendList();
    }

    /**
     * Blanks the stored authorization and login type before showing the server's message, so a
     * failed login leaves no stored credentials behind.
     */
    @Override
    protected void onDefaultApiFailure(int errorCode, String errorMessage) {
        Preferences.setAuthorization("");
        Preferences.setLoginType("");
        showMessageAlert(errorMessage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mRegistRepository = RegistRepository.getInstance();

        initApi();
        setUIEventListener();

        // Takes entry 0 of the country list. A code "+82" shows as "+82" and is stored as "82".
        // Any exception, such as an empty list, falls back to the same pair.
        try {
            String tmpcode = NumberCode.getIntance().getDataList().get(0).getNumCode();
            mNationCode     = NumberCode.getIntance().getDataList().get(0).getNumCode().replace("+", "");
            mBinding.tvNationCode.setText(tmpcode);
        } catch (Exception e1) {
            e1.printStackTrace();
            mBinding.tvNationCode.setText("+82");
            mNationCode = "82";
        }

        // Matches entry 0 used above, so the first wheel popup opens on the country shown.
        mNationCodePositionIndex = 0;

        // The order fixes what each spinner position means: index 0 is phone and index 1 is email,
        // matching mCurSenderType.
        mSenderList.clear();
        mSenderList.add(getString(R.string.recommend_phone));
        mSenderList.add(getString(R.string.email_title));

        mSenderAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, mSenderList);
        mSenderAdapter.setDropDownViewResource(R.layout.spinner_text_color);

        mBinding.snSenderType.setAdapter(mSenderAdapter);

        // Must be set for the sync that follows onDefaultApiSuccess to move on to MainActivity.
        mSyncListener = mFriendSyncListner;

    }

    private void setUIEventListener() {

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.ibGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnsGoogleLoginActivity.startActivity(FindPasswordWithIdActivity.this, 9000);

            }
        });

        mBinding.ibFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacebookLoginActivity.startActivity(FindPasswordWithIdActivity.this, 9001);

            }
        });

        mBinding.ibKakao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnsKakaoLoginActivity.startActvity(FindPasswordWithIdActivity.this, 9002);

            }
        });

        mBinding.tvGoFindId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindIdActivity.startActivity(FindPasswordWithIdActivity.this);
            }
        });

        mBinding.tvGoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.startActivity(FindPasswordWithIdActivity.this);
            }
        });

        mBinding.tvGoRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegistNormalActivity.startActivity(FindPasswordWithIdActivity.this);
            }
        });

        //메일 전송 전송
        mBinding.btnSendId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //경고 레이어 사라지게
                mBinding.layoutWarningEmail.setVisibility(View.INVISIBLE);

                //발송성공 레이어 사라지게
                mBinding.layoutSendEmail.setVisibility(View.INVISIBLE);


                // The ID is trimmed, so an ID made only of spaces gets the hint alert even though
                // the text watcher enabled the button.
                String id = mBinding.etId.getText().toString().trim();
                if(id != null && id.length() != 0) {
                    // Only email mode validates the second field here. Phone mode sends whatever
                    // non-blank text is entered.
                    if(mCurSenderType == 1) {
                        String email = mBinding.etEmail.getText().toString().trim();
                        if(email == null || email.length() == 0 || !Regex.validateEmail(email)) {
                            showMessageAlert(getResources().getString(R.string.find_id_warning_email));
                            return;
                        }
                    }

                    /*
                        ID 비밀번호 찾기 API
                    */
                    if(mCurSenderType == 0) { //MOBILE
                        // In phone mode etEmail holds the number; the spinner changes its hint. It
                        // goes out with mNationCode through the three-argument execute.
                        String email = mBinding.etEmail.getText().toString().trim();
                        mFindUserPwdApi.execute(id, mNationCode, email);
                    } else { //EMAIL
                        String email = mBinding.etEmail.getText().toString().trim();
                        mFindUserPwdApi.execute(id, email);
                    }
                } else {
                    showMessageAlert(getResources().getString(R.string.find_password_hint_id));
                    return;
                }
            }
        });

        //select box
        mBinding.snSenderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Child 0 is the view the spinner currently shows. It is restyled on each
                // selection and can be null before the first layout, hence the check.
                TextView tvItem = (TextView) adapterView.getChildAt(0);

                if(tvItem != null) {
                    tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_40pt));
                    tvItem.setTextColor(getResources().getColor(R.color.main_text_color));
                }

                mCurSenderType = position;
                mBinding.tvTypeDesc.setText(getResources().getString(position == 0? R.string.phone_user_correct_desc : R.string.email_user_correct_desc ));
                mBinding.etEmail.setHint(getResources().getString(position == 0? R.string.find_by_phone_hint : R.string.find_by_email_hint ));
                mBinding.layoutNationCode.setVisibility(position == 0?View.VISIBLE:View.INVISIBLE);
                // Clearing the field fires the etEmail watcher, which disables the send button
                // until a new value is typed for the new mode.
                mBinding.etEmail.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mBinding.layoutNationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception here, for example a list that is not loaded, is only logged
                    // and no popup appears.
                    String[] tmpStr = NumberCode.getIntance().getmTitleArray();
                    showBottomWheelPopup(tmpStr, mNationCodePositionIndex,  mNationCodePickerListener);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The two watchers apply the same rule from either side: the button is enabled
                // only while both fields are non-empty. Lengths are untrimmed, so spaces count.
                if(s.length() == 0 || mBinding.etEmail.getText().length() == 0) {
                    mBinding.btnSendId.setEnabled(false);
                    mBinding.btnSendId.setBackgroundResource(R.drawable.button_bg_4d16c066);
                } else {
                    mBinding.btnSendId.setEnabled(true);
                    mBinding.btnSendId.setBackgroundResource(R.drawable.button_bg_16c066);
                }
            }
        });

        mBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() == 0 || mBinding.etId.getText().length() == 0) {
                    mBinding.btnSendId.setEnabled(false);
                    mBinding.btnSendId.setBackgroundResource(R.drawable.button_bg_4d16c066);
                } else {
                    mBinding.btnSendId.setEnabled(true);
                    mBinding.btnSendId.setBackgroundResource(R.drawable.button_bg_16c066);
                }
            }
        });



    }

    private void initApi() {

        mSnsCheckApi = new SnsCheckApi(this, new ApiBase.ApiCallBack<SnsCheckModel>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FindPasswordWithIdActivity.this);
            }

            @Override
            public void onSuccess(int successCode, SnsCheckModel responseData) {
                ProgressUtil.hideProgress(FindPasswordWithIdActivity.this);

                // A null response hides the progress and does nothing else.
                if(responseData != null)
                {
                    // The comparison ignores case, so "y" and "Y" both count as already
                    // registered. Any other value, including an empty one, opens RegistSnsActivity
                    // with request code 2001.
                    String isRegist = responseData.getRegist_yn().toUpperCase();
                    if(isRegist.equals("Y")) { //이미 회원인 경우 로그인 호출
                        // Logs in with only the provider ID and type saved in the repository. The
                        // result arrives in onDefaultApiSuccess or onDefaultApiFailure.
                        loginRequest("", mRegistRepository.getProviderId(), "", mRegistRepository.getProviderType());
                    } else {
                        RegistSnsActivity.startActivity(FindPasswordWithIdActivity.this, 2001);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ProgressUtil.hideProgress(FindPasswordWithIdActivity.this);
                showMessageAlert(errorMessage);
                mRegistRepository.initialize();
            }

            @Override
            public void onCancellation() {}
        });


        mFindUserPwdApi  =  new FindUserPwdApi(this, new ApiBase.ApiCallBack<BaseModel>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FindPasswordWithIdActivity.this);
            }

            @Override
            public void onSuccess(int successCode, BaseModel responseData) {
                ProgressUtil.hideProgress(FindPasswordWithIdActivity.this);

                // Only code "0000" shows the server message. Any other code in a successful
                // response closes the progress with no feedback.
                if(responseData != null && responseData.getCode().equals("0000")) {
                    showMessageAlert(responseData.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ProgressUtil.hideProgress(FindPasswordWithIdActivity.this);
                showMessageAlert(errorMessage);
                mRegistRepository.initialize();
            }

            @Override
            public void onCancellation() {}
        });
    }

    private void snsCheckRequest(String providerType, String providerId) {
        mSnsCheckApi.execute(providerType, providerId);
    }

    //SNS 로그인 관련
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 9000, 9001 and 9002 must match the ones passed when the Google, Facebook
        // and Kakao screens were launched. Each branch stores provider type "G", "F" or "K" with
        // the returned profile extras, then runs the SNS check.
        if (requestCode == 9001) {
            if(resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                mRegistRepository.initialize();
                //SNS ID로 DB에 존재하는지 check , NEED : FACEBOOK，GOOGLE，KAKAO - provider_type
                mRegistRepository.setRegistType("S");
                mRegistRepository.setProviderType("F");
                mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
            }
        }else if(requestCode == 9002) {
            if(resultCode == RESULT_OK) {
                mRegistRepository.initialize();
                //SNS ID로 DB에 존재하는지 check , NEED : FACEBOOK，GOOGLE，KAKAO - provider_type
                mRegistRepository.setRegistType("S");
                mRegistRepository.setProviderType("K");
                mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
            }
        }else if(requestCode == 9000) {
            if(resultCode == RESULT_OK) {
                mRegistRepository.initialize();
                //SNS ID로 DB에 존재하는지 check , NEED : FACEBOOK，GOOGLE，KAKAO - provider_type
                mRegistRepository.setRegistType("S");
                mRegistRepository.setProviderType("G");
                mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
            }
        }else if(requestCode == 2001) {
            try {
                mRegistRepository.initialize();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /***
     * 국가코드 팝업 리스너
     */
    private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {

        @Override
        public void onClick(int selectIndex, int position) {
            // Only wheel 0 is handled. Any other selectIndex is ignored.
            switch (selectIndex) {
                case 0:
                    // The index is saved before the lookup. If the lookup fails, mNationCode falls
                    // back to "82" while the label keeps the previous code.
                    mNationCodePositionIndex = position;

                    try {
                        String tmpcode = NumberCode.getIntance().getDataList().get(position).getNumCode();
                        mNationCode     = NumberCode.getIntance().getDataList().get(position).getNumCode().replace("+", "");
                        mBinding.tvNationCode.setText(tmpcode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mNationCode = "82";
                    }

                    break;
            }
        }

        @Override
        public void onClick(int selectIndex, int positionIndex, int position) {
        }

    };

    private OnSyncListener mFriendSyncListner = new OnSyncListener() {
        @Override
        public void onSyncComplete() {
            MainActivity.startActivity(FindPasswordWithIdActivity.this);
            finish();
        }
    };

}
