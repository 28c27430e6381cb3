/*
 * Runs the ordinary sign-up screen. It wires input fields, terms checkboxes and buttons to server
 * checks, then registers the user and logs in. The ID and the email must each pass a server
 * duplicate check, recorded in isIdValidated and isEmailValidated. Any later edit to either field
 * clears its flag, so the register handler refuses until that field is checked again. Registration
 * data is staged in the RegistRepository instance before the V2 register call, and that call's
 * success callback reads the login ID and password back to log in. Google, Facebook and Kakao
 * buttons open login screens, and onActivityResult turns their results into an SNS check that
 * either logs in or opens the extra-info screen.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.api.CheckRecommendApi;
import kr.co.welvirel.api.CheckUserEmailApi;
import kr.co.welvirel.api.CheckUserIDApi;
import kr.co.welvirel.api.RegistApi;
import kr.co.welvirel.api.RegistV2Api;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.SnsCheckApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.RecommendCheckModel;
import kr.co.welvirel.api.model.SnsCheckModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityRegistNormalBinding;
import kr.co.welvirel.repository.RegistRepository;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.Regex;
import kr.co.welvirel.utils.Sha256Util;

/**
 * 일반 회원가입 페이지
 */
public class RegistNormalActivity extends BindActivity<ActivityRegistNormalBinding> {

    /**
     * Opens this screen with FLAG_ACTIVITY_CLEAR_TOP, so if an instance is already in the task,
     * the activities above it are cleared rather than a second copy being stacked on top; nothing
     * is returned to the caller.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegistNormalActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for a result, so the caller sees RESULT_CANCELED when the back button is
     * used; the context must be an Activity, or the cast throws ClassCastException.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, RegistNormalActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private final int PERMISSON = 0x0001;

    /**
     * Holds the pending registration data (type, provider, login ID, email, password, profile
     * image) that the register and SNS callbacks read back later; it is obtained from
     * RegistRepository.getInstance() in initView.
     */
    private RegistRepository mRegistRepository;

    // 국가코드
    private String mNationCode = "82";
    // 추천인 키워드
    private String mRecommendKeyword = "";
    // 실제 추천인 아이디
    private String mRealRecommendKeyword = "";
    // 아이디필드 검증 여부
    private boolean isIdValidated = false;
    // 이메일필드 유효성 체크 여부
    private boolean isEmailValidated = false;
    // 비밀번호 1,2 일치 여부
    private boolean isPasswordValidate = false;

    /**
     * Gives BindActivity the layout to inflate; the generated ActivityRegistNormalBinding exposes
     * its views as mBinding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_normal;
    }

    /**
     * Casts the reply to UserInfoBaseModel, so a model of any other type throws
     * ClassCastException; it stores the model as the app-wide user info and then starts the friend
     * sync, whose completion goes to mFriendSyncListner, set in initView.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {
        WelviRelApp.setUserInfoModel((UserInfoBaseModel) baseModel);
        syncToDoFriendList();
    }

    /**
     * Failures reported through the base class only show the server message; no validation flag or
     * repository data is reset here.
     */
    @Override
    protected void onDefaultApiFailure(int errCode, String errMessage) {
        showMessageAlert(errMessage);
    }

    @Override
    protected void initView() {
        // Binds this activity as the layout's handler object before any listener or API is
        // created.
        mBinding.setHandlers(this);

        mRegistRepository = RegistRepository.getInstance();

        // api 초기화
        initApi();
        // Listener 생성
        setUIEventListener();
        // 친구 동기화 리스너
        mSyncListener = mFriendSyncListner;
        // 추천인 아이디
        String recommendUserCode = Preferences.getREcommandUserCode();
        // Pre-fills the recommender field from preferences; for a stored code "abc" the field
        // shows "abc" and mRecommendKeyword becomes "abc", but mRealRecommendKeyword stays ""
        // until the confirm button validates it, so a pre-filled value alone sends no recommender
        // with registration.
        if (!recommendUserCode.equals("")) {
            mRecommendKeyword = recommendUserCode;
            mBinding.etRecommandUser.setText(recommendUserCode);
        } else {
            mBinding.etRecommandUser.setText("");
        }
    }

