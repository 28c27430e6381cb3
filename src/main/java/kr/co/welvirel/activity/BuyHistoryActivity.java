/*
 * Shows the user's coupon purchase history screen: initView builds the list api and the back
 * button, and onResume sends the request. The api callback brackets the call with the progress
 * indicator, showing it when the request is prepared and hiding it on success or failure, and a
 * failure message goes to an alert. updateTheme swaps colours and the back icon on the shared
 * black-theme flag.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.CouponPurchaseListApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityBuyHistoryBinding;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * 쿠폰 구매 내역: the user's mining coupon purchases (CouponPurchaseListApi), reloaded on every
 * resume. CouponPurchaseListResponse carries no rows yet, so only the request and its errors show.
 */
public class BuyHistoryActivity extends BindActivity<ActivityBuyHistoryBinding> {

    /**
     * Launches the screen with a plain intent; no extras are read by this class.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BuyHistoryActivity.class));
    }

    /**
     * Created once in initView and reused for every request that onResume sends.
     */
    private CouponPurchaseListApi mCouponPurchaseListApi;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on each return to the screen, so the api must already exist
        // from initView by then.
        purchaseListRequest();
    }

    @Override
    protected void initView() {
        initApi();
        setUIEventListener();

        // Vertical one-column layout for the purchase rows.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initApi() {
        mCouponPurchaseListApi = new CouponPurchaseListApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(BuyHistoryActivity.this);
            }

            @Override
            public void onSuccess(int code, BaseModel result) {
                // Success only hides the progress; the result object is not read here.
                ProgressUtil.hideProgress(BuyHistoryActivity.this);
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(BuyHistoryActivity.this);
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
                // RESULT_CANCELED tells any caller waiting for a result that the user backed out.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void purchaseListRequest() {
        mCouponPurchaseListApi.execute();
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        // Reads the shared WelviRel flag, so the screen follows whichever theme the app last set.
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_history;
    }
}
