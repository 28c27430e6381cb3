/*
 * Confirms a token exchange with SMS verification. The user checks a prefilled phone number and
 * nation code, requests an SMS code, types the code, and presses OK to send a transfer request.
 * getCreatedView only binds views and click handlers; onViewCreated then builds both API clients,
 * attaches the text watcher, and fills in the amount, nation code and phone from the stored user
 * info, so the API fields stay null until it runs. The nation code picked in the bottom wheel
 * popup is shared state that the SMS request reads, and the token and wallet address set by the
 * caller are read when OK is pressed. A successful transfer stores the returned user info,
 * notifies OnEventListener and closes the popup.
 */
package kr.co.welvirel.ui.popup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import kr.co.welvirel.api.TransferTokenApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NumberCodeData;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.ProgressUtil;

public class SimpleExchangeAuthPopup extends BasePopup implements View.OnClickListener {
    private ImageView ivClose;

    private RelativeLayout layoutNationCode;

    private TextView tvExchangeToken;
    private TextView tvNationCode;
    private EditText etAuthNumber;
    private EditText etPhoneNumber;
    private TextView btnAuth;
    private TextView tvErrorAuthNumber;

    private TextView tvBtnCancel;
    private TextView tvBtnOk;

    private RequestSmsApi mRequestSmsApi;

    private TransferTokenApi mTransferTokenApi;

    private OnEventListener mListener;

    /**
     * Holds digits only, with no leading plus. It is sent as-is to the SMS API and reset to "82"
     * whenever the stored or picked code cannot be resolved.
     */
    private String mNationCode = "82";

    /**
     * This wheel position is restored when the picker reopens. It starts at 0 even when the code
     * came from user info, so the first open need not point at the code being shown.
     */
    private int mNationCodePositionIndex = 0;

    /**
     * Defaults the caller can override through the setters. The token is shown only once, in
     * onViewCreated, so changing it later changes the amount sent but not the label.
     */
    private String mSmsType = "exchange";
    private String mExchangeToken = "0";
    private String mUserWalletAddress = "";

