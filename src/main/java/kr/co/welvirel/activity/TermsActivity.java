/*
 * Shows the terms list fetched from the server. initView binds handlers, wires the back button,
 * builds the list API and executes it immediately. A successful response rebuilds the container
 * with one TermsItemView per entry, alternating even and odd row styles, while a failure shows the
 * server message. A progress indicator is shown in onPreparation and hidden again in both outcome
 * callbacks.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ListTermsApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.TermsResponse;
import kr.co.welvirel.databinding.ActivityTermsBinding;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.FAQItemView;
import kr.co.welvirel.view.TermsItemView;

public class TermsActivity extends BindActivity<ActivityTermsBinding> {

    private ListTermsApi mListTermsApi;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TermsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terms;
    }

    /**
     * Every result for this screen comes through the callback built in initApi, so these default
     * hooks do nothing.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int resultCode, String resultMessage) {

    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        setUIEventListener();
        // initApi has to run before listPolicyRequest, which executes mListTermsApi.
        initApi();
        listPolicyRequest();
    }

    private void initApi() {
        mListTermsApi = new ListTermsApi(this, new ApiBase.ApiCallBack<TermsResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(TermsActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, TermsResponse termsResponse) {
                ProgressUtil.hideProgress(TermsActivity.this);
                // A null response leaves the current list as it is.
                if(termsResponse != null) {
                    setupData(termsResponse);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMessage) {
                ProgressUtil.hideProgress(TermsActivity.this);
                showMessageAlert(resultMessage);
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
                // Back finishes with RESULT_CANCELED, which a caller that started this screen for
                // a result will receive.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }


    private void listPolicyRequest() {
        mListTermsApi.execute();
    }

    private void setupData(TermsResponse termsResponse) {
        // Old rows are removed first, so a repeated response replaces the list rather than
        // appending to it.
        mBinding.layoutListContainer.removeAllViews();
        for (int i = 0; i < termsResponse.getData().size(); i++) {
            // Row style alternates by index: 0 is EVEN, 1 is ODD, 2 is EVEN.
            TermsItemView termsItemView = new TermsItemView(this, i % 2 == 0 ? FAQItemView.ItemType.ITEM_TYPE_EVEN : FAQItemView.ItemType.ITEM_TYPE_ODD);
            // Each row gets the entry at the same index, so row order follows the response order.
            termsItemView.setData(termsResponse.getData().get(i));
            mBinding.layoutListContainer.addView(termsItemView, getListItemLayoutParams());
        }
    }

    private LinearLayout.LayoutParams getListItemLayoutParams() {
        // Each row spans the container width and takes its own height, and a new params object is
        // created for every row.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        // Swaps the background, title, back icon and header colours between the black and light
        // theme sets.
        if(WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        }else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }
}
