/*
 * Lets the user gift cash or points to a friend, or pay them, from an amount field that is
 * comma-formatted, capped and checked as the user types. Intent extras pick the view type (gift or
 * pay) and the mode (cash or token). initView reads them, builds the API clients, wires the
 * listeners and fills the header, then calls refreshCashData. For cash that method reads the
 * balance from the app's stored user model at once; for points it asks UserPointInfoApi, whose
 * reply sets the limits. On confirm, the gift or payment API is called, and a success calls
 * userInfoRequest. A UserInfoBaseModel that reaches onDefaultApiSuccess then replaces the stored
 * user info.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.GiftPointApi;
import kr.co.welvirel.api.PaymentPointApi;
import kr.co.welvirel.api.RequestSmsApi;
import kr.co.welvirel.api.UserPointInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.NumberCodeData;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.api.model.UserPointInfoResponse;
import kr.co.welvirel.databinding.ActivitySendPointBinding;
import kr.co.welvirel.ui.CustomScrollView;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.popup.SimpleAuthPopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.NumberCode;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * Screen bound to ActivitySendPointBinding. Its mode, limit and nation-code fields are shared
 * state between the click handlers, the amount TextWatcher and the API callbacks, all of which run
 * on the same screen.
 */
public class PointSendActivity extends BindActivity<ActivitySendPointBinding> {
    /**
     * Extra keys read in initView. If a bundle is present but a key is missing, Bundle.getInt
     * yields 0, which matches neither MODE constant, and refreshCashData then takes its token
     * branch.
     */
    public static final String COLUMN_MODE = "mode";
    private static final String POINT_TYPE_MINE_CASH = "mine_cash";
    private static final String POINT_TYPE_MINE_TOKEN = "mine_token";
    public static final String COLUMN_VIEW_TYPE = "view_type";
    public static final String COLUMN_FRIEND_XID = "friend_xid";
    public static final String COLUMN_FRIEND_NAME = "friend_name";
    public static final String COLUMN_FRIEND_IMAGE = "friend_image";

    public static final int MODE_CASH = 11; // 캐쉬 선물 하기
    public static final int MODE_TOKEN = 22; // 포인트 선물 하기

    public static final int TYPE_GIFT_POINT = 1; // 선물하기
    public static final int TYPE_PAY = 2; // 결제하기

    /**
     * The comparisons use a strict greater-than, so exactly 10000 needs no code. Above it, the
     * amount watcher also disables confirm until an SMS request succeeds.
     */
    private final int POINT_MIN_LIMIT = 10000; // 이 금액을 넘으면 인증번호가 필요함
    /**
     * Smallest sendable amount. It starts at 1000 and is replaced by the server's one_min_amount
     * each time token info arrives.
     */
    private int POINT_SEND_MIN = 1000;
    private String mFriendXid;
    private String mFriendName;
    private String mFriendImage;

    /**
     * Filled from day_user_count. In token mode a value of 0 makes the amount watcher force the
     * field to "0" and disable confirm.
     */
    private int extraWithdrawCnt = 0;    // 잔여 횟수
    /**
     * Upper cap for the typed amount. In cash mode it is the user's cash balance; in token mode it
     * is user_mine_token from the server. It starts at 0, so in token mode any input is forced to
     * "0" until the info request answers.
     */
    private int userDayilLimit = 0;
    private boolean mScrollLock = false; // scroll view lock

    /**
     * Defaults apply only when the activity is started with no extras at all, as the one-argument
     * startActivity does.
     */
    private int mViewType = TYPE_GIFT_POINT;
    private int mCurrentMode = MODE_CASH;
    private String mCurrentPointType = POINT_TYPE_MINE_CASH;

    // Api Request
    private RequestSmsApi mRequestSmsApi;
    /**
     * Created once in initApi. initApi must run before refreshCashData, because the token branch
     * executes this client directly.
     */
    private UserPointInfoApi mUserPointInfoTokenApi;
    private GiftPointApi mGiftPointApi;
    private PaymentPointApi mPaymentPointApi;

