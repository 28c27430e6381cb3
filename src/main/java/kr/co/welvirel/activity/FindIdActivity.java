/*
 * Runs the find-ID screen, where the user picks phone or email in a spinner, types a value, and
 * the send button submits it through FindUserIdApi, with the chosen dial code added for phone
 * lookups. The Google, Facebook and Kakao buttons instead open sign-in activities with request
 * codes 9000, 9002 and 9001. Their results are copied into the shared RegistRepository singleton
 * and checked with SnsCheckApi. A registered account goes to loginRequest; an unregistered one
 * opens RegistSnsActivity. On default API success the user model is stored and the friend list
 * synced, and the sync listener set in initView then opens MainActivity. mCurSenderType,
 * mNationCode and mNationCodePositionIndex carry the spinner and wheel-popup choices to the send
 * button.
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
import kr.co.welvirel.api.FindUserIdApi;
import kr.co.welvirel.api.SnsCheckApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.SnsCheckModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityFindIdBinding;
import kr.co.welvirel.repository.RegistRepository;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.Regex;

/**
 * 아이디 찾기 화면
 */

public class FindIdActivity extends BindActivity<ActivityFindIdBinding> {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FindIdActivity.class);
        // With clear-top, if this activity already sits in the task, the activities above it are
        // closed rather than a second instance being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    // UI & Layout
    private ArrayList<String> mSenderList = new ArrayList<>();
    /**
     * Backed by mSenderList, where index 0 is phone and 1 is email; these spinner positions are
     * what mCurSenderType stores.
     */
    private ArrayAdapter<String> mSenderAdapter;

    /**
     * 0 means phone lookup and 1 means email lookup, taken straight from the spinner position.
     */
    private int mCurSenderType = 0;

    // Data & Utils
    private RegistRepository mRegistRepository;

    // national code
    private String mNationCode = "82";
    /**
     * Index into the NumberCode list of the current dial code, passed back to the wheel popup so
     * it opens on the current choice.
     */
    private int mNationCodePositionIndex = 0;

    // 아이디 찾기
    private FindUserIdApi mFindUserIdApi;

    // SNS 체크
    private SnsCheckApi mSnsCheckApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_id;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        // The model is cast to UserInfoBaseModel and stored app-wide before the friend sync
        // starts; sync completion reaches mFriendSyncListner.
        WelviRelApp.setUserInfoModel((UserInfoBaseModel)model);
        syncToDoFriendList();
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {
        // A failed default call empties the stored authorization and login type before the server
        // message is shown.
        Preferences.setAuthorization("");
        Preferences.setLoginType("");
        showMessageAlert(message);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mRegistRepository = RegistRepository.getInstance();
        // The API objects created here are used later by the click handlers and by
        // onActivityResult.
        initApi();

        setUIEventListener();

        try {
            // The label keeps the plus sign while mNationCode stores digits only, e.g. "+82" shown
            // and "82" sent; any failure reading the first entry falls back to "+82" and "82".
            String num_code = NumberCode.getIntance().getDataList().get(0).getNumCode();
            mNationCode = NumberCode.getIntance().getDataList().get(0).getNumCode().replace("+", "");
            mBinding.tvNationCode.setText(num_code);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvNationCode.setText("+82");
            mNationCode = "82";
        }
        // Matches the first list entry used above, so the wheel popup first opens at index 0.
        mNationCodePositionIndex = 0;

        mSenderList.clear();
        mSenderList.add(getString(R.string.recommend_phone));
        mSenderList.add(getString(R.string.email_title));
        // The closed spinner uses the platform dropdown item layout, while the open list uses
        // spinner_text_color.
        mSenderAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, mSenderList);
        mSenderAdapter.setDropDownViewResource(R.layout.spinner_text_color);

        mBinding.snSenderType.setAdapter(mSenderAdapter);

        // Sets the listener run when the friend sync finishes; it opens MainActivity and closes
        // this screen.
        mSyncListener = mFriendSyncListner;
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports cancellation to any caller that started this screen for a result.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.ibGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request codes 9000 (Google), 9001 (Facebook) and 9002 (Kakao) tell
                // onActivityResult which provider returned.
                SnsGoogleLoginActivity.startActivity(FindIdActivity.this, 9000);
            }
        });

        mBinding.ibFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacebookLoginActivity.startActivity(FindIdActivity.this, 9001);
            }
        });

        mBinding.ibKakao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnsKakaoLoginActivity.startActvity(FindIdActivity.this, 9002);
            }
        });

        mBinding.tvFindPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindPasswordWithIdActivity.startActivity(FindIdActivity.this);
            }
        });

        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.startActivity(FindIdActivity.this);
            }
        });

        mBinding.tvRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegistNormalActivity.startActivity(FindIdActivity.this);
            }
        });

        mBinding.btnSendId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String senderId = mBinding.etEmail.getText().toString().trim();

                // Only email mode is checked here; phone mode sends whatever non-blank text was
                // typed.
                if (mCurSenderType == 1 && (senderId == null || senderId.length() == 0 || !Regex.validateEmail(senderId))) {
                    showMessageAlert(getResources().getString(R.string.find_id_warning_email));
                    return;
                }

                // A phone lookup sends the dial code and the number, e.g. ("82", "01012345678");
                // an email lookup sends the address alone through the one-argument overload.
                if (mCurSenderType == 0) {
                    mFindUserIdApi.execute(mNationCode, senderId);
                } else {
                    mFindUserIdApi.execute(senderId);
                }
            }
        });

        mBinding.snSenderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Child 0 is the item shown in the collapsed spinner; it can be null before
                // layout, hence the check before restyling it with the app text size and colour.
                TextView selectedText = (TextView) parent.getChildAt(0);
                if (selectedText != null) {
                    selectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSize_40pt));
                    selectedText.setTextColor(getResources().getColor(R.color.main_text_color));
                }

                // Position 0 shows the dial-code picker; position 1 hides it with INVISIBLE, so
                // its layout space is kept.
                mCurSenderType = position;
                mBinding.tvTypeDesc.setText(getResources().getString(position == 0 ? R.string.phone_user_correct_desc : R.string.email_user_correct_desc));
                mBinding.etEmail.setHint(getResources().getString(position == 0 ? R.string.find_by_phone_hint : R.string.find_by_email_hint));
                mBinding.layoutNationCode.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

                //초기화
                mBinding.etEmail.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.layoutNationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The wheel titles share indexes with getDataList, so the position returned to
                    // mNationCodePickerListener picks the matching code.
                    String[] nationTitle = NumberCode.getIntance().getmTitleArray();
                    showBottomWheelPopup(nationTitle, mNationCodePositionIndex, mNationCodePickerListener);
                } catch (Exception e) {
                    e.printStackTrace();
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
                // The button is enabled for any non-empty text, including spaces only, which the
                // send handler then trims to empty.
                if (s.length() == 0) {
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
                ProgressUtil.showProgress(FindIdActivity.this);
            }

            @Override
            public void onSuccess(int code, SnsCheckModel model) {
                ProgressUtil.hideProgress(FindIdActivity.this);

                // A null model is ignored once progress is hidden.
                if (model != null) {
                    //회원여부 체크
                    if (model.getRegist_yn().toUpperCase().equals("Y")) {
                        // A registered SNS user logs in with the provider id and type saved in the
                        // repository, passing empty strings for the other two arguments.
                        loginRequest("", mRegistRepository.getProviderId(), "", mRegistRepository.getProviderType());
                    } else {
                        //회원가입
                        RegistSnsActivity.startActivity(FindIdActivity.this, 2001);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(FindIdActivity.this);
                showMessageAlert(message);

                // A failed check discards the provider data captured from the SNS sign-in.
                mRegistRepository.initialize();
            }

            @Override
            public void onCancellation() {

            }
        });

        mFindUserIdApi = new FindUserIdApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FindIdActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel model) {
                ProgressUtil.hideProgress(FindIdActivity.this);
                if (model != null) {
                    // Only code "0000" shows the server message; any other code just hides
                    // progress.
                    if (model.getCode().equals("0000")) {
                        showMessageAlert(model.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(FindIdActivity.this);
                showMessageAlert(message);

                // Resets the shared registration data on a failed lookup, the same as the SNS
                // check does.
                mRegistRepository.initialize();
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void snsCheckRequest(String providerType, String providerId) {
        mSnsCheckApi.execute(providerType, providerId);
    }

    /**
     * Runs after the friend sync that follows a successful login; it opens MainActivity and closes
     * this screen.
     */
    private OnSyncListener mFriendSyncListner = new OnSyncListener() {
        @Override
        public void onSyncComplete() {
            MainActivity.startActivity(FindIdActivity.this);
            finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each provider branch resets the repository, sets registration type "S" and a provider
        // letter (F, K or G), copies name, email, id and profile image URL from the extras, then
        // checks membership with the provider type and id.
        if (requestCode == 9001) {
            //페이스북 콜백
            if (resultCode == RESULT_OK) {
                // Only the Facebook branch checks that data and its extras are present before
                // reading them.
                if (data != null && data.getExtras() != null) {
                    mRegistRepository.initialize();

                    mRegistRepository.setRegistType("S");
                    mRegistRepository.setProviderType("F");
                    mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                    mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                    mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                    mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                    snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
                }
            }
        } else if (requestCode == 9002) {
            //카카오톡 콜백
            if (resultCode == RESULT_OK) {
                mRegistRepository.initialize();

                mRegistRepository.setRegistType("S");
                mRegistRepository.setProviderType("K");
                mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));

                mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
            }
        } else if (requestCode == 9000) {
            //구글 콜백
            if (resultCode == RESULT_OK) {
                mRegistRepository.initialize();

                mRegistRepository.setRegistType("S");
                mRegistRepository.setProviderType("G");
                mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
            }
        } else if (requestCode == 2001) {
            // On return from SNS registration, whatever its result, the repository is cleared; an
            // exception is only logged.
            try {
                mRegistRepository.initialize();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {
        @Override
        public void onClick(int type, int position) {
            // Only type 0 is handled; the three-index onClick below does nothing.
            if (type == 0) {
                mNationCodePositionIndex = position;
                try {
                    // Strips the plus sign in the same way as initView; on failure mNationCode
                    // falls back to "82" while the label keeps its previous text.
                    String num_code = NumberCode.getIntance().getDataList().get(position).getNumCode();
                    mNationCode = NumberCode.getIntance().getDataList().get(position).getNumCode().replace("+", "");
                    mBinding.tvNationCode.setText(num_code);
                } catch (Exception e) {
                    e.printStackTrace();
                    mNationCode = "82";
                }
            }
        }

        @Override
        public void onClick(int firstIndex, int secondIndex, int thirdIndex) {

        }
    };

    private void smsRequest() {

    }
}
