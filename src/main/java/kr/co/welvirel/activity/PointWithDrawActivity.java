/*
 * Drives a screen for withdrawing a token balance to an external wallet address, from coin choice
 * through SMS verification to the transfer request. initView builds the API clients and listeners,
 * then loads the token list; setCoinInfo fills both spinners and the wallet list and chains into
 * requestUserExchangeInfo, whose response sets the user's balance, daily limit and fee percentage.
 * setWithDrawAmount uses those fields to show request, fee and total. The confirm button is gated
 * by isAllDataFillOut. Pressing it validates the address locally, checks it with the server, and
 * after a confirm dialog calls transferRequest.
 */
package kr.co.welvirel.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.CheckWalletAddrApi;
import kr.co.welvirel.api.ListTokensApi;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.TransferTokenApi;
import kr.co.welvirel.api.UserExchangeInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NumberCodeData;
import kr.co.welvirel.api.model.TokenListModel;
import kr.co.welvirel.api.model.TokenListResponse;
import kr.co.welvirel.api.model.UserExchangeInfoResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.api.model.WalletModel;
import kr.co.welvirel.databinding.ActivityPointWithdrawBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.FAQItemView;
import kr.co.welvirel.view.WalletInfoView;

/**
 * The activity keeps all amount state in its long fields and reads the remaining inputs straight
 * from the bound views when a request is sent.
 */
public class PointWithDrawActivity extends BindActivity<ActivityPointWithdrawBinding> {

    /**
     * Request code passed to requestPermissions in checkPermission and matched in
     * onRequestPermissionsResult to tell this permission result apart.
     */
    private final int PERMISSION = 1;

    private ListTokensApi mListTokensApi;
    /**
     * Keyed by the spinner label "SYMBOL (Name)" built in setCoinInfo, so a spinner item maps back
     * to its token model.
     */
    private Map<String, TokenListModel> mMapListToken = new HashMap<>();
    /**
     * Keyed by bare symbol from the user's own token list; requestUserExchangeInfo only fetches
     * exchange info for symbols found here.
     */
    private Map<String, TokenListModel> mMapUserListToken = new HashMap<>();

    private ArrayAdapter<String> mCoinAdapter;
    /**
     * Symbol of the coin being withdrawn; prefixed to every amount shown, so isAllDataFillOut can
     * test the amount field's text for it.
     */
    private String mCurCoinSymbol = "";
    /**
     * Fee percentage as a decimal string from setUserCoinInfo; empty until that response arrives,
     * which blocks setWithDrawAmount.
     */
    private String mCurCoinFee = "";

    private boolean isChangedCoinTextColor = false;
    /**
     * Dialing code without the leading "+", sent with the SMS request; "82" is used whenever the
     * lookup in NumberCode fails.
     */
    private String mNationCode = "82";
    /**
     * Wheel position of the chosen dialing code, passed back to the picker so it opens on the
     * current choice.
     */
    private int mNationCodePositionIndex = 0;


    /**
     * Request plus fee, computed in setWithDrawAmount and reset to 0 by initWithDrawAmount.
     */
    private long totalCoinAmount = 0;
    /**
     * Parsed from the exchange info response; the remaining allowance shown is this minus the
     * amount being requested.
     */
    private long mDayMaxLimitAmount = 0;
    /**
     * The bare amount, without fee; this value, not the formatted field text, is sent with the
     * transfer.
     */
    private long mRequestAmount = 0;
    /**
     * User's token balance from the exchange info response, compared against the remaining daily
     * allowance.
     */
    private long mUserTokenAmount = 0;

    private RequestSmsApi mRequestSmsApi;
    private TransferTokenApi mTransferTokenApi;
    private CheckWalletAddrApi mCheckWalletApi;
    private UserExchangeInfoApi mUserExchangeTokenApi;

