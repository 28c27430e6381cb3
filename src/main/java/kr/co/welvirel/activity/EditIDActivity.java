/*
 * Lets the user change their login ID. initView shows a title formatted with getUser_hp from the
 * app-wide user info. Confirm trims the field, shows a format warning when the text is empty or
 * fails Regex.validateID, and otherwise sends it through ChangeUserLogIDApi. When the reply code
 * is "0000", the trimmed field is written as the login ID in the app-wide user info, a toast
 * confirms it, and the screen closes with RESULT_OK.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ChangeUserLogIDApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditIdBinding;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.utils.Regex;

public class EditIDActivity extends BindActivity<ActivityEditIdBinding> {

    private ChangeUserLogIDApi mChangeIDApi;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditIDActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_id;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel result) {
        // Only a UserInfoBaseModel result replaces the app-wide user info and closes the screen;
        // other result types are ignored.
        if (result instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) result);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String message) {
        showMessageAlert(message);
    }


    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        initApi();
        setUIEventListener();
        mBinding.tvCurId.setText(String.format(getString(R.string.cur_id_title), WelviRelApp.getUserInfoModel().getUser_hp()));
    }

    private void initApi() {
        mChangeIDApi = new ChangeUserLogIDApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditIDActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel result) {
                ProgressUtil.hideProgress(EditIDActivity.this);
                // Only code "0000" counts as success. Any other code hides progress and stays on
                // the screen, showing the server's message.
                if (!result.getCode().equals("0000")) {
                    // The server's own message is shown, and the field is kept so the user can
                    // edit it and retry.
                    showMessageAlert(result.getMessage());
                    return;
                } else {
                    // Reads and trims the field again rather than keeping the sent value; this
                    // matches the request only if the text was not edited while it was in flight.
                    String newID = mBinding.etId.getText().toString().trim();
                    // Only the in-memory login ID is updated; no fresh user info is fetched.
                    WelviRelApp.getUserInfoModel().setUser_login_id(newID);
                    // Uses the application context so the toast can outlive this activity, which
                    // finishes right after.
                    Toast.makeText(getApplicationContext(), getString(R.string.success_id_reset), Toast.LENGTH_LONG).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(EditIDActivity.this);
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
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newID = mBinding.etId.getText().toString().trim();
                // An empty field gets the same format warning as invalid text. The length check
                // runs first, so validateID never sees an empty string.
                if (newID == null || newID.length() == 0 || !Regex.validateID(newID)) {
                    showMessageAlert(getResources().getString(R.string.id_format_wrong_warning));
                    return;
                }
                mChangeIDApi.execute(newID);
            }
        });
    }
}
