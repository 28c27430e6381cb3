/*
 * Shows the stored email in an edit field and sends the confirmed text through ModifyUserEmailApi
 * when it is non-empty. A successful save calls userInfoRequest and keeps the screen open. The
 * screen closes with RESULT_OK only when onDefaultApiSuccess receives a UserInfoBaseModel, which
 * is also stored as the app-wide user info.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ModifyUserEmailApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditUserEmailBinding;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * Class name : kr.co.welvirel.activity.EditUserEmailActivity
 * Summary : 사용자 이메일 편집 액티비티
 */
public class EditUserEmailActivity extends BindActivity<ActivityEditUserEmailBinding> {
    //api
    private ModifyUserEmailApi mModifyUserEmailApi;

    /**
     * Function : startActivity
     * Summary : 이메일 편집 액티비티 실행 메소드
     *
     * @param context Context
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditUserEmailActivity.class));
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {
        // Any UserInfoBaseModel delivered here replaces the app-wide user info and closes the
        // screen as a success.
        if (baseModel instanceof  UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) baseModel);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {
        showMessageAlert(message);
    }

    @Override
    protected void initView() {
        //data binding 바인딩
        mBinding.setHandlers(this);

        initApi();
        setUIEventListener();

        // The stored email is shown as it is, so confirming unchanged text sends the same value
        // again.
        String userEmail = WelviRelApp.getUserInfoModel().getUser_email();

        mBinding.etEmail.setText(userEmail);
    }

    // api
    private void initApi() {
        mModifyUserEmailApi = new ModifyUserEmailApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditUserEmailActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel responseData) {
                ProgressUtil.hideProgress(EditUserEmailActivity.this);

                if (responseData != null) {
                    // Closing is left to onDefaultApiSuccess; this success only triggers the user
                    // info refresh.
                    userInfoRequest();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(EditUserEmailActivity.this);

                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    // UI 이벤트
    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button reports RESULT_CANCELED and sends nothing.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = mBinding.etEmail.getText().toString();
                editEmailRequest(email);
            }
        });

    }

    // 이메일 업데이트
    private void editEmailRequest(String email) {

        // 빈 값 체크
        if (email != null && !email.equals("")) {
            // Only emptiness is checked; any other text is sent unchanged with no format check
            // here.
            mModifyUserEmailApi.execute(email);
        } else {
            showMessageAlert("");
        }
    }

    @Override
    public void updateTheme() {
        // Adds nothing to the base class's theme update.
        super.updateTheme();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_email;
    }

}
