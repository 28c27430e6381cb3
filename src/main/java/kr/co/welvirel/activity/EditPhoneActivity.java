/*
 * Holds a phone-edit screen whose back and confirm buttons only close it. Back returns
 * RESULT_CANCELED and confirm returns RESULT_OK. No request is sent in either case. The two auth
 * buttons get click listeners with empty bodies, and API results are ignored.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityEditPhoneBinding;

public class EditPhoneActivity extends BindActivity<ActivityEditPhoneBinding> {
    public static void startActivity(Context context){
        Intent intent = new Intent(context, EditPhoneActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_phone;
    }

    /**
     * Both default API callbacks have empty bodies, so no reply changes this screen.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        setUIEventListener();
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPhoneActivity.this.setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_OK without sending or checking any phone number.
                EditPhoneActivity.this.setResult(Activity.RESULT_OK);
                finish();
            }
        });
        mBinding.btnAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mBinding.btnAuthConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