    /**
     * Launches the screen with a plain intent and no extras; all data is loaded by initView.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PointWithDrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel response) {
        if (response instanceof UserInfoBaseModel) {
            UserInfoBaseModel userInfoModel = (UserInfoBaseModel) response;
            WelviRelApp.setUserInfoModel(userInfoModel);

            tokenListRequest();
        }
    }

    @Override
    protected void onDefaultApiFailure(int responseCode, String message) {
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        initApi();

        setUIEventListener();

        tokenListRequest();

        // Defaults to the first NumberCode entry, stripping "+" so "+82" becomes "82"; if the list
        // is missing or empty the fixed Korean label and code are used instead.
        try {
            String codeName = NumberCode.getIntance().getDataList().get(0).getName();
            mNationCode = NumberCode.getIntance().getDataList().get(0).getNumCode().replace("+", "");
            mBinding.tvNationCode.setText(codeName);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvNationCode.setText("한국 +82");
            mNationCode = "82";
        }
        mNationCodePositionIndex = 0;

        // Prefills the phone field from the stored user profile and locks it when a number can be
        // derived.
        setUserPhoneNum();

        // Clears the amount views; the balance label shows the larger of the day limit and the
        // balance, both 0 before exchange info arrives.
        initWithDrawAmount();
    }

    /**
     * Each client shows the progress overlay on preparation and hides it on success or failure, so
     * every execute call needs a matching callback path.
     */
    private void initApi() {
        mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointWithDrawActivity.this);
            }

            @Override
            public void onSuccess(int responseCode, final BaseModel response) {
                ProgressUtil.hideProgress(PointWithDrawActivity.this);
                // A null response still hides the progress overlay but shows no confirmation.
                if (response != null) {
                    showMessageAlert(getResources().getString(R.string.common_request_sms_complete_msg));
                }
            }

            @Override
            public void onFailure(int responseCode, String message) {
                ProgressUtil.hideProgress(PointWithDrawActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        mListTokensApi = new ListTokensApi(this, new ApiBase.ApiCallBack<TokenListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointWithDrawActivity.this);
            }

            @Override
            public void onSuccess(final int responseCode, TokenListResponse response) {
                ProgressUtil.hideProgress(PointWithDrawActivity.this);

                if (response != null) {
                    setCoinInfo(response);
                }
            }

            @Override
            public void onFailure(final int responseCode, String message) {
                ProgressUtil.hideProgress(PointWithDrawActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        mUserExchangeTokenApi = new UserExchangeInfoApi(this, new ApiBase.ApiCallBack<UserExchangeInfoResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointWithDrawActivity.this);
            }

            @Override
            public void onSuccess(int responseCode, final UserExchangeInfoResponse response) {
                ProgressUtil.hideProgress(PointWithDrawActivity.this);
                if (response != null) {
                    setUserCoinInfo(response);
                }
            }

            @Override
            public void onFailure(int responseCode, String message) {
                ProgressUtil.hideProgress(PointWithDrawActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        // The transfer and wallet-check clients take the app's current activity, not this, as
        // their context, and use it for the progress overlay as well.
        mTransferTokenApi = new TransferTokenApi(WelviRelApp.getCurrentActivity(), new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(WelviRelApp.getCurrentActivity());
            }

            @Override
            public void onSuccess(final int responseCode, UserInfoBaseModel response) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
                if (response != null) {
                    WelviRelApp.setUserInfoModel(response);
                    initWithDrawAmount();
                    showMessageAlert(getResources().getString(R.string.withdraw_wallet_success));
                }
            }

            @Override
            public void onFailure(final int responseCode, String message) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
                // Response code 1001 reveals the auth-confirm info text; btnAuth hides it again
                // before the next SMS request.
                if (responseCode == 1001) {
                    mBinding.tvAuthConfirmInfo.setVisibility(View.VISIBLE);
                }
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        // Called only from the confirm button, which disables itself first; both success and
        // failure re-enable it so the user can retry.
        mCheckWalletApi = new CheckWalletAddrApi(WelviRelApp.getCurrentActivity(), new ApiBase.ApiCallBack<WalletModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(WelviRelApp.getCurrentActivity());
            }

            @Override
            public void onSuccess(final int responseCode, WalletModel response) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());

                mBinding.btnConfirm.setEnabled(true);
                if (response != null) {
                    // Checked in order: an address flagged as the user's own is refused, then one
                    // whose wallet_addr_yn flag is "N", and only otherwise is a confirmation
                    // dialog shown.
                    if (response.getMy_wallet_addr().equals("Y")) {
                        //내 지갑
                        showMessageAlert(getResources().getString(R.string.withdraw_wallet_allert));
                    } else {
                        if (response.getMinechat_wallet_addr_yn().equals("N")) {
                            //마인챗 지갑 주소가 아님
                            showMessageAlert(getResources().getString(R.string.withdraw_wallet_mine_allert));
                        } else {
                            showMessageAlert(getResources().getString(R.string.withdraw_wallet_confirm),
                                    getResources().getString(R.string.common_ok),
                                    getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int type) {
                                            // Type 0 is the OK button; cancel does nothing, and
                                            // the button stays enabled for another attempt.
                                            if (type == 0) {
                                                String authNumber = mBinding.etAuthNumber.getText().toString();
                                                // Sends mRequestAmount rather than the field text,
                                                // because setWithDrawAmount rewrote the field as
                                                // "SYMBOL 1,234".
                                                String requestAmt = Long.toString(mRequestAmount);
                                                String toAddress = mBinding.etWalletAddr.getText().toString();

                                                transferRequest(authNumber, requestAmt, toAddress);
                                            }
                                        }
                                    });
                        }
                    }
                }
            }

            @Override
            public void onFailure(final int responseCode, String message) {
                ProgressUtil.hideProgress(WelviRelApp.getCurrentActivity());
                mBinding.btnConfirm.setEnabled(true);
                if (responseCode == 1001) {
                    mBinding.tvAuthConfirmInfo.setVisibility(View.VISIBLE);
                }
                // Unlike the other failure paths, this one shows a toast instead of the alert
                // dialog.
                Toast.makeText(WelviRelApp.getCurrentActivity(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancellation() {
            }
        });
    }


    /**
     * Both confirmation flags on the stored user model must be exactly "Y"; otherwise no transfer
     * is sent and a warning is shown instead.
     */
    private void transferRequest(String authNumber, String amount, String toAddress) {
        if (WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("Y") && WelviRelApp.getUserInfoModel().getUser_email_confirm().equals("Y")) {
            mTransferTokenApi.execute(authNumber, amount, toAddress);
        } else {
            showMessageAlert(getString(R.string.request_phone_email_certi_warning));
        }
    }

    /**
     * A number made only of spaces counts as empty. The request sends the purpose "exchange", the
     * dialing code without "+", and the number as typed.
     */
    private void smsRequest() {
        String userHp = mBinding.etPhoneNumber.getText().toString();
        if (userHp == null || userHp.replace(" ", "").equals("")) {
            showMessageAlert(getResources().getString(R.string.find_password_validation_phone_number));
            return;
        }
        mRequestSmsApi.execute("exchange", mNationCode, userHp);
    }

    private void setUIEventListener() {
        // Reports RESULT_CANCELED to any caller that started this screen for a result.
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // Fires on the initial adapter set as well as on user picks. It restyles the collapsed
        // label, then, for any label known in mMapListToken, switches the symbol and refetches
        // exchange info.
        mBinding.snCoinType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner's first child is the collapsed view showing the selection; it is a
                // TextView because the adapter uses a simple text item layout.
                TextView selectedText = (TextView) adapterView.getChildAt(0);
                selectedText.setTextSize(CommonUtils.convertDpToPixel(5, getApplicationContext()));

                selectedText.setTextColor(WelviRel.isBlackTheme ? getResources().getColor(R.color.main_text_color) : getResources().getColor(R.color.white_color));

                // The arrow tint is chosen with the opposite theme test from the text color above,
                // so arrow and text get different colors.
                changeSpinnerArrowColor(!WelviRel.isBlackTheme ? R.color.white_color : R.color.main_text_color);

                String coinInfo = mCoinAdapter.getItem(i);
                // The fixed entry appended in setCoinInfo has no map entry unless a server token
                // produced the same label, so picking it keeps the current symbol.
                if (mMapListToken.containsKey(coinInfo)) {
                    TokenListModel findModel = mMapListToken.get(coinInfo);
                    mCurCoinSymbol = findModel.getUser_token_symble();

                    requestUserExchangeInfo();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only restyles the selected label; the exchange type choice is not read anywhere else on
        // this screen.
        mBinding.snExchangeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView selectedText = (TextView) adapterView.getChildAt(0);
                selectedText.setTextSize(CommonUtils.convertDpToPixel(5, getApplicationContext()));

                selectedText.setTextColor(WelviRel.isBlackTheme ? getResources().getColor(R.color.main_text_color) : getResources().getColor(R.color.white_color));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mBinding.layoutNationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String[] nameArr = NumberCode.getIntance().getmTitleArray();
                    showBottomWheelPopup(nameArr, mNationCodePositionIndex, mNationCodePickerListener);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.btnAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the earlier server hint (shown after code 1001) before a fresh code is
                // requested.
                mBinding.tvAuthConfirmInfo.setVisibility(View.INVISIBLE);
                smsRequest();
            }
        });

        mBinding.btnPasteWalletAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clipBoard = WelviRel.getClipBoardLink(WelviRelApp.getAppContext());
                // A null or empty clipboard leaves the current address untouched.
                if (clipBoard != null && clipBoard.length() > 0) {
                    mBinding.etWalletAddr.setText(clipBoard);
                    isAllDataFillOut();
                }
            }
        });

        // Gaining focus wipes the field because after setWithDrawAmount it holds formatted text,
        // which Long.parseLong cannot read; the amounts reset with it.
        mBinding.etWithdrawNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    mBinding.etWithdrawNumber.setText("");
                    initWithDrawAmount();
                }
            }
        });

        // Every editor action commits the amount and drops focus. Only IME_ACTION_SEARCH reports
        // the event as consumed (true).
        mBinding.etWithdrawNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    setWithDrawAmount();
                    mBinding.etWithdrawNumber.clearFocus();
                    return false;
                }
                setWithDrawAmount();
                mBinding.etWithdrawNumber.clearFocus();
                return true;
            }
        });

        // Local checks run before any network call: auth number present, address present, then
        // address shape after trimming.
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String authNumber = mBinding.etAuthNumber.getText().toString();
                if (authNumber == null || authNumber.replace(" ", "").equals("")) {
                    showMessageAlert("인증번호를 입력해 주세요.");
                    return;
                }

                String toAddress = mBinding.etWalletAddr.getText().toString();
                if (toAddress == null || toAddress.replace(" ", "").equals("")) {
                    showMessageAlert("지갑 주소를 확인해 주세요.");
                    return;
                }

                if (!isCorrectWalletAddress(toAddress.trim())) {
                    showMessageAlert("지갑 주소를 확인해 주세요.");
                    return;
                }

                // Disabled while the address check is in flight so a second tap cannot start a
                // parallel check; the check's callbacks re-enable it.
                mBinding.btnConfirm.setEnabled(false);

                mCheckWalletApi.execute(toAddress);
            }
        });

        mBinding.btnGoExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed web page in whatever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://neobit.unionex.market"));
                startActivity(intent);
            }
        });

        // Runs on every layout pass and infers the soft keyboard from how much of the root view
        // the visible frame leaves uncovered.
        mBinding.layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mBinding.layoutRoot.getWindowVisibleDisplayFrame(r);
                int screenHeight = mBinding.layoutRoot.getRootView().getHeight();
                // Example: root height 2000 and visible frame bottom 1200 give 800, which is above
                // 2000 × 0.15 = 300, so the keyboard counts as shown.
                int keypadHeight = screenHeight - r.bottom;

                Log.d(TAG, "keypadHeight = " + keypadHeight);

                // 0.15 ratio is perhaps enough to determine keypad height.
                if (keypadHeight > screenHeight * 0.15) {
                    // Only transitions are reported, since layout passes repeat while the keyboard
                    // stays in one state.
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true;
                        onKeyboardVisibilityChanged(true);
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        onKeyboardVisibilityChanged(false);
                    }
                }
            }
        });

    }

    /**
     * Tints the background of both spinners, which recolors their dropdown arrows.
     */
    private void changeSpinnerArrowColor(int color) {
        mBinding.snCoinType.setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color)));
        mBinding.snExchangeType.setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color)));
    }

    /**
     * Any keyboard show or hide re-evaluates the confirm button, catching edits made while the
     * keyboard was up.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        Log.d(TAG, "keyboard " + opened);

        isAllDataFillOut();
    }

    /**
     * With mRequestAmount reset to 0, the label shows the larger of day limit and balance.
     * Example: limit 5000, balance 2000 shows "SYMBOL 5,000".
     */
    private void initWithDrawAmount() {
        totalCoinAmount = 0;
        mRequestAmount = 0;

        String tokenAmount = "";
        // This picks the larger of the two values; the same choice is made in setWithDrawAmount
        // and setUserCoinInfo.
        if ((mDayMaxLimitAmount - mRequestAmount) >= mUserTokenAmount) {
            tokenAmount = Long.toString(mDayMaxLimitAmount - mRequestAmount);
        } else {
            tokenAmount = Long.toString(mUserTokenAmount);
        }

        mBinding.tvUserMineToken.setText(mCurCoinSymbol + " " + CommonUtils.comma_won(tokenAmount));

        mBinding.etWithdrawNumber.setText("");
        mBinding.tvFeeUserMineToken.setText("");
        mBinding.tvTotalUserMineToken.setText("");
    }

    /**
     * Turns the typed amount into a request plus fee and shows all three amounts. The field must
     * hold plain digits here; afterwards it holds "SYMBOL 1,234", which is why the focus listener
     * clears it before new input. mCurCoinFee must hold a whole-number percentage from
     * setUserCoinInfo; while it is still empty the amount is left uncommitted.
     */
    private void setWithDrawAmount() {
        if (mCurCoinFee == null || mCurCoinFee.length() == 0) {
            return;
        }
        totalCoinAmount = 0;
        // An empty field counts as 0; any non-digit text makes parseLong throw, so the focus
        // listener must have cleared the formatted text first.
        mRequestAmount = (mBinding.etWithdrawNumber.getText().toString().length() == 0 ? 0 : Long.parseLong(mBinding.etWithdrawNumber.getText().toString()));

        Long realRequestAmount = mRequestAmount;
        // Integer division truncates the fee. Example: 1000 at fee "3" gives 30 and a total of
        // 1030, while 15 at "3" gives 45 / 100 = 0.
        Long feeAmount = realRequestAmount * Long.parseLong(mCurCoinFee) / 100;
        totalCoinAmount = realRequestAmount + feeAmount;

        String tokenAmount = "";
        // Example: limit 5000, total 1030, balance 2000: 5000 - 1030 = 3970 is at least 2000, so
        // "3970" is shown.
        if ((mDayMaxLimitAmount - totalCoinAmount) >= mUserTokenAmount) {
            tokenAmount = Long.toString(mDayMaxLimitAmount - totalCoinAmount);
        } else {
            tokenAmount = Long.toString(mUserTokenAmount);
        }

        mBinding.tvUserMineToken.setText(mCurCoinSymbol + " " + CommonUtils.comma_won(tokenAmount));
        // Rewrites the field as "SYMBOL 1,000"; that text is what isAllDataFillOut looks for, so
        // the confirm button can only enable after this runs.
        mBinding.etWithdrawNumber.setText(mCurCoinSymbol + " " + CommonUtils.comma_won(Long.toString(realRequestAmount)));
        mBinding.tvFeeUserMineToken.setText(mCurCoinSymbol + " " + CommonUtils.comma_won(Long.toString(feeAmount)));
        mBinding.tvTotalUserMineToken.setText(mCurCoinSymbol + " " + CommonUtils.comma_won(Long.toString(totalCoinAmount)));

        isAllDataFillOut();
    }

    /**
     * Results arrive through the mListTokensApi callback, which hands them to setCoinInfo.
     */
    private void tokenListRequest() {
        mListTokensApi.execute();
    }

    /**
     * Rebuilds every token view from scratch, so repeated calls after user info refreshes do not
     * duplicate entries.
     */
    private void setCoinInfo(TokenListResponse response) {
        mMapListToken.clear();
        mMapUserListToken.clear();

        ArrayList<String> coinKeys = new ArrayList<>();
        ArrayList<String> coinType = new ArrayList<>();
        for (TokenListModel data : response.getToken_list()) {
            // Labels look like "ABC (Alpha)"; two tokens with the same symbol and name collapse
            // into one map entry but still appear twice in the list.
            String key = data.getUser_token_symble() + " (" + data.getUser_token_name() + ")";
            mMapListToken.put(key, data);

            // A token whose symbol is "mctk" in any letter case moves to the front, so it is
            // selected first and its symbol seeds mCurCoinSymbol below.
            if (data.getUser_token_symble().toLowerCase().equals("mctk")) {
                coinKeys.add(0, key);
            } else {
                coinKeys.add(key);
            }
            coinType.add(data.getUser_token_name());
        }

        // A fixed entry is always appended to both lists, so coinKeys is never empty even when the
        // server returns no tokens.
        coinKeys.add("MCTK (MineToken)");
        coinType.add("네오비트 iex");

        // Setting the adapter makes the spinner select position 0, which fires the coin listener
        // and may request exchange info a second time.
        mCoinAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, coinKeys);
        mCoinAdapter.setDropDownViewResource(R.layout.spinner_text_color);
        mBinding.snCoinType.setAdapter(mCoinAdapter);

        ArrayAdapter<String> nameAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, coinType);
        mBinding.snExchangeType.setAdapter(nameAdapter);

        mBinding.layoutWalletContainer.removeAllViews();

        int index = 0;
        for (TokenListModel data : response.getUser_token_list()) {
            mMapUserListToken.put(data.getUser_token_symble(), data);

            WalletInfoView itemView = new WalletInfoView(this);
            // Row styles alternate: index 0 gets ITEM_TYPE_ODD, index 1 ITEM_TYPE_EVEN, and so on.
            itemView.setData(data, index % 2 != 0 ? FAQItemView.ItemType.ITEM_TYPE_EVEN : FAQItemView.ItemType.ITEM_TYPE_ODD);
            mBinding.layoutWalletContainer.addView(itemView);

            // The wallet address shown at the top is the first user token's address; with no user
            // tokens the previous text stays.
            if (index == 0) {
                mBinding.tvWalletAddr.setText(data.getUser_token_address());
            }

            index++;
        }

        // The symbol is the text before " (": for "ABC (Alpha)" indexOf("(") is 4, and
        // substring(0, 3) gives "ABC".
        int firstIdx = coinKeys.get(0).indexOf("(");
        mCurCoinSymbol = coinKeys.get(0).substring(0, firstIdx - 1).trim();

        requestUserExchangeInfo();
    }

    /**
     * The shape check is 42 characters in total, a "0x" prefix in either letter case, then 40 hex
     * digits. Example: "0X" + 40 hex digits passes; 41 hex digits fails on length.
     */
    private boolean isCorrectWalletAddress(String address) {
        String walletAddr = address;
        if (walletAddr.length() != 42) {
            return false;
        }

        String privFix = walletAddr.substring(0, 2).toLowerCase();
        if (!privFix.equals("0x")) {
            return false;
        }

        walletAddr = walletAddr.substring(2);

        // Anchored at both ends, so find() succeeds only when every remaining character is a hex
        // digit.
        Pattern p = Pattern.compile("^[0-9A-Fa-f]+$");
        Matcher match = p.matcher(walletAddr);
        boolean result = match.find();
        if (!result) {
            // 16진수가 아닌 문자가 포함
            return false;
        }
        return true;
    }

    /**
     * user_mine_token and exchange_day_max_limit must be plain decimal strings for parseLong, or
     * this throws inside the callback.
     */
    private void setUserCoinInfo(UserExchangeInfoResponse response) {
        String userMineToken = response.getUser_mine_token();
        mUserTokenAmount = Long.parseLong(userMineToken);
        // The month limit, day limit and deposit total are formatted, but none of them is
        // displayed or stored on this screen.
        userMineToken = userMineToken.length() > 0 ? CommonUtils.comma_won(userMineToken) : userMineToken;

        String exchangeMonthLimit = response.getExchange_month_limit();
        exchangeMonthLimit = exchangeMonthLimit.length() > 0 ? CommonUtils.comma_won(exchangeMonthLimit) : exchangeMonthLimit;

        String exchange_day_limit = response.getExchange_day_limit();
        exchange_day_limit = exchange_day_limit.length() > 0 ? CommonUtils.comma_won(exchange_day_limit) : exchange_day_limit;

        String total_deposit_amount = response.getTotal_deposit_amount();
        total_deposit_amount = total_deposit_amount.length() > 0 ? CommonUtils.comma_won(total_deposit_amount) : total_deposit_amount;

        mDayMaxLimitAmount = Long.parseLong(response.getExchange_day_max_limit());
        // Reads the digits of the amount field, which may hold "SYMBOL 1,234"; empty text counts as 0.
        mRequestAmount = Long.parseLong("0" + mBinding.etWithdrawNumber.getText().toString().replaceAll("[^0-9]", ""));

        String tokenAmount = "";
        // Uses the amount already in the field, so refetching on a coin change keeps an entered
        // request reflected in the allowance.
        if ((mDayMaxLimitAmount - mRequestAmount) >= mUserTokenAmount) {
            tokenAmount = Long.toString(mDayMaxLimitAmount - mRequestAmount);
        } else {
            tokenAmount = Long.toString(mUserTokenAmount);
        }
        mBinding.tvUserMineToken.setText(mCurCoinSymbol + " " + CommonUtils.comma_won(tokenAmount));

        // Stored last; from here on setWithDrawAmount can commit typed amounts.
        mCurCoinFee = response.getExchange_token_fee_per();
    }

    /**
     * Fetches only when the user holds a token with the current symbol, with fixed arguments "7"
     * and "2". The label always drops to zero first; setUserCoinInfo writes the real allowance
     * when it runs.
     */
    private void requestUserExchangeInfo() {
        if (mMapUserListToken.containsKey(mCurCoinSymbol)) {
            TokenListModel findModel = mMapListToken.get(mCurCoinSymbol);
            TokenListModel userFindModel = mMapUserListToken.get(mCurCoinSymbol);

            mUserExchangeTokenApi.execute("7", "2");
        }
        mBinding.tvUserMineToken.setText(mCurCoinSymbol + " " + "0");
    }

    /**
     * The last reported keyboard state, read and written only by the global layout listener.
     */
    private boolean isKeyboardShowing = false;


    //국가코드 선택
    private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {
        // Type 0 confirms a wheel choice. The position indexes NumberCode's data list, the same
        // list whose titles fed the picker.
        @Override
        public void onClick(int type, int position) {
            switch (type) {
                case 0:
                    mNationCodePositionIndex = position;
                    try {
                        String codeName = NumberCode.getIntance().getDataList().get(position).getName();
                        mNationCode = NumberCode.getIntance().getDataList().get(position).getNumCode().replace("+", "");
                        mBinding.tvNationCode.setText(codeName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On a failed lookup the code falls back to "82" but the label keeps its
                        // previous text.
                        mNationCode = "82";
                    }
                    break;
            }
        }

        @Override
        public void onClick(int type, int position, int position2) {

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        // When the permission is granted the phone number is prefilled again; a SecurityException
        // there is only logged.
        if (requestCode == PERMISSION) {
            // grantResults[0] 에는 동의를 받았는지 여부가 넘어옴
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    setUserPhoneNum();
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //전화번호 가져오기
    private void checkPermission() {
        //안드로이드 6.0 버전 이상인지 체크해서 퍼미션 체크
        if (Build.VERSION.SDK_INT >= 23) {
            //권한 허용 여부를 확인한다.
            int permissionResult = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);

            //권한이 없을 경우
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION);
            } else {
                //권한 허용
                setUserPhoneNum();
            }
        }
    }

    /**
     * Reads the number from the stored user model, not the device. The first dialing code found in
     * it is replaced by "0", for example "+821012345678" with "+82" gives "01012345678".
     */
    private void setUserPhoneNum() {
        try {
            String hp = WelviRelApp.getUserInfoModel().getUser_hp();
            if (hp == null) {
                return;
            }

            String phoneNumber = hp;
            try {
                for (NumberCodeData codeData : NumberCode.getIntance().getDataList()) {
                    if (hp.contains(codeData.getNumCode())) {
                        // String.replace swaps every occurrence of the code, not only a leading
                        // one.
                        phoneNumber = hp.replace(codeData.getNumCode(), "0");
                        break;
                    }
                }
            } catch (Exception e) {
                // If the code list cannot be read the number is blanked, which leaves the phone
                // field editable below.
                phoneNumber = "";
            }

            // A prefilled number locks both the phone field and the dialing code picker, so the
            // SMS goes to the profile number.
            if (phoneNumber != null && !phoneNumber.equals("")) {
                mBinding.etPhoneNumber.setText(phoneNumber);
                mBinding.etPhoneNumber.setEnabled(false);
                mBinding.layoutNationCode.setEnabled(false);
            }
        } catch (SecurityException se) {
            se.printStackTrace();
            return;
        }
    }

    /**
     * Enables confirm only when phone, address, auth number and amount are non-empty and the
     * amount text contains "mctk" in any case. That substring only appears after setWithDrawAmount
     * formats the field with that symbol.
     */
    private void isAllDataFillOut() {
        if (mBinding.etPhoneNumber.getText().length() == 0 ||
                mBinding.etWalletAddr.getText().length() == 0 ||
                mBinding.etAuthNumber.getText().length() == 0 ||
                mBinding.etWithdrawNumber.getText().length() == 0 ||
                !mBinding.etWithdrawNumber.getText().toString().toLowerCase().contains("mctk")) {
            mBinding.btnConfirm.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_4dcdb60c : R.drawable.button_bg_4d16c066);
            mBinding.btnConfirm.setEnabled(false);
        } else {
            mBinding.btnConfirm.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
            mBinding.btnConfirm.setEnabled(true);
        }
    }

    /**
     * Same dialing-code substitution as setUserPhoneNum, but using the SIM's line number; any
     * exception, including a missing permission or a null number, yields "".
     */
    public static String getPhoneNumber(Context context) {
        String phoneNumber = "";

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String hp = manager.getLine1Number();
            for (NumberCodeData codeData : NumberCode.getIntance().getDataList()) {
                if (hp.contains(codeData.getNumCode())) {
                    phoneNumber = hp.replace(codeData.getNumCode(), "0");
                    break;
                }
            }
        } catch (Exception e) {

        }

        return phoneNumber;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_withdraw;
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        if (WelviRel.isBlackTheme) {
            updateThemeBlack();
        } else {
            updateThemeWhite();
        }

        isAllDataFillOut();
    }

    /**
     * Dark palette: panels use bk_theme_status over the bk_theme_bg root, section titles use
     * bk_main_text_nor_color, and buttons get the button_bg_cdb60c drawable with main_text_color
     * labels.
     */
    private void updateThemeBlack() {
        mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));

        //--- header
        mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
        mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

        //--- spinner
        mBinding.layoutSpinnerRoot.setBackgroundResource(R.drawable.button_bg_cdb60c);
        mBinding.layoutSpinnerExchange.setBackgroundResource(R.drawable.button_bg_cdb60c);

        //--- coin type
        mBinding.layoutCoinType.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        mBinding.tvCoinTitle.setTextColor(getResources().getColor(R.color.white_color));

        //--- mine token
        mBinding.layoutUserMineToken.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        mBinding.tvUserMinTitle.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.tvUserMineToken.setTextColor(getResources().getColor(R.color.white_color));

        //--- btn
        mBinding.btnGoExchange.setBackgroundResource(R.drawable.button_bg_cdb60c);
        mBinding.btnPasteWalletAddr.setBackgroundResource(R.drawable.button_bg_cdb60c);
        mBinding.btnAuth.setBackgroundResource(R.drawable.button_bg_cdb60c);
        mBinding.btnConfirm.setBackgroundResource(R.drawable.button_bg_cdb60c);
        mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.main_text_color));

        //--- wallet address
        mBinding.layoutCoinTitle.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        mBinding.tvCoinListTitle.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.tvCoinAddrTitle.setTextColor(getResources().getColor(R.color.white_color));

        //--- wallet address & copy button
        mBinding.layoutButtonWalletAddr.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        mBinding.layoutButtonWalletAddrSub.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        mBinding.tvWalletAddr.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.tvWalletAddrTitle.setTextColor(getResources().getColor(R.color.white_color));

        //--- user token info
        mBinding.layoutUserPossibleMineToken.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        mBinding.tvUserPossibleTitle.setTextColor(getResources().getColor(R.color.white_color));
        // The request and total rows use the root background instead of the panel color, so they
        // stand out from the surrounding rows.
        mBinding.layoutButtonRequestToken.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
        mBinding.tvUserRequestMineTokenTitle.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.layoutUserMineTokenFee.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        mBinding.tvFeeUserMinTitle.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.tvFeeUserMineToken.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.layoutButtonTotalUserMineToken.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
        mBinding.tvTotalUserMineTokenTitle.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.tvTotalUserMineToken.setTextColor(getResources().getColor(R.color.white_color));

        //--- information
        mBinding.tvCoinInfoTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
        mBinding.tvExchangeInfoTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
        mBinding.tvAuthTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
        mBinding.tvWithdrawTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));

        mBinding.btnGoExchange.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.btnPasteWalletAddr.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.btnAuth.setTextColor(getResources().getColor(R.color.main_text_color));

        mBinding.layoutAuthRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        mBinding.layoutAuthSubRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        mBinding.viewAuthInfo.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
        mBinding.viewCoinAddr.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));

        mBinding.tvAuthInfoTitle.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.viewMineTokenFee.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
        mBinding.viewPossibleMineToken.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
        mBinding.viewRequestToken.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));

        mBinding.tvNationCode.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.etPhoneNumber.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        mBinding.etPhoneNumber.setTextColor(getResources().getColor(R.color.white_color));
    }

    /**
     * Light palette mirroring updateThemeBlack view for view: white panels over main_theme_bg,
     * main_text_color text, and button_bg_16c066 buttons with white labels.
     */
    private void updateThemeWhite() {
        mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));

        //--- header
        mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
        mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

        //--- spinner
        mBinding.layoutSpinnerRoot.setBackgroundResource(R.drawable.button_bg_16c066);
        mBinding.layoutSpinnerExchange.setBackgroundResource(R.drawable.button_bg_16c066);

        //--- coin type
        mBinding.layoutCoinType.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.tvCoinTitle.setTextColor(getResources().getColor(R.color.main_text_color));

        //--- mine token
        mBinding.layoutUserMineToken.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.tvUserMinTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.tvUserMineToken.setTextColor(getResources().getColor(R.color.main_text_color));

        //--- btn
        mBinding.btnGoExchange.setBackgroundResource(R.drawable.button_bg_16c066);
        mBinding.btnPasteWalletAddr.setBackgroundResource(R.drawable.button_bg_16c066);
        mBinding.btnAuth.setBackgroundResource(R.drawable.button_bg_16c066);
        mBinding.btnConfirm.setBackgroundResource(R.drawable.button_bg_16c066);
        mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.white_color));

        //--- wallet address
        mBinding.layoutCoinTitle.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.tvCoinListTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.tvCoinAddrTitle.setTextColor(getResources().getColor(R.color.main_text_color));

        //--- wallet address & copy button
        mBinding.layoutButtonWalletAddr.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.layoutButtonWalletAddrSub.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.tvWalletAddr.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.tvWalletAddrTitle.setTextColor(getResources().getColor(R.color.main_text_color));

        //--- user token info
        mBinding.layoutUserPossibleMineToken.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.tvUserPossibleTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        // Unlike the dark theme, the request and total rows here share the white panel color.
        mBinding.layoutButtonRequestToken.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.tvUserRequestMineTokenTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.layoutUserMineTokenFee.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.tvFeeUserMinTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.tvFeeUserMineToken.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.layoutButtonTotalUserMineToken.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.tvTotalUserMineTokenTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.tvTotalUserMineToken.setTextColor(getResources().getColor(R.color.main_text_color));

        //--- information
        mBinding.tvCoinInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.tvExchangeInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.tvAuthTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.tvWithdrawTitle.setTextColor(getResources().getColor(R.color.main_text_color));

        mBinding.btnGoExchange.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.btnPasteWalletAddr.setTextColor(getResources().getColor(R.color.white_color));
        mBinding.btnAuth.setTextColor(getResources().getColor(R.color.white_color));

        mBinding.layoutAuthRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.layoutAuthSubRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.viewAuthInfo.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
        mBinding.viewCoinAddr.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));

        mBinding.tvAuthInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.viewMineTokenFee.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
        mBinding.viewPossibleMineToken.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
        mBinding.viewRequestToken.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));

        mBinding.tvNationCode.setTextColor(getResources().getColor(R.color.main_text_color));
        mBinding.etPhoneNumber.setBackgroundColor(getResources().getColor(R.color.white_color));
        mBinding.etPhoneNumber.setTextColor(getResources().getColor(R.color.main_text_color));
    }
}
