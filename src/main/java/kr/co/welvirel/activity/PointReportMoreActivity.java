/*
 * Shows the signed-in user's cash and token balances and routes taps to the related gift, history,
 * charge and pay screens. A single PointInfoApi, built once in initApi, fetches the balances; its
 * callback shows a progress indicator, hides it on success or failure, and hands a non-null
 * response to setPointInfo to fill the text views. Requests are issued from initView, onResume,
 * both refresh buttons and a successful user-info load, so the figures are reloaded whenever the
 * screen returns or the user asks. The QR buttons store the chosen coin type in coinType before
 * asking for camera and storage permission, so onRequestPermissionsResult can open PayActivity
 * with that same type. updateTheme recolors every themed view for the dark or light theme.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.PointInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.PointInfoResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityPointReportMoreBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * Binds ActivityPointReportMoreBinding through BindActivity, which supplies mBinding and calls the
 * overridden hooks below.
 */
public class PointReportMoreActivity extends BindActivity<ActivityPointReportMoreBinding> {

    /**
     * Starts the screen with a plain explicit intent and no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PointReportMoreActivity.class));
    }

    /**
     * Same as the one-argument form, but ORs the given flags into the intent first; from a
     * non-activity Context the caller would need FLAG_ACTIVITY_NEW_TASK among them.
     */
    public static void startActivity(Context context, int flags) {
        Intent intent = new Intent(context, PointReportMoreActivity.class);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Created in initApi and reused by every pointInfoRequest, so initApi must run before the
     * first request.
     */
    private PointInfoApi mPointInfoApi;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; both
     * places must use this value.
     */
    private final int PERMISSON = 1;
    /**
     * Coin type to pay with once permission is granted; starts at 11 and is overwritten to 11 or
     * 22 by the QR button that triggered the request.
     */
    private int coinType = 11;

    /**
     * Only a UserInfoBaseModel is acted on: it is stored app-wide and the balances are fetched
     * again; any other model is ignored.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {
        if (baseModel instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) baseModel);
            pointInfoRequest();
        }
    }

    /**
     * Failures of the default API are ignored here, so the screen keeps whatever it showed before.
     */
    @Override
    protected void onDefaultApiFailure(int ret_code, String ret_msg) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_report_more;
    }

