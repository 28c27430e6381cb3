/*
 * Completes sign-up with a social login account whose details are already held in the
 * RegistRepository singleton. initView reads the provider type to mark the matching provider
 * button and fill in the description, and it prefills the recommender field from Preferences. Four
 * agreement toggles and an all-agree toggle decide whether the register button is enabled.
 * Registering sends the repository values plus mRecommendKeyword through RegistV2Api, then calls
 * loginRequest with the returned provider id. The default API success handler stores the user info
 * and starts a friend sync, and that sync's completion listener clears the activity stack and
 * opens MainActivity.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnSyncListener;
import kr.co.welvirel.api.CheckRecommendApi;
import kr.co.welvirel.api.RegistV2Api;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.RecommendCheckModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityRegistSnsBinding;
import kr.co.welvirel.repository.RegistRepository;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class RegistSnsActivity extends BindActivity<ActivityRegistSnsBinding> {

    private final int PERMISSON = 1;
    private RegistV2Api mRegistV2Api;
    private RequestSmsApi mRequestSmsApi;
    private CheckRecommendApi mRecommendCheckApi;
    /**
     * Recommender code sent with registration. It starts empty and is filled from Preferences or
     * the confirm button. It is reset to empty when the lookup fails or finds nothing. A
     * successful lookup replaces the field's text with a display string but leaves this raw
     * keyword unchanged.
     */
    private String mRecommendKeyword = "";
    private RegistRepository mRegistRepository;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegistSnsActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, because the cast throws ClassCastException for any other
     * Context; the caller receives the result through onActivityResult with requestCode.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, RegistSnsActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel result) {
        // The cast assumes the default success result is a UserInfoBaseModel. It is stored
        // app-wide before the sync starts so the sync and the next screen can read it.
        WelviRelApp.setUserInfoModel((UserInfoBaseModel) result);
        // Completion of this sync arrives at mFriendSyncListner, which initView installs as
        // mSyncListener.
        syncToDoFriendList();
    }


    @Override
    protected void onDefaultApiFailure(int code, String errMsg) {
        // Any failure of the default API flow is only shown as an alert; the screen stays open for
        // a retry.
        showMessageAlert(errMsg);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mRegistRepository = RegistRepository.getInstance();

        String snsNameValue;
        // Provider type "G" selects Google and "F" selects Facebook, and every other value falls
        // through to Kakao. The provider type must not be null, since equals is called on it.
        if (mRegistRepository.getProviderType().equals("G")) {
            snsNameValue = String.format(getResources().getString(R.string.regist_sns_select_content), getResources().getString(R.string.sns_google));
            mBinding.ibGoogle.setImageResource(R.drawable.btn_check_on);
        } else if (mRegistRepository.getProviderType().equals("F")) {
            snsNameValue = String.format(getResources().getString(R.string.regist_sns_select_content), getResources().getString(R.string.sns_facebook));
            mBinding.ibFacebook.setImageResource(R.drawable.btn_check_on);
        } else {
            snsNameValue = String.format(getResources().getString(R.string.regist_sns_select_content), getResources().getString(R.string.sns_kakao));
            mBinding.ibKakao.setImageResource(R.drawable.btn_check_on);
        }
        mBinding.tvSnsDesc.setText(snsNameValue);

        // The API objects are created before the click listeners are attached, so every handler
        // finds its API field already set.
        initApi();
        setUIEventListener();

        // Routes the inherited sync callback to this screen's listener so a finished friend sync
        // leads into MainActivity.
        mSyncListener = mFriendSyncListner;

        // An empty string means no saved recommender code, and the field is then cleared; the
        // stored value must be non-null because equals is called on it.
        String recommendKeytmp = Preferences.getREcommandUserCode();
        if (!recommendKeytmp.equals("")) {
            mRecommendKeyword = recommendKeytmp;
            mBinding.etRecommandUser.setText(recommendKeytmp);
        } else {
            mBinding.etRecommandUser.setText("");
        }
    }

    private void initApi() {

        // Registration callback: progress is shown while the request runs and hidden on both
        // success and failure.
        mRegistV2Api = new RegistV2Api(this, new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistSnsActivity.this);
            }

            @Override
            public void onSuccess(int comCode, UserInfoBaseModel result) {
                ProgressUtil.hideProgress(RegistSnsActivity.this);
                if (result != null) {
                    // The saved recommender code is cleared once registration succeeds, so a later
                    // sign-up does not prefill it again.
                    Preferences.setRecommandUserCode("");

                    // Logs in straight away using the provider id from the response and the
                    // repository's provider type, passing empty strings for the other arguments.
                    loginRequest("", result.getUser_provider_id(), "", mRegistRepository.getProviderType());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ProgressUtil.hideProgress(RegistSnsActivity.this);
                showMessageAlert(errMsg);
            }


            @Override
            public void onCancellation() {

            }
        });

        mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistSnsActivity.this);
            }

            @Override
            public void onSuccess(int comCode, BaseModel result) {
                ProgressUtil.hideProgress(RegistSnsActivity.this);
                if (result != null) {
                    showMessageAlert(getResources().getString(R.string.common_request_sms_complete_msg));
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ProgressUtil.hideProgress(RegistSnsActivity.this);
                showMessageAlert(errMsg);
            }

            @Override
            public void onCancellation() {

            }
        });
        // Recommender lookup callback, triggered by the confirm button with the trimmed text of
        // the field.
        mRecommendCheckApi = new CheckRecommendApi(this, new ApiBase.ApiCallBack<RecommendCheckModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(RegistSnsActivity.this);
            }

            @Override
            public void onSuccess(int comCode, RecommendCheckModel result) {
                ProgressUtil.hideProgress(RegistSnsActivity.this);
                if (result != null) {
                    // A match exists when any of the three fields is non-empty, and all three
                    // getters must return non-null. For example, id "abc", nation code "82" and
                    // phone "1012345678" display as "abc(+821012345678)".
                    if (result.getUser_login_id().length() > 0 || result.getUser_hp().length() > 0 || result.getUser_nation_code().length() > 0) {
                        mBinding.etRecommandUser.setText(String.format("%s(+%s%s)", result.getUser_login_id(),
                                result.getUser_nation_code(), result.getUser_hp()));
                    } else {
                        //정보가 없는 경우
                        mBinding.etRecommandUser.setText("");
                        // Clearing the keyword makes the next registration send an empty
                        // recommender code instead of the unmatched one.
                        mRecommendKeyword = "";
                        showMessageAlert(getResources().getString(R.string.recommend_no_exist_waring));
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ProgressUtil.hideProgress(RegistSnsActivity.this);
                // On a failed lookup the keyword is dropped but the typed text stays in the field.
                mRecommendKeyword = "";
                showMessageAlert(errMsg);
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
                // Going back reports RESULT_CANCELED to a caller that used the requestCode
                // overload.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.cbMinechatAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected state acts as the checkbox value; each click flips it and
                // recolors the matching label.
                boolean check = !v.isSelected();
                v.setSelected(check);
                mBinding.tvMinechatAgree.setTextColor(getResources().getColor(check ? R.color.app_point_color : R.color.bk_main_text_nor_color));
                // Both helpers recompute the register button, and isAgreeChecked also syncs the
                // all-agree toggle, so checking the fourth box turns all-agree on.
                isAllAgreeChecked();
                isAgreeChecked();
            }
        });

        mBinding.cbPrivacyAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean check = !v.isSelected();
                v.setSelected(check);
                mBinding.tvPrivacyAgree.setTextColor(getResources().getColor(check ? R.color.app_point_color : R.color.bk_main_text_nor_color));
                isAllAgreeChecked();
                isAgreeChecked();
            }
        });

        mBinding.cbOperationAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean check = !v.isSelected();
                v.setSelected(check);
                mBinding.tvOperationAgree.setTextColor(getResources().getColor(check ? R.color.app_point_color : R.color.bk_main_text_nor_color));
                isAllAgreeChecked();
                isAgreeChecked();

            }
        });

        mBinding.cbContentsAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean check = !v.isSelected();
                v.setSelected(check);
                mBinding.tvContentsAgree.setTextColor(getResources().getColor(check ? R.color.app_point_color : R.color.bk_main_text_nor_color));
                isAllAgreeChecked();
                isAgreeChecked();
            }
        });

        mBinding.cbAllAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets all four individual toggles to the new all-agree state. Here the unchecked
                // label color is main_text_color, while the single toggles use
                // bk_main_text_nor_color.
                boolean allAgreeCheck = !v.isSelected();
                v.setSelected(allAgreeCheck);
                mBinding.cbMinechatAgree.setSelected(allAgreeCheck);
                mBinding.cbPrivacyAgree.setSelected(allAgreeCheck);
                mBinding.cbOperationAgree.setSelected(allAgreeCheck);
                mBinding.cbContentsAgree.setSelected(allAgreeCheck);
                mBinding.tvMinechatAgree.setTextColor(getResources().getColor(allAgreeCheck ? R.color.app_point_color : R.color.main_text_color));
                mBinding.tvPrivacyAgree.setTextColor(getResources().getColor(allAgreeCheck ? R.color.app_point_color : R.color.main_text_color));
                mBinding.tvOperationAgree.setTextColor(getResources().getColor(allAgreeCheck ? R.color.app_point_color : R.color.main_text_color));
                mBinding.tvContentsAgree.setTextColor(getResources().getColor(allAgreeCheck ? R.color.app_point_color : R.color.main_text_color));
                mBinding.tvAllAgree.setTextColor(getResources().getColor(allAgreeCheck ? R.color.app_point_color : R.color.main_text_color));
                isAgreeChecked();
                isAllAgreeChecked();

            }
        });

        mBinding.btnRecommendConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text must be non-empty to start a lookup; otherwise a format warning
                // is shown and no request is sent.
                mRecommendKeyword = mBinding.etRecommandUser.getText().toString().trim();
                if (mRecommendKeyword == null || mRecommendKeyword.length() == 0) {
                    showMessageAlert(getResources().getString(R.string.recommend_format_wrong_warning));
                    return;
                } else {
                    mRecommendCheckApi.execute(mRecommendKeyword);
                }
            }
        });

        mBinding.btnRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snsTypeRegistReqeust();
            }
        });

    }

    /**
     * Collects the sign-up fields from the repository and the app platform and sends them with the
     * fixed first argument "S". The recommender code is whatever mRecommendKeyword last held,
     * whether or not a lookup confirmed it.
     */
    private void snsTypeRegistReqeust() {
        String userProfileNick = mRegistRepository.getUserName();
        String userLoginId = mRegistRepository.getUserEmail();
        String userRecommendKey = mRecommendKeyword;
        String userProviderType = mRegistRepository.getProviderType();
        String userProviderId = mRegistRepository.getProviderId();
        String userProfileImageUrl = mRegistRepository.getUserProfileImageUrl();
        String userPlatform = WelviRel.getUserPlatform();
        mRegistV2Api.execute("S", userProfileNick, userLoginId, userRecommendKey, userProviderType, userProviderId, userProfileImageUrl, userPlatform);
    }

    /**
     * When all four toggles are selected, all-agree is switched on and registration is enabled
     * with the solid background. Otherwise all-agree is switched off and the button is disabled
     * with the faded background. The all-agree label color then follows the final state.
     */
    private void isAgreeChecked() {
        if (mBinding.cbContentsAgree.isSelected() && mBinding.cbOperationAgree.isSelected() && mBinding.cbPrivacyAgree.isSelected() && mBinding.cbMinechatAgree.isSelected()) {
            mBinding.cbAllAgree.setSelected(true);
            mBinding.btnRegist.setEnabled(true);
            mBinding.btnRegist.setBackgroundResource(R.drawable.button_bg_16c066);
        } else {
            mBinding.cbAllAgree.setSelected(false);
            mBinding.btnRegist.setEnabled(false);
            mBinding.btnRegist.setBackgroundResource(R.drawable.button_bg_4d16c066);
        }

        mBinding.tvAllAgree.setTextColor(getResources().getColor(mBinding.cbAllAgree.isSelected() ? R.color.app_point_color : R.color.main_text_color));
    }

    /**
     * Uses the same four-way test to enable or disable the register button but leaves the
     * all-agree toggle untouched.
     */
    private void isAllAgreeChecked() {
        if (mBinding.cbContentsAgree.isSelected() && mBinding.cbOperationAgree.isSelected() && mBinding.cbPrivacyAgree.isSelected() && mBinding.cbMinechatAgree.isSelected()) {

            mBinding.btnRegist.setEnabled(true);
            mBinding.btnRegist.setBackgroundResource(R.drawable.button_bg_16c066);
        } else {
            mBinding.btnRegist.setEnabled(false);
            mBinding.btnRegist.setBackgroundResource(R.drawable.button_bg_4d16c066);
        }
    }

    /**
     * 친구 목록 동기화 리스너(Activity 의 리스너를 이용)
     */
    private OnSyncListener mFriendSyncListner = new OnSyncListener() {
        // An exception from clearing activities is only printed, so MainActivity still starts and
        // this screen still finishes.
        @Override
        public void onSyncComplete() {
            try {
                WelviRelApp.clearActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }

            MainActivity.startActivity(RegistSnsActivity.this);
            finish();
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_sns;
    }
}
