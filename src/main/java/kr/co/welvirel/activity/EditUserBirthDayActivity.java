/*
 * Shows the stored birthday in an edit field and sends the confirmed text through
 * ModifyUserBirthDayApi when it is non-empty. A successful save calls userInfoRequest without
 * closing the screen. The screen closes with RESULT_OK only when onDefaultApiSuccess receives a
 * UserInfoBaseModel, which is also stored as the app-wide user info.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ModifyUserBirthDayApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditUserBirthdayBinding;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * Class name : kr.co.welvirel.activity.EditUserBirthDayActivity
 * Summary : 사용자 생년월일 편집 액티비티
 */
public class EditUserBirthDayActivity extends BindActivity<ActivityEditUserBirthdayBinding> {
    //api
    private ModifyUserBirthDayApi mModifyUserBirthDayApi;

    /**
     * Function : startActivity
     * Summary : 생년월일 편집 액티비티 실행 메소드
     *
     * @param context Context
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditUserBirthDayActivity.class));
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

        // The stored birthday is shown as it is, so confirming unchanged text sends the same value
        // again.
        String userBirthDay = WelviRelApp.getUserInfoModel().getUser_birthday();

        mBinding.etBirthDay.setText(userBirthDay);
    }

    // api
    private void initApi() {
        mModifyUserBirthDayApi = new ModifyUserBirthDayApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditUserBirthDayActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel responseData) {
                ProgressUtil.hideProgress(EditUserBirthDayActivity.this);

                if (responseData != null) {
                    // Closing is left to onDefaultApiSuccess; this success only triggers the user
                    // info refresh.
                    userInfoRequest();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(EditUserBirthDayActivity.this);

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
                String birthDay = mBinding.etBirthDay.getText().toString();
                editBirthDayReqeust(birthDay);
            }
        });
    }

    // 생년월일 업데이트
    private void editBirthDayReqeust(String birthDay) {

        // 빈 값 체크
       if (birthDay != null && !birthDay.equals("")) {
            // Only emptiness is checked. Any other text, such as a single space, is sent unchanged
            // with no format check here.
            mModifyUserBirthDayApi.execute(birthDay);
        } else {
            showMessageAlert(getResources().getString(R.string.edit_birthday_vaildation_birth_day));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_birthday;
    }
}
