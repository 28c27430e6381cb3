/*
 * Shows the user's token exchange figures fetched from the server, checks an exchange request, and
 * passes it to an SMS auth popup. initView binds handlers, builds the API callback, wires the
 * clicks and sends the first request. Each successful response goes through setData, which
 * refreshes the labels and sets mMinLimit, mUseFlag and mAlertMessage, the three fields the
 * request button reads. Until a response arrives, mUseFlag is false and the button only shows the
 * empty alert message. After the popup reports completion and the user dismisses the confirmation,
 * the token field is cleared and the info is fetched again.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ExchangeInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.ExchangeInfoModel;
import kr.co.welvirel.databinding.ActivityExchangeBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.popup.SimpleExchangeAuthPopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;

public class ExchangeActivity extends BindActivity<ActivityExchangeBinding> {

    /**
     * Built once in initApi; the initial load, the refresh icon and the post-exchange reload all
     * call execute on this same instance.
     */
    private ExchangeInfoApi mExchangeInfoApi;
    /**
     * Minimum tokens per request, parsed from the server response; 0 means the minimum check is
     * skipped entirely.
     */
    private long mMinLimit = 0;
    /**
     * Gate for the request button; only setData assigns it, so it stays false until the first
     * successful response.
     */
    private boolean mUseFlag = false;
    /**
     * Shown instead of running any validation while mUseFlag is false; empty until a response
     * arrives.
     */
    private String mAlertMessage = "";

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // initApi must assign mExchangeInfoApi before exchangeInfoRequest calls execute on it,
        // otherwise the call hits a null field.
        initApi();
        setUIEventListener();
        exchangeInfoRequest();
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchangeInfoRequest();
            }
        });

        mBinding.tvButtonRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in a fixed order: server gate, wallet address, token text, then
                // minimum; the first failing check shows its alert and stops.
                if (!mUseFlag) {
                    showMessageAlert(mAlertMessage);
                    return;
                }

                String tokenValue = mBinding.etInputToken.getText().toString();
                String walletAddress = mBinding.etInputWalletAddress.getText().toString();
                if(TextUtils.isEmpty(walletAddress)){
                    showMessageAlert("전자지갑 주소를 입력해주세요.");
                    return;
                }

                // Only the exact strings "" and "0" are caught here; for example "00" passes this
                // check.
                if (tokenValue.equals("") || tokenValue.equals("0")) {
                    showMessageAlert(getResources().getString(R.string.exchange_validation_token));
                    return;
                }

                // With no minimum, the raw text goes to the popup without being parsed as a
                // number.
                if (mMinLimit == 0) {
                    showExchangeAuthPopup(tokenValue, walletAddress);
                } else {
                    long enteredValue;
                    try {
                        // Text that is not a whole number ends with the same validation message as
                        // an empty amount.
                        enteredValue = Long.parseLong(tokenValue);
                    } catch (NumberFormatException e) {
                        showMessageAlert(getResources().getString(R.string.exchange_validation_token));
                        return;
                    }
                    // Example: with a minimum of 100, entering 100 opens the popup and 99 shows
                    // the minimum-limit alert.
                    if (enteredValue >= mMinLimit) {
                        showExchangeAuthPopup(tokenValue, walletAddress);
                    } else {
                        showMessageAlert(getResources().getString(R.string.exchange_validation_min_limit));
                    }
                }
            }
        });
    }

    private void initApi() {
        mExchangeInfoApi = new ExchangeInfoApi(this, new ApiBase.ApiCallBack<ExchangeInfoModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(ExchangeActivity.this);
            }

            @Override
            public void onSuccess(int responseCode, ExchangeInfoModel model) {
                ProgressUtil.hideProgress(ExchangeActivity.this);
                if (model != null) {
                    // A null model still hides progress but keeps the previous labels and gate
                    // values.
                    setData(model);
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                ProgressUtil.hideProgress(ExchangeActivity.this);
                // Failure keeps whatever limit, flag and message the previous response left in
                // place.
                showMessageAlert(msg);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    private void exchangeInfoRequest() {
        mExchangeInfoApi.execute();
    }

    private void setData(ExchangeInfoModel model) {
        if (null != model) {
            //전환가능 수량
            String amount = getResources().getString(R.string.exchange_enable_sum) + " " + CommonUtils.comma_won(model.getUser_mine_token());
            //오늘전환가능
            String todayLimit = getResources().getString(R.string.exchange_today_limit) + " " + CommonUtils.comma_won(model.getExchange_mine_token_day_limit());
            //1회최소전환
            String minLimit = getResources().getString(R.string.exchange_min_limit) + " " + CommonUtils.comma_won(model.getExchange_mine_token_min_request());

            // min Limit 설정
            if (model.getExchange_mine_token_min_request() != null && !model.getExchange_mine_token_min_request().equals("")) {
                // Only a non-null, non-empty string replaces the limit; for example "500" sets
                // 500, while null or "" resets it to 0.
                mMinLimit = Long.parseLong(model.getExchange_mine_token_min_request());
            } else {
                mMinLimit = 0;
            }

            mBinding.tvEnableTokenAmount.setText(amount);
            mBinding.tvTodayLimitToken.setText(todayLimit);
            mBinding.tvMinLimit.setText(minLimit);

            // The comparison ignores case: "y" or "Y" enables the request button, and any other
            // value disables it.
            mUseFlag = model.getUse_flag().toUpperCase().equals("Y") ? true : false;
            mAlertMessage = model.getAlert_message();

            // Prefills the address only when the server has one, so an empty server value never
            // wipes what the user typed.
            if (!TextUtils.isEmpty(model.getUser_wallet_addr())) {
                mBinding.etInputWalletAddress.setText(model.getUser_wallet_addr());
            }
        }
    }

    /**
     * Passes the raw entered strings and the fixed SMS type "exchange"; the popup runs the auth
     * step and reports back through onComplete.
     */
    private void showExchangeAuthPopup(String enteredToken, String enteredWalletAddress) {
        SimpleExchangeAuthPopup popup = new SimpleExchangeAuthPopup();
        popup.setUserWalletAddress(enteredWalletAddress);
        popup.setSmsType("exchange");
        popup.setExchangeTokenValue(enteredToken);
        popup.setEventListener(new SimpleExchangeAuthPopup.OnEventListener() {
            @Override
            public void onComplete() {
                showMessageAlert(getResources().getString(R.string.exchange_complete_msg), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing the amount and requesting again shows the limits as they stand
                        // after the completed exchange.
                        mBinding.etInputToken.setText("");
                        exchangeInfoRequest();
                    }
                });
            }
        });
        // The tag identifies this dialog in the fragment manager.
        popup.show(getSupportFragmentManager(), "exchange_auth_popup");
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int responseCode, String msg) {

    }
}
