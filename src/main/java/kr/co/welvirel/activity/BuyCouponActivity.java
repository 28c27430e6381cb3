/*
 * Shows a screen for buying a coupon, where the user picks a coupon and a payment type, sees the
 * bank transfer details, and confirms the purchase. Each onResume calls CouponListApi, and
 * setCouponInfo uses the response to fill the name-keyed coupon map, both spinners and the bank
 * fields. Choosing a coupon rewrites the amount labels and curSelMiningCouponIdx. The confirm
 * button opens a warning dialog, and only its first button sends that index to
 * PurchaseMiningCouponApi. On success, an alert is formatted from the bank strings saved by the
 * last list response plus the user name taken from the phone number.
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
import kr.co.welvirel.api.CouponListApi;
import kr.co.welvirel.api.PurchaseMiningCouponApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.CouponInfoModel;
import kr.co.welvirel.api.model.CouponListResponse;
import kr.co.welvirel.databinding.ActivityBuyCouponBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * Activity bound to ActivityBuyCouponBinding; the handlers, the two API objects and the theme
 * colours are all wired through mBinding.
 */
public class BuyCouponActivity extends BindActivity<ActivityBuyCouponBinding> {
    /**
     * Built in initApi and run from onResume, so the list reloads every time the screen returns to
     * the foreground.
     */
    private CouponListApi mCouponListApi;
    /**
     * Built in initApi and run only after the user accepts the confirm dialog, with
     * curSelMiningCouponIdx as its argument.
     */
    private PurchaseMiningCouponApi mPurchaseMiningCouponApi;

    /**
     * Coupon models keyed by display name, which is the string the spinner returns for a position.
     * If two coupons share a name, the later one replaces the earlier here while both names stay
     * in the spinner list.
     */
    private Map<String, CouponInfoModel> mMapListCoupon = new HashMap<>();
    private Map<String, CouponInfoModel> mMapUserListToken = new HashMap<>();

    private ArrayAdapter<String> mCouponAdapter;
    private ArrayAdapter<String> mPayAdapter;

    /**
     * Coupon index the purchase call will send. It starts empty, is set to the first coupon on
     * each list load and is changed by spinner selection. It is not reset when a list comes back
     * empty.
     */
    private String curSelMiningCouponIdx = "";

    /**
     * Bank fields copied from the list response so the purchase-success message can show them
     * without another request.
     */
    private String mBankName = "";
    private String mBankAccount = "";
    private String mBankOwner = "";
    /**
     * Last eight characters of the user's phone value, shown on screen and inserted into the
     * purchase-complete message.
     */
    private String mUserName = "";

