/*
 * Shows the user's mine-token history as a table that the code builds row by row inside a
 * LinearLayout. initView creates the list API, sets the title and sends the first request. A
 * successful response clears the container and adds a header row, a total row and one row for each
 * history entry. When the base class passes a UserInfoBaseModel to onDefaultApiSuccess, the stored
 * user info is replaced and the history is requested again.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ListMineTokenPointApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.MineTokenHistoryModel;
import kr.co.welvirel.api.model.MineTokenHistoryResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityPointTokenGainBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.PointTokenItemView;

public class PointTokenGainActivity extends BindActivity<ActivityPointTokenGainBinding> {

    /**
     * Created in initApi and reused for every history request, including the reload after user
     * info arrives.
     */
    private ListMineTokenPointApi mListTokenPointApi;

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {
       // Other model types are ignored; only a user-info result replaces the global user model and
       // reloads the list.
       if(baseModel instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) baseModel);
            pointGainHistoryRequest();
        }
    }

    @Override
    protected void onDefaultApiFailure(int resultCode, String message) {

    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PointTokenGainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        initApi();
        setUIEventListener();
        mBinding.tvTitle.setText("마인토큰(유예) 보유내역");
        // initApi must already have run, because this call executes mListTokenPointApi.
        pointGainHistoryRequest();
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        if (WelviRel.isBlackTheme) {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_token_gain;
    }

    private void initApi() {
        mListTokenPointApi = new ListMineTokenPointApi(this, new ApiBase.ApiCallBack<MineTokenHistoryResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointTokenGainActivity.this);
            }

            @Override
            public void onSuccess(int resultCode, MineTokenHistoryResponse resultData) {
                ProgressUtil.hideProgress(PointTokenGainActivity.this);
                // A null response keeps the rows already shown. Failure only hides the progress
                // indicator and shows no message.
                if(resultData != null) {
                    setupData(resultData);
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ProgressUtil.hideProgress(PointTokenGainActivity.this);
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
    private void pointGainHistoryRequest() {
        mListTokenPointApi.execute();
    }

    /**
     * Removes the old rows first so a reload does not add duplicates. The order is fixed: header,
     * then total, then the history entries in the order they are returned.
     */
    private void setupData(MineTokenHistoryResponse data) {
        mBinding.layoutListContainer.removeAllViews();
        PointTokenItemView view = new PointTokenItemView(this, PointTokenItemView.ItemType.ITEM_TYPE_TITLE);
        // The header row reuses the history model: its three fields hold column labels instead of
        // data.
        MineTokenHistoryModel title = new MineTokenHistoryModel();
        title.setToken_type("구분");
        title.setEnd_date("내용");
        title.setPoint_amount("수량");
        view.setData(title);

        mBinding.layoutListContainer.addView(view, getListItemLayoutParams());

        view = new PointTokenItemView(this, PointTokenItemView.ItemType.ITEM_TYPE_TOTAL);
        MineTokenHistoryModel total = new MineTokenHistoryModel();
        total.setToken_type("");
        total.setEnd_date("마인토큰(유예) 합계");
        // The total amount is formatted by CommonUtils.comma_won before it is shown.
        total.setPoint_amount(CommonUtils.comma_won(data.getTotal_mine_token_lock_point()));
        view.setData(total);
        mBinding.layoutListContainer.addView(view, getListItemLayoutParams());

        for(int i = 0; i < data.getToken_history().size(); i++) {
            // Rows alternate by index: 0, 2 and 4 get the even style and 1 and 3 the odd style, so
            // the first history entry always uses the even style.
            view = new PointTokenItemView(this, i % 2 == 0 ? PointTokenItemView.ItemType.ITEM_TYPE_EVEN : PointTokenItemView.ItemType.ITEM_TYPE_ODD);
            view.setData(data.getToken_history().get(i));
            mBinding.layoutListContainer.addView(view, getListItemLayoutParams());
        }
    }
    /**
     * Returns a new params object for each row, full width and as tall as its content.
     */
    private LinearLayout.LayoutParams getListItemLayoutParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