    // NOTE 친구 동기화 리스너 이벤트
    private OnSyncListener mFriendSyncListner = new OnSyncListener() {
        @Override
        public void onSyncComplete() {
            // Closing the earlier screens is wrapped so that an exception there still lets
            // MainActivity open and this screen finish.
            try {
                WelviRelApp.clearActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached once friend sync completes, which makes MainActivity the screen that follows
            // a successful sign-up and login.
            MainActivity.startActivity(RegistNormalActivity.this);
            finish();
        }
    };

    private RegistApi mRegistApi;
    private SnsCheckApi mSnsCheckApi;
    private RequestSmsApi mRequestSmsApi;
    private CheckRecommendApi mRecommendCheckApi;
    private CheckUserIDApi mCheckUserIDApi;
    private CheckUserEmailApi mCheckUserEmailApi;
    private RegistV2Api mRegistV2Api;

    /**
     * Builds each API object with its callback. Every callback shows the progress dialog in
     * onPreparation and hides it again in both onSuccess and onFailure, so a new callback must
     * keep that pairing. The API objects are created before setUIEventListener runs so that every
     * click handler finds them ready.
     */
    private void initApi() {
        // 회원가입
        mRegistApi = new RegistApi(RegistNormalActivity.this, new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistNormalActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, UserInfoBaseModel userInfoBaseModel) {
                // Hides progress before branching, so the login request that follows can show its
                // own progress.
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                if (userInfoBaseModel != null) {
                    // Clears the stored recommender code once registration succeeds, so it is not
                    // pre-filled on a later visit.
                    Preferences.setRecommandUserCode("");
                    // Registration type "S" logs in by provider ID with an empty password and the
                    // stored provider type; any other type logs in by phone number, with the
                    // stored password and type "A".
                    if (mRegistRepository.getRegistType().equals("S")) {
                        loginRequest(mNationCode, userInfoBaseModel.getUser_provider_id(), "", mRegistRepository.getProviderType());
                    } else {
                        loginRequest(mNationCode, userInfoBaseModel.getUser_hp(), mRegistRepository.getUserPassword(), "A");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }

        });

        // SNS ID 유효성 체크 API
        mSnsCheckApi = new SnsCheckApi(RegistNormalActivity.this, new ApiBase.ApiCallBack<SnsCheckModel>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistNormalActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, SnsCheckModel info) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                // A null model ends the flow silently after the progress dialog is hidden.
                if (info != null) {
                    // SNS ID가 이미 등록된 ID 인지 체크 후 true면 로그인 요청
                    // false면 추가 정보 입력 페이지
                    if (info.getRegist_yn().toUpperCase().equals("Y")) {
                        // Logs an already-registered SNS user in with an empty nation code and
                        // password, using only the provider ID and type just stored in the
                        // repository.
                        loginRequest("", mRegistRepository.getProviderId(), "", mRegistRepository.getProviderType());
                    } else {
                        // Request code 2001 comes back to onActivityResult, which clears the
                        // repository after the extra-info screen closes.
                        RegistSnsActivity.startActivity(RegistNormalActivity.this, 2001);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                showMessageAlert(message);
                // Resets the repository on failure, so SNS data from this attempt cannot leak into
                // a later ID-based registration.
                mRegistRepository.initialize();
            }

            @Override
            public void onCancellation() {
            }
        });

        // 회원가입 V2
        mRegistV2Api = new RegistV2Api(RegistNormalActivity.this, new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistNormalActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, UserInfoBaseModel userInfoBaseModel) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                if (userInfoBaseModel != null) {
                    Preferences.setRecommandUserCode("");
                    // Logs in with the login ID and the plain password kept in the repository, not
                    // the hash sent on registration, using type "IP", which matches the type set
                    // in idTypeRegistReqeust.
                    loginRequest("", mRegistRepository.getUserLoginId(), mRegistRepository.getUserPassword(), "IP");
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        // SMS 재전송 API
        mRequestSmsApi = new RequestSmsApi(RegistNormalActivity.this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistNormalActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel baseModel) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                if (baseModel != null) {
                    // Only confirms that the SMS was requested; a null model shows nothing.
                    showMessageAlert(getResources().getString(R.string.common_request_sms_complete_msg));
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        // 추천인 체크 API
        mRecommendCheckApi = new CheckRecommendApi(this, new ApiBase.ApiCallBack<RecommendCheckModel>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistNormalActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, RecommendCheckModel recommendCheckModel) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                // Reads the typed text into mRecommendKeyword before setText replaces it with the
                // decorated form. Example: the server returns login "kim", nation "82" and phone
                // "1012345678". mRealRecommendKeyword becomes "kim", and the field then shows
                // "kim(+821012345678)". With no phone number the field shows just "kim". The
                // confirm button later strips everything from "(+" on.
                if (recommendCheckModel != null) {

                    // 전화번호가 있고 아이디가 있는 경우
                    if (recommendCheckModel.getUser_login_id().length() > 0 && recommendCheckModel.getUser_hp().length() > 0) {
                        // 실제 추천인 아이디 정보 필드명(서버)
                        mRealRecommendKeyword = recommendCheckModel.getUser_login_id();
                        // 아이디와 국가번호, 핸드폰 번호가 입력 된 경우 화면의 추천인 아이디 정보 필드명
                        mRecommendKeyword = mBinding.etRecommandUser.getText().toString();
                        // 추천인 유효 검사 후 화면에 추가 정보 노출
                        mBinding.etRecommandUser.setText(String.format("%s(+%s%s)", recommendCheckModel.getUser_login_id(), recommendCheckModel.getUser_nation_code(), recommendCheckModel.getUser_hp()));
                        // 전화번호가 없고 아이디가 있는 경우
                    } else if (recommendCheckModel.getUser_login_id().length() > 0 && recommendCheckModel.getUser_hp().equals("")) {
                        // 실제 추천인 아이디 정보 필드명(서버)
                        mRealRecommendKeyword = recommendCheckModel.getUser_login_id();
                        // 아이디와 국가번호, 핸드폰 번호가 입력 된 경우 화면의 추천인 아이디 정보 필드명
                        mRecommendKeyword = mBinding.etRecommandUser.getText().toString();
                        // 추천인 유효 검사 후 화면에 추가 정보 노출
                        mBinding.etRecommandUser.setText(String.format("%s", recommendCheckModel.getUser_login_id()));
                    } else {
                        // 추천인 키워드에 아이디가 아닌 경우, 입력 된 값이 없으면 값 초기화
                        mRecommendKeyword = "";
                        // When the server returns no login ID, both keywords and the field are
                        // emptied, so registration sends "" as the recommender.
                        mRealRecommendKeyword = "";
                        mBinding.etRecommandUser.setText("");
                        // 추천인 입력 오류
                        showMessageAlert(getResources().getString(R.string.recommend_no_exist_waring));
                    }
                }
            }

            // Failure clears both keywords but leaves the field text; registration sends
            // mRealRecommendKeyword, so after a failed check no recommender goes with it.
            @Override
            public void onFailure(int statusCode, String message) {
                // 추천인 키워드에 아이디가 아닌 경우, 입력 된 값이 없으면 값 초기화
                mRecommendKeyword = "";
                mRealRecommendKeyword = "";
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        // 아이디 체크 API
        mCheckUserIDApi = new CheckUserIDApi(RegistNormalActivity.this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistNormalActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel baseModel) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                if (baseModel != null) {
                    // Server code "0000" means the ID is free. Only a non-null success model
                    // changes the flag, so onFailure leaves it as it was. Since afterTextChanged
                    // on etId clears it on every edit, an edited ID stays unverified until a check
                    // succeeds.
                    isIdValidated = baseModel.getCode().equals("0000");
                    if (isIdValidated) { // 중복 아님
                        // The id_use_success string is formatted with the ID text as it appears
                        // now, including any surrounding spaces, because the field is read again
                        // here without trim.
                        showMessageAlert(String.format(getString(R.string.id_use_success), mBinding.etId.getText().toString()));
                        isIdValidated = true;
                    } else { // 중복
                        showMessageAlert(getResources().getString(R.string.id_already_used_warning));
                        isIdValidated = false;
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        // 이메일 체크 API
        mCheckUserEmailApi = new CheckUserEmailApi(RegistNormalActivity.this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistNormalActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel baseModel) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                if (baseModel != null) {
                    // Same rule as the ID check: only code "0000" on a non-null model marks the
                    // email usable, and any edit to etEmail clears the flag.
                    isEmailValidated = baseModel.getCode().equals("0000");
                    if (isEmailValidated) { // 중복 아님
                        showMessageAlert(String.format(getString(R.string.email_use_success), mBinding.etEmail.getText().toString()));
                    } else { // 중복
                        showMessageAlert(getResources().getString(R.string.regist_email_invalidate));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(RegistNormalActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * 화면 UI 이벤트 초기화
     */
    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reports cancellation to callers that used the requestCode overload of
                // startActivity.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // ---약관 동의 체크 처리
        mBinding.cbMinechatAgree.setOnClickListener(new View.OnClickListener() { // 약관1

            @Override
            public void onClick(View v) {
                // The checkboxes are plain views toggled through their selected state.
                // isAgreeChecked syncs the all-agree box and the button, and isAllAgreeChecked
                // then runs last, so its stricter rule decides the final button state. Example:
                // all four boxes ticked with an empty password field is enabled by the first call
                // and disabled by the second.
                boolean selected = !v.isSelected();
                v.setSelected(selected);
                mBinding.tvMinechatAgree.setTextColor(getResources().getColor(selected ? R.color.app_point_color : R.color.bk_main_text_nor_color));
                isAgreeChecked();
                isAllAgreeChecked();
            }
        });

        mBinding.cbPrivacyAgree.setOnClickListener(new View.OnClickListener() { // 약관2

            @Override
            public void onClick(View v) {
                boolean selected = !v.isSelected();
                v.setSelected(selected);
                mBinding.tvPrivacyAgree.setTextColor(getResources().getColor(selected ? R.color.app_point_color : R.color.bk_main_text_nor_color));
                isAgreeChecked();
                isAllAgreeChecked();
            }
        });

        mBinding.cbOperationAgree.setOnClickListener(new View.OnClickListener() { // 약관3

            @Override
            public void onClick(View v) {
                boolean selected = !v.isSelected();
                v.setSelected(selected);
                mBinding.tvOperationAgree.setTextColor(getResources().getColor(selected ? R.color.app_point_color : R.color.bk_main_text_nor_color));
                isAgreeChecked();
                isAllAgreeChecked();
            }
        });
        mBinding.cbContentsAgree.setOnClickListener(new View.OnClickListener() { // 약관4

            @Override
            public void onClick(View v) {
                boolean selected = !v.isSelected();
                v.setSelected(selected);
                mBinding.tvContentsAgree.setTextColor(getResources().getColor(selected ? R.color.app_point_color : R.color.main_text_color));
                isAgreeChecked();
                isAllAgreeChecked();
            }
        });

        // 약관 전체 동의
        mBinding.cbAllAgree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Pushes the master box's new state to all four terms boxes and their labels, then
                // re-evaluates only the register button; isAgreeChecked is not needed because the
                // four boxes now match the master.
                boolean selected = !v.isSelected();
                v.setSelected(selected);
                mBinding.cbMinechatAgree.setSelected(selected);
                mBinding.cbPrivacyAgree.setSelected(selected);
                mBinding.cbOperationAgree.setSelected(selected);
                mBinding.cbContentsAgree.setSelected(selected);
                mBinding.tvMinechatAgree.setTextColor(getResources().getColor(selected ? R.color.app_point_color : R.color.main_text_color));
                mBinding.tvPrivacyAgree.setTextColor(getResources().getColor(selected ? R.color.app_point_color : R.color.main_text_color));
                mBinding.tvOperationAgree.setTextColor(getResources().getColor(selected ? R.color.app_point_color : R.color.main_text_color));
                mBinding.tvContentsAgree.setTextColor(getResources().getColor(selected ? R.color.app_point_color : R.color.main_text_color));
                mBinding.tvAllAgree.setTextColor(getResources().getColor(!selected ? R.color.main_text_color : R.color.app_point_color));
                isAllAgreeChecked();
            }
        });

        // 추천인 아이디 유효성 체크
        mBinding.btnRecommendConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Strips the "(+nation phone)" suffix added by a previous successful check.
                // Example: "kim(+821012345678)" has "(+" at index 3 and becomes "kim". Because the
                // test is idx > 0, text that starts with "(+" is sent unchanged.
                int idxTokenKeyword = mBinding.etRecommandUser.getText().toString().trim().indexOf("(+");
                mRecommendKeyword = mBinding.etRecommandUser.getText().toString().trim();
                if (idxTokenKeyword > 0)
                    mRecommendKeyword = mRecommendKeyword.substring(0, idxTokenKeyword);
                // An empty keyword after trimming shows a format warning instead of calling the
                // server.
                if (mRecommendKeyword == null || mRecommendKeyword.length() == 0) {
                    showMessageAlert(getResources().getString(R.string.recommend_format_wrong_warning));
                    return;
                }
                mRecommendCheckApi.execute(mRecommendKeyword);
            }
        });

        // 아이디 유효성 체크
        mBinding.btnCheckId.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // strEmail here holds the trimmed ID field text; it must pass Regex.validateID
                // before the server duplicate check runs.
                String strEmail = mBinding.etId.getText().toString().trim();
                if (strEmail == null || strEmail.length() == 0 || !Regex.validateID(strEmail)) {
                    showMessageAlert(getResources().getString(R.string.id_format_wrong_warning));
                    return;
                }
                mCheckUserIDApi.execute(strEmail);
            }
        });
        // 이메일 유효성 체크
        mBinding.btnCheckEmail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The trimmed email must pass Regex.validateEmail before the server duplicate
                // check runs.
                String strEmail = mBinding.etEmail.getText().toString().trim();
                if (strEmail == null || strEmail.length() == 0 || !Regex.validateEmail(strEmail)) {
                    showMessageAlert(getResources().getString(R.string.email_format_wrong_warning));
                    return;
                }
                mCheckUserEmailApi.execute(strEmail);
            }
        });

        // 회원가입 버튼 처리
        mBinding.btnRegist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in order: password format, then the ID flag, then the email flag, and
                // the first failure alerts and returns. Whether the two password fields match is
                // not tested here; it only gates whether this button is enabled, through
                // isAllAgreeChecked.
                String password = mBinding.etPassword.getText().toString().trim();
                if (password == null || password.length() == 0 || !Regex.validatePassword(password)) {
                    showMessageAlert(getResources().getString(R.string.regist_password_hint_new));
                    return;
                }

                if (!isIdValidated) {
                    // An ID that has not passed the server check gets the same "already used"
                    // message as a duplicate.
                    showMessageAlert(getResources().getString(R.string.id_already_used_warning));
                    return;
                }
                if (!isEmailValidated) {
                    showMessageAlert(getResources().getString(R.string.regist_email_invalidate));
                    return;
                }

                idTypeRegistReqeust();
            }
        });

        // 데이터 입력에 따른 처리 등의 TextWatcher를 입력 필드별로 지정한다.
        mBinding.etId.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the ID clears its verified flag, so an ID cannot be changed after a
                // successful check and still register.
                isIdValidated = false;
                isAllAgreeChecked();
            }
        });

        mBinding.etPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the new password with the re-entry field; the re-entry watcher makes
                // the same comparison from its side, so an edit to either field updates
                // isPasswordValidate and the ivMatchEmail icon. Two empty fields count as
                // matching, but isAllAgreeChecked still requires a non-empty password.
                String strPass2 = mBinding.etRePassword.getText().toString().trim();
                isPasswordValidate = s.toString().trim().equals(strPass2);
                mBinding.ivMatchEmail.setVisibility(isPasswordValidate ? View.VISIBLE : View.INVISIBLE);
                isAllAgreeChecked();
            }
        });

        mBinding.etEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the email clears its verified flag, so a changed address needs a new
                // server check.
                isEmailValidated = false;
                isAllAgreeChecked();
            }
        });

        mBinding.etRecommandUser.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Editing the recommender text triggers nothing, so mRealRecommendKeyword keeps the
            // last confirmed value.
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // SNS 가입처리를 위한 Listener를 연결한다.
        // 구글 로그인
        mBinding.ibGoogle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Request codes 9000, 9001 and 9002 pick the Google, Facebook and Kakao branches
                // in onActivityResult.
                SnsGoogleLoginActivity.startActivity(RegistNormalActivity.this, 9000);
            }
        });

        // 페이스북 로그인
        mBinding.ibFacebook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FacebookLoginActivity.startActivity(RegistNormalActivity.this, 9001);
            }
        });

        mBinding.ibKakao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SnsKakaoLoginActivity.startActvity(RegistNormalActivity.this, 9002);
            }
        });

        mBinding.etRePassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both values are read from the views inside onTextChanged, after the re-entry
                // text has already changed, and are trimmed the same way as in the password
                // watcher.
                String strPass1 = mBinding.etPassword.getText().toString().trim();
                String strPass2 = mBinding.etRePassword.getText().toString().trim();
                isPasswordValidate = strPass1.equals(strPass2);
                if (isPasswordValidate) {
                    mBinding.ivMatchEmail.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivMatchEmail.setVisibility(View.INVISIBLE);
                }
                isAllAgreeChecked();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * SNS 유효성 체크 요청
     *
     * @param providerType SNS별 구분
     * @param clientId     sns별 아이디
     */
    private void snsCheckRequest(String providerType, String clientId) {
        // The result arrives in the mSnsCheckApi callback, which either logs in or opens
        // RegistSnsActivity.
        mSnsCheckApi.execute(providerType, clientId);
    }

    /**
     * 개별 약관 동의 상태 체크
     */
    private void isAgreeChecked() {
        // Keeps the all-agree box in step with the four terms boxes and enables the register
        // button only when all four are selected; the button state is then recomputed by
        // isAllAgreeChecked wherever both are called.
        if (mBinding.cbContentsAgree.isSelected() && mBinding.cbOperationAgree.isSelected()
                && mBinding.cbPrivacyAgree.isSelected() && mBinding.cbMinechatAgree.isSelected()) {
            mBinding.cbAllAgree.setSelected(true);
            mBinding.btnRegist.setEnabled(true);
            mBinding.btnRegist.setBackgroundResource(R.drawable.button_bg_16c066);
        } else {
            mBinding.cbAllAgree.setSelected(false);
            mBinding.btnRegist.setEnabled(false);
            mBinding.btnRegist.setBackgroundResource(R.drawable.button_bg_4d16c066);
        }
        // The all-agree label colour is taken from the box state that was just set, so it follows
        // both branches.
        mBinding.tvAllAgree.setTextColor(getResources().getColor(mBinding.cbAllAgree.isSelected() ? R.color.app_point_color : R.color.main_text_color));
    }

    /**
     * 모두 입력 및 동의 상태 체크
     */
    private void isAllAgreeChecked() {
        // Enables registration only when all four terms boxes are selected, the ID, password and
        // email fields are non-empty (measured before trimming) and the passwords match. The
        // server ID and email checks are enforced separately in the register click handler.
        if (mBinding.cbContentsAgree.isSelected() && mBinding.cbOperationAgree.isSelected() && mBinding.cbPrivacyAgree.isSelected() && mBinding.cbMinechatAgree.isSelected()
                && mBinding.etId.getText().toString().length() > 0 && mBinding.etPassword.getText().toString().length() > 0 && mBinding.etEmail.getText().toString().length() > 0
                && isPasswordValidate) {
            mBinding.btnRegist.setEnabled(true);
            mBinding.btnRegist.setBackgroundResource(R.drawable.button_bg_16c066);
        } else {
            mBinding.btnRegist.setEnabled(false);
            mBinding.btnRegist.setBackgroundResource(R.drawable.button_bg_4d16c066);
        }
    }

    /**
     * NOTE 회원 가입 API
     */
    private void idTypeRegistReqeust() {
        // Type "IP" is what the V2 success callback uses for its login request.
        mRegistRepository.setRegistType("IP");
        // 로그인 키 설정
        String strEmail = mBinding.etId.getText().toString().trim();
        mRegistRepository.setUserLoginId(strEmail);
        // 이메일
        strEmail = mBinding.etEmail.getText().toString().trim();
        // An empty email leaves whatever email the repository already held.
        if (strEmail != null && strEmail.length() != 0)
            mRegistRepository.setUserEmail(strEmail);

        // 입력한 패스워드를 설정한다.
        String password = mBinding.etPassword.getText().toString().trim();
        // The plain password goes into the repository and preferences, and the V2 callback reads
        // it from the repository to log in; only the hash below is sent to the server.
        mRegistRepository.setUserPassword(password);
        // 기본 환경 설정에 패스워드를 저장한다.
        Preferences.setUserPassword(password);
        // 처리 요청을 위한 데이터를 수집한다.
        String userEmail = mRegistRepository.getUserEmail();
        // 로그인 유형
        String providerType = mRegistRepository.getProviderType();
        // 로그인 아이디
        String userLoginId = mRegistRepository.getUserLoginId();
        // 프로필 이미지
        String userProfileImage = mRegistRepository.getUserProfileImageUrl();
        // 플랫폼
        String userPlatform = WelviRel.getUserPlatform();
        // 패스워드를 암호화 처리한다.
        try {

            // If hashing throws, the stack trace is printed and no register request is sent, so no
            // progress dialog or alert appears.
            String encodedPassword = Sha256Util.encoding(password);
            // Sends the hashed password and mRealRecommendKeyword, which is "" unless the
            // recommender passed the server check; the provider type and profile image come from
            // whatever the repository holds.
            mRegistV2Api.execute("I", "", userEmail, mRealRecommendKeyword, providerType, userLoginId, encodedPassword, userProfileImage, userPlatform);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * NOTE onActivityResult 이벤트
     *
     * @param requestCode 요청코드
     * @param resultCode  결과코드
     * @param data        결과데이터
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls super first so the base class still receives every result before the request codes
        // are matched.
        super.onActivityResult(requestCode, resultCode, data);

        // 페이스북 로그인
        if (requestCode == 9001) {
            if (resultCode == Activity.RESULT_OK) {
                // The Facebook branch reads the extras only when the result carries data with a
                // non-null extras bundle.
                if (data != null && data.getExtras() != null) {
                    // The repository is cleared before it is filled, so no fields from an earlier
                    // attempt mix into this SNS sign-up.
                    mRegistRepository.initialize();

                    mRegistRepository.setRegistType("S");
                    mRegistRepository.setProviderType("F");
                    mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                    mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                    mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                    mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                    // Sends provider type "F" and the returned SNS ID to the check, whose callback
                    // decides between login and the extra-info screen.
                    snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
                }
            }
        }
        // 카카오 로그인
        else if (requestCode == 9002) {
            if (resultCode == Activity.RESULT_OK) {
                // Same sequence as Facebook with provider type "K": clear the repository, store
                // the SNS extras, then run the SNS check.
                mRegistRepository.initialize();

                mRegistRepository.setRegistType("S");
                mRegistRepository.setProviderType("K");
                mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
            }
        }
        // 구글 로그인
        else if (requestCode == 9000) {
            if (resultCode == Activity.RESULT_OK) {
                // Same sequence with provider type "G" for the Google result.
                mRegistRepository.initialize();

                mRegistRepository.setRegistType("S");
                mRegistRepository.setProviderType("G");
                mRegistRepository.setUserName(data.getExtras().getString("arg_sns_user_name"));
                mRegistRepository.setUserEmail(data.getExtras().getString("arg_sns_user_email"));
                mRegistRepository.setProviderId(data.getExtras().getString("arg_sns_id"));
                mRegistRepository.setUserProfileImageUrl(data.getExtras().getString("arg_sns_userr_profile_img"));

                snsCheckRequest(mRegistRepository.getProviderType(), mRegistRepository.getProviderId());
            }
        }
        // SNS 가입 추가정보 입력 페이지 이후 결과
        else if (requestCode == 2001) {
            // Any result from the extra-info screen, whatever its result code, clears the staged
            // registration data; the try block keeps an exception there from propagating out of
            // onActivityResult.
            try {
                // 가입 처리를 위한 멤버 데이터 초기화
                mRegistRepository.initialize();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
