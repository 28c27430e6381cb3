/*
 * Lets the user view and change their customs clearance number. initView shows the number stored
 * in Preferences for the current user id, and hides that row when the stored value is empty.
 * Confirm opens a warning dialog, and only its first button (which == 0) sends the field text
 * through ModifyCustomClearanceNumberApi. The sent value is held in mPendingCustomNum so the
 * success callback can save that same value locally, then show a completion dialog whose first
 * button closes the screen with RESULT_OK. A separate button opens a customs lookup web page in a
 * browser.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ModifyCustomClearanceNumberApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityEditCustomBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class EditCustomNumActivity extends BindActivity<ActivityEditCustomBinding> {
    private ModifyCustomClearanceNumberApi mModifyCustomClearanceNumApi;
    /**
     * Holds the number between execute and the success callback. Each confirmed send overwrites
     * it, so it always reflects the latest request.
     */
    private String mPendingCustomNum;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EditCustomNumActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_custom;
    }

    /**
     * Only a UserInfoBaseModel result replaces the app-wide user info and closes the screen; any
     * other result type is ignored here.
     */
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
        initApi();
        setUIEventListener();
        // equals is called on the returned value directly, so this assumes getCustomNumber returns
        // a non-null string. An empty string means no number is stored.
        String number = Preferences.getCustomNumber(WelviRelApp.getUserInfoModel().getUser_xid());
        if (number.equals("")) {
            mBinding.layoutCurCustom.setVisibility(View.GONE);
        } else {
            mBinding.layoutCurCustom.setVisibility(View.VISIBLE);
            mBinding.tvCurCustomNum.setText(number);
        }
    }

    private void initApi() {
        // The callback order is onPreparation, which shows progress, then onSuccess or onFailure,
        // both of which hide it.
        mModifyCustomClearanceNumApi = new ModifyCustomClearanceNumberApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EditCustomNumActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel result) {
                ProgressUtil.hideProgress(EditCustomNumActivity.this);
                // Saves the pending number under the user id read now, which matches the key
                // initView reads on the next visit.
                Preferences.setCustomNumber(WelviRelApp.getUserInfoModel().getUser_xid(), mPendingCustomNum);
                showMessageAlert(getResources().getString(R.string.custom_save_complete), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the first dialog button closes the screen; any other choice leaves
                        // it open with progress already hidden.
                        if (which == 0) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(EditCustomNumActivity.this);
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
                // The warning dialog passes OK then Cancel, so index 0 is OK. The field is read
                // when OK is pressed, not when confirm was tapped.
                showMessageAlert(getResources().getString(R.string.custom_save_warning),
                        getResources().getString(R.string.common_ok),
                        getResources().getString(R.string.common_cancel),
                        new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    editUserClearanceNumRequest(mBinding.etNum.getText().toString());
                                }
                            }
                        });

                if (mBinding.etNum.getText().toString().equals("")) {

                }
            }
        });

        mBinding.btnSearchCustomNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the URL to whichever app handles web links, and this screen
                // stays underneath.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.customs.go.kr/pms/html/mos/extr/MOS0101053S.do"));
                startActivity(intent);
            }
        });
    }

    /**
     * Records the value first so onSuccess can persist exactly what was sent, then starts the
     * request.
     */
    private void editUserClearanceNumRequest(String num) {
        // The local copy is written only after the server call succeeds.
        mPendingCustomNum = num;
        mModifyCustomClearanceNumApi.execute(num);
    }
}
