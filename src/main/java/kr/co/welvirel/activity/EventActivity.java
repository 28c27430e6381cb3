/*
 * Shows a list of events fetched from the server and rebuilds it each time the screen resumes.
 * onResume runs the ListEventApi request, and its success callback passes the response to
 * setupData. setupData replaces every row in the container with one EventItemView per item.
 * updateTheme sets the header, title, back icon and background colours for the dark or light
 * theme.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ListEventApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.EventResponse;
import kr.co.welvirel.databinding.ActivityEventBinding;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.EventItemView;
import kr.co.welvirel.view.FAQItemView;

public class EventActivity extends BindActivity<ActivityEventBinding> {

    private ListEventApi mListEventApi;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EventActivity.class);
        context.startActivity(intent);
    }

    /**
     * No default API handling is done on this screen; both default hooks are left empty.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requesting in onResume refreshes the list on every return to the screen, not only on
        // first creation; setupData clears old rows, so repeated requests do not stack duplicates.
        eventListRequest();
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        initApi();
        setUIEventListener();
    }

    private void initApi(){
        mListEventApi = new ListEventApi(this, new ApiBase.ApiCallBack<EventResponse>() {

            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(EventActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, EventResponse response) {
                ProgressUtil.hideProgress(EventActivity.this);
                // A null response skips setupData, leaving the rows from the previous load in
                // place.
                if (response != null) {
                    setupData(response);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ProgressUtil.hideProgress(EventActivity.this);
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
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void eventListRequest() {
        mListEventApi.execute();
    }

    /**
     * Row styles alternate by index using FAQItemView's item types: index 0 is even, 1 is odd, 2
     * is even again. An empty data list leaves the container empty after the removal.
     */
    private void setupData(EventResponse response) {
        mBinding.layoutListContainer.removeAllViews();

        for (int i = 0; i < response.getData().size(); i++) {
            EventItemView view = new EventItemView(this, i % 2 == 0 ? FAQItemView.ItemType.ITEM_TYPE_EVEN : FAQItemView.ItemType.ITEM_TYPE_ODD);
            view.setData(response.getData().get(i));
            mBinding.layoutListContainer.addView(view, getListItemLayoutParams());
        }
    }

    /**
     * Each row fills the container's width and takes the height of its own content.
     */
    private LinearLayout.LayoutParams getListItemLayoutParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        // Background, title color, back icon and header follow WelviRel.isBlackTheme each time the
        // theme is applied.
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
        return R.layout.activity_event;
    }
}
