/*
 * Shows and submits the user's next-gear request: delivery address, customs number, affiliate code
 * and an SMS-verified phone number. initView builds five API objects, wires the click and text
 * listeners, reads the passed cash total and then loads the current request through
 * NextGearInfoApi. That response fills the form, enables or disables the inputs, and picks request
 * or modify mode. A phone check runs in order: request an SMS code, start a 180-second countdown
 * on a Timer thread, then submit the code. After that, checkAllInfoFillOut decides whether the
 * confirm button can send ApplyNextGearApi.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ApplyNextGearApi;
import kr.co.welvirel.api.CheckSmsApi;
import kr.co.welvirel.api.NextGearInfoApi;
import kr.co.welvirel.api.PointInfoApi;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NextGearInfoResponse;
import kr.co.welvirel.api.model.NumberCodeData;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityNextGearBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class NextGearActivity extends BindActivity<ActivityNextGearBinding> {
	/**
	 * Intent extra key for the cash total; initView reads it back when the second startActivity
	 * overload was used.
	 */
	private static final String COLUMN_TOTAL_CASH = "column_total_cash";
	/**
	 * Request code for FindAddrActivity, matched in onActivityResult.
	 */
	private static final int SEARCH_ADDRESS_ACTIVITY = 10000;
	/**
	 * Minimum cash total compared with mTotalCash when deciding whether the coupon condition is
	 * met.
	 */
	private static final int NEXT_GEAR_NEED_CASH = 697000;

	/**
	 * Phone number in local form after setUserPhoneNum swaps a country code for a leading "0"; an
	 * empty value blocks the SMS request.
	 */
	private String mphoneNum = "";
	/**
	 * Country code digits without a "+", sent with both SMS calls and shown before the phone
	 * number.
	 */
	private String mNationCode = "82";  //default nation code
	/**
	 * Set from the server zip code or from the part before the comma in an address-search result,
	 * and sent as-is when applying.
	 */
	private String mPostCode = "";
	/**
	 * Stays 0 when the screen is opened without the cash extra.
	 */
	private long mTotalCash = 0;  //누적 캐쉬
	/**
	 * Seconds left on the SMS countdown. The timer thread decrements it and TimerStop resets it,
	 * both under the activity's monitor.
	 */
	private int mRemainTime = 180;
	private Timer mTimer = null;
	/**
	 * True only after CheckSmsApi returns "0000". A failed check or an expired countdown clears
	 * it, and checkAllInfoFillOut requires it.
	 */
	private boolean mIsPhoneCertify = false;
	/**
	 * Chosen in the info response; it selects the modify or request texts for labels, warnings and
	 * completion messages.
	 */
	private boolean mIsModiMode = false;
	private boolean mIsStatusFinished = false;

	private ApplyNextGearApi mApplyNextGearApi;
	private NextGearInfoApi mNextGearInfoApi;
	private RequestSmsApi mRequestSmsApi;
	private CheckSmsApi mCheckSmsApi;
	private PointInfoApi mPointInfoApi;

	/**
	 * Opens the screen without a cash total, so mTotalCash stays 0 and the coupon check can never
	 * pass.
	 */
	public static void startActivity(Context context) {
		context.startActivity(new Intent(context, NextGearActivity.class));
	}
	/**
	 * Passes the user's accumulated cash, which the coupon check compares with
	 * NEXT_GEAR_NEED_CASH.
	 */
	public static void startActivity(Context context, long total_cash) {
		Intent intent = new Intent(context, NextGearActivity.class);
		intent.putExtra(COLUMN_TOTAL_CASH, total_cash);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_next_gear;
	}

	@Override
	protected void onDefaultApiSuccess(BaseModel data) {
		if (data instanceof UserInfoBaseModel) {
			WelviRelApp.setUserInfoModel((UserInfoBaseModel) data);
		}
	}

	@Override
	protected void onDefaultApiFailure(int statusCode, String message) {
		showMessageAlert(message);
	}

	@Override
	protected void initView() {
		mBinding.setHandlers(this);

		initApi();
		setUIEventListener();

		// getLong returns 0 when the extra is absent, matching the field's default.
		if(getIntent() != null && getIntent().getExtras() != null) {
			mTotalCash = getIntent().getExtras().getLong(COLUMN_TOTAL_CASH);
		}

		// The first NumberCode entry gives the country code, for example "+82" becomes "82". An
		// empty list or a null entry throws, and the catch falls back to "82".
		try {
			NumberCode.getIntance().getDataList().get(0).getName();
			mNationCode = NumberCode.getIntance().getDataList().get(0).getNumCode().replace("+", "");
		}catch (Exception e) {
			e.printStackTrace();
			mNationCode = "82";
		}

		// Loads the current request last, after every view and listener is in place, so its
		// callback can safely fill and toggle them.
		mNextGearInfoApi.execute();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloads phone and customs number on every resume, so a number edited in
		// EditCustomNumActivity shows on return. Any exception is printed and ignored so the
		// screen still resumes.
		try{
			setUserInfo();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 화면 및 데이타 초기 설정
	 */
	private void initApi() {
		// Sends the request or modification. Only a "0000" result shows the completion dialog; any
		// other code just hides the progress with no message.
		mApplyNextGearApi = new ApplyNextGearApi(this, new ApiBase.ApiCallBack<BaseModel>() {
			@Override
			public void onPreparation() {
				ProgressUtil.showProgress(NextGearActivity.this);
			}

			@Override
			public void onSuccess(int statusCode, BaseModel result) {
				ProgressUtil.hideProgress(NextGearActivity.this);
				if (result != null && result.getCode().equals("0000")) {
					String notiDesc;
					if(mIsModiMode)
						notiDesc = getResources().getString(R.string.next_gear_modify_complete);
					else
						notiDesc = getResources().getString(R.string.next_gear_buy_complete);

					showMessageAlert(notiDesc, getResources().getString(R.string.common_close), new PopupListenerFactory.SimplePopupListener() {
						@Override
						public void onClick(DialogInterface dlg, int which) {
							// Button 0 is the dialog's single close button; pressing it ends the
							// activity.
							switch (which) {
								case 0: {
									finish();
								}
								break;
							}
						}
					});
				}
			}

			@Override
			public void onFailure(int statusCode, String message) {
				ProgressUtil.hideProgress(NextGearActivity.this);
				showMessageAlert(message);
			}

			@Override
			public void onCancellation() {

			}
		});

		// Asks the server to text a code to mphoneNum. On success it enables the code-submit
		// button with the full-colour background and starts the countdown.
		mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
			@Override
			public void onPreparation() {
				ProgressUtil.showProgress(NextGearActivity.this);
			}

			@Override
			public void onSuccess(int statusCode, BaseModel result) {
				ProgressUtil.hideProgress(NextGearActivity.this);
				if (result != null && result.getCode().equals("0000")) {
					mBinding.btnSendAuth.setEnabled(true);
					mBinding.btnSendAuth.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
					showMessageAlert(getResources().getString(R.string.phone_send_auth_success));

					mBinding.tvRemainTime.setVisibility(View.VISIBLE);
					mBinding.tvAuthComplete.setVisibility(View.INVISIBLE);

					// Cancels any countdown still running and resets mRemainTime to 180 before the
					// new Timer starts. Otherwise two timers would decrement the same counter.
					TimerStop();
					mTimer = new Timer();
					// First tick after one second, then every second. 180 ticks give a 3-minute
					// window.
					mTimer.schedule(new NextGearActivity.CustomTimer(), 1000, 1000);
				}
			}

			// A failed request hides both status labels and stops the countdown, so no expiry
			// alert fires later.
			@Override
			public void onFailure(int statusCode, String message) {
				mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
				mBinding.tvAuthComplete.setVisibility(View.INVISIBLE);

				TimerStop();

				ProgressUtil.hideProgress(NextGearActivity.this);
				showMessageAlert(message);
			}

			@Override
			public void onCancellation() {

			}
		});

		// Submits the typed code. Verification opens the confirm button only if
		// checkAllInfoFillOut also finds every field filled.
		mCheckSmsApi = new CheckSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
			@Override
			public void onPreparation() {
				ProgressUtil.showProgress(NextGearActivity.this);
			}

			@Override
			public void onSuccess(int statusCode, BaseModel result) {
				ProgressUtil.hideProgress(NextGearActivity.this);
				// Only code "0000" marks the phone as verified, and the countdown is stopped.
				if (result != null && result.getCode().equals("0000")) {
					mIsPhoneCertify = true;
					String notiDesc;
					if(mIsModiMode)
						notiDesc = getResources().getString(R.string.next_gear_modify_auth_match_desc);
					else
						notiDesc = getResources().getString(R.string.next_gear_auth_match_desc);
					showMessageAlert(notiDesc);

					mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
					mBinding.tvAuthComplete.setVisibility(View.VISIBLE);

					TimerStop();

					mBinding.btnConfirm.setBackgroundColor(Color.parseColor(WelviRel.isBlackTheme?"#ffd000":"#16c066"));
					// Enabling here is provisional: checkAllInfoFillOut on the next line disables
					// the button again if the address, detail, customs number or affiliate code is
					// empty.
					mBinding.btnConfirm.setEnabled(true);
					checkAllInfoFillOut();
				}
			}

			@Override
			public void onFailure(int statusCode, String message) {
				// A wrong code clears verification and the countdown, so the user must request a
				// new SMS before trying again.
				mIsPhoneCertify = false;
				mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);
				mBinding.tvRemainTime.setVisibility(View.INVISIBLE);

				TimerStop();

				ProgressUtil.hideProgress(NextGearActivity.this);
				showMessageAlert(message);
				mBinding.btnConfirm.setBackgroundColor(Color.parseColor(WelviRel.isBlackTheme?"#4dffd000":"#4d16c066"));
				mBinding.btnConfirm.setEnabled(false);
			}

			@Override
			public void onCancellation() {

			}
		});

		// Fills the form from the stored request and decides which inputs are editable and whether
		// the screen is in modify mode.
		mNextGearInfoApi = new NextGearInfoApi(this, new ApiBase.ApiCallBack<NextGearInfoResponse>() {
			@Override
			public void onPreparation() {
				ProgressUtil.showProgress(NextGearActivity.this);
			}

			@Override
			public void onSuccess(int i, NextGearInfoResponse result) {
				ProgressUtil.hideProgress(NextGearActivity.this);
				if (result != null) {
					mBinding.tvUserId.setText(result.getUser_login_id());
					mBinding.tvUserNickname.setText(result.getUser_name());
					mBinding.tvUserCoupon.setText(result.getCoupon_name());

					// The server zip code may be wrapped in text. Only the part between the first
					// "(" and the following ")" is kept. For example "abc(12345)def" becomes
					// "12345", and a string with no "(" is kept whole.
					if(!result.getZipcode().isEmpty()) {
						String zipCode;
						String postCodeHeader = "(";
						String postCodeFooter = ")";
						zipCode = result.getZipcode();
						int nMsg = zipCode.indexOf(postCodeHeader);
						if(nMsg != -1) {
							zipCode = zipCode.substring(nMsg + 1);
							nMsg = zipCode.indexOf(postCodeFooter);
							if(nMsg != -1) {
								zipCode = zipCode.substring(0, nMsg);
							}
						}

						mPostCode = zipCode;
						mBinding.tvUserPostcode.setText("(" + zipCode + ")");
					}

					mBinding.tvUserAddr.setText(result.getAddr());
					mBinding.etUserAddrDetail.setText(result.getAddr_detail());
					mBinding.etUserPartner.setText(result.getAffiliate_code());

					// Any status other than "c" (case-insensitive) counts as finished and enables
					// the inputs.
					mIsStatusFinished = !result.getStatus().toLowerCase().equals("c");
					setRequestStatus(mIsStatusFinished);

					// Both numbers must parse as integers; a non-numeric value throws out of this
					// callback.
					int userNumberGain = Integer.parseInt(result.getUser_number());
					int systemNumberGain = Integer.parseInt(result.getSystem_number());
					// This call overwrites the status-based one above, so the inputs end up
					// enabled only when both numbers are equal.
					setRequestStatus(userNumberGain == systemNumberGain);

					boolean isCouponEnough = false;
					// When the system number is higher, the coupon check overwrites the enabled
					// state a third time.
					if(systemNumberGain > userNumberGain) {
						try {
							String requestQube = result.getMinimum_coupon_name();
							// Takes the third space-separated word as the count. For example
							// "Coupon Level 5" gives 5. Fewer than three words, or a non-number,
							// throws into the catch, leaving isCouponEnough false and the earlier
							// enabled state in place.
							int requestNum = Integer.parseInt(requestQube.split(" ")[2]);
							String couponName = result.getCoupon_name();
							int couponNum = Integer.parseInt(couponName.split(" ")[2]);

							// Both conditions must hold: coupon count 5 with a required 3, plus
							// mTotalCash of at least 697000, makes the coupon enough.
							if(couponNum >= requestNum && mTotalCash >= NEXT_GEAR_NEED_CASH) {
								isCouponEnough = true;
							}else {
								isCouponEnough = false;
							}

							setRequestStatus(isCouponEnough);
						}catch (Exception e) {
							e.printStackTrace();
						}
					}

					// Parsed as "yyyy-MM-dd HH:mm:ss" and reformatted with the display pattern. If
					// parsing fails, the raw server string is shown instead.
					String expireDate = result.getExpire_date();
					try {
						String pattern = "yyyy-MM-dd HH:mm:ss";
						String prettyPattern = "yyyy\ub144\ub3c4 MM\uc6d4 dd\uc77c";

						SimpleDateFormat beforeSdf = new SimpleDateFormat(pattern);
						Date before_date = beforeSdf.parse(expireDate);

						SimpleDateFormat afterSdf = new SimpleDateFormat(prettyPattern);
						expireDate = afterSdf.format(before_date);
					} catch (ParseException e) {
						// parse 실패시 예외처리 영역
						e.printStackTrace();
					}
					//주소와 상세주소가 모두 입력되어 있고 쿠폰 조건을 충족하지 않으면 수정 모드
					if((!result.getAddr().equals("") && !result.getAddr_detail().equals("")) && !isCouponEnough) {
						mIsModiMode = true;
						mBinding.tvNextGearSubInfo1Title.setText(getResources().getString(R.string.next_gear_modify_desc_1));
						mBinding.tvNextGearSubInfo2Title.setText(String.format(getString(R.string.next_gear_modify_desc_2), expireDate));
						mBinding.btnConfirm.setText(getResources().getString(R.string.modify_title));
					}else {
						mIsModiMode = false;
						mBinding.tvNextGearSubInfo1Title.setText(getResources().getString(R.string.next_gear_desc_1));
						mBinding.tvNextGearSubInfo2Title.setText(String.format(getString(R.string.next_gear_desc_2), expireDate));
						mBinding.btnConfirm.setText(getResources().getString(R.string.request_title));
					}
				}
			}

			@Override
			public void onFailure(int i, String s) {
				ProgressUtil.hideProgress(NextGearActivity.this);
				showMessageAlert(s);
			}

			@Override
			public void onCancellation() {

			}
		});

		// Each edit of the address detail or affiliate code re-checks whether the confirm button
		// may be enabled.
		mBinding.etUserAddrDetail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				checkAllInfoFillOut();
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		mBinding.etUserPartner.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				checkAllInfoFillOut();
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}

	private void setUIEventListener() {
		// Back reports RESULT_CANCELED to a caller that started this screen for a result.
		mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});

		// The picked address comes back through onActivityResult under SEARCH_ADDRESS_ACTIVITY.
		mBinding.btnUserPostcode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NextGearActivity.this, FindAddrActivity.class);
				startActivityForResult(intent, SEARCH_ADDRESS_ACTIVITY);
			}
		});

		mBinding.btnChangeCustomNum.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EditCustomNumActivity.startActivity(NextGearActivity.this);
			}
		});

		// Hides the code-entry hint and refuses to send when no phone number was loaded from user
		// info.
		mBinding.btnAuthNum.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mBinding.tvInputAuthNumDesc.setVisibility(View.INVISIBLE);

				if ( mphoneNum.equals("")) {
					showMessageAlert(getString(R.string.phone_input_empty_warning));
					return;
				}

				// "nextgear" is passed as the first argument to both SMS calls.
				mRequestSmsApi.execute("nextgear", mNationCode, mphoneNum);
			}
		});

		// A blank or space-only code is rejected before calling the server.
		mBinding.btnSendAuth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String authNum = mBinding.etAuthNumber.getText().toString().trim();
				if (authNum.equals("")) {
					showMessageAlert(getString(R.string.phone_empty_auth_num));
					return;
				}

				mCheckSmsApi.execute("nextgear", mNationCode,  mphoneNum, authNum);
			}
		});

		// Asks for confirmation first; nothing is sent unless OK is chosen.
		mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//신청
				String notiDesc;
				if(mIsModiMode)
					notiDesc = getResources().getString(R.string.next_gear_modify_warning);
				else
					notiDesc = getResources().getString(R.string.next_gear_buy_warning);

				showMessageAlert(notiDesc,
						  getResources().getString(R.string.common_ok),
						  getResources().getString(R.string.common_cancel),
						new PopupListenerFactory.SimplePopupListener() {
					@Override
					public void onClick(DialogInterface dlg, int which) {
						// Button 0 is OK; cancel falls through and does nothing.
						switch (which) {
							case 0: {
								// Values are read from the views at the moment OK is pressed, so
								// later edits after the dialog opened are included.
								String postCode = mPostCode;
								String postAddr = mBinding.tvUserAddr.getText().toString();
								String postAddrDetail = mBinding.etUserAddrDetail.getText().toString();
								String customNumber = mBinding.tvCustomNum.getText().toString();
								String affiliateCode = mBinding.etUserPartner.getText().toString();

								mApplyNextGearApi.execute(postCode, postAddr, postAddrDetail, customNumber, affiliateCode);
							}
							break;
						}
					}
				});
			}
		});
	}

	/**
	 * Runs on the Timer's background thread, so every view change is posted to the UI thread.
	 */
	class CustomTimer extends TimerTask {
		@Override
		public void run() {
			final int remain;
			// Uses the same monitor as TimerStop, so a decrement and a reset to 180 cannot
			// interleave.
			synchronized (NextGearActivity.this) {
				remain = --mRemainTime;
			}
			// At 0, verification is cleared, the labels are hidden, an expiry alert is shown, and
			// TimerStop cancels this timer and restores 180.
			if(remain == 0) {
				mIsPhoneCertify = false;
				// 타이머 스레드에서 호출되므로 화면 갱신은 UI 스레드에서 처리
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mBinding.tvRemainTime.setVisibility(View.INVISIBLE);
						mBinding.tvAuthComplete.setVisibility(View.INVISIBLE);
						showMessageAlert(getResources().getString(R.string.phone_time_over_auth_num));
					}
				});
				TimerStop();
			}else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Shows minutes and seconds; for example 179 becomes "02:59" and 5 becomes
						// "00:05".
						mBinding.tvRemainTime.setText(String.format("%02d:%02d", remain / 60, remain % 60));
					}
				});
			}
		}
	}

	/**
	 * Cancels the current Timer, if any, and restores the 3-minute budget. Called before each new
	 * countdown, on success, on failure, on expiry and in onDestroy.
	 */
	private synchronized void TimerStop() {
		if(mTimer != null) {
			mTimer.cancel();
		}

		mRemainTime = 180;
	}

	@Override
	protected void onDestroy() {
		// Stopping first keeps the timer thread from posting view updates after the activity is
		// gone.
		TimerStop();
		super.onDestroy();
	}

	/**
	 * Reads the user's phone from app-wide user info and turns it into a local number for display
	 * and the SMS calls.
	 */
	private void setUserPhoneNum() {
		try{
			mphoneNum = WelviRelApp.getUserInfoModel().getUser_hp();
			// No phone means mphoneNum becomes "" and the view is left untouched, so the SMS
			// button later shows the empty-number warning.
			if(mphoneNum == null) {
				mphoneNum = "";
				return;
			}

			try {
				// Only the first country code found in the number is replaced. For example, with
				// "+82" and "+821012345678", the result is "01012345678".
				for (NumberCodeData item : NumberCode.getIntance().getDataList()) { //countryCodeList
					if (mphoneNum.contains(item.getNumCode())) {
						mphoneNum = mphoneNum.replace(item.getNumCode(), "0");
						break;
					}
				}
			}catch (Exception e) {
				mphoneNum = "";
			}
		}catch (SecurityException e) {
			e.printStackTrace();
			return;
		}

		// The number is shown with the country prefix and the view is disabled, so it can't be
		// edited here.
		if (mphoneNum != null && !mphoneNum.equals("")) {
			mBinding.tvPhoneNum.setText("(+" + mNationCode + ") " + mphoneNum);
			mBinding.tvPhoneNum.setEnabled(false);
		}
	}

	/**
	 * The customs number is stored per user, keyed by the user's xid. The button label switches
	 * between register and confirm depending on whether one exists.
	 */
	private void setUserInfo() {
		setUserPhoneNum();

		String customNum = Preferences.getCustomNumber(WelviRelApp.getUserInfoModel().getUser_xid());
		if(customNum.equals("")) {
			mBinding.tvCustomNum.setText("");
			mBinding.btnChangeCustomNum.setText(getResources().getString(R.string.btn_add_regist_title));
		}else {
			mBinding.tvCustomNum.setText(customNum);
			mBinding.btnChangeCustomNum.setText(getResources().getString(R.string.bottom_button_confirm));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a RESULT_OK from the address search is used; a cancelled search leaves the form
		// unchanged.
		if (requestCode == SEARCH_ADDRESS_ACTIVITY) {
			if(resultCode == RESULT_OK){
				// The result string is expected as "postcode, address". For example "12345, Main
				// St 1" sets mPostCode to "12345" and the address to "Main St 1".
				String returnString = data.getExtras().getString("data");
				if(returnString != null) {
					String addr = returnString;

					String addrHeader = ",";
					int nMsg = addr.indexOf(addrHeader);
					// With no comma, or a comma at index 0, the whole string becomes the address
					// and mPostCode keeps its previous value.
					if(nMsg > 0) {
						mPostCode = addr.substring(0, nMsg);
						addr = addr.substring(nMsg + 1);
						addr = addr.trim();
					}

					if(!mPostCode.isEmpty()) {
						mBinding.tvUserPostcode.setText("(" + mPostCode + ")");
					}
					mBinding.tvUserAddr.setText(addr);

					checkAllInfoFillOut();
				}
			}
		}
	}

	/**
	 * Enables or disables every editable input and the three action buttons together. Disabled
	 * buttons get the translucent "4d" background variant.
	 */
	private void setRequestStatus(boolean isFinishedStatus) {
		mBinding.btnUserPostcode.setEnabled(isFinishedStatus);
		mBinding.btnChangeCustomNum.setEnabled(isFinishedStatus);
		mBinding.btnAuthNum.setEnabled(isFinishedStatus);
		mBinding.etUserAddrDetail.setEnabled(isFinishedStatus);
		mBinding.etUserPartner.setEnabled(isFinishedStatus);
		mBinding.etAuthNumber.setEnabled(isFinishedStatus);

		mBinding.btnUserPostcode.setBackgroundResource(isFinishedStatus ? (WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066) : (WelviRel.isBlackTheme ? R.drawable.button_bg_4dcdb60c : R.drawable.button_bg_4d16c066));
		mBinding.btnChangeCustomNum.setBackgroundResource(isFinishedStatus ? (WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066) : (WelviRel.isBlackTheme ? R.drawable.button_bg_4dcdb60c : R.drawable.button_bg_4d16c066));
		mBinding.btnAuthNum.setBackgroundResource(isFinishedStatus ? (WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066) : (WelviRel.isBlackTheme ? R.drawable.button_bg_4dcdb60c : R.drawable.button_bg_4d16c066));
	}

	/**
	 * The confirm button needs a non-empty address, address detail, customs number and affiliate
	 * code, plus a verified phone. The postcode itself is not checked.
	 */
	private void checkAllInfoFillOut() {
		String postAddr = mBinding.tvUserAddr.getText().toString();
		String postAddrDetail = mBinding.etUserAddrDetail.getText().toString();
		String customNumber = mBinding.tvCustomNum.getText().toString();
		String affiliateCode = mBinding.etUserPartner.getText().toString();

		if(!postAddr.isEmpty() && !postAddrDetail.isEmpty() && !customNumber.isEmpty()
			&& !affiliateCode.isEmpty() && mIsPhoneCertify) {
			// Full colour when enabled; the "4d"-prefixed colour is the same hue at reduced alpha
			// for the disabled look.
			mBinding.btnConfirm.setEnabled(true);
			mBinding.btnConfirm.setBackgroundColor(Color.parseColor(WelviRel.isBlackTheme?"#ffd000":"#16c066"));
		}else {
			mBinding.btnConfirm.setEnabled(false);
			mBinding.btnConfirm.setBackgroundColor(Color.parseColor(WelviRel.isBlackTheme?"#4dffd000":"#4d16c066"));
		}
	}

	@Override
	public void updateTheme() {
		super.updateTheme();
		// Only the black theme is applied here; otherwise the colours from super.updateTheme and
		// the layout stay.
		if (WelviRel.isBlackTheme) {
			mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
			mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
			mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.layoutButtonId.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvIdTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvUserId.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.layoutButtonNickname.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvNicknameTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvUserNickname.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.layoutButtonCoupon.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvCouponTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvUserCoupon.setTextColor(getResources().getColor(R.color.white_color));

			mBinding.layoutUserPostcode.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvPostcodeTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.btnUserPostcode.setBackgroundResource(R.drawable.button_bg_cdb60c);
			mBinding.btnUserPostcode.setTextColor(getResources().getColor(R.color.main_text_color));
			mBinding.tvUserPostcode.setTextColor(getResources().getColor(R.color.white_color));

			mBinding.layoutUserAddr.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvUserAddr.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.layoutUserAddrDetail.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.etUserAddrDetail.setTextColor(getResources().getColor(R.color.main_text_color));

			mBinding.layoutCustoms.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvCustomTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.tvCustomNum.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.btnChangeCustomNum.setBackgroundResource(R.drawable.button_bg_cdb60c);
			mBinding.btnChangeCustomNum.setTextColor(getResources().getColor(R.color.main_text_color));

			mBinding.layoutPartner.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvPartnerTitle.setTextColor(getResources().getColor(R.color.white_color));
			mBinding.etUserPartner.setTextColor(getResources().getColor(R.color.main_text_color));

			mBinding.tvUserInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
			mBinding.tvRecommedInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));

			mBinding.layoutPhoneNum.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvPhoneTitle.setTextColor(getResources().getColor(R.color.white));
			mBinding.tvPhoneNum.setTextColor(getResources().getColor(R.color.white));
			mBinding.btnAuthNum.setBackgroundResource(R.drawable.button_bg_cdb60c);
			mBinding.btnAuthNum.setTextColor(getResources().getColor(R.color.main_text_color));

			mBinding.layoutAuthNum.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
			mBinding.tvAuthTitle.setTextColor(getResources().getColor(R.color.white));
			mBinding.etAuthNumber.setTextColor(getResources().getColor(R.color.main_text_color));
			// The code-submit button starts translucent and gets its full background only after an
			// SMS request succeeds.
			mBinding.btnSendAuth.setBackgroundResource(R.drawable.button_bg_4dcdb60c);

			mBinding.tvNextgearInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
			mBinding.tvNextGearInfo1Title.setTextColor(getResources().getColor(R.color.white));
			mBinding.tvNextGearSubInfo1Title.setTextColor(getResources().getColor(R.color.white));
			mBinding.tvNextGearInfo2Title.setTextColor(getResources().getColor(R.color.white));
			mBinding.tvNextGearSubInfo2Title.setTextColor(getResources().getColor(R.color.white));
		}
	}
}
