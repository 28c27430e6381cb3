/*
 * Runs a points screen where the user checks attendance for points, opens the point game and turns
 * a mining push alarm on or off. initView connects the binding, then builds the three API objects,
 * then the click listeners, so initApi must run before any listener can fire. Every onResume asks
 * CheckMiningPushApi for the alarm setting and shows it as the switch's selected state. The
 * attendance button and its row are disabled while that request runs, and its success, failure and
 * cancellation callbacks enable them again. The alarm switch flips at once on tap and flips back
 * only if the change request fails.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.AttendanceCheckApi;
import kr.co.welvirel.api.ChangeMiningPushFlagApi;
import kr.co.welvirel.api.CheckMiningPushApi;
import kr.co.welvirel.api.model.AttendanceResponse;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.MiningPushModel;
import kr.co.welvirel.databinding.ActivityPointSaveBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class PointSaveActivity extends BindActivity<ActivityPointSaveBinding> {

    /**
     * Created once in initApi and reused for every request this screen makes; their callbacks
     * update mBinding views.
     */
    private AttendanceCheckApi mAttendanceCheckApi;
    private CheckMiningPushApi mCheckMiningPushApi;
    private ChangeMiningPushFlagApi mChangeMiningPushFlagApi;

    /**
     * Request code that onRequestPermissionsResult matches before it acts on a permission result.
     */
    private final int PERMISSON = 1;
    /**
     * Passed to PayActivity when permission request PERMISSON is granted; nothing in this class
     * changes it.
     */
    private int coinType = 11;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PointSaveActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument form, but first adds the caller's Intent flags, which may be
     * several values OR-ed together.
     */
    public static void startActivity(Context context, int flags) {
        Intent intent = new Intent(context, PointSaveActivity.class);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        initApi();
        setUIEventListener();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return to this screen, so the switch is reloaded
        // from the server each time, including after coming back from the game screen.
        mCheckMiningPushApi.execute();
    }

    /**
     * Builds the three request objects and their callbacks. In the attendance and push-check
     * callbacks, the progress indicator shown in onPreparation is hidden again in both onSuccess
     * and onFailure.
     */
    private void initApi() {
        mAttendanceCheckApi = new AttendanceCheckApi(this, new ApiBase.ApiCallBack<AttendanceResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointSaveActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, AttendanceResponse resultData) {
                ProgressUtil.hideProgress(PointSaveActivity.this);
                // Enables both attendance triggers again, since the click listener disabled them
                // before the request.
                mBinding.layoutTodayAccessRoot.setEnabled(true);
                mBinding.tvTodayAccess.setEnabled(true);
                if(resultData != null) {
                    // A "Y" coupon flag stores the string from CommonUtils.getKorTime with pattern
                    // yyyy-MM-dd under the current user's id, then shows the message with both the
                    // extra data and the amount. Any other flag value shows the message with the
                    // amount only.
                    if(resultData.getCouponYn().equals("Y")) {
                        String ago_today = CommonUtils.getKorTime("yyyy-MM-dd");
                        Preferences.setMiningSaveDate(WelviRelApp.getUserInfoModel().getUser_xid(), ago_today);
                        showMessageAlert(
                                String.format(getResources().getString(R.string.save_point_complete_warning), resultData.getEtc_data(), resultData.getAmount()),
                                getResources().getString(R.string.common_close));
                    }else {
                        showMessageAlert(
                                String.format(getResources().getString(R.string.save_point_complete_warning_none_coupon), resultData.getAmount()),
                                getResources().getString(R.string.common_close));
                    }
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                mBinding.layoutTodayAccessRoot.setEnabled(true);
                mBinding.tvTodayAccess.setEnabled(true);
                ProgressUtil.hideProgress(PointSaveActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
                // A cancelled request still enables both attendance triggers, so they are not left
                // disabled.
                mBinding.layoutTodayAccessRoot.setEnabled(true);
                mBinding.tvTodayAccess.setEnabled(true);
            }
        });
        mCheckMiningPushApi = new CheckMiningPushApi(this, new ApiBase.ApiCallBack<MiningPushModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointSaveActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, MiningPushModel resultData) {
                ProgressUtil.hideProgress(PointSaveActivity.this);
                if(resultData != null) {
                    // The switch shows its state through isSelected, not through a checked state;
                    // it is selected only when the server returns exactly "Y".
                    mBinding.swAlarm.setSelected(resultData.getPushYn().equals("Y"));
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ProgressUtil.hideProgress(PointSaveActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });
        // The switch is flipped before this request is sent, so success needs no UI change and
        // only failure acts.
        mChangeMiningPushFlagApi = new ChangeMiningPushFlagApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int resultCode, BaseModel resultData) {

            }

            @Override
            public void onFailure(int resultCode, String message) {
                ProgressUtil.hideProgress(PointSaveActivity.this);
                // Reverses the flip made in the switch's click listener: a tap that moved it from
                // unselected to selected puts it back to unselected here, and the error message is
                // shown.
                mBinding.swAlarm.setSelected(!mBinding.swAlarm.isSelected());
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });
    }

    /**
     * Connects the click handlers. The attendance action and the game action can each be started
     * from two views that run the same code.
     */
    private void setUIEventListener() {

        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        mBinding.tvTodayAccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both attendance views are disabled before the request, so another tap cannot
                // start a second attendance request until a callback enables them again.
                mBinding.layoutTodayAccessRoot.setEnabled(false);
                mBinding.tvTodayAccess.setEnabled(false);
                mAttendanceCheckApi.execute();
            }
        });
        mBinding.layoutTodayAccessRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutTodayAccessRoot.setEnabled(false);
                mBinding.tvTodayAccess.setEnabled(false);
                mAttendanceCheckApi.execute();
            }
        });
        mBinding.btnGameAccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointGameActivity.startActivity(PointSaveActivity.this);
            }
        });
        mBinding.layoutGameRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointGameActivity.startActivity(PointSaveActivity.this);
            }
        });
        mBinding.swAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the selected state at once and sends "Y" for on or "N" for off; the change
                // API's onFailure flips it back.
                boolean isSelect = !view.isSelected();
                view.setSelected(isSelect);
                mChangeMiningPushFlagApi.execute(isSelect ? "Y" : "N");
            }
        });
    }

    /**
     * Restyles the screen from the global WelviRel.isBlackTheme flag. Both branches set the same
     * fourteen views, so switching between themes any number of times leaves none of them in the
     * other theme's style.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);

            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.tvMineTokenTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));

            mBinding.btnTodayAccess.setBackgroundResource(R.drawable.button_flat_cdb60c);

            mBinding.layoutGameRoot.setBackgroundResource(R.drawable.button_flat_cdb60c);
            mBinding.btnGameAccess.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnAdsAccess.setBackgroundResource(R.drawable.bg_round_272f39);

            mBinding.tvTodayAccess.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.swAlarm.setImageResource(R.drawable.selector_switch_bk);

            mBinding.ivAlarm.setImageResource(R.drawable.icon_alarm_w);
            mBinding.tvAlarmTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutAlarmRoot.setBackgroundResource(R.drawable.bg_flat_151a21_line_858992);
        }else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);

            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.tvMineTokenTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.btnTodayAccess.setBackgroundResource(R.drawable.button_flat_16c066);
            mBinding.layoutGameRoot.setBackgroundResource(R.drawable.button_flat_16c066);
            mBinding.btnGameAccess.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnAdsAccess.setBackgroundResource(R.drawable.bg_round_f9f9f9);
            mBinding.tvTodayAccess.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.swAlarm.setImageResource(R.drawable.selector_switch);

            mBinding.ivAlarm.setImageResource(R.drawable.icon_alarm);
            mBinding.tvAlarmTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutAlarmRoot.setBackgroundResource(R.drawable.bg_flat_ffffff_line_e6e6e6);
        }
    }

    /**
     * Left empty: this screen handles results only through its own API callbacks.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {
    }

    @Override
    protected void onDefaultApiFailure(int resultCode, String message) {
    }

    /**
     * Only request code PERMISSON is handled. If the first requested permission is granted,
     * PayActivity opens from the current activity with coinType; a denied or empty result does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case PERMISSON:
                if(grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PayActivity.startActivity(WelviRelApp.getCurrentActivity(), coinType);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_save;
    }
}
