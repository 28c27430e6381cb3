/*
 * Shows a user's accumulated amount and limit amount from the mining-info API, with buttons that
 * open related deposit, limit, history and purchase screens. initView creates the API object and
 * then wires every click listener. onResume runs the request each time the screen returns to the
 * front, and the success callback formats both amounts and writes them into tvDeposit and tvLimit.
 * updateTheme repaints headers, panels, divider views and lookup rows in light or dark colours
 * depending on the static WelviRel.isBlackTheme flag.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.MiningInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.MiningInfoResponse;
import kr.co.welvirel.databinding.ActivityMiningBinding;
import kr.co.welvirel.utils.CommonUtils;

public class MiningActivity extends BindActivity<ActivityMiningBinding>{
    /**
     * Built once in initApi and reused for every request; it must be set by initView before the
     * first onResume calls execute on it.
     */
    private MiningInfoApi mMiningInfoApi;

    /**
     * Plain launcher with no extras; the screen needs nothing from its caller because all figures
     * come from the API.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MiningActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mining;
    }

    @Override
    protected void initView() {
        initApi();
        setUIEventListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume, not once in initView, refreshes the figures after the user
        // comes back from the deposit, limit or history screens opened below.
        mMiningInfoApi.execute();
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int status_code, String error_message) {

    }

    private void initApi() {
        mMiningInfoApi = new MiningInfoApi(this, new ApiBase.ApiCallBack<MiningInfoResponse>() {
            @Override
            public void onSuccess(int statusCode, MiningInfoResponse miningInfoResponse) {
                // A null response leaves both labels as they were, so they keep the last shown
                // values or the layout defaults on first load.
                if (miningInfoResponse != null) {
                    // Both raw amounts go through CommonUtils.comma_won before display, so the
                    // labels never show the unformatted values from the response.
                    String amount1 = CommonUtils.comma_won(miningInfoResponse.getAccumulate_amount());
                    String amount2 = CommonUtils.comma_won(miningInfoResponse.getLimit_amount());
                    mBinding.tvDeposit.setText(amount1);
                    mBinding.tvLimit.setText(amount2);
                }
            }

            // Failure, cancellation and preparation do nothing here, so a failed refresh leaves
            // the previously shown amounts in place.
            @Override
            public void onFailure(int statusCode, String errorMessage) {

            }

            @Override
            public void onCancellation() {

            }

            @Override
            public void onPreparation() {

            }
        });
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_CANCELED is set for any caller that opened this screen for a result,
                // before finishing.
                MiningActivity.this.setResult(RESULT_CANCELED);
                MiningActivity.this.finish();
            }
        });

        mBinding.tvDoDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PointSaveActivity.startActivity(MiningActivity.this);
            }
        });

        // Switches the main screen's bottom menu through the MainActivity held by
        // WelviRelApp.getmMainContext and then closes this screen; the cast requires that stored
        // context to be a MainActivity.
        mBinding.tvBuyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)WelviRelApp.getmMainContext()).getOnFragmentEventListner().moveBottomMenu(3, 0);
                // Finishing reveals the main screen underneath with its menu already switched.
                MiningActivity.this.finish();
            }
        });

        mBinding.layoutLimitLookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LimitCheckActivity.startActivity(MiningActivity.this);
            }
        });

        mBinding.layoutDepositLookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveHistoryActivity.startActivity(MiningActivity.this);
            }
        });

        mBinding.layoutBuyLookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuyHistoryActivity.startActivity(MiningActivity.this);
            }
        });
    }

    /**
     * super.updateTheme runs first, then every coloured view here is set for both themes, so
     * calling this again after the flag flips fully repaints the screen.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();
        if(WelviRel.isBlackTheme){
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }

        // The two summary panels swap background drawables, and their titles and action texts
        // below flip between main_text_color and white to stay readable on them.
        mBinding.layoutDepositLimit.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
        mBinding.layoutRemainLimit.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
        mBinding.tvDepositTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white));
        mBinding.tvDoDeposit.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white));
        mBinding.tvLimitTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white));
        mBinding.tvBuyCoupon.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white));

        // Divider views use the status colour in the dark theme and main_theme_bg in the light
        // theme.
        mBinding.viewHeaderGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.view1Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewLimitGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));
        mBinding.viewDepositGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

        mBinding.tvLimitLookupTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvDepositLookupTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvBuyLookupTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));

        // The info block and the three lookup rows take the page background in the dark theme and
        // plain white in the light theme.
        mBinding.layoutMiningInfo.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutLimitLookup.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutDepositLookup.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
        mBinding.layoutBuyLookup.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_bg : R.color.white));
    }
}
