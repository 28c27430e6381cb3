/*
 * Drives the user's "mine" screen: profile, mine-cash balance, one randomly chosen banner ad, a
 * pager of child fragments, and a grid of shortcut buttons that open other activities.
 * onViewCreated builds the API objects, wires the click handlers, attaches the pager and fetches
 * banners once. Each onResume reapplies the theme, starts the mining and point-info requests, and
 * redraws the profile. A point-info success stores the cash total and then starts the next-gear
 * request, whose answer enables or disables the next-gear button. The swap-pay and pet-note
 * buttons share one agreement check, and mIsPetNote records which button started it.
 */
package kr.co.welvirel.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Random;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.CSActivity;
import kr.co.welvirel.activity.GiftiConActivity;
import kr.co.welvirel.activity.MainActivity;
import kr.co.welvirel.activity.MiningActivity;
import kr.co.welvirel.activity.MyQrActivity;
import kr.co.welvirel.activity.NextGearActivity;
import kr.co.welvirel.activity.PointCashGainActivity;
import kr.co.welvirel.activity.PointExchangeActivity;
import kr.co.welvirel.activity.PointGameActivity;
import kr.co.welvirel.activity.PointReportMoreActivity;
import kr.co.welvirel.activity.PointSaveActivity;
import kr.co.welvirel.activity.QRVendingActivity;
import kr.co.welvirel.activity.ReceiptActivity;
import kr.co.welvirel.activity.SelectNormalOptionActivity;
import kr.co.welvirel.activity.SendPointUserActivity;
import kr.co.welvirel.activity.ShopActivity;
import kr.co.welvirel.activity.WalletActivity;
import kr.co.welvirel.activity.WebViewActivity;
import kr.co.welvirel.adapter.MoreFragmentPagerAdapter;
import kr.co.welvirel.api.ListBannerApi;
import kr.co.welvirel.api.MiningInfoApi;
import kr.co.welvirel.api.NextGearYnApi;
import kr.co.welvirel.api.PointInfoApi;
import kr.co.welvirel.api.ThirdPartyGetAgreeApi;
import kr.co.welvirel.api.ThirdPartySetAgreeApi;
import kr.co.welvirel.api.model.BannerListResponse;
import kr.co.welvirel.api.model.BannerModel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.MiningInfoResponse;
import kr.co.welvirel.api.model.NextGearResponse;
import kr.co.welvirel.api.model.PointInfoResponse;
import kr.co.welvirel.api.model.ThirdPartyResponse;
import kr.co.welvirel.databinding.FragmentMymineBinding;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.ui.MallConfirmDialog;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

public class MyMineFragment extends Fragment {

    /**
     * Request code for the camera and storage permission request. onRequestPermissionsResult
     * matches it before opening the QR vending screen.
     */
    private final int PERMISSON = 1;
    /**
     * Lowest mine-cash balance at which the next-gear button can be enabled by balance alone. For
     * example, 700000 passes and 500000 does not, unless the user has already applied.
     */
    private static final int NEXT_GEAR_NEED_CASH = 697000;
    /**
     * Set by the host through setOnFragmentListener and possibly never set, so every use checks it
     * for null first.
     */
    private OnFragmentEventListener mFragmentListener;
    private FragmentMymineBinding mBinding;

    private MiningInfoApi mMiningInfoApi;
    private PointInfoApi mPointInfoApi;
    private ListBannerApi mListBannerApi;
    private NextGearYnApi mNextGearYnApi;

    /**
     * Parsed from the point-info response. It stays 0 until the first success, is compared with
     * NEXT_GEAR_NEED_CASH, and is passed on to NextGearActivity.
     */
    private long mTotalCash = 0;
    /**
     * Both flags and the popup message come from the next-gear response, and the tvNextGear click
     * handler reads them. Until that response arrives, both flags stay false.
     */
    private boolean isNextGearApply = false;
    private boolean isOverBalance = false;
    private String overBalaceMsg = "";

