/*
 * Shows a list of recommendations fetched through ListRecommendApi for a search text and lets the
 * user search again. initView builds the API and wires the back button, search button and search
 * field, then initDefaultData puts today's date into both date fields, marks the filter open and
 * requests the list with an empty search. Each reply goes through setData, which rebuilds
 * layoutListContainer with one RecommendListItemView per entry, sets the search button state and
 * marks the filter closed. The text watcher and setData both set the search button's enabled state
 * and background.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Calendar;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ListRecommendApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.RecommendResponse;
import kr.co.welvirel.databinding.ActivityRecommendBinding;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.RecommendListItemView;

public class RecommendActivity extends BindActivity<ActivityRecommendBinding> {

    private ListRecommendApi mListRecommendApi;

    /**
     * initTime sets both dates to today's date as year-month-day text.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Set to true before the first request and to false after each reply is shown.
     */
    private boolean mIsOpenFilter = true;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        initApi();
        setUIEventListener();
        // Runs last so the API and listeners exist before the first request is sent.
        initDefaultData();
    }

    private void initApi() {
        mListRecommendApi = new ListRecommendApi(this, new ApiBase.ApiCallBack<RecommendResponse>() {
            @Override
            public void onPreparation() {
                // Shows a progress indicator while the list loads; both the success and failure
                // callbacks hide it.
                ProgressUtil.showProgress(RecommendActivity.this);
            }

            @Override
            public void onSuccess(int status, RecommendResponse model) {
                ProgressUtil.hideProgress(RecommendActivity.this);
                // A null reply leaves the current list unchanged.
                if(model != null) {
                    setData(model);
                }
            }

            @Override
            public void onFailure(int status, String errorMsg) {
                ProgressUtil.hideProgress(RecommendActivity.this);
                // Shows the server's error text as is and leaves the list unchanged.
                showMessageAlert(errorMsg);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    private void listRecommendRequest(String search_value) {
        mListRecommendApi.execute(search_value);
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the field text exactly as typed, without trimming.
                String search_value = mBinding.etSearch.getText().toString();
                listRecommendRequest(search_value);
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Enables the button from two characters on: typing "a" leaves it as it was, and
                // "ab" enables it.
                if(charSequence.length() > 1) {
                    mBinding.btnSearch.setEnabled(true);
                    mBinding.btnSearch.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initTime() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; a month index of 2 and a day of 7 format as
        // "-03-07".
        mStartDate = String.format("%d-%02d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        // The end date uses the same calendar reading, so both fields hold the same day.
        mEndDate = String.format("%d-%02d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
    }

    private void initDefaultData() {
        initTime();
        openFilter();
        // An empty search text asks for the default list when the screen opens.
        listRecommendRequest("");
    }

    private void openFilter() {
        mIsOpenFilter = true;
    }

    private void closeFilter() {
        mIsOpenFilter = false;
    }

    public void setData(RecommendResponse model) {
        // A non-empty result clears the search field and disables the button with its faded
        // background; an empty result enables it so the user can search again right away.
        if (model.getData().size() > 0) {
            // setText("") fires onTextChanged with length 0, which does not enable the button, so
            // the disabled state set next stays in place.
            mBinding.etSearch.setText("");
            mBinding.btnSearch.setEnabled(false);
            mBinding.btnSearch.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_4dcdb60c : R.drawable.button_bg_4d16c066);
        } else {
            mBinding.btnSearch.setEnabled(true);
            mBinding.btnSearch.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
        }

        // Old rows are removed first, so each reply replaces the list instead of adding to it.
        mBinding.layoutListContainer.removeAllViews();

        if(model != null) {
            for (int i = 0; i < model.getData().size(); i++) {
                RecommendListItemView view = new RecommendListItemView(this);
                view.setData(model.getData().get(i));

                // Each row gets its own fresh LayoutParams, so no params object is shared between
                // rows.
                mBinding.layoutListContainer.addView(view, getListItemLayoutParams());
            }
        }

        closeFilter();
    }

    private LinearLayout.LayoutParams getListItemLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height_24 dimension becomes the gap below every row.
        params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.height_24);
        return params;
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            // Resets the search button background to the theme's enabled colour.
            mBinding.btnSearch.setBackgroundResource(R.drawable.button_bg_cdb60c);

        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.btnSearch.setBackgroundResource(R.drawable.button_bg_16c066);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
    }

    @Override
    protected void onDefaultApiFailure(int status, String errorMsg) {

    }
}
