/*
 * Shows the point history for one of two point types, read from a string extra: "mine_cash" for
 * cash and any other value for tokens, with the token tab setting "mine_token". initView picks the
 * type, wires the ListPointApi callback and the tab listeners, marks the selected tab and sends
 * the first request. Each reply hides the progress dialog, then either fills the total text and
 * the adapter or shows an alert. mPointType is shared state: tab clicks change it before
 * re-requesting, and setupData reads it when the reply arrives to choose the total's format.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.adapter.ReportListAdapter;
import kr.co.welvirel.api.ListPointApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.PointHistoryResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityPointHistoryBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;

public class PointHistoryActivity extends BindActivity<ActivityPointHistoryBinding> {

	/**
	 * Extra key written by startActivity and read by initView, so both must use this same
	 * constant.
	 */
	private static final String COLUMN_POINT_TYPE = "point_type";
	/**
	 * Default used when no extra arrives; exactly "mine_cash" selects the cash branch in every
	 * check, and any other string selects the token branch.
	 */
	private String mPointType = "mine_cash";
	private ReportListAdapter mAdapter;
	private ListPointApi mListPointApi;

	/**
	 * Bundle.getString with a default returns that default for a missing key or a null value, so
	 * passing a null pointType opens the cash view.
	 */
	public static void startActivity(Context context, String pointType) {
		Intent intent = new Intent(context, PointHistoryActivity.class);
		intent.putExtra(COLUMN_POINT_TYPE, pointType);
		context.startActivity(intent);
	}

	@Override
	protected void onDefaultApiFailure(int code, String message) {

	}

	@Override
	protected void onDefaultApiSuccess(BaseModel baseModel) {
		// Only a user-info reply is handled here: it is stored app-wide, the token lines are
		// redrawn from it, and the current type's history is reloaded.
		if( baseModel instanceof UserInfoBaseModel ) {
			WelviRelApp.setUserInfoModel((UserInfoBaseModel) baseModel);
			setupTokenInfoData();
			pointHistoryRequest(mPointType);
		}
	}

	@Override
	protected void initView() {
		if(getIntent()!=null &&getIntent().getExtras()!=null){
			mPointType = getIntent().getExtras().getString(COLUMN_POINT_TYPE,"mine_cash");
		}

		mBinding.setHandlers(this);
		// initApi must run before any pointHistoryRequest, because that method calls execute on
		// mListPointApi.
		initApi();
		setUIEventListener();

		// The adapter is attached before the first request, so setupData always has a list to fill
		// when the reply comes back.
		mAdapter = new ReportListAdapter();
		mBinding.listView.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		// Syncs the tab selection and the visibility of the token block and total with mPointType
		// before the first load.
		setupCheckBox();
		pointHistoryRequest(mPointType);
	}

	private void initApi(){
		mListPointApi = new ListPointApi(this, new ApiBase.ApiCallBack<PointHistoryResponse>() {
			@Override
			public void onPreparation() {
				 // Shown when a request starts; onSuccess and onFailure both hide it.
				 ProgressUtil.showProgress(PointHistoryActivity.this);

			}

			@Override
			public void onSuccess(int code, PointHistoryResponse model) {
				 ProgressUtil.hideProgress(PointHistoryActivity.this);
				// A null body only hides the progress, so the list and total keep their previous
				// contents.
				if(model != null) setupData(model);
			}

			@Override
			public void onFailure(int code, String errorMessage) {
				 ProgressUtil.hideProgress(PointHistoryActivity.this);
				 showMessageAlert(errorMessage);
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
				setResult(RESULT_CANCELED);
				finish();
			}
		});

		mBinding.tvCheckCash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The type is set first so that setupCheckBox and the later setupData both see the
				// new value.
				mPointType = "mine_cash";
				setupCheckBox();
				pointHistoryRequest(mPointType);
			}
		});

		mBinding.tvCheckToken.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPointType = "mine_token";
				setupCheckBox();
				pointHistoryRequest(mPointType);
			}
		});

		mBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Refresh reloads user info, not the list; the list is requested again from
				// onDefaultApiSuccess once a UserInfoBaseModel is delivered.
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
			setupTokenInfoData();
			// INVISIBLE keeps the total's space in the layout while the token block is shown.
			mBinding.tvTotalPoint.setVisibility(View.INVISIBLE);
			mBinding.layoutTokenInfo.setVisibility(View.VISIBLE);
		}
	}

	private void pointHistoryRequest(String pointType){
		mListPointApi.execute(pointType);
	}

	private void setupData(PointHistoryResponse model){
		// The branch follows mPointType when the reply arrives, not when the request was sent.
		if( mPointType.equals("mine_cash") ){
			mBinding.tvTotalPoint.setText(String.format(getString(R.string.point_report_total_cash), CommonUtils.comma_won(model.getTotal_point())));
		}else {
			mBinding.tvTotalPoint.setText(String.format(getString(R.string.point_report_total_token), CommonUtils.comma_won(model.getTotal_point())));
		}
		mAdapter.setData(model.getPoint_history());
	}

	/**
	 * If getUserInfoModel() returns null, the first getter call throws and the exception is
	 * caught; all three strings stay empty, so each text shows only its label and unit.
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

	@Override
	protected int getLayoutId() {
		return R.layout.activity_point_history;
	}
}
