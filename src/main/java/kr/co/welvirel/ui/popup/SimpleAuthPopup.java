/*
 * Dialog that requests an SMS code for a phone number and passes the code the user enters back to
 * the caller. getCreatedView binds the views and routes their clicks to onClick. onViewCreated
 * creates the SMS API client and prefills the nation code and phone number from the stored user
 * info. The nation row opens a BottomWheelPopup whose confirm callback updates mNationCode, which
 * smsRequest sends together with mSmsType and the typed number. OK hands the entered code to
 * OnEventListener.
 */
package kr.co.welvirel.ui.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NumberCodeData;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.ProgressUtil;

public class SimpleAuthPopup extends BasePopup implements View.OnClickListener {

	private ImageView ivClose;
	private RelativeLayout layoutNationCode;
	private TextView tvNationCode;
	private EditText etAuthNumber;
	private EditText etPhoneNumber;
	private TextView btnAuth;
	private TextView tvBtnCancel;
	private TextView tvBtnOk;


	private RequestSmsApi mRequestSmsApi;

	@Override
	protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

		View v = inflater.inflate(R.layout.popup_phone_auth, container, false);

		ivClose = v.findViewById(R.id.iv_close);
		layoutNationCode = v.findViewById(R.id.layout_nation_code);
		tvNationCode = v.findViewById(R.id.tv_nation_code);
		etAuthNumber = v.findViewById(R.id.et_auth_number);
		etPhoneNumber = v.findViewById(R.id.et_phone_number);
		btnAuth = v.findViewById(R.id.btn_auth);
		tvBtnCancel = v.findViewById(R.id.tv_btn_cancel);
		tvBtnOk = v.findViewById(R.id.tv_btn_ok);


		ivClose.setOnClickListener( this );
		layoutNationCode.setOnClickListener( this );
		tvBtnOk.setOnClickListener( this );
		tvBtnCancel.setOnClickListener( this );
		btnAuth.setOnClickListener( this );

