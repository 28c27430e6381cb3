/*
 * Shows the user's accumulated amount and the list of accumulation entries. Every onResume re-runs
 * UserAccumulateListApi. A successful response writes the comma-formatted total and rebuilds the
 * list container with one MiningItemView per MiningModel. A failed request only hides the progress
 * indicator, so earlier content stays on screen. updateTheme switches this screen's colors and
 * back icon between the dark and light themes.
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
import kr.co.welvirel.api.UserAccumulateListApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.MiningModel;
import kr.co.welvirel.api.model.UserAccumulateListResponse;
import kr.co.welvirel.databinding.ActivitySaveHistoryBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.MiningItemView;

public class SaveHistoryActivity extends BindActivity<ActivitySaveHistoryBinding> {

    private UserAccumulateListApi mUserAccumalateListApi;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SaveHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * The given Intent flags are added before launching, for example to control how the activity
     * is placed on the task stack.
     */
    public static void startActivity(Context context, int flags) {
        Intent intent = new Intent(context, SaveHistoryActivity.class);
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
        // Fetching on every resume refreshes the data after returning from another screen;
        // mUserAccumalateListApi must already have been created by initView.
        mUserAccumalateListApi.execute();
    }

    /**
     * The default handlers are left empty because this screen handles its only API through its own
     * callback.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel result) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String errMsg) {

    }

    private void initApi() {
        mUserAccumalateListApi = new UserAccumulateListApi(this, new ApiBase.ApiCallBack<UserAccumulateListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(SaveHistoryActivity.this);
            }

            @Override
            public void onSuccess(int comCode, UserAccumulateListResponse result) {
                ProgressUtil.hideProgress(SaveHistoryActivity.this);
                if (result != null) {
                    // The total is formatted by CommonUtils.comma_won before display, for example
                    // with thousands separators.
                    String totalPointString = CommonUtils.comma_won(result.getTotal_accumulate_amount());
                    mBinding.tvTotalAmount.setText(totalPointString);
                    setupData(result);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // No alert is shown on failure; the total and list from the last successful load
                // remain.
                ProgressUtil.hideProgress(SaveHistoryActivity.this);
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


    }

    private void setupData(UserAccumulateListResponse result) {
        // Clearing first stops entries from piling up, since every resume reloads the list. An
        // empty list leaves the container empty, and getMiningList must not return null.
        mBinding.layoutListContainer.removeAllViews();
        ArrayList<MiningModel> mList = result.getMiningList();
        for (int i=0; i<mList.size(); i++) {
            MiningItemView miningItemView = new MiningItemView(SaveHistoryActivity.this);
            miningItemView.setData(mList.get(i));
            mBinding.layoutListContainer.addView(miningItemView, getListItemLayoutParams());
        }
    }

    private LinearLayout.LayoutParams getListItemLayoutParams() {
        // Each item fills the container's width and wraps its own height, and a new params object
        // is built for every added view.
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_history;
    }

    //테마 적용 데이터
    @Override
    public void updateTheme() {
        // The parent's theme handling runs first. The branches below then set this screen's own
        // colors and back icon from WelviRel.isBlackTheme.
        super.updateTheme();
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.tvSavePointHistoryInfoTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
            mBinding.tvSavePointTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTotalAmount.setTextColor(getResources().getColor(R.color.white_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvSavePointHistoryInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvSavePointTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
            mBinding.tvTotalAmount.setTextColor(getResources().getColor(R.color.main_text_color));
        }
    }

}