    //App Ads Banner
    private String mBannerLink = "";
    /**
     * The view type and link of the banner currently shown, written by changeBannerAds. While the
     * link is still empty, the banner click does nothing.
     */
    private String mBannerViewType = "";
    /**
     * Filled from the point-info response. Until then both are empty, which keeps the nton click
     * handler from showing an empty popup.
     */
    private String mNtonMessage = "";
    private String mNtonRegist = "";

    /**
     * Stays null until the banner request succeeds with a non-null response.
     */
    private ArrayList<BannerModel> mBannerList = null;

    /**
     * Pager adapter whose callback passes a refresh request from a child page up to the host
     * listener.
     */
    private MoreFragmentPagerAdapter mFragmentAdapter;

    /**
     * Shared by the swap-pay and pet-note flows. The service key passed to execute ("swap" or
     * "pet3") says which agreement is checked or set.
     */
    private ThirdPartyGetAgreeApi mThirdPartyGetAgreeApi;
    private ThirdPartySetAgreeApi mThirdPartySetAgreeApi;

    private WebSettings mWebSettings;

    /**
     * Set by the swap-pay (false) and pet-note (true) click handlers before the agreement request.
     * The agreement callbacks read it to choose a destination.
     */
    private boolean mIsPetNote = false;

    public MyMineFragment() {
    }

    /**
     * Uses the no-argument constructor, so the fragment takes no arguments; the host sets the
     * listener afterwards.
     */
    public static MyMineFragment newInstance() {
        MyMineFragment fragment = new MyMineFragment();
        return fragment;
    }

    public void setOnFragmentListener(OnFragmentEventListener l) {
        mFragmentListener = l;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself. setHandlers lets the layout's bindings call into this fragment.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mymine, container, false);
        mBinding.setHandlers(this);

        return mBinding.getRoot();

    }