    /**
     * Handlers are bound and the API is built before setUIEventListener and the first request,
     * because both the listeners and pointInfoRequest use mPointInfoApi.
     */
    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        initApi();
        setUIEventListener();
        pointInfoRequest();
    }

    /**
     * Reloads the balances each time the screen comes back to the front, e.g. after returning from
     * a gift or charge screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pointInfoRequest();
    }

    /**
     * The callback closes over this activity, so the progress dialog is shown and hidden against
     * this screen.
     */
    private void initApi() {
        mPointInfoApi = new PointInfoApi(this, new ApiBase.ApiCallBack<PointInfoResponse>() {
            @Override
            public void onPreparation() {
                // An IllegalArgumentException from the progress helper is caught and logged so it
                // cannot abort the request.
                try {
                    ProgressUtil.showProgress(PointReportMoreActivity.this);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(int ret_code, PointInfoResponse response) {
                // The progress indicator is hidden before the views are filled; its
                // IllegalArgumentException is caught so setPointInfo still runs.
                try {
                    ProgressUtil.hideProgress(PointReportMoreActivity.this);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // A null response leaves the balances from the previous request on screen.
                if (response != null){
                    setPointInfo(response);
                }
            }

            @Override
            public void onFailure(int ret_code, String ret_msg) {
                // On failure only the indicator is hidden; the shown figures are left as they
                // were.
                try {
                    ProgressUtil.hideProgress(PointReportMoreActivity.this);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            // Cancellation does nothing here.
            @Override
            public void onCancellation() {
            }
        });
    }

    /**
     * Cash-side buttons pass "mine_cash" and token-side buttons pass "mine_token" to the same
     * target screens, so one screen serves both balances.
     */
    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_CANCELED to any caller that started this screen for a result,
                // then closes it.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        mBinding.layoutButtonCashGiftQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 23 and later camera and storage are runtime permissions; below that they
                // are granted at install, so PayActivity opens straight away.
                if(Build.VERSION.SDK_INT >= 23) {
                    // Stored before the permission check so onRequestPermissionsResult later opens
                    // PayActivity with the cash type 11 rather than the last type used.
                    coinType = 11;
                    // Both permissions must already be granted to skip the request; if either is
                    // missing, both are requested together.
                    if (ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        PayActivity.startActivity(WelviRelApp.getCurrentActivity(), 11);
                    } else {
                        // The request is made on the activity returned by getCurrentActivity, and
                        // Android delivers the result to that activity's
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(WelviRelApp.getCurrentActivity(), new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                },
                                PERMISSON);
                    }
                } else {
                    // Passes the literal 11 without touching coinType, since no permission
                    // callback follows on this path.
                    PayActivity.startActivity(WelviRelApp.getCurrentActivity(), 11);
                }
            }
        });

        mBinding.layoutButtonCashGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gift screen for cash.
                SendPointUserActivity.startActivity(WelviRelApp.getCurrentActivity(), "mine_cash");
            }
        });

        mBinding.layoutButtonCashHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the cash history list.
                PointReportActivity.startActivity(WelviRelApp.getCurrentActivity(), "mine_cash");
            }
        });

        mBinding.layoutButtonCashMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the charge screen for cash.
                ChargeActivity.startActivity(WelviRelApp.getCurrentActivity(), "mine_cash");
            }
        });

        mBinding.layoutButtonTokenGiftQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Build.VERSION.SDK_INT >= 23) {
                    // Same flow as the cash QR button, but stores token type 22 so a granted
                    // permission opens PayActivity for tokens.
                    coinType = 22;
                    if (ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        PayActivity.startActivity(WelviRelApp.getCurrentActivity(), 22);
                    } else {
                        ActivityCompat.requestPermissions(WelviRelApp.getCurrentActivity(), new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                },
                                PERMISSON);
                    }
                } else {
                    // Passes 22 directly; coinType is not needed when no permission request is
                    // made.
                    PayActivity.startActivity(WelviRelApp.getCurrentActivity(), 22);
                }
            }
        });

        mBinding.layoutButtonTokenGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gift screen for tokens.
                SendPointUserActivity.startActivity(WelviRelApp.getCurrentActivity(), "mine_token");
            }
        });

        mBinding.layoutButtonTokenHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the token history list.
                PointReportActivity.startActivity(WelviRelApp.getCurrentActivity(), "mine_token");
            }
        });

        // Both refresh buttons issue the same request, which reloads cash and token figures
        // together.
        mBinding.btnCashRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pointInfoRequest();
            }
        });

        mBinding.btnTokenRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pointInfoRequest();
            }
        });

        // Opens the cash gain list; it takes no extra argument.
        mBinding.btnCashHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PointCashGainActivity.startActivity(WelviRelApp.getCurrentActivity());
            }
        });

        // Opens the token gain list.
        mBinding.btnTokenLockHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PointTokenGainActivity.startActivity(WelviRelApp.getCurrentActivity());
            }
        });
    }

    /**
     * Each call runs the shared PointInfoApi, whose callback fills the views, so calls are not
     * deduplicated: two quick taps start two requests.
     */
    private void pointInfoRequest() {
        mPointInfoApi.execute();
    }

    /**
     * Each field starts as an empty string, so a field that fails to format is shown blank instead
     * of keeping an older value.
     */
    private void setPointInfo(PointInfoResponse model) {
        String userCash = "";
        String mineCash = "";
        String userMctk = "";
        String userToken = "";
        String lockToken = "";

        // values formatted before a failing field are kept, the rest stay empty
        try {
            // Example: if the third call, for getMctk, throws a NullPointerException, tvCashTotal
            // and tvCashNormal get their formatted values while tvTokenMctk, tvTokenMine and
            // tvTokenLock are set to empty text.
            userCash = CommonUtils.comma_won(model.getUser_mine_cash());
            mineCash = CommonUtils.comma_won(model.getBasic_mine_cash());
            userMctk = CommonUtils.comma_won(model.getMctk());
            userToken = CommonUtils.comma_won(model.getUser_mine_token());
            lockToken = CommonUtils.comma_won(model.getLock_mine_token());

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The views are written after the try block, so all five are updated whether formatting
        // completed or stopped partway.
        mBinding.tvCashTotal.setText(userCash);
        mBinding.tvCashNormal.setText(mineCash);
        mBinding.tvTokenMctk.setText(userMctk);
        mBinding.tvTokenMine.setText(userToken);
        mBinding.tvTokenLock.setText(lockToken);
    }

    /**
     * super.updateTheme runs first, then every themed view on this screen is recolored for the
     * current WelviRel.isBlackTheme value.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();
        // Each view recolored in this branch is also recolored in the else branch, so switching
        // themes fully overwrites the previous colors; a view added to one branch needs a matching
        // line in the other.
        if (WelviRel.isBlackTheme) {
            // Screen and header backgrounds use the dark theme colors and the back arrow switches
            // to its light variant.
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            // Cash section: titles, amounts and button labels turn white on the dark button
            // backgrounds.
            mBinding.tvCashTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCashTotal.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCashNormalTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCashNormal.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCashLockTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCashSendPresentQr.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCashSendPresent.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCashHistory.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCashMember.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonCash.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonCashNormal.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonCashGiftQr.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonCashGift.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonCashLock.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonCashMember.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonCashCharge.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonCashHistory.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            // Token section: same treatment as the cash section, with labels in white and rows on
            // the dark status color.
            mBinding.tvMctkTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTokenMctk.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTokenNormalTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTokenMine.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTokenLockTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTokenLock.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvSendPresentQr.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvSendPresent.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTokenHistory.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonTokenMtck.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonTokenNormal.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonTokenLock.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonTokenGiftQr.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonTokenGift.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonTokenHistory.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            // Dividers and the two section headings take the dark theme's own divider and text
            // colors.
            mBinding.viewTokenMtck.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.viewButtonTokenNormal.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.viewButtonCash.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.viewButtonCashNormal.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.tvMineTokenTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
            mBinding.tvMineCashTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));

            // The five action buttons get main_text_color labels; btnCashLockHistory takes a
            // different background drawable from the other four.
            mBinding.btnTokenRefresh.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnTokenLockHistory.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnCashRefresh.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnCashHistory.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnCashLockHistory.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnTokenRefresh.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnTokenLockHistory.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnCashRefresh.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnCashHistory.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnCashLockHistory.setBackgroundResource(R.drawable.button_bg_4dcdb60c);
        } else {
            // Light theme: restores the main background, dark title text and the default back
            // arrow.
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

            // Cash section labels and amounts return to main_text_color on white rows.
            mBinding.tvCashTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCashTotal.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCashNormalTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCashNormal.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCashSendPresentQr.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCashSendPresent.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCashLockTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCashHistory.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCashMember.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutButtonCash.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonCashNormal.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonCashGiftQr.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonCashGift.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonCashLock.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonCashMember.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonCashCharge.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonCashHistory.setBackgroundColor(getResources().getColor(R.color.white_color));

            // Token rows return to white backgrounds.
            mBinding.layoutButtonTokenMtck.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonTokenNormal.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonTokenLock.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonTokenGiftQr.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonTokenGift.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonTokenHistory.setBackgroundColor(getResources().getColor(R.color.white_color));

            // Token section labels and amounts return to main_text_color.
            mBinding.tvMctkTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTokenMctk.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTokenNormalTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTokenMine.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTokenLockTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTokenLock.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvSendPresentQr.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvSendPresent.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTokenHistory.setTextColor(getResources().getColor(R.color.main_text_color));

            // Dividers and section headings return to the light theme colors.
            mBinding.viewTokenMtck.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.viewButtonTokenNormal.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.viewButtonCash.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.viewButtonCashNormal.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.tvMineTokenTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvMineCashTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            // Action buttons get white labels; again btnCashLockHistory has its own background
            // drawable.
            mBinding.btnTokenRefresh.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnTokenLockHistory.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnCashRefresh.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnCashHistory.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnCashLockHistory.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnTokenRefresh.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnTokenLockHistory.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnCashRefresh.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnCashHistory.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnCashLockHistory.setBackgroundResource(R.drawable.button_bg_4d16c066);
        }
    }

    /**
     * Only results for PERMISSON are handled; other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSON) {
            // Only the first result, which belongs to CAMERA as listed first in the request, is
            // checked. Example: {GRANTED, DENIED} still opens PayActivity, while an empty array
            // from an interrupted request opens nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Uses the coinType stored by the QR button that asked, so a token QR tap opens
                // PayActivity with 22.
                PayActivity.startActivity(WelviRelApp.getCurrentActivity(), coinType);
            }
        }
    }
}
