/*
 * Shows a list of update entries fetched from the server, and fetches it again each time the
 * screen resumes. initView creates one ListUpdateApi whose callbacks show and hide a progress
 * indicator and rebuild the list on success or show the error message on failure. Each rebuild
 * clears the container and adds one UpdateItemView per entry, alternating even and odd row styles.
 * updateTheme switches colours and the back icon between the dark and light themes.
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
import kr.co.welvirel.api.ListUpdateApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UpdateResponse;
import kr.co.welvirel.databinding.ActivityUpdateBinding;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.FAQItemView;
import kr.co.welvirel.view.UpdateItemView;

public class UpdateActivity extends BindActivity<ActivityUpdateBinding> {

	/**
	 * Created once in initView and executed in every onResume, so the request depends on initView
	 * having run before the first resume.
	 */
	private ListUpdateApi mListUpdateApi;

	/**
	 * 업데이트 액티비티 실행 함수
	 * @param context
	 */
	public static void startActivity(Context context) {
		Intent intent = new Intent(context, UpdateActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_update;
	}

	@Override
	protected void initView() {
		mBinding.setHandlers(this);

		initApi();

		setUIEventListener();
	}

	private void initApi() {
		mListUpdateApi = new ListUpdateApi(this, new ApiBase.ApiCallBack<UpdateResponse>() {
			@Override
			public void onPreparation() {
				ProgressUtil.showProgress(UpdateActivity.this);
			}

			@Override
			public void onSuccess(int i, UpdateResponse response) {
				ProgressUtil.hideProgress(UpdateActivity.this);
				if(response != null) {
					setupData(response);
				}
			}

			@Override
			public void onFailure(int i, String s) {
				ProgressUtil.hideProgress(UpdateActivity.this);
				// The failure message from the API is shown as is, and the list keeps whatever it
				// showed before.
				showMessageAlert(s);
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

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, including a return from another screen, so the list is reloaded
		// each time it becomes visible.
		updateListRequest();
	}

	private void updateListRequest() {
		mListUpdateApi.execute();
	}

	private void setupData(UpdateResponse response) {

		// The container is cleared first, so repeated loads replace the rows instead of adding to
		// them.
		mBinding.layoutListContainer.removeAllViews();
		UpdateItemView itemView;
		for(int i = 0; i < response.getData().size(); i++) {
			// Row style alternates by index: 0 is even, 1 is odd, 2 is even again, using
			// FAQItemView's item types.
			itemView = new UpdateItemView(UpdateActivity.this,
					(i % 2) == 0 ? FAQItemView.ItemType.ITEM_TYPE_EVEN : FAQItemView.ItemType.ITEM_TYPE_ODD);
			itemView.setData(response.getData().get(i));
			mBinding.layoutListContainer.addView(itemView, getListItemLayoutParams());
		}
	}

	/**
	 * A fresh params object is made for each row: full width, and height that wraps the row's
	 * content.
	 */
	private LinearLayout.LayoutParams getListItemLayoutParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		return params;
	}

	@Override
	protected void onDefaultApiSuccess(BaseModel response) {

	}

	@Override
	protected void onDefaultApiFailure(int status, String message) {

	}

	@Override
	public void updateTheme() {
		super.updateTheme();
		// Colors and the back icon switch together on WelviRel.isBlackTheme. Each branch must set
		// every view the other sets.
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
}
