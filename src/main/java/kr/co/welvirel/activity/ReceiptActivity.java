/*
 * Lists the user's receipt history: initView builds the api and a ReceiptListAdapter with this
 * screen's listener, onResume sends the list request, and a successful reply replaces the
 * adapter's items. The listener turns a tap on a receipt into PhotoViewerActivity with that
 * receipt's url. The progress indicator is shown when a request is prepared and hidden on success,
 * failure and cancellation; failures show the message in an alert.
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
import kr.co.welvirel.adapter.ReceiptListAdapter;
import kr.co.welvirel.api.ListReceiptApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.ReceiptListResponse;
import kr.co.welvirel.databinding.ActivityReceiptBinding;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.listener.OnReceiptListViewListener;

/**
 * 영수증 적립 내역: the receipts registered by the user (ListReceiptApi), each expandable to its
 * detail; the receipt button shows the receipt image. The list is reloaded on every resume.
 */
public class ReceiptActivity extends BindActivity<ActivityReceiptBinding> {

    /**
     * Plain launch; the screen takes no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReceiptActivity.class));
    }

    private ListReceiptApi mListReceiptApi;
    /**
     * Must exist before the first reply arrives, since the success callback calls setItem on it
     * without a null check.
     */
    private ReceiptListAdapter mAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume fetches the list anew, so receipts added elsewhere appear on return.
        receiptListRequest();
    }

    @Override
    protected void initView() {

        initApi();
        setUIEventListener();

        mAdapter = new ReceiptListAdapter();
        // The listener is a field initialised with the object, so it is already set when initView
        // passes it in.
        mAdapter.setListener(mReceiptListener);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initApi() {
        mListReceiptApi = new ListReceiptApi(this, new ApiBase.ApiCallBack<ReceiptListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(ReceiptActivity.this);
            }

            @Override
            public void onSuccess(int code, ReceiptListResponse result) {
                ProgressUtil.hideProgress(ReceiptActivity.this);
                // A null result leaves the list as it was.
                if (result != null) {
                    // The adapter gets the response's receipt list as it comes; handling of a null
                    // or empty list is left to ReceiptListAdapter.
                    mAdapter.setItem(result.getReceipt_list());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(ReceiptActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(ReceiptActivity.this);
            }
        });
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports RESULT_CANCELED to any caller waiting for a result.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void receiptListRequest() {
        mListReceiptApi.execute();
    }

    /**
     * Bridges row events from the adapter to screens opened from this activity.
     */
    private OnReceiptListViewListener mReceiptListener = new OnReceiptListViewListener() {
        @Override
        public void onClickReceipt(String url) {
            // PhotoViewerActivity titles "receipt" images as receipts.
            PhotoViewerActivity.startActivity(ReceiptActivity.this, url, "receipt");
        }

        @Override
        public void onClickAddReceipt(String url) {
            // ReceiptListAdapter hides its add button in the footer row, so this is never called.
        }
    };

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        // Header and background follow the shared black-theme flag.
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
        // The rows read the theme flag when they are bound.
        if (mAdapter != null) {
            // The null check covers a theme update that arrives before initView has made the
            // adapter.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that ActivityReceiptBinding is generated from; the two must match.
        return R.layout.activity_receipt;
    }
}