    @Override
    protected View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.popup_exchange_phone_auth, container, false);

        ivClose = (ImageView) rootView.findViewById(R.id.iv_close);

        layoutNationCode = (RelativeLayout) rootView.findViewById(R.id.layout_nation_code);

        tvExchangeToken = (TextView) rootView.findViewById(R.id.tv_transfer_point);
        tvNationCode = (TextView) rootView.findViewById(R.id.tv_nation_code);

        etAuthNumber = (EditText) rootView.findViewById(R.id.et_auth_number);
        etPhoneNumber = (EditText) rootView.findViewById(R.id.et_phone_number);

        btnAuth = (TextView) rootView.findViewById(R.id.btn_auth);
        tvErrorAuthNumber = (TextView) rootView.findViewById(R.id.tv_error_auth);

        tvBtnCancel = (TextView) rootView.findViewById(R.id.tv_btn_cancel);
        tvBtnOk     = (TextView) rootView.findViewById(R.id.tv_btn_ok);

        ivClose.setOnClickListener(this);
        layoutNationCode.setOnClickListener(this);

        tvBtnOk.setOnClickListener(this);
        tvBtnCancel.setOnClickListener(this);
        btnAuth.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initApi();
        setUIEventListener();

        // The exchange_point_msg format string is filled with the token amount after it passes
        // through CommonUtils.comma_won.
        String exchangePoint = String.format(getResources().getString(R.string.exchange_point_msg), CommonUtils.comma_won(mExchangeToken));
        tvExchangeToken.setText(exchangePoint);

        String nationCode = WelviRelApp.getUserInfoModel().getUser_nation_code();

        // Falls back to "82" in two cases: there is no stored code, or NumberCode has no name for
        // the stored code. In both cases the label is built as a name, "+", then the code.
        if (nationCode != null && !nationCode.equals("")) {
            String name = NumberCode.getIntance().getNationName(nationCode);
            if (name == null || name.equals("")) {
                tvNationCode.setText(NumberCode.getIntance().getNationNameToMap("82") + "+" + "82");
                mNationCode = "82";
            } else {
                mNationCode = nationCode;
                tvNationCode.setText(name + " +" + nationCode);
            }
        } else {
            tvNationCode.setText(NumberCode.getIntance().getNationNameToMap("82") + "+" + "82");
            mNationCode = "82";
        }

        String user_hp = WelviRelApp.getUserInfoModel().getUser_hp();

        // Prefills the stored phone number, which the user can edit before requesting the SMS.
        etPhoneNumber.setText(user_hp);
    }

    public SimpleExchangeAuthPopup() { }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.layout_nation_code:

                // Exceptions from building or showing the picker are caught and printed, so the
                // popup stays open and nothing changes.
                try {
                    showBottomWheelPopup(NumberCode.getIntance().getmTitleArray(), mNationCodePositionIndex, mNationCodePickerListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_btn_cancel:
                dismiss();
                break;
            // OK does nothing unless an OnEventListener is set, because the transfer's success
            // callback calls that listener. An empty code shows a toast instead of sending a
            // request.
            case R.id.tv_btn_ok:
                if (mListener != null) {
                    String authNumber = etAuthNumber.getText().toString();

                    if (authNumber != null && !authNumber.equals("")) {
                        transferRequest(authNumber, mExchangeToken, mUserWalletAddress);

                    } else {
                        Toast.makeText(WelviRelApp.getCurrentActivity(),getResources().getString(R.string.regist_hint_auth_number),Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.btn_auth:
                smsRequest();
                break;
            default:
                break;
        }
    }

    private void setUIEventListener(){
        // The watcher only hides the error label when the field is emptied. The label is shown
        // only when the transfer fails with code 1001.
        etAuthNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String authNumber = charSequence.toString();
                if (authNumber.equals("")) {
                    tvErrorAuthNumber.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String authNumber = editable.toString();
                if (authNumber.equals("")) {
                    tvErrorAuthNumber.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    private void initApi() {
        // Both clients are built on the activity that is current at view creation. Each one shows
        // a progress indicator in onPreparation and hides it on success and on failure.
        mRequestSmsApi = new RequestSmsApi(WelviRelApp.getCurrentActivity(), new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(WelviRelApp.getCurrentActivity());
            }

            @Override
            public void onSuccess(int resultCode, BaseModel responseModel) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());

                // A null model on success skips the confirmation toast.
                if (responseModel != null) {
                    Toast.makeText(WelviRelApp.getCurrentActivity(),getResources().getString(R.string.common_request_sms_complete_msg), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());

                Toast.makeText(WelviRelApp.getCurrentActivity(),message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancellation() {

            }
        });

        mTransferTokenApi = new TransferTokenApi(WelviRelApp.getCurrentActivity(), new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(WelviRelApp.getCurrentActivity());
            }

            @Override
            public void onSuccess(int resultCode, UserInfoBaseModel responseModel) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());

                // A null response model leaves the popup open, and no callback runs.
                if (responseModel != null) {
                    WelviRelApp.setUserInfoModel(responseModel);

                    mListener.onComplete();
                    dismiss();
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());

                // Result code 1001 shows the inline error under the auth field; any other failure
                // shows the server message as a toast.
                if (resultCode == 1001) {
                    tvErrorAuthNumber.setVisibility(View.VISIBLE);

                } else {
                    Toast.makeText(WelviRelApp.getCurrentActivity(),message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    public void setEventListener(OnEventListener l) {
        mListener = l;
    }

    private void smsRequest() {
        String phoneNumber = etPhoneNumber.getText().toString();

        // The blank check strips only spaces, so "  " counts as empty, while any other characters
        // are sent as typed.
        if (phoneNumber == null || phoneNumber.replace(" ", "").equals("")) {
            Toast.makeText(WelviRelApp.getCurrentActivity(),getResources().getString(R.string.find_password_validation_phone_number),Toast.LENGTH_SHORT).show();
        } else {
            // The argument order is type, nation code, phone. For example, the defaults send
            // "exchange", "82" and the typed number.
            mRequestSmsApi.execute(mSmsType, mNationCode, phoneNumber);
        }
    }

    private void transferRequest(String authNumber, String token, String walletAddress) {
        mTransferTokenApi.execute(authNumber, token, walletAddress);
    }

    /**
     * Button 0 commits the wheel selection; any other button is ignored and the previous code is
     * kept.
     */
    private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {
        @Override
        public void onClick(int button, int value) {
            if (button == 0) {
                mNationCodePositionIndex = value;
                try {
                    String nationCountry = ((NumberCodeData) NumberCode.getIntance().getDataList().get(value)).getName();
                    // Strips the "+" so that "+82" becomes "82", matching the digit-only form kept
                    // in mNationCode.
                    mNationCode = ((NumberCodeData) NumberCode.getIntance().getDataList().get(value)).getNumCode().replace("+", "");

                    // Unlike onViewCreated, this label shows only the country name, without the
                    // code.
                    tvNationCode.setText(nationCountry);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    mNationCode = "82";
                }
            }
        }

        @Override
        public void onClick(int wheel, int position, int value) { }
    };

    /**
     * The picker is built on the current activity and receives the listener that writes the chosen
     * code back into this popup.
     */
    protected void showBottomWheelPopup(String[] items, int position, PopupListenerFactory.BaseInputWheelListener l) {
        BottomWheelPopup popup = new BottomWheelPopup(WelviRelApp.getCurrentActivity());
        popup.setData(items, position);
        popup.setDialogEventListener(l);
        popup.show();
    }

    /**
     * Read at OK time, so it can be set any time before the user confirms.
     */
    public void setUserWalletAddress(String address) {
        mUserWalletAddress = address;
    }

    public void setSmsType(String type) {
        mSmsType = type;
    }

    public void setExchangeTokenValue(String token) {
        mExchangeToken = token;
    }

    /**
     * Called once after a successful transfer, just before the popup dismisses itself.
     */
    public interface OnEventListener {
        void onComplete();
    }
}
