/*
 * Shows the user's purchase limit: on each resume it requests the limit data, fills three amount
 * labels and rebuilds a list of item views from the response. initView binds the layout, builds
 * the API object and attaches the button listeners, and onResume depends on that API object
 * already existing. The success callback works out the remaining balance as the limit minus the
 * accumulated amount. It then passes the response to setupData, which clears and refills the list
 * container. updateTheme recolours one fixed set of views for either the dark or the light theme.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.UserLimitListApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.MiningModel;
import kr.co.welvirel.api.model.UserLimitListResponse;
import kr.co.welvirel.databinding.ActivityLimitCheckBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.MiningItemView;

public class LimitCheckActivity extends BindActivity<ActivityLimitCheckBinding> {
    /**
     * Built once in initApi and reused; each onResume executes it again.
     */
    private UserLimitListApi mUserLimitListApi;

    /**
     * Plain launch with no extras; use the overload below when intent flags are needed.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LimitCheckActivity.class);
        context.startActivity(intent);
    }

    /**
     * flags are added to the intent with addFlags, for example Intent.FLAG_ACTIVITY_CLEAR_TOP,
     * before launching.
     */
    public static void startActivity(Context context, int flags) {
        Intent intent = new Intent(context, LimitCheckActivity.class);
        intent.addFlags(flags);
        context.startActivity(intent);
    }


    /**
     * Left empty because this screen's only request reports through its own callback in initApi.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int status_code, String response) {

    }

    @Override
    protected void initView() {
        // Binds this activity as the layout's handler object before any listener or API is set up.
        mBinding.setHandlers(this);

        // Order matters: initApi must have run before onResume, which calls execute on
        // mUserLimitListApi and would hit a null field otherwise.
        initApi();
        setUIEventListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from SaveHistoryActivity reloads the amounts and
        // the list.
        mUserLimitListApi.execute();
    }

    private void initApi() {
        mUserLimitListApi = new UserLimitListApi(this, new ApiBase.ApiCallBack<UserLimitListResponse>() {
            @Override
            public void onPreparation() {
                // Shown before the request; onSuccess and onFailure both hide it again.
                ProgressUtil.showProgress(LimitCheckActivity.this);
            }

            @Override
            public void onSuccess(int status_code, UserLimitListResponse response) {
                ProgressUtil.hideProgress(LimitCheckActivity.this);

                // A null body leaves the previous labels and list unchanged.
                if (response != null) {
                    String purchase_amount = CommonUtils.comma_won(response.getAccumulate_amount());
                    String extra_purchase_amount = CommonUtils.comma_won(response.getLimit_amount());
                    // Both amounts must be plain decimal integer strings for parseLong. Example:
                    // limit "500000" and accumulated "120000" give 380000, which comma_won then
                    // formats; if the accumulated amount exceeds the limit the result is negative.
                    long balance_limit_amount = Long.parseLong(response.getLimit_amount()) - Long.parseLong(response.getAccumulate_amount());

                    mBinding.tvTotalAmount.setText(purchase_amount);
                    mBinding.tvTotalBalanceAmount.setText(extra_purchase_amount);
                    mBinding.tvBalanceAmount.setText(CommonUtils.comma_won(Long.toString(balance_limit_amount)));

                    // The list is rebuilt only after the three labels are set.
                    setupData(response);
                }
            }

            @Override
            public void onFailure(int status_code, String response) {
                // Failure only dismisses the progress indicator; no message is shown and the old
                // values stay on screen.
                ProgressUtil.hideProgress(LimitCheckActivity.this);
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
                // Reports RESULT_CANCELED to a caller that started this screen for a result.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnBuyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a fixed notice in an alert; no purchase screen is opened.
                showMessageAlert("현재 서비스 개선중입니다.\n본 서비스를 이용하시려면 1:1문의에 연락처를 남겨주시면 상담 전화 드리겠습니다.\n\n0000-0000");
            }
        });

        mBinding.btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the history screen; on return, onResume fetches the data again.
                SaveHistoryActivity.startActivity(LimitCheckActivity.this);
            }
        });
    }


    private void setupData(UserLimitListResponse model) {
        // Clearing first keeps repeated onResume calls from stacking duplicate rows.
        mBinding.layoutListContainer.removeAllViews();

        ArrayList<MiningModel> arrayList = model.getMiningList();

        // One MiningItemView per MiningModel, in list order; an empty list leaves the container
        // blank.
        for (int i = 0; i < arrayList.size(); i++) {
            MiningItemView view = new MiningItemView(this);
            view.setData(arrayList.get(i));

            mBinding.layoutListContainer.addView(view, getListItemLayoutParams());
        }
    }

    private LinearLayout.LayoutParams getListItemLayoutParams() {
        // A new params object for each row: full container width, height sized to the item's
        // content.
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_check;
    }


    @Override
    public void updateTheme() {
        // The parent's theme handling runs first, then this screen's views are coloured by the
        // static WelviRel.isBlackTheme flag.
        super.updateTheme();

        // Both branches set the same views (root, header, title, back icon, both buttons, the four
        // amount labels and the two info titles), so a theme switch leaves no view in the other
        // theme's colour.
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));

            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.btnViewDetails.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnViewDetails.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnBuyCoupon.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBuyCoupon.setBackgroundResource(R.drawable.button_bg_cdb60c);

            mBinding.tvPurchaseAmountTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTotalAmount.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTotalBalanceAmountTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTotalBalanceAmount.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvBalanceInfoTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
            mBinding.tvExtraDepositeInfoTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.btnViewDetails.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnViewDetails.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnBuyCoupon.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBuyCoupon.setBackgroundResource(R.drawable.button_bg_16c066);

            mBinding.tvPurchaseAmountTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
            mBinding.tvTotalAmount.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTotalBalanceAmountTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
            mBinding.tvTotalBalanceAmount.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvBalanceInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvExtraDepositeInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        }
    }
}