		return v;
	}



	@Override
	public void onViewCreated(View view, Bundle savedInstanceState ) {
		super.onViewCreated( view, savedInstanceState );

		initApi();

		// A nation code that NumberCode can name is shown as "name +code". A missing code, or one
		// with no known name, falls back to "82", with its label looked up through
		// getNationNameToMap.
		String nationCode = WelviRelApp.getUserInfoModel().getUser_nation_code();
		if ( nationCode != null && !nationCode.equals("") ) {
			String nationName = NumberCode.getIntance().getNationName(nationCode);
			if ( nationName != null && !nationName.equals("")) {
				mNationCode = nationCode;
				tvNationCode.setText(nationName + " +" + nationCode);
			}
			else {
				mNationCode = "82";
				tvNationCode.setText(NumberCode.getIntance().getNationNameToMap(mNationCode) + "+"+mNationCode);
			}
		}
		else {
			mNationCode = "82";
			tvNationCode.setText(NumberCode.getIntance().getNationNameToMap(mNationCode) + "+"+mNationCode);
		}

		String phoneNumber = WelviRelApp.getUserInfoModel().getUser_hp();

		etPhoneNumber.setText(phoneNumber);
	}

	private String mNationCode = "82";
	/**
	 * Index of the last confirmed wheel entry, so reopening the picker starts at the previous
	 * choice; it is 0 until the user confirms one.
	 */
	private int mNationCodePositionIndex = 0;

	@Override
	public void onClick(View view) {
		switch ( view.getId() ) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.layout_nation_code:

				try {
					// Any exception while building the picker is printed and swallowed, so the
					// auth dialog stays open.
					showBottomWheelPopup( NumberCode.getIntance().getmTitleArray(), mNationCodePositionIndex, mNationCodePickerListener);
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			case R.id.tv_btn_ok:

				// With no listener set, OK does nothing and the dialog stays open. An empty code
				// shows a hint toast and returns before dismiss, so the user can still type it.
				if( mListener != null) {
					String strAuthNumber = etAuthNumber.getText().toString();
					if( strAuthNumber == null || strAuthNumber.equals("")) {
						Toast.makeText( WelviRelApp.getCurrentActivity(), getResources().getString(R.string.regist_hint_auth_number), Toast.LENGTH_SHORT ).show();
						return;
					}
					mListener.onConfirm( strAuthNumber );
					dismiss();
				}

				break;
			case R.id.tv_btn_cancel:
				dismiss();
				break;
			case R.id.btn_auth:
				smsRequest();
				break;
		}
	}

	private void initApi() {
		// The progress indicator is shown when the request starts and hidden on both success and
		// failure. The success toast appears only when a body comes back, and a failure shows the
		// server's message as is. Each of these calls uses whatever activity is current when the
		// callback fires.
		mRequestSmsApi = new RequestSmsApi( WelviRelApp.getCurrentActivity(), new ApiBase.ApiCallBack<BaseModel>() {
			@Override
			public void onPreparation() {
				ProgressUtil.showProgress( WelviRelApp.getCurrentActivity() );
			}

			@Override
			public void onSuccess(int resultCode, BaseModel data) {
				ProgressUtil.hideProgress( WelviRelApp.getCurrentActivity() );

				if( data != null) {
					Toast.makeText(WelviRelApp.getCurrentActivity(), getResources().getString( R.string.common_request_sms_complete_msg), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int errorCode, String errorMessage) {
				ProgressUtil.hideProgress( WelviRelApp.getCurrentActivity() );
				Toast.makeText( WelviRelApp.getCurrentActivity(), errorMessage, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancellation() {

			}
		});
	}

	public interface OnEventListener {
		void onConfirm(String authNumber);
	}

	private OnEventListener mListener;

	public void setEventListener(OnEventListener l) {
		mListener = l;
	}

	private void smsRequest() {
		String phoneNumber = etPhoneNumber.getText().toString();

		// The blank check ignores spaces, so "  " counts as empty, but a number that passes is
		// sent with its spaces as typed.
		if( phoneNumber == null || phoneNumber.replace(" ", "").equals("")) {
			Toast.makeText( WelviRelApp.getCurrentActivity(), getResources().getString( R.string.find_password_validation_phone_number ), Toast.LENGTH_SHORT ).show();
			return;
		}

		mRequestSmsApi.execute( mSmsType, mNationCode, phoneNumber );
	}

	/**
	 * Request type passed to the SMS API. It is read when the request is sent, so setSmsType only
	 * needs to be called before the auth button is tapped.
	 */
	private String mSmsType = "sendpoint";

	public void setSmsType( String type ) {
		mSmsType = type;
	}

	private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {
		@Override
		public void onClick(int type, int index ) {

			// Only type 0 (confirm) applies; cancel (-1) keeps the previous code. The dial code is
			// stored without its "+", so "+82" becomes "82", while the label shows only the name.
			// If the list lookup throws, the code resets to "82", but the index has already been
			// saved.
			if( type == 0) {
				mNationCodePositionIndex = index;
				try {
					String nationName = ((NumberCodeData) NumberCode.getIntance().getDataList().get( index )).getName();
					mNationCode = ((NumberCodeData) NumberCode.getIntance().getDataList().get( index )).getNumCode().replace("+", "");
					tvNationCode.setText( nationName );
				} catch (Exception e) {
					e.printStackTrace();
					mNationCode = "82";
				}
			}
		}

		@Override
		public void onClick(int type, int index, int position) {

		}
	};

	/**
	 * Each call opens a new wheel sheet on the current activity with the given items and
	 * preselected index; its confirm and cancel taps are delivered to l.
	 */
	protected void showBottomWheelPopup( String[] itemArr, int selent, PopupListenerFactory.BaseInputWheelListener l) {

		BottomWheelPopup<BasePopup.BaseDialogListener> dialog = new BottomWheelPopup<>( WelviRelApp.getCurrentActivity() );
		dialog.setData(itemArr, selent);
		dialog.setDialogEventListener( l );
		dialog.show();
	}
}
