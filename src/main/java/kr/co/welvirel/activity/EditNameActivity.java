/*
 * Edits the signed-in user's name. The field starts with the name in the app-wide user info, and
 * Confirm sends the typed text through ModifyUserNameApi. On success it calls userInfoRequest, and
 * a UserInfoBaseModel reaching onDefaultApiSuccess replaces the stored user info and closes the
 * screen with RESULT_OK.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ModifyUserNameApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditNameBinding;
import kr.co.welvirel.utils.ProgressUtil;

public class EditNameActivity extends BindActivity<ActivityEditNameBinding> {
    private ModifyUserNameApi mModifyUserNameApi;
    public static void startActivity(Context context){
        Intent intent = new Intent(context, EditNameActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        if(model instanceof UserInfoBaseModel){
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) model);
            // The result is only seen by a caller that started this screen for a result.
            this.setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {
        showMessageAlert(message);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        // The API is built before the listeners are attached, so Confirm never runs against a
        // missing mModifyUserNameApi.
        initApi();
        setUIEventListener();
        // Filled last, after the listeners are set, from the shared user model.
        String name = WelviRelApp.getUserInfoModel().getUser_name();
        mBinding.etName.setText(name);
    }

    private void initApi() {
        mModifyUserNameApi = new ModifyUserNameApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditNameActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel obj) {
                ProgressUtil.hideProgress(EditNameActivity.this);
                // A null body hides the progress without refreshing, so the screen stays open.
                if(obj != null){
                    userInfoRequest();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(EditNameActivity.this);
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
                EditNameActivity.this.setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent untrimmed.
                editUserNameRequest(mBinding.etName.getText().toString());
            }
        });

    }
    private void editUserNameRequest(String userName){
        // Only an empty string is rejected; a name made only of spaces passes this check and is
        // sent as typed.
        if(userName != null && !userName.equals("")){
            mModifyUserNameApi.execute(userName);
        }else{
            showMessageAlert("");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_name;
    }
}
