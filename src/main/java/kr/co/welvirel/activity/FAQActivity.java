/*
 * Lists FAQ entries fetched from the server below a title row, and filters them by a category
 * picked in a horizontal list. initView sets up the API and the back button, sends the request,
 * and then builds the filter list, whose adapter reports selections through mOnFilterListener.
 * setupData draws the response and copies every entry into mFaqList. Later filter changes rebuild
 * the rows from mFaqList in setupDataByFilter, with no new request. Matching uses String.contains
 * on each item's type, so the initial empty filter shows every item.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnFilterListener;
import kr.co.welvirel.adapter.HorizontalListAdapter;
import kr.co.welvirel.adapter.decoration.HorizontalListDecoration;
import kr.co.welvirel.api.ListFAQApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FaqModel;
import kr.co.welvirel.api.model.FaqResponse;
import kr.co.welvirel.databinding.ActivityFaqBinding;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.FAQItemView;

public class FAQActivity extends BindActivity<ActivityFaqBinding> {
    private ListFAQApi mListFAQApi;
    /**
     * An empty string is contained in every type, so all items are shown until a filter is picked.
     */
    private String mFilter = "";
    /**
     * Cache filled by setupData; setupDataByFilter reads only this list.
     */
    private ArrayList<FaqModel> mFaqList = new ArrayList<>();

    /**
     * Receives the selected filter from HorizontalListAdapter and redraws the rows from the cached
     * list.
     */
    private OnFilterListener mOnFilterListener = new OnFilterListener() {
        @Override
        public void onFilterChanged(String filter) {
            mFilter = filter;
            setupDataByFilter();
        }
    };

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FAQActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        initApi();
        setUIEventListener();
        faqListRequest();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        // Labels shown in the filter row, in display order.
        ArrayList<String> filterList = new ArrayList<>();
        filterList.add("All");
        filterList.add(getResources().getString(R.string.mine_token_title));
        filterList.add(getResources().getString(R.string.mine_cash_title));
        filterList.add("마이닝쿠폰");
        filterList.add(getResources().getString(R.string.year_member_title));
        filterList.add("계정관리");
        filterList.add("콘텐츠(쇼핑,게임,기프티콘)");
        filterList.add(getResources().getString(R.string.ads_access_title));
        filterList.add(getResources().getString(R.string.msg_target_btn_job_999));

        HorizontalListAdapter adapter = new HorizontalListAdapter(this, filterList, mOnFilterListener);
        mBinding.recyclerView.setAdapter(adapter);

        HorizontalListDecoration itemDecoration = new HorizontalListDecoration();
        mBinding.recyclerView.addItemDecoration(itemDecoration);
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

    private void initApi() {
        mListFAQApi = new ListFAQApi(this, new ApiBase.ApiCallBack<FaqResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(FAQActivity.this);
            }

            @Override
            public void onSuccess(int responseCode, FaqResponse response) {
                ProgressUtil.hideProgress(FAQActivity.this);
                if (response != null) {
                    setupData(response);
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                ProgressUtil.hideProgress(FAQActivity.this);
                showMessageAlert(msg);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    private void faqListRequest() {
        mListFAQApi.execute();
    }

    private void setupData(FaqResponse response) {

        // Clearing first keeps repeated responses from stacking duplicate rows on screen.
        mBinding.layoutListContainer.removeAllViews();

        // Title row built from a FaqModel holding header strings rather than server data; it is
        // always the first child.
        FAQItemView groupItem = new FAQItemView(FAQActivity.this, FAQItemView.ItemType.ITEM_TYPE_TITLE);
        FaqModel model = new FaqModel();
        model.setFaq_type(getString(R.string.type_title));
        model.setFaq_question(getString(R.string.marketting_message_text_subject));
        groupItem.setData(model);
        mBinding.layoutListContainer.addView(groupItem, getListItemLayoutParams());

        for (int i = 0; i < response.getData().size(); i++) {
            mFaqList.add(response.getData().get(i));
            // Every entry is cached, but only entries whose type contains the filter are drawn.
            if (response.getData().get(i).getFaq_type().contains(mFilter)) {
                // Row style alternates by index in the full list, not among the rows shown; for
                // example, if index 1 is filtered out, indices 0 and 2 are both ODD.
                FAQItemView item = new FAQItemView(FAQActivity.this, i % 2 == 0 ? FAQItemView.ItemType.ITEM_TYPE_ODD : FAQItemView.ItemType.ITEM_TYPE_EVEN);
                item.setData(response.getData().get(i));
                mBinding.layoutListContainer.addView(item, getListItemLayoutParams());
            }
        }
    }

    private void setupDataByFilter() {

        // Same layout steps as setupData, but driven by mFaqList so no network call is made.
        mBinding.layoutListContainer.removeAllViews();

        FAQItemView groupItem = new FAQItemView(FAQActivity.this, FAQItemView.ItemType.ITEM_TYPE_TITLE);
        FaqModel model = new FaqModel();
        model.setFaq_type(getString(R.string.type_title));
        model.setFaq_question(getString(R.string.marketting_message_text_subject));
        groupItem.setData(model);
        mBinding.layoutListContainer.addView(groupItem, getListItemLayoutParams());

        for (int i = 0; i < mFaqList.size(); i++) {
            FaqModel faqModel = mFaqList.get(i);
            if (faqModel.getFaq_type().contains(mFilter)) {
                FAQItemView item = new FAQItemView(FAQActivity.this, i % 2 == 0 ? FAQItemView.ItemType.ITEM_TYPE_ODD : FAQItemView.ItemType.ITEM_TYPE_EVEN);
                item.setData(faqModel);
                mBinding.layoutListContainer.addView(item, getListItemLayoutParams());
            }
        }
    }

    /**
     * Each row gets its own params, filling the width and wrapping its height.
     */
    private LinearLayout.LayoutParams getListItemLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        // The theme flag is read at call time and switches colors for the root, filter bar,
        // header, title and back icon.
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(this.getResources().getColor(R.color.bk_theme_bg));
            mBinding.layoutFilterRoot.setBackgroundColor(this.getResources().getColor(R.color.bk_theme_status));
            mBinding.tvTitle.setTextColor(this.getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(this.getResources().getColor(R.color.bk_theme_status));
        } else {
            mBinding.layoutRoot.setBackgroundColor(this.getResources().getColor(R.color.main_theme_bg));
            mBinding.layoutFilterRoot.setBackgroundColor(this.getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(this.getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(this.getResources().getColor(R.color.white_color));
        }
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int responseCode, String msg) {

    }
}
