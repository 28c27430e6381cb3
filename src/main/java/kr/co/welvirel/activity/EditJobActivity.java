/*
 * Lets the signed-in user pick one of six job options and saves the choice on the server. initView
 * labels the six option views, selects the one matching the job code in the app-wide user info,
 * builds the ModifyUserJobApi and wires the clicks, in that order. The field mSelectJob is shared
 * by the option listener and Confirm: each tap rewrites it, and Confirm sends it through
 * ModifyUserJobApi. When that call succeeds it calls userInfoRequest, and a UserInfoBaseModel
 * reaching onDefaultApiSuccess replaces the stored user info and closes the screen with RESULT_OK.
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
import kr.co.welvirel.api.ModifyUserJobApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditUserJobBinding;
import kr.co.welvirel.utils.ProgressUtil;

public class EditJobActivity extends BindActivity<ActivityEditUserJobBinding> {
    private ModifyUserJobApi mModifyUserJobApi;
    /**
     * Job code currently chosen, set from the stored user info and then by each option tap;
     * Confirm sends it unchanged, and does nothing while it is null or empty.
     */
    private String mSelectJob;
    /**
     * Uses plain startActivity with no request code, so the RESULT_OK or RESULT_CANCELED set later
     * reaches a caller only if it starts this screen for a result some other way.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, EditJobActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_job;
    }
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        // Other model types are ignored, so the screen stays open unless the reply is full user
        // info.
        if(model instanceof UserInfoBaseModel){
            // Stored app-wide before finishing, so screens that read the user info afterwards see
            // the new job.
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) model);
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
        // initViewValue runs before setDefaultValue so the views already carry their labels and
        // codes when one is selected, and initApi runs before setUIEventListener so
        // mModifyUserJobApi exists before Confirm can be clicked.
        initViewValue();
        setDefaultValue();
        initApi();
        setUIEventListener();
    }

    private void initApi() {
        // Progress is shown when the request starts and hidden on both success and failure.
        mModifyUserJobApi = new ModifyUserJobApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditJobActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel obj) {
                ProgressUtil.hideProgress(EditJobActivity.this);
                // A null body hides the progress but skips the refresh, so the screen stays open
                // with no message.
                if(obj != null){
                    userInfoRequest();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(EditJobActivity.this);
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
                // Leaves without sending anything; the stored job is unchanged.
                EditJobActivity.this.setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the request when no job code is held, for example when the stored user
                // info had an empty job.
                if(mSelectJob != null && !mSelectJob.equals("")){
                    editJobRequest();
                }
            }
        });
        // The six option views share one listener that tells them apart by view id.
        mBinding.checkJob001.setOnClickListener(mCheckViewListener);
        mBinding.checkJob002.setOnClickListener(mCheckViewListener);
        mBinding.checkJob003.setOnClickListener(mCheckViewListener);
        mBinding.checkJob004.setOnClickListener(mCheckViewListener);
        mBinding.checkJob005.setOnClickListener(mCheckViewListener);
        mBinding.checkJob999.setOnClickListener(mCheckViewListener);
    }
    /**
     * Assigned at construction, so it is already set when setUIEventListener attaches it. Each
     * case stores the code and selects exactly one view; for example, tapping check_job_003 sets
     * mSelectJob to J003, selects checkJob003 and clears the other five, and Confirm then sends
     * J003. An id outside the six cases changes nothing.
     */
    private View.OnClickListener mCheckViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.check_job_001:
                    mSelectJob = "J001";
                    mBinding.checkJob001.setSelected(true);
                    mBinding.checkJob002.setSelected(false);
                    mBinding.checkJob003.setSelected(false);
                    mBinding.checkJob004.setSelected(false);
                    mBinding.checkJob005.setSelected(false);
                    mBinding.checkJob999.setSelected(false);
                    break;
                case R.id.check_job_002:
                    mSelectJob = "J002";
                    mBinding.checkJob001.setSelected(false);
                    mBinding.checkJob002.setSelected(true);
                    mBinding.checkJob003.setSelected(false);
                    mBinding.checkJob004.setSelected(false);
                    mBinding.checkJob005.setSelected(false);
                    mBinding.checkJob999.setSelected(false);
                    break;
                case R.id.check_job_003:
                    mSelectJob = "J003";
                    mBinding.checkJob001.setSelected(false);
                    mBinding.checkJob002.setSelected(false);
                    mBinding.checkJob003.setSelected(true);
                    mBinding.checkJob004.setSelected(false);
                    mBinding.checkJob005.setSelected(false);
                    mBinding.checkJob999.setSelected(false);
                    break;
                case R.id.check_job_004:
                    mSelectJob = "J004";
                    mBinding.checkJob001.setSelected(false);
                    mBinding.checkJob002.setSelected(false);
                    mBinding.checkJob003.setSelected(false);
                    mBinding.checkJob004.setSelected(true);
                    mBinding.checkJob005.setSelected(false);
                    mBinding.checkJob999.setSelected(false);
                    break;
                case R.id.check_job_005:
                    mSelectJob = "J005";
                    mBinding.checkJob001.setSelected(false);
                    mBinding.checkJob002.setSelected(false);
                    mBinding.checkJob003.setSelected(false);
                    mBinding.checkJob004.setSelected(false);
                    mBinding.checkJob005.setSelected(true);
                    mBinding.checkJob999.setSelected(false);
                    break;
                case R.id.check_job_999:
                    mSelectJob = "J999";
                    mBinding.checkJob001.setSelected(false);
                    mBinding.checkJob002.setSelected(false);
                    mBinding.checkJob003.setSelected(false);
                    mBinding.checkJob004.setSelected(false);
                    mBinding.checkJob005.setSelected(false);
                    mBinding.checkJob999.setSelected(true);
                    break;
            }
        }
    };
    private void editJobRequest(){
        // Sends whatever code mSelectJob holds at the moment of the click.
        mModifyUserJobApi.execute(mSelectJob);
    }
    private void initViewValue() {
        // Each view gets its display string and the same code the click switch assigns, so the
        // label shown and the code sent stay paired.
        mBinding.checkJob001.setData(getString(R.string.msg_target_btn_job_001),"J001");
        mBinding.checkJob002.setData(getString(R.string.msg_target_btn_job_002),"J002");
        mBinding.checkJob003.setData(getString(R.string.msg_target_btn_job_003),"J003");
        mBinding.checkJob004.setData(getString(R.string.msg_target_btn_job_004),"J004");
        mBinding.checkJob005.setData(getString(R.string.msg_target_btn_job_005),"J005");
        mBinding.checkJob999.setData(getString(R.string.msg_target_btn_job_999),"J999");
    }

    private void setDefaultValue() {
        // The current job comes from the app-wide user info. A code that matches none of the six
        // branches leaves every option unselected, yet mSelectJob keeps that code, so Confirm
        // would send it again unchanged.
        mSelectJob = WelviRelApp.getUserInfoModel().getUser_job();
        if(mSelectJob.equals("J001")){
            mBinding.checkJob001.setSelected(true);
            mBinding.checkJob002.setSelected(false);
            mBinding.checkJob003.setSelected(false);
            mBinding.checkJob004.setSelected(false);
            mBinding.checkJob005.setSelected(false);
            mBinding.checkJob999.setSelected(false);
        }else if(mSelectJob.equals("J002")){
            mBinding.checkJob001.setSelected(false);
            mBinding.checkJob002.setSelected(true);
            mBinding.checkJob003.setSelected(false);
            mBinding.checkJob004.setSelected(false);
            mBinding.checkJob005.setSelected(false);
            mBinding.checkJob999.setSelected(false);
        }else if(mSelectJob.equals("J003")){
            mBinding.checkJob001.setSelected(false);
            mBinding.checkJob002.setSelected(false);
            mBinding.checkJob003.setSelected(true);
            mBinding.checkJob004.setSelected(false);
            mBinding.checkJob005.setSelected(false);
            mBinding.checkJob999.setSelected(false);
        }else if(mSelectJob.equals("J004")){
            mBinding.checkJob001.setSelected(false);
            mBinding.checkJob002.setSelected(false);
            mBinding.checkJob003.setSelected(false);
            mBinding.checkJob004.setSelected(true);
            mBinding.checkJob005.setSelected(false);
            mBinding.checkJob999.setSelected(false);
        }else if(mSelectJob.equals("J005")){
            mBinding.checkJob001.setSelected(false);
            mBinding.checkJob002.setSelected(false);
            mBinding.checkJob003.setSelected(false);
            mBinding.checkJob004.setSelected(false);
            mBinding.checkJob005.setSelected(true);
            mBinding.checkJob999.setSelected(false);
        }else if(mSelectJob.equals("J999")){
            mBinding.checkJob001.setSelected(false);
            mBinding.checkJob002.setSelected(false);
            mBinding.checkJob003.setSelected(false);
            mBinding.checkJob004.setSelected(false);
            mBinding.checkJob005.setSelected(false);
            mBinding.checkJob999.setSelected(true);
        }
    }
}
