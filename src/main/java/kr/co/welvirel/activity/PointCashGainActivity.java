/*
 * Shows a summary of the user's mine cash holdings as four fixed rows, built by hand into a
 * LinearLayout container rather than through an adapter. initView wires up the single
 * ListMineCashPointApi and requests it at once. On success, setupData rebuilds the rows from the
 * response's total, annual-membership and basic amounts. When the default API delivers a
 * UserInfoBaseModel, onDefaultApiSuccess stores it app-wide and requests the cash history again,
 * and a failed request only closes the progress dialog, so rows already shown stay as they were.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ListMineCashPointApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.CashModel;
import kr.co.welvirel.api.model.MineCashHistoryResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityPointCashGainBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.PointCashItemView;

/*==================================================================================
 * >> 타이틀 : 마인 캐쉬 획득 내역 액티비티
 *==================================================================================*/
public class PointCashGainActivity extends BindActivity<ActivityPointCashGainBinding> {

    //PUBLIC FUNCTIONS
    public static void startActivity(Context context) {
        // No extras are added, and nothing in this activity reads the Intent.
        Intent intent = new Intent(context, PointCashGainActivity.class);
        context.startActivity(intent);
    }

    //PRIVATE MEMBERS
    private ListMineCashPointApi mListCashPointApi;

    @Override
    protected void onDefaultApiSuccess(BaseModel basemodel) {
        if (basemodel instanceof UserInfoBaseModel) {
            // Stored through WelviRelApp so getUserInfoModel returns the new model, and then the
            // cash history is reloaded.
            WelviRelApp.setUserInfoModel((UserInfoBaseModel)basemodel);

            pointGainHistoryRequest();
        }
    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        // Has to run before the request below, because pointGainHistoryRequest calls execute on
        // the field this sets.
        initApi();
        setUIEventListener();
        mBinding.tvTitle.setText("마인캐쉬 보유내역");

        pointGainHistoryRequest();
    }

    @Override
    public void updateTheme() {
        // The base theme is applied first, and the branches below then override the root, the
        // header, the title and the back icon to match the current WelviRel.isBlackTheme value.
        super.updateTheme();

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

    private void initApi() {
        mListCashPointApi = new ListMineCashPointApi(this, new ApiBase.ApiCallBack<MineCashHistoryResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointCashGainActivity.this);
            }

            @Override
            public void onSuccess(int httpResponse, MineCashHistoryResponse result) {
                ProgressUtil.hideProgress(PointCashGainActivity.this);
                // setupData runs only with a non-null result; with null, the spinner is hidden and
                // the existing rows are kept.
                if (result != null) {
                    setupData(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Unlike the success path, nothing is shown to the user here; only the spinner
                // opened in onPreparation is closed.
                ProgressUtil.hideProgress(PointCashGainActivity.this);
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
                // 0 equals Activity.RESULT_CANCELED, so a caller waiting for a result sees a
                // cancel.
                setResult(0);
                finish();
            }
        });
    }

    private void pointGainHistoryRequest() {
        // Single entry point, used both by initView and after a user-info reload in
        // onDefaultApiSuccess.
        mListCashPointApi.execute();
    }

    /**
     * Appends four fixed rows in this order: a header (category, content, quantity), the mine cash
     * total, the annual-membership amount and the basic amount. Each call first clears
     * layoutListContainer, so rows from an earlier call are not shown twice.
     */
    private void setupData(MineCashHistoryResponse result) {
        mBinding.layoutListContainer.removeAllViews();
        /* ITEM_TYPE_TITLE */
        final PointCashItemView titleItemView = new PointCashItemView(PointCashGainActivity.this, PointCashItemView.ItemType.ITEM_TYPE_TITLE);
        CashModel model1 = new CashModel();
        // The header row places the three column labels in the same cash_type, cash_content and
        // cash_amount slots that the data rows use.
        model1.setCash_type("구분");
        model1.setCash_content("내용");
        model1.setCash_amount("수량");
        titleItemView.setData(model1);
        mBinding.layoutListContainer.addView(titleItemView, getListItemLayoutParams());

        /* ITEM_TYPE_TOTAL */
        final PointCashItemView totalItemView = new PointCashItemView(PointCashGainActivity.this, PointCashItemView.ItemType.ITEM_TYPE_TOTAL);
        CashModel model2 = new CashModel();
        // Data rows leave the type column empty, put their label in the content column and put the
        // amount, formatted by CommonUtils.comma_won, in the third column.
        model2.setCash_type("");
        model2.setCash_content("마인 캐쉬 합계");
        model2.setCash_amount(CommonUtils.comma_won(result.getTotal_cash_point()));
        totalItemView.setData(model2);
        mBinding.layoutListContainer.addView(totalItemView, getListItemLayoutParams());

        /* ITEM_TYPE_EVEN */
        final PointCashItemView evenItemView = new PointCashItemView(PointCashGainActivity.this, PointCashItemView.ItemType.ITEM_TYPE_EVEN);
        CashModel model3 = new CashModel();
        model3.setCash_type("");
        model3.setCash_content("연간회원권 금액 현황");
        model3.setCash_amount(CommonUtils.comma_won(result.getAnnual_membership_cash()));
        evenItemView.setData(model3);
        mBinding.layoutListContainer.addView(evenItemView, getListItemLayoutParams());

        /* ITEM_TYPE_ODD */
        final PointCashItemView oddItemView = new PointCashItemView(PointCashGainActivity.this, PointCashItemView.ItemType.ITEM_TYPE_ODD);
        CashModel model4 = new CashModel();
        model4.setCash_type("");
        model4.setCash_content("일반 현황");
        // Each row gets its own CashModel and PointCashItemView, so no object is shared between
        // the TOTAL, EVEN and ODD rows.
        model4.setCash_amount(CommonUtils.comma_won(result.getBasic_cash()));
        oddItemView.setData(model4);
        mBinding.layoutListContainer.addView(oddItemView, getListItemLayoutParams());
    }

    private LinearLayout.LayoutParams getListItemLayoutParams() {
        // A new params object is made on every call, so each added row gets its own, with full
        // container width and a height taken from the row's content.
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        return itemLayoutParams;
    }

    private void setupTokenInfoData() {
        String user_mine_token = "";
        String lock_mine_token = "";
        String total_mine_token = "";

        // If getUserInfoModel() returns null, the first call throws, the exception is caught
        // below, and all three token strings keep their empty values.
        try {
            total_mine_token = CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getTotal_mine_token());
            user_mine_token = CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getUser_mine_token());
            lock_mine_token = CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getLock_mine_token());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        String tTokenUnit = getResources().getString(R.string.more_fragment_text_unit_token);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen, handed to BindActivity through this override.
        return R.layout.activity_point_cash_gain;
    }

}