    /**
     * Runs on every return to this screen, so a theme change or a new balance made elsewhere shows
     * up here. It relies on initApi having already run in onViewCreated, which the fragment
     * lifecycle places before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateTheme();

        // Only the point-info request leads on to the next-gear request, so the next-gear button
        // is refreshed on every resume as well.
        mMiningInfoApi.execute();
        mPointInfoApi.execute();

        String imgUrl = WelviRelApp.getUserInfoModel().getUser_profile_image();
        // A null or empty profile URL falls back to the bundled default image. Either way, Glide
        // is bound to the app's current activity.
        if (imgUrl != null && !imgUrl.equals(""))
            Glide.with(WelviRelApp.getCurrentActivity()).load(imgUrl).into(mBinding.ivUserImage);
        else
            Glide.with(WelviRelApp.getCurrentActivity()).load(R.drawable.img_basic).into(mBinding.ivUserImage);

        mBinding.tvUserName.setText(WelviRelApp.getUserInfoModel().getUser_name());
        mBinding.tvUserEmail.setText(WelviRelApp.getUserInfoModel().getUser_email());

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The API objects must exist before the banner request below and before onResume calls
        // execute on them. The click handlers read the fields only when tapped.
        initApi();

        setUIEventListener();

        // The callback only forwards onRefresh when a host listener is set; otherwise the child's
        // refresh request is dropped.
        mFragmentAdapter = new MoreFragmentPagerAdapter(getChildFragmentManager(), () -> {
            if (mFragmentListener != null) mFragmentListener.onRefresh();
        });
        ((ViewPager) view.findViewById(R.id.viewPager)).setAdapter(mFragmentAdapter);

        // Banners are fetched once per view creation, not on each resume, so the chosen ad stays
        // the same while the view lives.
        mListBannerApi.execute();
    }


    /**
     * Builds the six API wrappers with their callbacks. Each callback writes to the shared fields
     * or the binding, and some start further requests or activities, which links the separate
     * requests into flows.
     */
    private void initApi() {

        mListBannerApi = new ListBannerApi(getActivity(), new ApiBase.ApiCallBack<BannerListResponse>() {

            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, BannerListResponse response) {
                // A null response leaves the previous list and banner unchanged. A failure hides
                // the banner view.
                if (response != null) {
                    mBannerList = response.getBanner_list();
                    changeBannerAds();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                mBinding.layoutButtonAds.setVisibility(View.GONE);
            }

            @Override
            public void onCancellation() {

            }
        });

        mPointInfoApi = new PointInfoApi(getActivity(), new ApiBase.ApiCallBack<PointInfoResponse>() {

            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, PointInfoResponse response) {
                if (response != null) {
                    // The nton fields are stored first so the nton button can react even if
                    // parsing the cash value throws. Long.parseLong throws NumberFormatException
                    // on a null or non-numeric string.
                    mNtonRegist = response.getNton_regist();
                    mNtonMessage = response.getNton_message();
                    mTotalCash = Long.parseLong(response.getUser_mine_cash());
                    // The label shows the server string formatted by comma_won, while mTotalCash
                    // keeps the parsed number for comparisons.
                    mBinding.tvCash.setText(CommonUtils.comma_won(response.getUser_mine_cash()));
                    // Started only after mTotalCash is updated, so the threshold check in the
                    // next-gear callback uses the current balance.
                    mNextGearYnApi.execute();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
            }

            @Override
            public void onCancellation() {

            }
        });

        mNextGearYnApi = new NextGearYnApi(getActivity(), new ApiBase.ApiCallBack<NextGearResponse>() {

            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, NextGearResponse response) {
                if (response != null) {
                    // Each flag is true only for "y" in any letter case; every other value gives
                    // false.
                    isOverBalance = response.getNextgear_overbalance().toLowerCase().equals("y") ? true : false;
                    overBalaceMsg = response.getPopup_message();

                    isNextGearApply = response.getNextgear_apply_yn().toLowerCase().equals("y") ? true : false;

                    // Enabled when the balance meets the threshold and the server allows it. For
                    // example, 700000 with nextgear_yn "Y" enables the button, while 600000 with
                    // "Y" does not.
                    boolean isEnable = (mTotalCash >= NEXT_GEAR_NEED_CASH && response.getNextgear_yn().toLowerCase().equals("y")) ? true : false;
                    // A user who has already applied keeps access whatever the balance, so the
                    // click can still open NextGearActivity.
                    if (isNextGearApply)
                        isEnable = true;

                    // The enabled style follows the current theme. The disabled style uses the
                    // same grey outline in both themes.
                    mBinding.tvNextGear.setBackgroundResource(isEnable ? (WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066) : R.drawable.bg_circle_ffffff_line_858992);
                    // Fragment.getResources throws IllegalStateException when the response arrives
                    // after the fragment has detached. Catching it still lets setEnabled run
                    // below.
                    try {
                        mBinding.tvNextGear.setTextColor(getResources().getColor(isEnable ? (WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color) : R.color.bk_divider_bg));
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    mBinding.tvNextGear.setEnabled(isEnable);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // Hides a progress indicator shown for the request, so a failure does not leave it
                // on screen.
                ProgressUtil.hideProgress(getActivity());
            }

            @Override
            public void onCancellation() {

            }
        });

        mMiningInfoApi = new MiningInfoApi(getActivity(), new ApiBase.ApiCallBack<MiningInfoResponse>() {

            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, MiningInfoResponse response) {
                if(response != null) {
                    CommonUtils.comma_won(response.getAccumulate_amount());
                    CommonUtils.comma_won(response.getLimit_amount());
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {

            }

            @Override
            public void onCancellation() {

            }
        });

        mThirdPartyGetAgreeApi = new ThirdPartyGetAgreeApi(getActivity(), new ApiBase.ApiCallBack<ThirdPartyResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, ThirdPartyResponse response) {
                // Both buttons are re-enabled first, so every outcome, including a null response,
                // undoes the disabling done in the click handlers.
                mBinding.layoutButtonSwapPay.setEnabled(true);
                mBinding.layoutButtonPetNote.setEnabled(true);
                if (response != null) {
                    // "Y" in any letter case means the user has already agreed, so the chosen
                    // destination opens straight away with no dialog.
                    if (response.getThirdparty_yn().toUpperCase().equals("Y")) {
                        if (mIsPetNote)
                            ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                    getResources().getString(R.string.shopping_pet_note_title),
                                    WelviRel.getPet3MallServer());
                        else
                            WebViewActivity.startActivity(getActivity(), getResources().getString(R.string.more_fragment_swappay), getSwapTokenURL());
                    } else {
                        // Not yet agreed: a confirmation dialog is shown for the chosen service.
                        // Only position 0 sends the agreement, using the same service key the
                        // click handler used; any other position leaves things as they are.
                        if (mIsPetNote) {
                            new MallConfirmDialog(getActivity(),
                                    getResources().getString(R.string.shopping_pet_note_title),
                                    "가나다상사(주)",
                                    (position) -> {
                                        if (position == 0) {
                                            mThirdPartySetAgreeApi.execute("pet3");
                                        }
                            }).show();
                        } else {
                            new MallConfirmDialog(getActivity(),
                                    getResources().getString(R.string.more_fragment_swappay),
                                    "라마바상사(주)",
                                    (position) -> {
                                        if (position == 0) {
                                            mThirdPartySetAgreeApi.execute("swap");
                                        }
                                    }).show();
                        }
                    }
                }
            }

            // Failure and cancellation also restore both buttons, so the user can try again.
            @Override
            public void onFailure(int statusCode, String message) {
                mBinding.layoutButtonSwapPay.setEnabled(true);
                mBinding.layoutButtonPetNote.setEnabled(true);
            }

            @Override
            public void onCancellation() {
                mBinding.layoutButtonSwapPay.setEnabled(true);
                mBinding.layoutButtonPetNote.setEnabled(true);
            }
        });

