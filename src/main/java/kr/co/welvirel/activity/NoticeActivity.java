/*
 * Displays the notice list fetched through ListNoticeApi. initView creates the API wrapper and the
 * back button listener, and every onResume runs the request again. noticeListRequest relies on
 * mListNoticeApi already having been created by initApi. The callbacks show progress before the
 * request and hide it on success or failure. On success, setupData rebuilds the container with
 * rows that alternate between the even and odd styles.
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
import kr.co.welvirel.api.ListNoticeApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NoticeResponse;
import kr.co.welvirel.databinding.ActivityNoticeBinding;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.FAQItemView;
import kr.co.welvirel.view.NoticeItemView;

public class NoticeActivity extends BindActivity<ActivityNoticeBinding> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, NoticeActivity.class));
    }

    /**
     * Created once in initApi and reused for every request, including each reload from onResume.
     */
    private ListNoticeApi mListNoticeApi;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only on first creation, so returning from another screen
        // fetches the list again.
        noticeListRequest();
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // initialize api
        initApi();

        // initialize ui
        setUIEventListener();
    }

    private void initApi() {
        mListNoticeApi = new ListNoticeApi(this, new ApiBase.ApiCallBack<NoticeResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(NoticeActivity.this);
            }

            @Override
            public void onSuccess(int reqcode, NoticeResponse result) {
                ProgressUtil.hideProgress(NoticeActivity.this);
                // A null result only hides the progress indicator and leaves the current list as
                // it is.
                if (result != null) {
                    setupData(result);
                }
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                ProgressUtil.hideProgress(NoticeActivity.this);
                // Shows the server's error message as an alert, and the previously shown rows stay
                // in place.
                showMessageAlert(errmsg);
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

    private void noticeListRequest() {
        mListNoticeApi.execute();
    }

    private void setupData(NoticeResponse result) {
        // Clearing first keeps repeated loads from onResume from appending duplicate rows.
        mBinding.layoutListContainer.removeAllViews();
        for (int i = 0; i < result.getData().size(); i++) {
            // The index parity picks the row style: indices 0, 2 and 4 are even and 1 and 3 are
            // odd, so the rows alternate starting with the even style. This uses FAQItemView's
            // ItemType.
            NoticeItemView itemView = new NoticeItemView(this, i % 2 == 0 ? FAQItemView.ItemType.ITEM_TYPE_EVEN : FAQItemView.ItemType.ITEM_TYPE_ODD);
            itemView.setData(result.getData().get(i));
            mBinding.layoutListContainer.addView(itemView, getListItemLayoutParams());
        }
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    /**
     * Returns a new params object for each child: full parent width, with the height taken from
     * the row's content.
     */
    private LinearLayout.LayoutParams getListItemLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void updateTheme() {
        super.updateTheme();

        // Chooses between the black and white palettes. Both branches set the same four views, so
        // switching themes leaves no colours from the previous one.
        if (WelviRel.isBlackTheme) {
            // black
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        } else {
            // white
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }
}