    /**
     * Country dialing code without the leading "+". It is sent with the SMS request and reset to
     * "82" whenever reading the code list fails.
     */
    private String mNationCode = "82";
    private int mNationCodePositionIndex = 0;
    /**
     * Last comma-formatted text the amount watcher produced. Its own setText calls fire
     * onTextChanged again, and matching against this string ends that re-entry instead of
     * reformatting forever.
     */
    private String mPointNumStr = "";

    /**
     * Starts with no extras, so initView keeps gift view, cash mode and null friend data.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, PointSendActivity.class);
        context.startActivity(intent);
    }

    /**
     * The url argument is stored under COLUMN_FRIEND_IMAGE and loaded with Glide in setupData; a
     * null or empty url shows the default user image.
     */
    public static void startActivity(Context context, int viewType, int mode, String friendXid, String friendName, String url){
        Intent intent = new Intent(context, PointSendActivity.class);
        intent.putExtra(COLUMN_VIEW_TYPE, viewType);
        intent.putExtra(COLUMN_MODE, mode);
        intent.putExtra(COLUMN_FRIEND_XID, friendXid);
        intent.putExtra(COLUMN_FRIEND_NAME, friendName);
        intent.putExtra(COLUMN_FRIEND_IMAGE, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_point;
    }

    /**
     * Handles responses routed through the base activity's default callbacks. Only a
     * UserInfoBaseModel is acted on: it replaces the app-wide user info and sets RESULT_OK, so the
     * caller can refresh after a gift or payment.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel model) {
        if (model instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) model);
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onDefaultApiFailure(int errorCode, String message) {
        showMessageAlert(message);
    }

    /**
     * The order matters. Extras are read first because initApi, setupData and refreshCashData all
     * branch on mCurrentMode and mViewType. refreshCashData comes last since its token branch
     * needs the API client that initApi builds.
     */
    @Override
    protected void initView() {
        if(getIntent() != null && getIntent().getExtras() != null){
            mViewType = getIntent().getExtras().getInt(COLUMN_VIEW_TYPE);
            mCurrentMode = getIntent().getExtras().getInt(COLUMN_MODE);
            mFriendXid = getIntent().getExtras().getString(COLUMN_FRIEND_XID);
            mFriendName = getIntent().getExtras().getString(COLUMN_FRIEND_NAME);
            mFriendImage = getIntent().getExtras().getString(COLUMN_FRIEND_IMAGE);
        }
        // Exposes this activity to the layout's data binding as its handler object.
        mBinding.setHandlers(this);

        initApi();
        setUIEventListener();

        // The title is chosen once from the starting mode. The cash and token toggles later change
        // mCurrentMode but not this text.
        mBinding.tvTitle.setText(mCurrentMode == MODE_CASH ? "캐시 선물하기" : "포인트 선물하기");
        mBinding.edCoin.setHint(getResources().getString(mCurrentMode == MODE_CASH ? R.string.send_cash_hint_amount : R.string.send_point_hint_amount));
        // Prefills the SMS phone field with the stored user's number, which smsRequest later
        // reads.
        mBinding.etPhoneNumber.setText(WelviRelApp.getUserInfoModel().getUser_hp());

        // 국가 코드 초기 값 설정
        try {
            // The first entry of the NumberCode list is taken as the default country. The "+" is
            // stripped so that mNationCode holds digits only.
            String nationCodeTxt = ((NumberCodeData) NumberCode.getIntance().getDataList().get(0)).getName();
            mNationCode = ((NumberCodeData) NumberCode.getIntance().getDataList().get(0)).getNumCode().replace("+", "");
            mBinding.tvNationCode.setText(nationCodeTxt);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvNationCode.setText("한국 +82");
            mNationCode = "82";
        }

        // 초기값 한국
        mNationCodePositionIndex = 0;

        setupData();

        refreshCashData();
    }

    /**
     * Each callback shows the progress indicator in onPreparation and hides it on both success and
     * failure, so every request is bracketed by the spinner.
     */
    private void initApi() {
        mRequestSmsApi = new RequestSmsApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointSendActivity.this);
            }

