/*
 * Shows one terms document, chosen by the title passed in the Intent. initView compares that title
 * with three string resources to pick a subtitle and a list index: 0 by default, or 1 or 5 for two
 * of the titles. It colours a marker substring in the subtitle, then builds ListTermsApi and
 * fetches the whole terms list. On success, the callback appends the list to mTermsArr and shows
 * the policy text at the chosen index. A failure shows the message in an alert. The index is set
 * before execute is called, so it is ready when the callback reads it.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.ArrayList;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ListTermsApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.TermsModel;
import kr.co.welvirel.api.model.TermsResponse;
import kr.co.welvirel.databinding.ActivityAuthInfoDetailBinding;
import kr.co.welvirel.utils.ProgressUtil;

public class AuthInfoDetailActivity extends BindActivity<ActivityAuthInfoDetailBinding> {
    private static final String COLUMN_TITLE_KEY = "column_title_key";
    private String mTitle = "";

    public static void startActivity(Context $context, String $title) {
        Intent $intent = new Intent($context, AuthInfoDetailActivity.class);
        $intent.putExtra(COLUMN_TITLE_KEY, $title);
        $context.startActivity($intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_info_detail;
    }

    @Override
    protected void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            mTitle = getIntent().getExtras().getString(COLUMN_TITLE_KEY);
            // A null or empty title skips the title, subtitle and index setup, leaving mTermIdx at
            // 0. The terms list is still fetched below.
            if (mTitle != null && !mTitle.isEmpty()) {
                mBinding.tvTitle.setText(mTitle);
                String $subTitle = "";
                // Titles are matched by exact equality against resource strings. The service-user
                // title keeps mTermIdx at 0, the private-gather title selects entry 5, and the
                // private-use title selects entry 1.
                if (mTitle.equals(getResources().getString(R.string.auth_info_service_user_title))) {
                    $subTitle = getResources().getString(R.string.auth_info_service_user_desc);

                } else if (mTitle.equals(getResources().getString(R.string.auth_info_private_gather_title))) {
                    $subTitle = getResources().getString(R.string.auth_info_private_gather_desc);
                    mTermIdx = 5;
                } else if (mTitle.equals(getResources().getString(R.string.auth_info_private_use_title))) {
                    $subTitle = getResources().getString(R.string.auth_info_private_use_desc);
                    mTermIdx = 1;
                }

                SpannableString ss = new SpannableString($subTitle);
                String target = "(필수)";
                // indexOf finds only the first occurrence. For example, if the four-character
                // marker starts at index 10, the span covers indices 10 to 13, because the end
                // index 14 is exclusive.
                int startIndex = $subTitle.indexOf(target);
                // The subtitle view is set only when the marker is found. A subtitle without the
                // marker, including the empty subtitle left by an unmatched title, leaves the view
                // with its layout text.
                if (startIndex >= 0) {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6262")), startIndex, startIndex + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvSubTitle.setText(ss);
                }
            }
        }
        initApi();
        setUIEventListener();
        mListTermsApi.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private ListTermsApi mListTermsApi;
    /**
     * Index into the fetched terms list. It stays 0 unless initView matched one of the two titles
     * that change it.
     */
    private int mTermIdx = 0;
    /**
     * Each successful response is appended here. The index therefore counts from the first entry
     * of the first response received.
     */
    private ArrayList<TermsModel> mTermsArr = new ArrayList<>();

    private void initApi() {
        mListTermsApi = new ListTermsApi(this, new ApiBase.ApiCallBack<TermsResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(AuthInfoDetailActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, TermsResponse response) {
                ProgressUtil.hideProgress(AuthInfoDetailActivity.this);
                if (response != null) {
                    mTermsArr.addAll(response.getData());
                    // If the list has no entry at mTermIdx, get throws IndexOutOfBoundsException.
                    // That exception is caught and its stack trace printed, and the content view
                    // keeps its previous text.
                    try {
                        mBinding.tvDetailContent.setText(mTermsArr.get(mTermIdx).getPolicy_text());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ProgressUtil.hideProgress(AuthInfoDetailActivity.this);
                // Unlike the success path, a failure hides the progress indicator and shows the
                // callback's message to the user in an alert.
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
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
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
