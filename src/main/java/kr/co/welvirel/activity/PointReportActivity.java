/*
 * Shows the cash or token transaction history, picked by a string extra, with a screen title
 * chosen from that extra and colors chosen by the app's black-theme flag. initView sets the type
 * and title, wires ListPointApi and the listeners, marks the tab and sends the first request. The
 * progress calls in the callbacks are wrapped to catch IllegalStateException, and a failure while
 * hiding the dialog skips the rest of that callback. mPointType is the shared state that tab
 * clicks change and that setupData reads when a reply arrives. The token info block is set to GONE
 * in both branches of setupCheckBox.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.adapter.ReportListAdapter;
import kr.co.welvirel.api.ListPointApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.PointHistoryResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityPointReportBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;

public class PointReportActivity extends BindActivity<ActivityPointReportBinding> {

	private static final String COLUMN_POINT_TYPE = "point_type";
	/**
	 * Any value other than exactly "mine_cash" is treated as the token type throughout the screen.
	 */
	private String mPointType = "mine_cash";
	private ReportListAdapter mAdapter;
	private ListPointApi mListPointApi;

	/**
	 * A null pointType falls back to "mine_cash" when initView reads the extra with its default.
	 */
	public static void startActivity(Context context, String pointType) {
		Intent intent = new Intent(context, PointReportActivity.class);
		intent.putExtra(COLUMN_POINT_TYPE, pointType);
		context.startActivity(intent);
	}

	@Override
	protected void onDefaultApiFailure(int code, String message) {

	}

	@Override
	protected void onDefaultApiSuccess(BaseModel baseModel) {
		// Stores the user info and reloads the current history; the token lines are refreshed only
		// when setupCheckBox runs its token branch.
		if( baseModel instanceof UserInfoBaseModel ) {
			WelviRelApp.setUserInfoModel((UserInfoBaseModel) baseModel);
			pointHistoryRequest(mPointType);
		}
	}

	@Override
	protected void initView() {
		// With no extras the type stays "mine_cash" and tvTitle keeps whatever text the layout
		// gives it.
		if(getIntent() !=null && getIntent().getExtras() !=null){
			mPointType = getIntent().getExtras().getString(COLUMN_POINT_TYPE,"mine_cash");
			mBinding.tvTitle.setText(mPointType.equals("mine_cash") ? "마인캐쉬 거래내역": "마인토큰 거래내역");
		}

		mBinding.setHandlers(this);
		// Must come before pointHistoryRequest, which calls execute on mListPointApi.
		initApi();
		setUIEventListener();

		mAdapter = new ReportListAdapter();
		mBinding.listView.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		// Applies the tab state before loading, so the token branch also fills the token texts
		// from the stored user info.
		setupCheckBox();
		pointHistoryRequest(mPointType);
	}

	private void initApi(){
		mListPointApi = new ListPointApi(this, new ApiBase.ApiCallBack<PointHistoryResponse>() {
			@Override
			public void onPreparation() {
				// An IllegalStateException from showing the dialog is logged and swallowed, so
				// onPreparation returns normally.
				try{
					 ProgressUtil.showProgress(PointReportActivity.this);
				}catch (IllegalStateException e){
					e.printStackTrace();
				}
			}

			@Override
			public void onSuccess(int code, PointHistoryResponse model) {
				try{
					 ProgressUtil.hideProgress(PointReportActivity.this);
				}catch (IllegalStateException e){
					e.printStackTrace();
					// This return skips setupData, so a reply that arrives while hiding fails is
					// dropped and the list keeps its old rows.
					return;
				}

				// A null body leaves the list and the total as they were.
				if(model != null) setupData(model);
			}

			@Override
			public void onFailure(int code, String errorMessage) {
				// IllegalArgumentException and IllegalStateException are caught here. If hiding
				// throws either, the error alert is not shown.
				try{
					 ProgressUtil.hideProgress(PointReportActivity.this);
					 showMessageAlert(errorMessage);
				}catch (IllegalArgumentException | IllegalStateException e){
					e.printStackTrace();
				}
			}

			@Override
			public void onCancellation() {

			}
		});

	}

	private void setUIEventListener(){
		mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// RESULT_CANCELED is set before finish, so a caller that started this screen for a
				// result receives a cancel.
				setResult(RESULT_CANCELED);
				finish();
			}
		});

		mBinding.tvCheckCash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPointType = "mine_cash";
				setupCheckBox();
				pointHistoryRequest(mPointType);
			}
		});

		mBinding.tvCheckToken.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Sets the type before setupCheckBox and the request, so the tab marking and the
				// reply's total format both follow the new type.
				mPointType = "mine_token";
				setupCheckBox();
				pointHistoryRequest(mPointType);
			}
		});

		mBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Refresh goes through user info; the history is reloaded only when
				// onDefaultApiSuccess receives a UserInfoBaseModel.
				userInfoRequest();
			}
		});

	}

	private void setupCheckBox(){
		if (mPointType.equals("mine_cash")) {
			mBinding.tvCheckCash.setSelected(true);
			mBinding.tvCheckToken.setSelected(false);
			mBinding.layoutTokenInfo.setVisibility(View.GONE);
			mBinding.tvTotalPoint.setVisibility(View.VISIBLE);
		} else {
			mBinding.tvCheckCash.setSelected(false);
			mBinding.tvCheckToken.setSelected(true);
			// The token texts are filled here, but the next line sets their container to GONE, as
			// the cash branch also does.
			setupTokenInfoData();
			mBinding.layoutTokenInfo.setVisibility(View.GONE);
			// INVISIBLE, unlike GONE, keeps the total's space in the layout.
			mBinding.tvTotalPoint.setVisibility(View.INVISIBLE);
		}
	}

	private void pointHistoryRequest(String pointType){
		// Each tab click and each user-info reply sends a new request with the current type.
		mListPointApi.execute(pointType);
	}

	private void setupData(PointHistoryResponse model){
		// Reads mPointType when the reply arrives, so after a tab switch the label follows the
		// newly selected tab.
		if( mPointType.equals("mine_cash") ){
			mBinding.tvTotalPoint.setText(String.format(getString(R.string.point_report_total_cash), CommonUtils.comma_won(model.getTotal_point())));
		}else {
			mBinding.tvTotalPoint.setText(String.format(getString(R.string.point_report_total_token), CommonUtils.comma_won(model.getTotal_point())));
		}
		// Replaces the adapter's rows with this reply's history.
		mAdapter.setData(model.getPoint_history());
	}

	/**
	 * A null stored user info makes the first getter throw; the exception is caught and all three
	 * lines show only their label and unit.
	 */
	private void setupTokenInfoData() {
		String total = "";
		String normal = "";
		String delay = "";
		try {
			total = CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getTotal_mine_token());
			normal = CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getUser_mine_token());
			delay = CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getLock_mine_token());
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		String unit = getResources().getString(R.string.more_fragment_text_unit_token);
		mBinding.tvTotal.setText("합산 : " + total + unit);
		mBinding.tvNormal.setText("일반 : " + normal + unit);
		mBinding.tvDelay.setText("유예 : " + delay + unit);
	}

	/**
	 * 테마적용
	 */
	@Override
	public void updateTheme() {
		// Colors follow WelviRel.isBlackTheme at the time of the call. Each view styled in one
		// branch also needs a setting in the other, or switching themes leaves the old color.
		if( WelviRel.isBlackTheme ){
			mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
			mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
			mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvTotalPoint.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvCheckCash.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvCheckToken.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvTotal.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvNormal.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvDelay.setTextColor(getResources().getColor(R.color.white_color));
			// In the dark theme the header and the column-title row share the status color, while
			// the light theme uses white for both.
			mBinding.layoutTitleRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvDateTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvHistoryTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvAmountTitle.setTextColor(getResources().getColor(R.color.white_color));
		}else{
			mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));
			mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
			mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
			mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
			mBinding.tvTotalPoint.setTextColor(getResources().getColor(R.color.main_text_color));
			mBinding.tvCheckCash.setTextColor(getResources().getColor(R.color.main_text_color));
			mBinding.tvCheckToken.setTextColor(getResources().getColor(R.color.main_text_color));
			mBinding.tvTotal.setTextColor(getResources().getColor(R.color.main_text_color));
			mBinding.tvNormal.setTextColor(getResources().getColor(R.color.main_text_color));
			mBinding.tvDelay.setTextColor(getResources().getColor(R.color.main_text_color));
			mBinding.layoutTitleRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
			mBinding.tvDateTitle.setTextColor(getResources().getColor(R.color.main_text_color));
			mBinding.tvHistoryTitle.setTextColor(getResources().getColor(R.color.main_text_color));
			mBinding.tvAmountTitle.setTextColor(getResources().getColor(R.color.main_text_color));
		}
	}

	@Override
	protected int getLayoutId() {
		// The views used through mBinding must exist in this layout, since
		// ActivityPointReportBinding is generated from it.
		return R.layout.activity_point_report;
	}
}