            @Override
            public void onSuccess(int httpResponseCode, BaseModel model) {
                ProgressUtil.hideProgress(PointSendActivity.this);
                // A non-null reply enables confirm. This is the only way confirm becomes usable
                // for amounts above POINT_MIN_LIMIT, since the amount watcher disables it there.
                if (model != null) {
                    mBinding.btnConfirm.setEnabled(true);
                    mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#16c066"));
                    showMessageAlert(getResources().getString(R.string.common_request_sms_complete_msg));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorString) {
                ProgressUtil.hideProgress(PointSendActivity.this);
                showMessageAlert(errorString);
            }

            @Override
            public void onCancellation() {

            }
        });

        mUserPointInfoTokenApi = new UserPointInfoApi(this, new ApiBase.ApiCallBack<UserPointInfoResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointSendActivity.this);
            }

            @Override
            public void onSuccess(int httpResponseCode, UserPointInfoResponse model) {
                ProgressUtil.hideProgress(PointSendActivity.this);
                if (model != null) {
                    // Passes the reply to setUserCoinInfo, which updates the limits the amount
                    // watcher clamps against.
                    setUserCoinInfo(model);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorString) {
                ProgressUtil.hideProgress(PointSendActivity.this);
                showMessageAlert(errorString);
            }

            @Override
            public void onCancellation() {

            }
        });

        mGiftPointApi = new GiftPointApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PointSendActivity.this);
            }

            @Override
            public void onSuccess(int httpResponseCode, BaseModel model) {
                // Confirm is re-enabled on success and on failure, undoing the disable in
                // giftPointRequest that blocks a second tap while the request is in flight.
                mBinding.btnConfirm.setEnabled(true);
                // If hiding the progress or formatting the message throws
                // IllegalArgumentException, the exception is only printed and no alert is shown.
                try {
                    ProgressUtil.hideProgress(PointSendActivity.this);
                    if (model != null) {
                        // Refreshes the stored user info so balances reflect the transfer; the
                        // reply lands in onDefaultApiSuccess.
                        userInfoRequest();
                        String messageString = mCurrentMode == MODE_CASH ? getResources().getString(R.string.cash_send_complete) : getResources().getString(R.string.point_send_complete);
                        // The message uses tvToUserName, which already holds the formatted
                        // recipient text from setupData, and the current amount field text.
                        messageString = String.format(messageString, mBinding.tvToUserName.getText().toString(), CommonUtils.comma_won(mBinding.edCoin.getText().toString()));
                        showMessageAlert(messageString, getResources().getString(R.string.common_close), new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closing the completion alert finishes the screen.
                                finish();
                            }
                        });
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorString) {
                mBinding.btnConfirm.setEnabled(true);

                try {
                    ProgressUtil.hideProgress(PointSendActivity.this);
                    showMessageAlert(errorString);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancellation() {
            }
        });

        mPaymentPointApi = new PaymentPointApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                // Unlike the other clients, even showing progress is guarded here against
                // IllegalArgumentException.
                try {
                    ProgressUtil.showProgress(PointSendActivity.this);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(int httpResponseCode, BaseModel model) {
                // On success a payment only re-enables confirm and refreshes user info; no alert
                // is shown and the screen stays open.
                mBinding.btnConfirm.setEnabled(true);
                try {
                    ProgressUtil.hideProgress(PointSendActivity.this);
                    if (model != null) {
                        userInfoRequest();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorString) {
                mBinding.btnConfirm.setEnabled(true);
                try {
                    ProgressUtil.hideProgress(PointSendActivity.this);
                    showMessageAlert(errorString);

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onCancellation() {
            }
        });
    }


    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_CANCELED, so a caller can tell it apart from the RESULT_OK
                // set after a user-info refresh.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // 캐쉬
        mBinding.tvCheckCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to cash resets the type, the selection state and the mode, then
                // reloads the balance. The amount already typed is not checked again until it is
                // next edited.
                mCurrentPointType = POINT_TYPE_MINE_CASH;
                mBinding.tvCheckToken.setSelected(false);
                mBinding.tvCheckCash.setSelected(true);
                mCurrentMode = MODE_CASH;
                refreshCashData();

            }
        });

        // 포인트
        mBinding.tvCheckToken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to points issues a new token-info request through refreshCashData,
                // which replaces the limit and the minimum amount when it answers.
                mCurrentPointType = POINT_TYPE_MINE_TOKEN;
                mBinding.tvCheckToken.setSelected(true);
                mBinding.tvCheckCash.setSelected(false);
                mCurrentMode = MODE_TOKEN;

                refreshCashData();
            }
        });


        mBinding.scrollView.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
                // We take the last son in the scrollview
                View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                // Pixels left between the bottom of the last child and the bottom of the visible
                // area; 0 means the end is reached.
                int distanceToEnd = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
                // The gradient is hidden only at the very top. The bottom and middle branches both
                // show it.
                if (scrollView.getScrollY() == 0) {
                    mBinding.viewGradient.setVisibility(View.GONE);
                } else if (distanceToEnd == 0) {
                    // User is at the bottom of the scrollview
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                } else {
                    // User is somewhere in the middle
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                }

            }
        });

        mBinding.edCoin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Swaps the input background to show focus.
                mBinding.edCoin.setBackgroundResource(hasFocus ? R.drawable.input_box_focus_bg : R.drawable.input_box_bg);
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validates the amount, asks for the auth code if needed, then either confirms a
                // gift or sends a payment at once.
                final String edStr = mBinding.edCoin.getText().toString();

                // Commas inserted by the amount watcher are removed before parsing. For example, a
                // formatted "5,000" becomes "5000".
                final String enterAmount = edStr.replace(",", "");

                if (enterAmount == null || enterAmount.equals("")) {
                    showMessageAlert(getResources().getString(R.string.min_cash_amount_msg));
                    return;
                }

                try{
                    // Empty text, "0", non-digits and values beyond int range all end with the
                    // same minimum-amount alert and nothing is sent.
                    if (Integer.parseInt(enterAmount) == 0) {
                        showMessageAlert(getResources().getString(R.string.min_cash_amount_msg));
                        return;
                    }
                }catch (NumberFormatException e){
                    showMessageAlert(getResources().getString(R.string.min_cash_amount_msg));
                    return;
                }

                String tempAuthNumber = "";
                // The auth code is required only while the auth block is visible, which the
                // watcher arranges for amounts above POINT_MIN_LIMIT.
                if (mBinding.layoutAuthRoot.getVisibility() != View.GONE) {
                    tempAuthNumber = mBinding.etAuthNumber.getText().toString();
                    if (tempAuthNumber == null || tempAuthNumber.equals("")) {
                        showMessageAlert(getResources().getString(R.string.auth_info_warning));
                        return;
                    }
                }

                // Copied into locals so the anonymous popup listeners capture values fixed at the
                // time of the tap.
                String friend_xid = mFriendXid;
                String friend_nm = mFriendName;
                String authNumber = tempAuthNumber;

                if (mViewType == TYPE_GIFT_POINT) {
                    if (mCurrentMode == MODE_CASH) { // 선물하기
                        String msgTemplate = getResources().getString(R.string.cash_send_confirm);
                        msgTemplate = String.format(msgTemplate, friend_nm, CommonUtils.comma_won(enterAmount));
                        showMessageAlert(msgTemplate, getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only button index 0 sends the request; the OK label is passed
                                // first.
                                if (which == 0) {
                                    giftPointRequest(friend_xid, mCurrentPointType, enterAmount, authNumber);
                                }
                            }
                        });
                    } else if (mCurrentMode == MODE_TOKEN) { // 포인트 선물하기
                        String msgTemplate = getResources().getString(R.string.point_send_confirm);
                        msgTemplate = String.format(msgTemplate, friend_nm, CommonUtils.comma_won(enterAmount));
                        showMessageAlert(msgTemplate, getResources().getString(R.string.common_ok), getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    giftPointRequest(friend_xid, mCurrentPointType, enterAmount, authNumber);
                                }
                            }
                        });

                    }
                } else { // 결제하기
                    // Payment skips the confirmation popup and sends no auth number, even when the
                    // auth block is visible.
                    paymentRequest(friend_xid, mCurrentPointType, enterAmount);
                }
            }
        });


        // 인증번호 버튼
        mBinding.btnAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the SMS for the code; a success enables confirm.
                smsRequest();
            }
        });


        mBinding.edCoin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field disables confirm at once, without parsing.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.btnConfirm.setEnabled(false);
                    mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#4d16c066"));
                } else if(!TextUtils.isEmpty(s.toString())){
                    // Ignores the change caused by this watcher's own setText, which writes
                    // exactly mPointNumStr.
                    if(s.toString().equals(mPointNumStr))
                        return;

                    try {
                        // Commas are removed before parsing. Text that does not parse is caught
                        // below, leaving the button and auth state as they were.
                        int inputAmt = Integer.parseInt(s.toString().replace(",", ""));
                        // Stored before the text is replaced, so the next re-entry with this
                        // formatted text returns early.
                        mPointNumStr = CommonUtils.comma_won(Integer.toString(inputAmt));
                        if (mCurrentMode == MODE_TOKEN) {
                            // In token mode, no remaining count or a zero limit forces the field
                            // to "0" and disables confirm before any other check.
                            if (extraWithdrawCnt == 0 || userDayilLimit == 0) {
                                mBinding.edCoin.setText("0");
                                mBinding.btnConfirm.setEnabled(false);
                                mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#4d16c066"));
                                return;
                            } else {
                                // Clamp example: with a limit of 5000, typing 7000 rewrites the
                                // field to the formatted 5000 and sets inputAmt to 5000. The auth
                                // and button checks below then use the clamped value.
                                if (inputAmt > userDayilLimit) {
                                    mBinding.edCoin.setText(CommonUtils.comma_won(Integer.toString(userDayilLimit)));
                                    // setText moves the cursor, so it is put back at the end for
                                    // continued typing.
                                    mBinding.edCoin.setSelection(mBinding.edCoin.getText().length());
                                    inputAmt = userDayilLimit;
                                } else {
                                    mBinding.edCoin.setText(mPointNumStr);
                                    mBinding.edCoin.setSelection(mPointNumStr.length());
                                }
                            }
                        } else {
                            // Cash mode applies the same clamp, against the cash balance set in
                            // refreshCashData, with no count check.
                            if (inputAmt > userDayilLimit) {
                                mBinding.edCoin.setText(CommonUtils.comma_won(Integer.toString(userDayilLimit)));
                                mBinding.edCoin.setSelection(mBinding.edCoin.getText().length());
                                inputAmt = userDayilLimit;
                            } else {
                                mBinding.edCoin.setText(mPointNumStr);
                                mBinding.edCoin.setSelection(mPointNumStr.length());
                            }
                        }

                        // An auth code is needed only for amounts above POINT_MIN_LIMIT.
                        if (inputAmt > POINT_MIN_LIMIT) {   // 인증번호가 필요한 조건
                            mBinding.layoutAuthRoot.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.layoutAuthRoot.setVisibility(View.GONE);
                        }

                        // With the minimum at 1000: 15000 disables confirm until an SMS request
                        // succeeds; 5000 enables it. Exactly 10000 or exactly 1000 fall to the
                        // last branch and are enabled because they are at least the minimum. 500
                        // is disabled.
                        if (inputAmt > POINT_MIN_LIMIT) {
                            mBinding.btnConfirm.setEnabled(false);
                            mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#4d16c066"));
                        } else if (inputAmt > POINT_SEND_MIN && inputAmt < POINT_MIN_LIMIT) {
                            mBinding.btnConfirm.setEnabled(true);
                            mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#16c066"));
                        } else {
                            if (s.toString().length() == 0) {
                                mBinding.btnConfirm.setEnabled(false);
                                mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#4d16c066"));
                            } else if (s.toString().length() != 0 && inputAmt >= POINT_SEND_MIN) {
                                mBinding.btnConfirm.setEnabled(true);
                                mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#16c066"));
                            } else {
                                mBinding.btnConfirm.setEnabled(false);
                                mBinding.btnConfirm.setBackgroundColor(Color.parseColor("#4d16c066"));
                            }
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Applies the token-info reply. Month and day limits are shown only when non-empty, while the
     * minimum amount, the token cap and the remaining count are parsed as integers and stored.
     */
    private void setUserCoinInfo(UserPointInfoResponse data) {
        String strDayLimit = data.getMonth_limit();
        if (strDayLimit.length() > 0) {
            mBinding.tvPossibleMonthLimit.setText(CommonUtils.comma_won(strDayLimit));
        }
        strDayLimit = data.getDay_user_limit();
        if (strDayLimit.length() > 0) {
            mBinding.tvPossibleDayLimit.setText(CommonUtils.comma_won(strDayLimit));
        }

        strDayLimit = data.getDay_user_count();
        if (strDayLimit != null)
            strDayLimit.length();

        // 1회 가능 최소 금액
        POINT_SEND_MIN = Integer.parseInt(data.getOne_min_amount());

        mBinding.tvInfo1.setText(CommonUtils.comma_won(data.getUser_mine_token()));

        // The user's token balance becomes the cap that the amount watcher clamps input to.
        userDayilLimit = Integer.parseInt(data.getUser_mine_token());
        extraWithdrawCnt = Integer.parseInt(data.getDay_user_count());
        // Shows the remaining count, which, when 0, also blocks input in token mode.
        mBinding.tvPossibleCount.setText(Integer.toString(extraWithdrawCnt));
    }

    /**
     * Requests the auth SMS for this screen's "sendpoint" purpose. The phone field is rejected
     * when it is empty or holds only spaces.
     */
    private void smsRequest() {
        String phoneNumber = mBinding.etPhoneNumber.getText().toString();
        if (phoneNumber == null || phoneNumber.replace(" ", "").equals("")) {
            showMessageAlert(getResources().getString(R.string.find_password_validation_phone_number));
            return;
        }
        mRequestSmsApi.execute("sendpoint", mNationCode, phoneNumber);

    }

    /**
     * Fills the recipient header, selects the toggle matching the starting mode, and labels
     * confirm as send or pay according to the view type.
     */
    private void setupData() {
        String friendNameTemplate = String.format(getString(R.string.point_send_activity_to_user), mFriendName);
        mBinding.tvToUserName.setText(friendNameTemplate);

        if (mCurrentMode == MODE_CASH) {
            mBinding.tvCheckToken.setSelected(false);
            mBinding.tvCheckCash.setSelected(true);
        } else {
            mBinding.tvCheckToken.setSelected(true);
            mBinding.tvCheckCash.setSelected(false);
        }

        if (mViewType == TYPE_GIFT_POINT) {
            mBinding.btnConfirm.setText(getString(R.string.point_send_button_send));
        } else {
            mBinding.btnConfirm.setText(getString(R.string.point_send_button_pay));
        }

        // A null or empty image URL loads the bundled default user image instead.
        if(mFriendImage != null && !mFriendImage.equals("")){
            Glide.with(this).load(mFriendImage).into(mBinding.ivUserImage);
        }
        else{
            Glide.with(this).load(R.drawable.img_user).into(mBinding.ivUserImage);
        }
    }

    /**
     * 캐쉬 보유금액을 새로고침 한다.
     */
    private void refreshCashData() {

        if (mCurrentMode == MODE_CASH) {
            mCurrentPointType = POINT_TYPE_MINE_CASH;
            String userPointTemplate = String.format(getString(R.string.point_send_activity_my_point), CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getUser_mine_cash()));
            mBinding.tvUserPoint.setText(userPointTemplate);
            mBinding.tvUserPoint.setVisibility(View.GONE);
            mBinding.layoutButtonInfo1.setVisibility(View.VISIBLE);
            mBinding.layoutButtonInfo2.setVisibility(View.GONE);
            mBinding.layoutButtonInfo3.setVisibility(View.GONE);
            mBinding.tvInfo1.setText(CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getUser_mine_cash()));
            mBinding.tvTypeTitle.setText(getResources().getString(R.string.cash_info_title));
            mBinding.tvWarning1.setText(getResources().getString(R.string.send_cash_warning_1));
            mBinding.tvWarning2.setText(getResources().getString(R.string.send_cash_warning_2));
            mBinding.layoutWithdrawWarning.setVisibility(View.GONE);
            // In cash mode the whole cash balance is the cap, so typing more than the user holds
            // is clamped down to it.
            userDayilLimit = Integer.parseInt(WelviRelApp.getUserInfoModel().getUser_mine_cash());
        } else {
            // The request carries the friend's xid; its reply arrives in mUserPointInfoTokenApi's
            // callback, which calls setUserCoinInfo.
            mUserPointInfoTokenApi.execute(mFriendXid);

            mCurrentPointType = POINT_TYPE_MINE_TOKEN;
            mBinding.layoutButtonInfo1.setVisibility(View.VISIBLE);
            mBinding.layoutButtonInfo2.setVisibility(View.GONE);
            mBinding.layoutButtonInfo3.setVisibility(View.GONE);
            mBinding.tvUserPoint.setVisibility(View.GONE);
            mBinding.layoutTokenInfo.setVisibility(View.VISIBLE);
            mBinding.tvTypeTitle.setText(getResources().getString(R.string.point_info_title));
            mBinding.tvWarning1.setText(getResources().getString(R.string.send_point_warning_1));
            mBinding.tvWarning2.setText(getResources().getString(R.string.send_point_warning_2));
            mBinding.tvWarning3.setText(getResources().getString(R.string.send_point_warning_3));
            mBinding.layoutWithdrawWarning.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Gifts require the stored user's phone to be confirmed as "Y". Otherwise the user is warned
     * and nothing is sent.
     */
    private void giftPointRequest(String friend_xid, String point_type, String amount, String sms_number) {
        if (!WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("Y")) {
            showMessageAlert(getString(R.string.request_phone_certi_warning));
            return;
        }

        // Disabled until the gift callback re-enables it, so a second tap cannot start a duplicate
        // gift.
        mBinding.btnConfirm.setEnabled(false);
        mGiftPointApi.execute(friend_xid, point_type, amount, sms_number);
    }

    /**
     * No phone-confirmation check is made here. Confirm stays disabled until the payment callback
     * answers.
     */
    private void paymentRequest(String friend_xid, String point_type, String amount) {
        mBinding.btnConfirm.setEnabled(false);
        mPaymentPointApi.execute(friend_xid, point_type, amount);
    }

    /**
     * 인증번호 입력 팝업을 출력한다.
     */
    private void showAuthPopup(final String friend_xid, final String point_type, final String amount) {
        SimpleAuthPopup popup = new SimpleAuthPopup();
        popup.setSmsType("sendpoint");
        popup.setEventListener(new SimpleAuthPopup.OnEventListener() {
            @Override
            public void onConfirm(String auth_number) {
                giftPointRequest(friend_xid, point_type, amount, auth_number);
            }
        });

        popup.show(getSupportFragmentManager(), "popup_auth");
    }

    private void setupTokenInfoData() {
        String total_token = CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getTotal_mine_token());
        String user_token = CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getUser_mine_token());
        String lock_token = CommonUtils.comma_won(WelviRelApp.getUserInfoModel().getLock_mine_token());
        String unit = getResources().getString(R.string.more_fragment_text_unit_token);

        mBinding.tvInfo1Title.setText("사용가능");
        mBinding.tvInfo2Title.setText("일반 토큰");
        mBinding.tvInfo3Title.setText("유예 토큰");

        mBinding.tvInfo2.setText(user_token + unit);
        mBinding.tvInfo3.setText(lock_token + unit);
    }

    private PopupListenerFactory.BaseInputWheelListener mNationCodePickerListener = new PopupListenerFactory.BaseInputWheelListener() {
        @Override
        public void onClick(int count, int index) {
            if (count == 0) {
                mNationCodePositionIndex = index;
                try {
                    String nationCodeTxt = ((NumberCodeData) NumberCode.getIntance().getDataList().get(index)).getName();
                    mNationCode = ((NumberCodeData) NumberCode.getIntance().getDataList().get(index)).getNumCode().replace("+", "");

                    mBinding.tvNationCode.setText(nationCodeTxt);
                } catch (Exception e) {
                    e.printStackTrace();
                    mNationCode = "82";
                }
            }
        }

        @Override
        public void onClick(int count, int item1Index, int item2Index) {

        }
    };
}