        mThirdPartySetAgreeApi = new ThirdPartySetAgreeApi(getActivity(), new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, BaseModel response) {
                // Only swap pay is re-enabled here. Both buttons were already re-enabled when the
                // agreement check answered, before the dialog appeared.
                mBinding.layoutButtonSwapPay.setEnabled(true);
                if (response != null) {
                    // After a successful agreement, the same destination opens that an
                    // already-agreed user would reach, chosen again by mIsPetNote.
                    if (mIsPetNote) {
                        ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                getResources().getString(R.string.shopping_pet_note_title),
                                WelviRel.getPet3MallServer());
                    } else {
                        WebViewActivity.startActivity(getActivity(), getResources().getString(R.string.more_fragment_swappay), getSwapTokenURL());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                mBinding.layoutButtonSwapPay.setEnabled(true);
            }

            @Override
            public void onCancellation() {
                mBinding.layoutButtonSwapPay.setEnabled(true);
            }
        });
    }

    /**
     * Public so it can be called again to rotate the banner. A null or empty list changes nothing.
     */
    public void changeBannerAds() {
        if(mBannerList != null && mBannerList.size() > 0) {
            long seed = System.currentTimeMillis();
            Random random = new Random(seed);
            int list_count = this.mBannerList.size();
            // nextInt(list_count) returns a value from 0 to list_count - 1, so with 3 banners the
            // index is 0, 1 or 2 and always valid.
            int ads_idx = random.nextInt(list_count);

            // Glide throws IllegalArgumentException when the current activity is already
            // destroyed. Catching it lets the link fields and visibility below still be set.
            try {
                Glide.with(WelviRelApp.getCurrentActivity()).load(this.mBannerList.get(ads_idx).getBanner_image_url()).into(mBinding.layoutButtonAds);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            mBannerViewType = this.mBannerList.get(ads_idx).getView_type();
            mBannerLink = this.mBannerList.get(ads_idx).getBanner_link_url();
            // The banner is shown only after its link and view type are stored, so a tap always
            // uses the data of the banner on screen.
            mBinding.layoutButtonAds.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets colours and icons to match WelviRel.isBlackTheme. It is called from onResume, so a
     * theme change made on another screen applies when the user comes back.
     */
    private void updateTheme() {
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.bk_point_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
        }
        mBinding.btnQr.setImageResource(WelviRel.isBlackTheme ? R.drawable.icon_qr_my_bk : R.drawable.icon_qr_my);
        mBinding.btnCs.setImageResource(WelviRel.isBlackTheme ? R.drawable.icon_cs_bk : R.drawable.icon_cs);
        mBinding.btnUserSet.setImageResource(WelviRel.isBlackTheme ? R.drawable.icon_set_bk : R.drawable.icon_set);
        mBinding.tvMiningDeposit.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
        mBinding.tvMiningDeposit.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color));
        mBinding.tvHashPower.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.bg_circle_151a21_line_ffd000 : R.drawable.bg_circle_ffffff_line_16c066);
        mBinding.tvHashPower.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_point_color : R.color.app_point_color));
        mBinding.tvUserName.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));

        // On the cash card, the text colours are the reverse of the rest of the screen: dark text
        // in the black theme and white text in the light theme, to contrast with the card
        // background.
        mBinding.layoutMinecash.setBackgroundResource(WelviRel.isBlackTheme ? R.drawable.button_bg_cdb60c : R.drawable.button_bg_16c066);
        mBinding.tvCashTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white));
        mBinding.tvCashPresent.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white));
        mBinding.tvCashDetail.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.main_text_color : R.color.white));

        mBinding.viewShortcutGab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

        mBinding.ivPoint.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_point_bk : R.drawable.more_icon_point);
        mBinding.tvPointTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_text_color));

        mBinding.ivWallet.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_wallet_bk : R.drawable.more_icon_wallet);
        mBinding.tvWalletTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_text_color));

        mBinding.ivStore.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_store_bk : R.drawable.more_icon_store);
        mBinding.tvStoreTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_text_color));

        mBinding.ivMining.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_mining_bk : R.drawable.more_icon_mining);
        mBinding.tvMiningTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_text_color));

        mBinding.ivGame.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_game_bk : R.drawable.more_icon_game);
        mBinding.tvGameTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_text_color));

        mBinding.ivGift.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_gifticon_bk : R.drawable.more_icon_gifticon);
        mBinding.tvGiftTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_text_color));

        mBinding.ivSwapPay.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_swap_bk : R.drawable.more_icon_swap);
        mBinding.tvSwapPayTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_text_color));

        mBinding.ivMarket.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_mine_market_w : R.drawable.more_icon_mine_market);
        mBinding.tvMarketTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_text_color));

        mBinding.ivReceipt.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_receipt_bk : R.drawable.more_icon_receipt);
        mBinding.tvReceiptTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_divider_bg : R.color.main_text_color));

        mBinding.ivPetNote.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_petnote_bk : R.drawable.more_icon_petnote);
        mBinding.tvPetNote.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));

        mBinding.ivReceipt.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_receipt_bk : R.drawable.more_icon_receipt);
        mBinding.tvReceiptTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));

        mBinding.ivEmoticon.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_emoticon_bk : R.drawable.more_icon_emoticon);
        mBinding.tvEmoticon.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));

        mBinding.ivNton.setImageResource(WelviRel.isBlackTheme ? R.drawable.more_icon_nton_w : R.drawable.more_icon_nton);
        mBinding.tvNton.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
    }

    /**
     * Each handler reads the shared fields at click time, not when it is registered, so it acts on
     * the latest API results.
     */
    private void setUIEventListener() {

        mBinding.layoutButtonNton.setOnClickListener((v)->{

            // A registered user ("Y" in any letter case) opens the nton web page. Otherwise a
            // popup shows the server's message, but only once point info has set mNtonRegist, so a
            // tap before then does nothing.
            if (mNtonRegist.toUpperCase().equals("Y")) {
                WebViewActivity.startActivity(getActivity(), getResources().getString(R.string.more_fragment_nton), getNtonURL());
            } else {
                if (mFragmentListener != null && mNtonRegist.length() != 0)
                    mFragmentListener.showMessagePopup(mNtonMessage);
            }
        });

        mBinding.btnQrVending.setOnClickListener((v)->{
            // Runtime permissions exist only from API 23 onwards. On older versions they are
            // granted at install time, so the activity opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both camera and storage must already be granted to skip the request. If either
                // is missing, both are requested together, and onRequestPermissionsResult finishes
                // the flow.
                if (!(ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(WelviRelApp.getCurrentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions(
                            new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                            },
                            PERMISSON);
                } else {
                    QRVendingActivity.startActivity(getActivity());
                }
            } else {
                QRVendingActivity.startActivity(getActivity());
            }
        });

        mBinding.layoutButtonReceipt.setOnClickListener((v)->{
            ReceiptActivity.startActivity(getContext());
        });

        mBinding.layoutButtonAds.setOnClickListener((v)-> {
            // A link of "NONE" in any letter case, or an empty link (no banner loaded yet), makes
            // the tap do nothing.
            if (!mBannerLink.toUpperCase().equals("NONE") && !mBannerLink.isEmpty()) {
                // Only the exact upper-case "WEBVIEW" opens the link in-app. Every other view type
                // hands the URI to the system through ACTION_VIEW, which throws
                // ActivityNotFoundException if no app can handle it.
                if (mBannerViewType.equals("WEBVIEW")) {
                    WebViewActivity.startActivity(getActivity(), getResources().getString(R.string.ads_access_title), mBannerLink);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mBannerLink));
                    startActivity(intent);
                }
            }
        });

        // Casts the stored main context to MainActivity, so this only works while that context is
        // a MainActivity.
        mBinding.layoutUserInfo.setOnClickListener((v)-> ((MainActivity)WelviRelApp.getmMainContext()).getOnFragmentEventListner().moveBottomMenu(0, 0));
        mBinding.btnQr.setOnClickListener((v)-> MyQrActivity.startActivity(getActivity()));
        mBinding.btnCs.setOnClickListener((v)-> CSActivity.startActivity(getActivity()));
        mBinding.btnUserSet.setOnClickListener((v)->SelectNormalOptionActivity.startActivity(getActivity()));
        // Appends the URL-encoded user xid to the market server address and opens it in the web
        // view. An empty xid makes the tap do nothing. UTF-8 is supported on every Java platform,
        // so the catch is not expected to run.
        mBinding.tvHashPower.setOnClickListener((v)-> {
            String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
            if (!user_xid.equals("")) {
                StringBuffer buffer = new StringBuffer();
                try {
                    buffer.append(WelviRel.getMarketServer()).append(URLEncoder.encode(user_xid, "utf-8"));
                    WebViewActivity.startActivity(getActivity(), getResources().getString(R.string.btn_mine_market_title), buffer.toString());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        mBinding.tvNextGear.setOnClickListener((v)->{
            // The over-balance popup appears only for users who have not applied yet. Everyone
            // else, including over-balance users who already applied, goes to NextGearActivity
            // with the current mTotalCash.
            if (isOverBalance && !isNextGearApply) {
                if (mFragmentListener != null)
                    mFragmentListener.showMessagePopup(overBalaceMsg);
            }
            else
                NextGearActivity.startActivity(getActivity(), mTotalCash);
        });
        mBinding.tvMiningDeposit.setOnClickListener((v)->PointSaveActivity.startActivity(getActivity()));
        // "mine_cash" tells the send screen which balance the transfer uses.
        mBinding.tvCashPresent.setOnClickListener((v)->SendPointUserActivity.startActivity(WelviRelApp.getCurrentActivity(), "mine_cash"));
        mBinding.tvCashDetail.setOnClickListener((v)->{
            PointCashGainActivity.startActivity(WelviRelApp.getCurrentActivity());
        });

        mBinding.layoutButtonPoint.setOnClickListener((v)-> PointReportMoreActivity.startActivity(getActivity()));
        mBinding.layoutButtonWallet.setOnClickListener((v)-> WalletActivity.startActivity(getActivity()));
        mBinding.layoutButtonStore.setOnClickListener((v)-> PointExchangeActivity.startActivity(getActivity()));
        mBinding.layoutButtonMining.setOnClickListener((v)->MiningActivity.startActivity(getActivity()));
        mBinding.layoutButtonGame.setOnClickListener((v)-> PointGameActivity.startActivity(getActivity()));
        mBinding.layoutButtonGift.setOnClickListener((v)-> {
            // Phone confirmation of "" or "N" blocks the gift screen with a popup; any other value
            // lets the user through.
            if (WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                if (mFragmentListener != null)
                    mFragmentListener.showMessagePopup(getResources().getString(R.string.auth_by_phone_necessary));
            } else {
                GiftiConActivity.startActivity(getActivity());
            }
        });

        mBinding.layoutButtonSwapPay.setOnClickListener((v)-> {
            // The flag is set before the phone check so the agreement callbacks know this request
            // came from swap pay.
            mIsPetNote = false;
            if (WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                if (mFragmentListener != null)
                    mFragmentListener.showMessagePopup(getResources().getString(R.string.auth_by_phone_necessary));
            } else {
                // Both shortcut buttons are disabled so a second tap cannot start an overlapping
                // agreement check while mIsPetNote is in use. The get-agree callbacks turn them
                // back on.
                mBinding.layoutButtonSwapPay.setEnabled(false);
                mBinding.layoutButtonPetNote.setEnabled(false);
                mThirdPartyGetAgreeApi.execute("swap");
            }
        });
        // Same flow as the hash-power button: the market page for the URL-encoded user xid, or
        // nothing when the xid is empty.
        mBinding.layoutButtonMarket.setOnClickListener((v)-> {
            String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();

            if (!user_xid.equals("")) {
                StringBuffer buffer = new StringBuffer();

                try {
                    buffer.append(WelviRel.getMarketServer()).append(URLEncoder.encode(user_xid, "utf-8"));
                    WebViewActivity.startActivity(getActivity(), getResources().getString(R.string.btn_mine_market_title), buffer.toString());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        mBinding.layoutButtonPetNote.setOnClickListener((v)-> {
            // Same gate and button locking as swap pay, but with the flag set to true and the
            // "pet3" service key.
            mIsPetNote = true;
            if (WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                if (mFragmentListener != null)
                    mFragmentListener.showMessagePopup(getResources().getString(R.string.auth_by_phone_necessary));
            } else {
                mBinding.layoutButtonPetNote.setEnabled(false);
                mBinding.layoutButtonSwapPay.setEnabled(false);
                mThirdPartyGetAgreeApi.execute("pet3");
            }
        });
    }



    // Social logins (F/K/G) authorize with the provider id; others with login id and saved password.
    private String getSwapTokenURL()
    {
        // The result depends on the provider type. For F, K and G the provider id is the only
        // credential; for every other type the login type is reported as "IP".
        String token = null;

        String id  = WelviRelApp.getUserInfoModel().getUser_login_id();
        String pwd = WelviRelApp.getUserInfoModel().getUser_provider_id();
        String kind = WelviRelApp.getUserInfoModel().getUser_provider_type();

        // kind must not be null; a user with no provider type would make equals throw here.
        if (kind.equals("F") || kind.equals("K") || kind.equals("G")) {
            token = CommonUtils.makeAuthorization(pwd, "");
            return String.format("http://swap.partner.example?token=%s=&login_type=%s", token, kind);

        } else {
            // Any other provider type is sent as "IP", and the authorization is built from the
            // login id and the password stored in Preferences.
            kind = "IP";
            pwd = Preferences.getUserPassword();
            token = CommonUtils.makeAuthorization(id, pwd);
            return String.format("http://swap.partner.example?token=%s=&login_type=%s", token, kind);
        }
    }

    /**
     * The QR vending screen opens only when the request code matches and both results are granted.
     * Index 0 is camera and index 1 is storage, in the order they were requested. An empty result
     * array, which is given when the request is interrupted, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSON && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            QRVendingActivity.startActivity(getActivity());
        }
    }

    /**
     * Inserts the user xid into the nton page query string as-is; it is not URL-encoded here.
     */
    private String getNtonURL() {
        String user_xid = WelviRelApp.getUserInfoModel().getUser_xid();
        return String.format("http://app.service.example/view/nton?user_xid=%s", user_xid);
    }
}
