/*
 * Shows one ad message. A static launcher packs a type, an id and a title into an Intent, and
 * initView reads them back. It then requests the message by its numeric id through
 * ViewAdMessageApi. The callback shows a progress indicator before the request and hides it on
 * success or failure. A non-null response is rendered in a new AdMessageReceiveView inside the
 * layout container. initApi must run before the request, because the request method uses the API
 * object that initApi builds.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ViewAdMessageApi;
import kr.co.welvirel.api.model.AdMessageModel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.databinding.ActivityAdsMessageDetailBinding;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.AdMessageReceiveView;

public class AdsMessageDetailActivity extends BindActivity<ActivityAdsMessageDetailBinding> {
    /**
     * These are Intent extra keys. startActivity writes them and initView reads them, so both
     * sides must use the same constants.
     */
    private static final String COLUMN_TYPE = "column_type";
    private static final String COLUMN_AD_IDX = "column_ad_idx";

    private static final String COLUMN_TITLE = "column_title";
    private String mAd_Idx = "";
    /**
     * These defaults hold only when the Intent has no extras. Otherwise initView replaces them
     * with the extra values, which are null if a key was not put.
     */
    private String mViewType = "R";
    private String mTitle;

    public static void startActivity(Context $context, String $type, String $ad_idx, String $title) {
        Intent $intent = new Intent($context, AdsMessageDetailActivity.class);
        $intent.putExtra(COLUMN_TYPE, $type);
        $intent.putExtra(COLUMN_AD_IDX, $ad_idx);
        $intent.putExtra(COLUMN_TITLE, $title);
        $context.startActivity($intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ads_message_detail;
    }

    @Override
    protected void initView() {
        // Clears the shared static ad id and title on WelviRel each time this screen initializes,
        // before its own extras are read.
        WelviRel.AD_IDX = "";
        WelviRel.AD_TITLE = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            mAd_Idx = getIntent().getExtras().getString(COLUMN_AD_IDX);
            mViewType = getIntent().getExtras().getString(COLUMN_TYPE);
            mTitle = getIntent().getExtras().getString(COLUMN_TITLE);
        }

        mBinding.tvActivityTitle.setText(mTitle);
        mBinding.setHandlers((this));
        // The order matters: viewAdMessageRequest calls execute on mViewAdMessageApi, which stays
        // null until initApi has assigned it.
        initApi();
        setUIEventListener();
        viewAdMessageRequest(mAd_Idx);
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports cancellation to a caller that started this screen for a result, then
                // closes the screen.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    private ViewAdMessageApi mViewAdMessageApi;

    private void initApi() {
        mViewAdMessageApi = new ViewAdMessageApi(this, new ApiBase.ApiCallBack<AdMessageModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(AdsMessageDetailActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, AdMessageModel response) {
                ProgressUtil.hideProgress(AdsMessageDetailActivity.this);
                // A null body leaves the container unchanged, with the progress indicator already
                // hidden.
                if (response != null) {
                    setupData(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(AdsMessageDetailActivity.this);
            }

            @Override
            public void onCancellation() {

            }
        });

    }

    /**
     * idx must be a decimal integer string; for example, "42" becomes 42. Integer.parseInt throws
     * NumberFormatException for the default empty string or for a null id.
     */
    private void viewAdMessageRequest(String idx) {
        mViewAdMessageApi.execute(Integer.parseInt(idx));
    }

    private void setupData(AdMessageModel model) {
        // Removes earlier content first, so a later successful load replaces the views instead of
        // stacking them.
        mBinding.layoutContainer.removeAllViews();
        AdMessageReceiveView view = new AdMessageReceiveView(this);
        view.setData(model);
        mBinding.layoutContainer.addView(view);
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel response) {

    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String message) {

    }

    @Override
    public void updateTheme() {
        super.updateTheme();
    }
}
