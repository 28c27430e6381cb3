/*
 * Shows the user's balance and exchange limits for one token chosen from a spinner, and links to
 * the withdrawal and deposit screens. The token list is requested at setup and on every resume.
 * Its success handler rebuilds the spinner, both token maps and the current symbol, then asks for
 * that symbol's exchange info, and that success handler fills the amount labels. mCurCoinSymbol is
 * the shared state that ties these steps together: the list handler and the spinner set it, the
 * refresh button checks it, and every amount label starts with it. Colours follow a global theme
 * flag, applied in updateTheme and in the spinner's selection callback.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ListTokensApi;
import kr.co.welvirel.api.UserExchangeInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.TokenListModel;
import kr.co.welvirel.api.model.TokenListResponse;
import kr.co.welvirel.api.model.UserExchangeInfoResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityPointExchangeBinding;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * The layout comes from getLayoutId. The API objects must be built by initApi before any request
 * is executed.
 */
public class PointExchangeActivity extends BindActivity<ActivityPointExchangeBinding> {
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PointExchangeActivity.class);
        context.startActivity(intent);
    }

    /**
     * flag is added to the intent with addFlags, so callers can pass combined launch flags.
     */
    public static void startActivity(Context context, int flag) {
        Intent intent = new Intent(context, PointExchangeActivity.class);
        intent.addFlags(flag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_exchange;
    }

    /**
     * Acts only on user-info results: the model is stored app-wide, then the token list is fetched
     * again. Other model types are ignored.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel data) {
        if (data instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) data);
            tokenListRequest();
        }

    }

    /**
     * Default failures are ignored here; the two exchange APIs report their own failures through
     * the callbacks in initApi.
     */
    @Override
    protected void onDefaultApiFailure(int code, String message) {

    }

    /**
     * Rebuilt on every token list response. Its items are the display texts that serve as keys
     * into mMapListToken.
     */
    private ArrayAdapter<String> mCoinAdapter;
    /**
     * Keyed by display text "SYMBOL (name)" and filled from token_list.
     */
    private Map<String, TokenListModel> mMapListToken = new HashMap<>();
    /**
     * Keyed by bare symbol and filled from user_token_list. A symbol found here is what lets
     * requestUserExchangeInfo call the server.
     */
    private Map<String, TokenListModel> mMapUserListToken = new HashMap<>();

    private ListTokensApi mListTokensApi;
    private UserExchangeInfoApi mUserExchangeTokenApi;

    /**
     * Empty until the first token list is applied, and the refresh button does nothing while it is
     * empty.
     */
    private String mCurCoinSymbol = "";
    private boolean isChangedCoinTextColor = false;

    /**
     * Order matters: the API objects must exist before the listeners or tokenListRequest can
     * execute them.
     */
    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        initApi();
        setUIEventListener();
        tokenListRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the withdraw or history screens shows a
        // fresh list.
        tokenListRequest();
    }

    private void initApi() {
        // Both callbacks show the progress indicator when a request starts and hide it on success
        // or failure. A failure shows its message in an alert and leaves the current values on
        // screen.
        mListTokensApi = new ListTokensApi(this, new ApiBase.ApiCallBack<TokenListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointExchangeActivity.this);
            }

            @Override
            public void onSuccess(int transactionId, TokenListResponse result) {
                ProgressUtil.hideProgress(PointExchangeActivity.this);
                // A null result leaves the spinner and both maps as they were.
                if (result != null) {
                    setCoinInfo(result);
                }
            }

            @Override
            public void onFailure(int transactionId, String message) {
                ProgressUtil.hideProgress(PointExchangeActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
        mUserExchangeTokenApi = new UserExchangeInfoApi(this, new ApiBase.ApiCallBack<UserExchangeInfoResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointExchangeActivity.this);
            }

            @Override
            public void onSuccess(int transactionId, UserExchangeInfoResponse result) {
                ProgressUtil.hideProgress(PointExchangeActivity.this);
                if (result != null) {
                    // Overwrites the zero placeholders that requestUserExchangeInfo wrote.
                    setUserCoinInfo(result);
                }
            }

            @Override
            public void onFailure(int transactionId, String message) {
                ProgressUtil.hideProgress(PointExchangeActivity.this);
                showMessageAlert(message);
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
                // 0 is the value of Activity.RESULT_CANCELED, which goes back to a caller that
                // started this screen for a result.
                setResult(0);
                finish();
            }
        });

        mBinding.btnWithdrawList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string argument picks which history the next screen lists: withdrawals here,
                // deposits in the next listener.
                PointAmountHistoryActivity.startActivity(PointExchangeActivity.this, "point_withdraw");
            }
        });

        mBinding.btnDepositList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PointAmountHistoryActivity.startActivity(PointExchangeActivity.this, "point_deposit");
            }
        });

        mBinding.btnRefreshHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh needs a symbol, so it does nothing until the first token list has been
                // applied.
                if (mCurCoinSymbol.length() != 0) {
                    requestUserExchangeInfo();
                }
            }
        });

        mBinding.snCoinType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Restyles the view the spinner shows for its current selection. Child 0 is that
                // view; it is null when the next token list (onResume asks again) has emptied the
                // spinner before this callback runs.
                TextView tvTextItem = (TextView) adapterView.getChildAt(0);
                if (tvTextItem != null) {
                    tvTextItem.setTextSize(CommonUtils.convertDpToPixel(5.0F, getApplicationContext()));
                    tvTextItem.setTextColor(WelviRel.isBlackTheme ? getResources().getColor(R.color.main_text_color) :
                            getResources().getColor(R.color.white_color));
                }
                // The arrow tint matches the text colour chosen just above for the current theme.
                changeSpinnerArrowColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white_color);

                // The item text is the lookup key. The fixed MCTK entry appended in setCoinInfo is
                // found only when a server token produced the same text; otherwise the current
                // symbol and the shown values stay unchanged.
                String curCoinKey = mCoinAdapter.getItem(pos);
                if (mMapListToken.containsKey(curCoinKey)) {
                    TokenListModel tokenListModel = mMapListToken.get(curCoinKey);
                    mCurCoinSymbol = tokenListModel.getUser_token_symble();
                    requestUserExchangeInfo();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mBinding.btnRequestWithdrawCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointWithDrawActivity.startActivity(PointExchangeActivity.this);
            }
        });
    }

    /**
     * Tinting the spinner's background recolours its drop-down arrow. colorId is a colour resource
     * id and is resolved here.
     */
    private void changeSpinnerArrowColor(int colorId) {
        mBinding.snCoinType.setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(colorId)));
    }

    private void tokenListRequest() {
        // The result arrives in the ListTokensApi callback set up in initApi, which calls
        // setCoinInfo.
        mListTokensApi.execute();
    }

    private void setCoinInfo(TokenListResponse tokenListResponse) {
        // Rebuilds all token state from one response, so tokens from an earlier load do not linger
        // in either map.
        mMapListToken.clear();
        mMapUserListToken.clear();

        List<String> tokenList = new ArrayList<>();
        for (TokenListModel item : tokenListResponse.getToken_list()) {
            String symbol = item.getUser_token_symble();
            String name = item.getUser_token_name();
            // This is both the shown text and the mMapListToken key; for example, symbol "ABC"
            // with name "Alpha" gives "ABC (Alpha)".
            String tokenName = symbol + " (" + name + ")";
            mMapListToken.put(tokenName, item);
            // A token whose symbol is mctk in any letter case goes to the front, so it becomes the
            // default selection. With several matches, the last one ends up first; for example, A,
            // MCTK, B becomes MCTK, A, B.
            if (item.getUser_token_symble().toLowerCase().equals("mctk")) {
                tokenList.add(0, tokenName);
            } else {
                tokenList.add(tokenName);
            }
        }

        String mctkName = "MCTK (MineToken)";
        // This entry is always added last and is never put in mMapListToken. With an empty
        // token_list it is the only item, so tokenList.get(0) below still has an element.
        tokenList.add(mctkName);

        // The closed spinner uses the platform drop-down item layout, and the open rows use
        // spinner_text_color.
        mCoinAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, tokenList);
        mCoinAdapter.setDropDownViewResource(R.layout.spinner_text_color);
        mBinding.snCoinType.setAdapter(mCoinAdapter);

        for (TokenListModel item : tokenListResponse.getUser_token_list()) {
            mMapUserListToken.put(item.getUser_token_symble(), item);
        }

        // Recovers the symbol from the first display text. For "MCTK (MineToken)" the bracket is
        // at index 5, so substring(0, 4) gives "MCTK". The text needs a "(" with at least one
        // character before it.
        int indexOfBrackets = tokenList.get(0).indexOf("(");
        mCurCoinSymbol = tokenList.get(0).substring(0, indexOfBrackets - 1).trim();

        // Loads the default token's figures without waiting for a spinner selection.
        requestUserExchangeInfo();
    }


    /**
     * Formats and shows the exchange figures for mCurCoinSymbol. Each amount getter must return
     * non-null. An empty amount skips formatting and shows as the symbol followed by a space.
     */
    private void setUserCoinInfo(UserExchangeInfoResponse userExchangeInfoResponse) {
        String userMineToken = userExchangeInfoResponse.getUser_mine_token();
        if (userMineToken.length() > 0) {
            userMineToken = CommonUtils.comma_won(userMineToken);
        }

        String monthlyLimit = userExchangeInfoResponse.getExchange_month_limit();
        if (monthlyLimit.length() > 0) {
            monthlyLimit = CommonUtils.comma_won(monthlyLimit);
        }

        String dailyLimit = userExchangeInfoResponse.getExchange_day_min_limit();
        if (dailyLimit.length() > 0) {
            dailyLimit = CommonUtils.comma_won(dailyLimit);
        }

        String dailyMaxLimit = userExchangeInfoResponse.getExchange_day_max_limit();
        if (dailyMaxLimit.length() > 0) {
            dailyMaxLimit = CommonUtils.comma_won(dailyMaxLimit);
        }

        String exchangeTotal = userExchangeInfoResponse.getTotal_deposit_amount();
        if (exchangeTotal.length() > 0) {
            exchangeTotal = CommonUtils.comma_won(exchangeTotal);
        }

        // The fee stays unformatted; it is parsed as an integer only when the extra-info text is
        // built.
        String exchangeFeePer = userExchangeInfoResponse.getExchange_token_fee_per();
        String exchangeDayCount = userExchangeInfoResponse.getExchange_day_count();
        // A missing daily count is treated as zero allowed requests.
        if (exchangeDayCount == null || exchangeDayCount.length() == 0) {
            exchangeDayCount = "0";
        }

        mBinding.tvUserMineToken.setText(mCurCoinSymbol + " " + userMineToken);
        mBinding.tvMonthlyLimit.setText(mCurCoinSymbol + " " + monthlyLimit);
        mBinding.tvDailyLimit.setText(mCurCoinSymbol + " " + dailyLimit);
        mBinding.tvDailyMaxLimit.setText(mCurCoinSymbol + " " + dailyMaxLimit);
        mBinding.tvInputTotal.setText(mCurCoinSymbol + " " + exchangeTotal);
        // Shown here, and hidden again below if the fee cannot be parsed.
        mBinding.tvExchangeExtraInfo.setVisibility(View.VISIBLE);

        int exchangedCount;
        // Empty means no requests today. Unlike the fee, a non-integer request count or day count
        // throws from parseInt, because these parses sit outside the try.
        if (userExchangeInfoResponse.getExchange_day_request_count().length() == 0) {
            exchangedCount = 0;
        } else {
            exchangedCount = Integer.parseInt((userExchangeInfoResponse.getExchange_day_request_count()));
        }
        // For example, a day count of 5 and 2 requests give 3 remaining. The result is not
        // clamped, so 1 and 3 give -2.
        int remainCount = Integer.parseInt(exchangeDayCount) - exchangedCount;

        // The fee percentage must be an integer string. An empty or decimal value can't be shown
        // that way, so the extra-info line is hidden instead.
        try {
            mBinding.tvExchangeExtraInfo.setText(String.format(getString(R.string.exchange_info_desc_1), Integer.parseInt(exchangeFeePer), remainCount));
        } catch (NumberFormatException e) {
            mBinding.tvExchangeExtraInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The server is asked only when the current symbol is among the user's tokens. In every case
     * the labels are reset to zero right after, and a later success in setUserCoinInfo replaces
     * them.
     */
    private void requestUserExchangeInfo() {
        if (mMapUserListToken.containsKey(mCurCoinSymbol)) {
            TokenListModel tokenListModel = mMapListToken.get(mCurCoinSymbol);
            TokenListModel userTokenListModel = mMapUserListToken.get(mCurCoinSymbol);

            // The request sends these fixed values whichever symbol is selected.
            String coinIdx = "7";
            String typeIdx = "2";

            mUserExchangeTokenApi.execute(coinIdx, typeIdx);
        }

        mBinding.tvUserMineToken.setText(mCurCoinSymbol + " " + 0);
        mBinding.tvMonthlyLimit.setText(mCurCoinSymbol + " " + 0);
        mBinding.tvDailyLimit.setText(mCurCoinSymbol + " " + 0);
        mBinding.tvDailyMaxLimit.setText(mCurCoinSymbol + " " + 0);
        mBinding.tvInputTotal.setText(mCurCoinSymbol + " " + 0);
        // Extra info stays hidden until a response with a parsable fee shows it again.
        mBinding.tvExchangeExtraInfo.setVisibility(View.INVISIBLE);
    }

    /**
     * Both branches set the same views, so switching the flag either way repaints every one of
     * them. A view added to the layout needs a line in each branch.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutSpinnerRoot.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.layoutCoinType.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.tvCoinTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutUserMineToken.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.viewUserMineToken.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.tvUserMinTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvUserMineToken.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonMonthlyToken.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.viewButtonMonthlyToken.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.tvMonthlyLimitTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvMonthlyLimit.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonDailyToken.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.viewButtonDailyToken.setBackgroundColor(getResources().getColor(R.color.bk_divider_bg));
            mBinding.tvDailyLimit.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvDailyLimitTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonMaxDailyToken.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.tvDailyMaxLimitTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvDailyMaxLimit.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonTokenMtck.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.tvCoinInputTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvInputTotal.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCoinTypeTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
            mBinding.tvExchangeWithdrawTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
            mBinding.tvDepositTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));
            mBinding.tvDepositTitle.setTextColor(getResources().getColor(R.color.bk_main_text_nor_color));


            // Dark theme buttons use button_bg_cdb60c with the main text colour.
            mBinding.btnWithdrawList.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnRefreshHistory.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnRequestWithdrawCash.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.btnDepositList.setBackgroundResource(R.drawable.button_bg_cdb60c);

            mBinding.btnWithdrawList.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnRefreshHistory.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnRequestWithdrawCash.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnDepositList.setTextColor(getResources().getColor(R.color.main_text_color));

        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutSpinnerRoot.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.layoutCoinType.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvCoinTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutUserMineToken.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.viewUserMineToken.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.tvUserMinTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvUserMineToken.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutButtonMonthlyToken.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.viewButtonMonthlyToken.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.tvMonthlyLimitTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvMonthlyLimit.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutButtonDailyToken.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.viewButtonDailyToken.setBackgroundColor(getResources().getColor(R.color.main_divider_bg));
            mBinding.tvDailyLimit.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvDailyLimitTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutButtonMaxDailyToken.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvDailyMaxLimitTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvDailyMaxLimit.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.layoutButtonTokenMtck.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvCoinInputTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvInputTotal.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCoinTypeTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvExchangeWithdrawTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvDepositTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvDepositTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            // The light theme reverses the button scheme: button_bg_16c066 with white text.
            mBinding.btnWithdrawList.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnRefreshHistory.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnRequestWithdrawCash.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.btnDepositList.setBackgroundResource(R.drawable.button_bg_16c066);

            mBinding.btnWithdrawList.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnRefreshHistory.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnRequestWithdrawCash.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnDepositList.setTextColor(getResources().getColor(R.color.white_color));
        }
    }
}
