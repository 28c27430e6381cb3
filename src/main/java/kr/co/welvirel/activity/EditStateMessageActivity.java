/*
 * Lets the user edit and save their status message. initView fills the input with the current
 * message from the shared user info model. On confirm, Java-style escape sequences in the text
 * become the characters they stand for, and a non-empty result is sent with
 * ModifyUserStateMessageApi. That call's success runs userInfoRequest. onDefaultApiSuccess, when
 * handed a UserInfoBaseModel, stores it app-wide and closes the screen with RESULT_OK.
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
import kr.co.welvirel.api.ModifyUserStateMessageApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditStateMessageBinding;
import kr.co.welvirel.utils.ProgressUtil;

import org.apache.commons.lang3.StringEscapeUtils;

public class EditStateMessageActivity extends BindActivity<ActivityEditStateMessageBinding> {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EditStateMessageActivity.class);
        context.startActivity(intent);
    }

    private ModifyUserStateMessageApi mModifyUserStateMessageApi;


    @Override
    protected void onDefaultApiSuccess(BaseModel data) {
        // Any other BaseModel type is ignored, and the screen stays open.
        if(data instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel)data);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDefaultApiFailure(int code, String msg) {
        showMessageAlert(msg);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        initApi();
        setUIEventListener();

        // No text watcher is attached on this screen, so this prefill triggers nothing.
        String stateMessage = WelviRelApp.getUserInfoModel().getUser_state_message();
        mBinding.etStateMessage.setText(stateMessage);
    }

    private void initApi() {
        mModifyUserStateMessageApi = new ModifyUserStateMessageApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditStateMessageActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel data) {
                ProgressUtil.hideProgress(EditStateMessageActivity.this);

                if(data != null){
                    // A null body only hides the progress; no refresh follows and the screen stays
                    // open.
                    userInfoRequest();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressUtil.hideProgress(EditStateMessageActivity.this);
                // Progress must be hidden here as well, or the spinner shown in onPreparation
                // stays up.
                showMessageAlert(msg);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    private void setUIEventListener () {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stateMessage;
                try {
                    // A typed backslash followed by n becomes a real newline, and a backslash-u
                    // sequence becomes that character. An escape it cannot parse throws
                    // IllegalArgumentException.
                    stateMessage = StringEscapeUtils.unescapeJava(mBinding.etStateMessage.getText().toString());
                } catch (IllegalArgumentException e) {
                    // On a malformed escape an alert is shown and nothing is sent.
                    showMessageAlert("");
                    return;
                }
                editStateMessageRequest(stateMessage);
            }
        });
    }

    private void editStateMessageRequest(String stateMessage) {
        // Only null or exactly empty text is rejected. Text made only of spaces is not trimmed and
        // is sent as it is.
        if (stateMessage == null || stateMessage.equals("")) {
            showMessageAlert("");
        } else {
            mModifyUserStateMessageApi.execute(stateMessage);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_state_message;
    }
}
