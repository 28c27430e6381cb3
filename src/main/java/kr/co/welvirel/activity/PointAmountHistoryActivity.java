/*
 * Shows a point history list of either deposits or withdrawals, chosen by a point-type string that
 * startActivity puts into the launching Intent. initView reads that string, builds both list APIs
 * and the adapter, and then fires the matching request. Each API callback hands the returned list,
 * its total and a type tag to the shared ReportAmountListAdapter. The refresh icon calls
 * userInfoRequest, and when the default API then delivers a UserInfoBaseModel, onDefaultApiSuccess
 * stores it app-wide and reruns the same history request.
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
import kr.co.welvirel.adapter.ReportAmountListAdapter;
import kr.co.welvirel.api.ListDepositApi;
import kr.co.welvirel.api.ListWidthDrawApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.DepositListResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.api.model.WithDrawListResponse;
import kr.co.welvirel.databinding.ActivityPointAmountHistoryBinding;
import kr.co.welvirel.utils.ProgressUtil;

/*==================================================================================
 * >> 타이틀 : 마인 포인트 내역 액티비티
 *==================================================================================*/
public class PointAmountHistoryActivity extends BindActivity<ActivityPointAmountHistoryBinding> {
    /**
     * Extra key that startActivity writes and initView reads, so both must use this same key or
     * the chosen type is lost.
     */
    private final static String COLUMN_POINT_TYPE = "point_type";

    //PUBLIC FUNCTIONS
    public static void startActivity(Context context, String pointType) {
        Intent intent = new Intent(context, PointAmountHistoryActivity.class);
        intent.putExtra(COLUMN_POINT_TYPE, pointType);
        context.startActivity(intent);
    }

    //PRIVATE MEMBERS
    private String mPointType = "mine_cash";
    private ListDepositApi mListDepositApi;
    private ListWidthDrawApi mListWithDrawApi;
    private ReportAmountListAdapter mAdapter;

    @Override
    protected void onDefaultApiSuccess(BaseModel basemodel) {
        if (basemodel instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel)basemodel);

            pointHistoryRequest(mPointType);
        }
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    @Override
    protected void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // If extras exist but hold no point_type key, the type becomes "point_deposit". If
            // there are no extras at all, the field keeps its "mine_cash" value, which is not
            // "point_deposit", so pointHistoryRequest takes the withdrawal branch and the title
            // keeps its layout text.
            mPointType = getIntent().getExtras().getString(COLUMN_POINT_TYPE, "point_deposit");
            // Any type other than "point_deposit" gets the withdrawal title, matching the else
            // branch in pointHistoryRequest.
            mBinding.tvTitle.setText(mPointType.equals("point_deposit") ? "입금내역" : "출금내역");
        }
        mBinding.setHandlers(this);
        // Must come before the request at the end of this method, because pointHistoryRequest
        // calls execute on the API fields this sets, with no null check.
        initApi();
        setUIEventListener();
        // Created before the first request so the success callbacks always have an adapter to
        // fill.
        mAdapter = new ReportAmountListAdapter();
        mBinding.listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        pointHistoryRequest(mPointType);
    }

    private void pointHistoryRequest(String pointType) {
        // Only the exact string "point_deposit" selects deposits, and every other value requests
        // the withdrawal list.
        if (pointType.equals("point_deposit")) {
            mListDepositApi.execute();
        } else {
            mListWithDrawApi.execute();
        }
    }

    private void initApi() {
        //입금 리스트 API초기화
        mListDepositApi = new ListDepositApi(this, new ApiBase.ApiCallBack<DepositListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointAmountHistoryActivity.this);
            }

            @Override
            public void onSuccess(int httpResponse, DepositListResponse result) {
                ProgressUtil.hideProgress(PointAmountHistoryActivity.this);
                if (result != null) {
                    // Passes the deposit list, its total and the "point_deposit" tag to the
                    // adapter in one call; a null result leaves the adapter untouched.
                    mAdapter.setData(result.getDeposit_list(), result.getDeposit_total_point(), "point_deposit");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ProgressUtil.hideProgress(PointAmountHistoryActivity.this);
                // Closes the spinner opened in onPreparation before showing the error message in
                // an alert.
                showMessageAlert(errorMessage);
            }

            @Override
            public void onCancellation() {

            }
        });

        //출금 리스트 API초기화
        mListWithDrawApi = new ListWidthDrawApi(this, new ApiBase.ApiCallBack<WithDrawListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointAmountHistoryActivity.this);
            }

            @Override
            public void onSuccess(int httpResponse, WithDrawListResponse result) {
                ProgressUtil.hideProgress(PointAmountHistoryActivity.this);
                if (result != null) {
                    // Same flow as the deposit callback, but with the withdrawal list, its total
                    // and the "point_withdraw" tag.
                    mAdapter.setData(result.getWithdraw_list(), result.getWithdraw_total_point(), "point_withdraw");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ProgressUtil.hideProgress(PointAmountHistoryActivity.this);
                showMessageAlert(errorMessage);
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
                // 0 equals Activity.RESULT_CANCELED.
                setResult(0);
                finish();
            }
        });

        mBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads user info first; the history is requested again from onDefaultApiSuccess
                // once a UserInfoBaseModel arrives.
                userInfoRequest();
            }
        });
    }

    @Override
    public void updateTheme() {
        // The static WelviRel.isBlackTheme flag picks dark or light colors for the root, the
        // header, the title and the back icon.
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
        return R.layout.activity_point_amount_history;
    }


}