    /**
     * Opens this screen from any Context with a plain intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BuyCouponActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the single-argument form, but ORs addFlag into the intent flags before starting,
     * e.g. to control how the activity joins the task stack.
     */
    public static void startActivity(Context context, int addFlag) {
        Intent intent = new Intent(context, BuyCouponActivity.class);
        intent.addFlags(addFlag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_coupon;
    }

    @Override
    protected void initView() {
        // Registers this activity as the layout's handler object before the listeners and API
        // objects are set up.
        mBinding.setHandlers(this);

        // Both API objects must exist before onResume and the confirm button use them, so they are
        // created here.
        initApi();
        setUIEventListener();

        // A null or empty phone value leaves mUserName as its initial empty string, so the success
        // message then shows an empty name.
        String userHp = WelviRelApp.getUserInfoModel().getUser_hp();
        if (userHp != null && !userHp.equals("")) {
            // Keeps the trailing eight characters; for an 11-character value that is characters 4
            // to 11. A non-empty value shorter than eight characters makes substring throw
            // StringIndexOutOfBoundsException.
            mUserName = userHp.substring(userHp.length() - 8);
            mBinding.tvInputUserName.setText(mUserName);
        }
        else {
            mBinding.tvInputUserName.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetching on every resume, e.g. after returning from the history screen, rebuilds both
        // adapters and puts the selection back on the first coupon.
        mCouponListApi.execute();
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel response) {

    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String errorResponse) {

    }

    /**
     * Both callbacks follow the same pattern: show the progress indicator on preparation and hide
     * it on success or failure before handling the result.
     */
    private void initApi() {
        mPurchaseMiningCouponApi = new PurchaseMiningCouponApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(BuyCouponActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, BaseModel response) {
                ProgressUtil.hideProgress(BuyCouponActivity.this);

                // A null response only hides the progress indicator, so the user gets no
                // confirmation message.
                if (response != null) {
                    // Arguments go in the order bank name, account, owner, user name, and must
                    // match the placeholders in coupon_buy_complete_desc. The bank values are
                    // whatever the most recent list response stored.
                    showMessageAlert(String.format(getResources().getString(R.string.coupon_buy_complete_desc), mBankName, mBankAccount, mBankOwner, mUserName),
                            getResources().getString(R.string.common_close));
                }
            }

            @Override
            public void onFailure(int statusCode, String errorResponse) {
                ProgressUtil.hideProgress(BuyCouponActivity.this);
                showMessageAlert(errorResponse);
            }

            @Override
            public void onCancellation() {

            }
        });

        mCouponListApi = new CouponListApi(this, new ApiBase.ApiCallBack<CouponListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(BuyCouponActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, CouponListResponse response) {
                ProgressUtil.hideProgress(BuyCouponActivity.this);

                // On a null response the previous spinner contents and amounts stay as they were.
                if (response != null) {
                    setCouponInfo(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorResponse) {
                ProgressUtil.hideProgress(BuyCouponActivity.this);
                showMessageAlert(errorResponse);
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
                // Reports a cancelled result to any caller that started this screen for a result,
                // then closes it.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.snCouponType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Child 0 is the view showing the current selection. It is restyled on each
                // selection because the adapter inflates it from the stock spinner layout.
                TextView txtSpinner = (TextView) parent.getChildAt(0);
                if (txtSpinner != null) {
                    // Text size comes from CommonUtils.convertDpToPixel(5, ...); the colour
                    // follows the current theme flag, like the arrow tint below.
                    txtSpinner.setTextSize(CommonUtils.convertDpToPixel(5, getApplicationContext()));
                    if (WelviRel.isBlackTheme)
                        txtSpinner.setTextColor(getResources().getColor(R.color.main_text_color));
                    else
                        txtSpinner.setTextColor(getResources().getColor(R.color.white_color));
                }

                // Tints the arrows of both spinners, not just this one, so they always match.
                changeSpinnerArrowColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white_color);

                // The adapter holds coupon names, so this string is the key into mMapListCoupon.
                String couponType = mCouponAdapter.getItem(position);
                CouponInfoModel couponInfoModel;

                // A name missing from the map changes nothing, so the previous amounts and coupon
                // index stay on screen and in use.
                if (mMapListCoupon.containsKey(couponType)) {
                    couponInfoModel = mMapListCoupon.get(couponType);

                    String sCoupAmount = CommonUtils.comma_won(couponInfoModel.getCoupon_amount());
                    String sCoupMiningCash = CommonUtils.comma_won(couponInfoModel.getCoupon_mine_cash());
                    String sUserLimit = CommonUtils.comma_won(couponInfoModel.getCoupon_user_limit());
                    String sRecommendLimit = CommonUtils.comma_won(couponInfoModel.getCoupon_recommend_limit());
                    mBinding.tvMineCashAmount.setText(sCoupMiningCash);
                    mBinding.tvPurchaseAmount.setText(sCoupAmount);
                    mBinding.tvUserLimitAmount.setText(sUserLimit);
                    mBinding.tvRecommendLimitAmount.setText(sRecommendLimit);

                    // This index is what the confirm dialog passes to the purchase call, so the
                    // shown amounts and the purchased coupon stay in step.
                    curSelMiningCouponIdx = couponInfoModel.getMining_coupon_idx();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The payment spinner is only restyled. Its selection is stored nowhere and is not sent
        // with the purchase, and setCouponInfo gives it a single cash entry.
        mBinding.snPayType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextView txtSpinner = (TextView) parent.getChildAt(0);
                if (txtSpinner != null) {
                    txtSpinner.setTextSize(CommonUtils.convertDpToPixel(5, getApplicationContext()));
                    if (WelviRel.isBlackTheme)
                        txtSpinner.setTextColor(getResources().getColor(R.color.main_text_color));
                    else
                        txtSpinner.setTextColor(getResources().getColor(R.color.white_color));
                }

                changeSpinnerArrowColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white_color);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding.btnPurchaseHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the purchase history screen without closing this one; coming back triggers
                // onResume and a list reload.
                BuyHistoryActivity.startActivity(BuyCouponActivity.this);
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase is two-step: this warning must be accepted before any request is
                // made.
                showMessageAlert(getResources().getString(R.string.coupon_buy_last_warning), getResources().getString(R.string.common_ok),
                        getResources().getString(R.string.common_cancel), new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int buttonIndex) {
                                // Index 0 matches the first label passed, common_ok. Any other
                                // index, such as cancel, closes the dialog without a request.
                                if (buttonIndex == 0) {
                                    mPurchaseMiningCouponApi.execute(curSelMiningCouponIdx);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Sets the background tint of both spinners to one colour resource, which recolours the
     * drop-down arrow drawn in that background.
     */
    private void changeSpinnerArrowColor(int colorId) {
        mBinding.snCouponType.setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(colorId)));
        mBinding.snPayType.setSupportBackgroundTintList(ColorStateList.valueOf(getResources().getColor(colorId)));
    }

    /**
     * Rebuilds all coupon state from one response: the maps are cleared, names are added in
     * response order, and the first coupon's values fill the labels and selected index so the
     * screen matches spinner position 0. An empty list leaves an empty spinner while the labels
     * and index keep earlier values. A null list makes the for-each throw NullPointerException.
     */
    private void setCouponInfo(CouponListResponse response) {
        mMapListCoupon.clear();
        mMapUserListToken.clear();

        List<String> listCouponName = new ArrayList<>();

        // Counter used only to single out the first coupon as the default.
        int i = 0;
        for (CouponInfoModel couponInfo : response.getCouponInfo_list()) {
            listCouponName.add(couponInfo.getCoupon_name());
            mMapListCoupon.put(couponInfo.getCoupon_name(), couponInfo);

            if (i == 0) {
                String sCoupAmount = CommonUtils.comma_won(couponInfo.getCoupon_amount());
                String sCoupMiningCash = CommonUtils.comma_won(couponInfo.getCoupon_mine_cash());
                String sLimitUser = CommonUtils.comma_won(couponInfo.getCoupon_user_limit());
                String sLimitRecommend = CommonUtils.comma_won(couponInfo.getCoupon_recommend_limit());
                mBinding.tvMineCashAmount.setText(sCoupMiningCash);
                mBinding.tvPurchaseAmount.setText(sCoupAmount);
                mBinding.tvUserLimitAmount.setText(sLimitUser);
                mBinding.tvRecommendLimitAmount.setText(sLimitRecommend);

                curSelMiningCouponIdx = couponInfo.getMining_coupon_idx();
            }
            i++;
        }

        // The collapsed spinner uses the stock drop-down item layout, while the open list rows use
        // spinner_text_color.
        mCouponAdapter = new ArrayAdapter<>(getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                listCouponName);
        mCouponAdapter.setDropDownViewResource(R.layout.spinner_text_color);

        // Setting a new adapter resets the selection to position 0, which calls onItemSelected and
        // reapplies the theme styling to the selected view.
        mBinding.snCouponType.setAdapter(mCouponAdapter);

        List<String> listPayText = new ArrayList<>();
        // Cash is the only payment option offered.
        listPayText.add(getResources().getString(R.string.coupon_pay_cash_title));

        mPayAdapter = new ArrayAdapter<>(getApplicationContext(),
                android.R.layout.simple_spinner_dropdown_item,
                listPayText);
        mPayAdapter.setDropDownViewResource(R.layout.spinner_text_color);

        mBinding.snPayType.setAdapter(mPayAdapter);

        // These labels show the transfer destination. The same values are kept in fields below for
        // the success message.
        mBinding.tvBankName.setText(response.getBank_name());
        mBinding.tvBankNum.setText(response.getBank_account());
        mBinding.tvCompanyName.setText(response.getBank_owner());

        // Replaced on every list load, so the success message always uses the newest bank details.
        mBankName = response.getBank_name();
        mBankAccount = response.getBank_account();
        mBankOwner = response.getBank_owner();
    }

    /**
     * Every view recoloured in one branch is also recoloured in the other. A view added to only
     * one branch would keep the colours of the previous theme after a switch.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();

        // The black theme uses white text on bk_theme_bg, with the button_bg_cdb60c drawable and
        // main_text_color for the buttons.
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.layoutSpinnerRoot.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.layoutSpinnerPayRoot.setBackgroundResource(R.drawable.button_bg_cdb60c);

            mBinding.tvProductInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));
            mBinding.tvPayWayInfoTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));

            mBinding.btnPurchaseHistory.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnPurchaseHistory.setBackgroundResource(R.drawable.button_bg_cdb60c);

            mBinding.tvSelCouponTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvPurchaseAmountTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvPurchaseAmount.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvBankName.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvBankNum.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvCompanyName.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvInputUserTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvInputUserName.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvUserLimitAmount.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvRecommendLimitAmount.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvProductCategoryTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvPayWayTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvBankInfoTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvBuyGuideTitle.setTextColor(getResources().getColor(R.color.main_text_nor_color));

            mBinding.tvBuyInfo1Title.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvBuySubInfo1Title.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvBuyInfo2Title.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvBuySubInfo2Title.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvBuyInfo3Title.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvBuySubInfo3Title.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvBuyInfo4Title.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvBuySubInfo4Title.setTextColor(getResources().getColor(R.color.white_color));

            // The confirm button uses bk_point_color here and app_point_color in the light theme,
            // with its text colour inverted to match.
            mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.bk_point_color));
        }
        else {
            // The light theme uses main_text_color text on white, with button_bg_16c066 for the
            // spinner containers and the history button.
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.layoutSpinnerRoot.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.layoutSpinnerPayRoot.setBackgroundResource(R.drawable.button_bg_16c066);

            mBinding.tvProductInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvPayWayInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.btnPurchaseHistory.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnPurchaseHistory.setBackgroundResource(R.drawable.button_bg_16c066);

            mBinding.tvSelCouponTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvPurchaseAmountTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvPurchaseAmount.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvBankName.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBankNum.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvCompanyName.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvInputUserTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvInputUserName.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvUserLimitAmount.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvRecommendLimitAmount.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvProductCategoryTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvPayWayTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBankInfoTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBuyGuideTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvBuyInfo1Title.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBuySubInfo1Title.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvBuyInfo2Title.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBuySubInfo2Title.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvBuyInfo3Title.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBuySubInfo3Title.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvBuyInfo4Title.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvBuySubInfo4Title.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.btnConfirm.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.app_point_color));
        }
    }
}
