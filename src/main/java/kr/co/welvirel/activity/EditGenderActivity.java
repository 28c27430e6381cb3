/*
 * Lets the user choose a gender between two toggles carrying the codes "M" and "F", starting from
 * the gender in the app-wide user info. The toggles are kept mutually exclusive by hand, and the
 * chosen code is kept in mSelectGender. Confirm sends that code through ModifyUserGenderApi. A
 * non-null result then calls the inherited userInfoRequest. onDefaultApiSuccess stores a
 * UserInfoBaseModel result as the app-wide user info and closes the screen with RESULT_OK.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ModifyUserGenderApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditUserGenderBinding;
import kr.co.welvirel.utils.ProgressUtil;

public class EditGenderActivity extends BindActivity<ActivityEditUserGenderBinding> {
    private ModifyUserGenderApi mModifyUserGenderApi;
    /**
     * Seeded from the user info in setDefaultValue, so confirming without touching a toggle
     * resends the current gender. A null or empty value blocks confirm.
     */
    private String mSelectGender;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditGenderActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_gender;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel result) {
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
        // initViewValue gives each toggle its label and code before setDefaultValue marks one of
        // them selected.
        initViewValue();
        setDefaultValue();
        initApi();
        setUIEventListener();
    }

    private void initApi() {
        mModifyUserGenderApi = new ModifyUserGenderApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditGenderActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel result) {
                ProgressUtil.hideProgress(EditGenderActivity.this);
                // A null result only hides progress, leaving the screen open with no message.
                if (result != null) {
                    userInfoRequest();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(EditGenderActivity.this);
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
                // Returns silently when no gender is known, for example when the user info held an
                // empty gender and no toggle was tapped.
                if (mSelectGender == null || mSelectGender.equals("")) {
                    return;
                }

                editUserGenderRequest();
            }
        });

        mBinding.checkGenderWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectGender = "F";
                // Selecting one toggle clears the other, so exactly one appears selected after any
                // tap.
                mBinding.checkGenderWomen.setSelected(true);
                mBinding.checkGenderMan.setSelected(false);
            }
        });
        mBinding.checkGenderMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectGender = "M";
                mBinding.checkGenderMan.setSelected(true);
                mBinding.checkGenderWomen.setSelected(false);
            }
        });
    }

    private void editUserGenderRequest() {
        mModifyUserGenderApi.execute(mSelectGender);
    }

    private void initViewValue() {
        mBinding.checkGenderMan.setData(getString(R.string.gender_man), "M");
        mBinding.checkGenderWomen.setData(getString(R.string.gender_women), "F");
    }

    private void setDefaultValue() {
        // equals is called on the returned value directly, so this assumes getUser_gender is
        // non-null. A value other than "M" or "F" leaves both toggles unselected while
        // mSelectGender keeps that value, and confirm would send it.
        mSelectGender = WelviRelApp.getUserInfoModel().getUser_gender();
        if (mSelectGender.equals("M")) {
            mBinding.checkGenderMan.setSelected(true);
            mBinding.checkGenderWomen.setSelected(false);
        } else if (mSelectGender.equals("F")) {
            mBinding.checkGenderWomen.setSelected(true);
            mBinding.checkGenderMan.setSelected(false);
        }
    }
}
