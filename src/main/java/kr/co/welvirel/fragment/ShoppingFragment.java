/*
 * Shows the shopping screen: a grid of partner-mall buttons, a settings button and one randomly
 * chosen banner ad, themed on each resume. A mall click is refused with a popup when
 * getUser_hp_confirm returns empty or "N". Otherwise it records the mall key in mCurMallType, sets
 * mAgreeBusy, disables that button and asks ThirdPartyGetAgreeApi for the user's agreement. A "Y"
 * answer opens ShopActivity for that mall. Any other answer shows a MallConfirmDialog, whose
 * confirm button calls ThirdPartySetAgreeApi and opens the mall on success. mAgreeBusy and
 * mCurMallType are shared across these callbacks, so only one agreement lookup runs at a time.
 */
package kr.co.welvirel.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.EditAccountActivity;
import kr.co.welvirel.activity.ShopActivity;
import kr.co.welvirel.activity.ShopOptionActivity;
import kr.co.welvirel.activity.WebViewActivity;
import kr.co.welvirel.api.ListBannerApi;
import kr.co.welvirel.api.ThirdPartyGetAgreeApi;
import kr.co.welvirel.api.ThirdPartySetAgreeApi;
import kr.co.welvirel.api.model.BannerListResponse;
import kr.co.welvirel.api.model.BannerModel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.ThirdPartyResponse;
import kr.co.welvirel.databinding.FragmentShoppingBinding;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.ui.MallConfirmDialog;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.popup.SimplePopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.Sha256Util;

/**
 * Fragment whose state is filled in two steps: the view binding in onCreateView, then click
 * listeners and API objects in onViewCreated, which must run before any click or banner callback
 * can use them.
 */
public class ShoppingFragment extends Fragment {
    private FragmentShoppingBinding mBinding;
    private OnFragmentEventListener mFragmentListener = null;
    private WebSettings mWebSettings;

    public static ShoppingFragment newInstance(){
        return new ShoppingFragment();
    }

    public void setOnFragmentListener(OnFragmentEventListener listener){ mFragmentListener = listener; }

    /**
     * Link and view type of the banner currently shown; changeBannerAds sets both, and the banner
     * click handler reads them. The empty defaults make a click before any banner loads do
     * nothing.
     */
    private String mBannerLink = "";
    private String mBannerViewType = "";
    //SHOP 링크 관련(타당사몰 체크 한번에 받아올 로직)
    private ListBannerApi mListBannerApi;
    /**
     * Created in initApi; the get call checks whether the user has agreed for one mall key, and
     * the set call records that agreement.
     */
    private ThirdPartyGetAgreeApi mThirdPartyGetAgreeApi;
    private ThirdPartySetAgreeApi mThirdPartySetAgreeApi;

    // 0: dolz9, 1: petmall, 2: next, 3: living, 4: trv, 5: body, 6: coupon
    private String[] mMallAgree = {"dolz9", "petmall", "next", "living", "trv", "body", "coupon"};
    /**
     * Mall key from mMallAgree for the agreement flow in progress; each mall click sets it, and
     * both agreement callbacks compare it against mMallAgree entries to choose the title and
     * server. The set-agree callback therefore acts on whichever mall was clicked last.
     */
    private String mCurMallType = "";
    // True while a get-agree or set-agree call is waiting for its answer.
    private boolean mAgreeBusy = false;

    //Banner
    private ArrayList<BannerModel> mBannerList = null;


    /**
     * Listener for the popup shown when getUser_hp_confirm is empty or "N": index 0 opens the
     * account editing screen, and every other index just lets the popup close.
     */
    private PopupListenerFactory.SimplePopupListener mPopUpListener = new PopupListenerFactory.SimplePopupListener() {

        @Override
        public void onClick(DialogInterface dialogInterface, int index) {
            switch (index) {
                case 0:
                    EditAccountActivity.startActivity(getContext());
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping, container, false);
        // Passes this fragment to the layout as its handlers variable so the layout's bindings can
        // call its public methods.
        mBinding.setHandlers(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The theme is reapplied on every resume rather than once at creation, so a theme change
        // made on another screen shows when the user comes back.
        updateTheme();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initApi must run before the execute call at the end of this method, because
        // mListBannerApi is null until then.
        setUIEventListener();
        initApi();

        //set the magic cookie
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        } else {
            // Cookies are enabled only from Lollipop on; older versions skip this step through the
            // empty branch.
            CookieManager.getInstance().setAcceptCookie(true);
        }

        // Builds a shop authorization value from the shop id and a credential. For login types
        // "G", "F" and "K" the credential is the provider id; for any other type it is the SHA-256
        // encoding of the stored password. Any exception on the way is caught and leaves user_auth
        // empty.
        String user_auth = "";
        try{
            String loginType = Preferences.getLoginType();
            String shop_id = WelviRelApp.getUserInfoModel().getShop_id();
            if(loginType.equals("G") || loginType.equals("F") || loginType.equals("K")) {
                user_auth = CommonUtils.makeShopAuthorization(shop_id, WelviRelApp.getUserInfoModel().getUser_provider_id());
            }else{
                String encoding = Sha256Util.encoding(Preferences.getUserPassword());
                user_auth = CommonUtils.makeShopAuthorization(shop_id, encoding);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Logs only whether a value was produced, printing "none" or "****", never the value
        // itself.
        Log.e("@@@TAG", "user auth : "+(user_auth.isEmpty() ? "none" : "****"));

        // Starts the banner request; its callback picks and shows a banner or hides the banner
        // view.
        mListBannerApi.execute();
    }

    /**
     * Attaches the click handlers. The mall handlers repeat one pattern: check getUser_hp_confirm,
     * check and set mAgreeBusy, store the mall key, run the get-agree call, then disable the
     * clicked view until a get-agree callback runs.
     */
    private void setUIEventListener(){
        // 리빙 몰
        mBinding.layoutLivingMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or "N" value shows the warning popup and stops here, so no agreement
                // request is made and the button stays enabled.
                if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    SimplePopup popup = new SimplePopup(
                            String.format(getResources().getString(R.string.shop_access_warning)),
                            null,
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel));
                    popup.setDialogEventListener(mPopUpListener);
                    popup.show(getFragmentManager(), "alert_message");
                    return;
                }else {
                    // Ignores the click while another agreement call is pending, so a second tap
                    // on any mall cannot replace mCurMallType under a running request.
                    if(mAgreeBusy) return;
                    mAgreeBusy = true;
                    // Index 3 is "living" in mMallAgree; the get-agree success callback matches
                    // this same entry to open the living mall.
                    mCurMallType = mMallAgree[3];
                    mThirdPartyGetAgreeApi.execute(mCurMallType);
                    // Disabled after execute; the get-agree success and failure callbacks
                    // re-enable all seven mall views, not only this one.
                    mBinding.layoutLivingMall.setEnabled(false);
                }
            }
        });
        //TRV
        mBinding.layoutTrvMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation check as the living mall, here guarding the TRV mall.
                if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    SimplePopup popup = new SimplePopup(
                            String.format(getResources().getString(R.string.shop_access_warning)),
                            null,
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel));
                    popup.setDialogEventListener(mPopUpListener);
                    popup.show(getFragmentManager(), "alert_message");
                    return;
                }else {
                    if(mAgreeBusy) return;
                    mAgreeBusy = true;
                    // Index 4 selects the "trv" key.
                    mCurMallType = mMallAgree[4];
                    mThirdPartyGetAgreeApi.execute(mCurMallType);
                    mBinding.layoutTrvMall.setEnabled(false);
                }
            }
        });
        //호쥬
        mBinding.layoutHoju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry has no mall behind it: it only shows a centred short toast and makes
                // no agreement call.
                Toast toast = Toast.makeText(getContext(), "입점 준비중", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        //coupon Mall
        mBinding.layoutButtonCouponMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation check, guarding the coupon mall.
                if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    SimplePopup popup = new SimplePopup(
                            String.format(getResources().getString(R.string.shop_access_warning)),
                            null,
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel));
                    popup.setDialogEventListener(mPopUpListener);
                    popup.show(getFragmentManager(), "alert_message");
                    return;
                }else {
                    if(mAgreeBusy) return;
                    mAgreeBusy = true;
                    // Index 6 selects the "coupon" key.
                    mCurMallType = mMallAgree[6];
                    mThirdPartyGetAgreeApi.execute(mCurMallType);
                    mBinding.layoutButtonCouponMall.setEnabled(false);
                }
            }
        });
        //돌즈나인
        mBinding.layoutButtonDolz9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation check, guarding the dolz9 mall.
                if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    SimplePopup popup = new SimplePopup(
                            String.format(getResources().getString(R.string.shop_access_warning)),
                            null,
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel));
                    popup.setDialogEventListener(mPopUpListener);
                    popup.show(getFragmentManager(), "alert_message");
                    return;
                }else {
                    if(mAgreeBusy) return;
                    mAgreeBusy = true;
                    // Index 0 selects the "dolz9" key.
                    mCurMallType = mMallAgree[0];
                    mThirdPartyGetAgreeApi.execute(mCurMallType);
                    mBinding.layoutButtonDolz9.setEnabled(false);
                }
            }
        });
        //펫몰
        mBinding.layoutButtonPetMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation check, guarding the pet mall.
                if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    SimplePopup popup = new SimplePopup(
                            String.format(getResources().getString(R.string.shop_access_warning)),
                            null,
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel));
                    popup.setDialogEventListener(mPopUpListener);
                    popup.show(getFragmentManager(), "alert_message");
                    return;
                }else {
                    if(mAgreeBusy) return;
                    mAgreeBusy = true;
                    // Index 1 selects the "petmall" key.
                    mCurMallType = mMallAgree[1];
                    mThirdPartyGetAgreeApi.execute(mCurMallType);
                    mBinding.layoutButtonPetMall.setEnabled(false);
                }
            }
        });
        //바디 몰
        mBinding.layoutButtonBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation check, guarding the body mall.
                if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    SimplePopup popup = new SimplePopup(
                            String.format(getResources().getString(R.string.shop_access_warning)),
                            null,
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel));
                    popup.setDialogEventListener(mPopUpListener);
                    popup.show(getFragmentManager(), "alert_message");
                    return;
                } else {
                    if(mAgreeBusy) return;
                    mAgreeBusy = true;
                    // Index 5 selects the "body" key.
                    mCurMallType = mMallAgree[5];
                    mThirdPartyGetAgreeApi.execute(mCurMallType);
                    mBinding.layoutButtonBody.setEnabled(false);
                }
            }
        });
        //넥스트
        mBinding.layoutButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation check, guarding the next mall.
                if(WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("") || WelviRelApp.getUserInfoModel().getUser_hp_confirm().equals("N")) {
                    SimplePopup popup = new SimplePopup(
                            String.format(getResources().getString(R.string.shop_access_warning)),
                            null,
                            getResources().getString(R.string.common_move),
                            getResources().getString(R.string.common_cancel));
                    popup.setDialogEventListener(mPopUpListener);
                    popup.show(getFragmentManager(), "alert_message");
                    return;
                }else {
                    if(mAgreeBusy) return;
                    mAgreeBusy = true;
                    // Index 2 selects the "next" key.
                    mCurMallType = mMallAgree[2];
                    mThirdPartyGetAgreeApi.execute(mCurMallType);
                    mBinding.layoutButtonNext.setEnabled(false);
                }
            }
        });
        //샵 셋팅
        mBinding.btnShopSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the option screen from WelviRelApp's current activity rather than from
                // this fragment's host.
                ShopOptionActivity.startActivity(WelviRelApp.getCurrentActivity());
            }
        });

        //Banner
        mBinding.layoutButtonAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A link of "NONE" in any letter case, or an empty link, makes the banner inert;
                // the empty case also covers clicks before a banner has loaded.
                if(mBannerLink.toUpperCase().equals("NONE") || mBannerLink.isEmpty()){
                    return;
                }
                // A view type of "WEBVIEW" in any case opens the link in the in-app web view. Any
                // other value, including empty, hands the link to the system through ACTION_VIEW,
                // so an app that handles that URI scheme must be present.
                if(mBannerViewType.toUpperCase().equals("WEBVIEW"))
                     WebViewActivity.startActivity(getActivity(),
                             getResources().getString(R.string.ads_access_title),
                             mBannerLink);
                else{
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mBannerLink));
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Creates the three API objects with their callbacks. The callbacks share mCurMallType,
     * mAgreeBusy and the binding with the click handlers, so this must run after the binding
     * exists and before any execute call.
     */
    private void initApi(){
        mListBannerApi = new ListBannerApi(getActivity(), new ApiBase.ApiCallBack<BannerListResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int code, BannerListResponse response) {
                // A null response leaves the banner view as it was; only onFailure hides it.
                if(response != null){
                    mBannerList = response.getBanner_list();
                    changeBannerAds();
                }
            }
            @Override
            public void onFailure(int code, String errorMessage) {
                // Hiding the view on failure also leaves nothing to click, because mBannerLink
                // stays at its last value.
                mBinding.layoutButtonAds.setVisibility(View.GONE);
            }

            @Override
            public void onCancellation() {

            }
        });

        // Get-agree callback: every success ends by clearing mAgreeBusy and re-enabling the mall
        // buttons, whether it opened a mall, showed a dialog or got a null response.
        mThirdPartyGetAgreeApi = new ThirdPartyGetAgreeApi(getActivity(), new ApiBase.ApiCallBack<ThirdPartyResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int code, ThirdPartyResponse response) {
                if(response != null){
                    // Compared case-insensitively, so "y" also counts as agreed; any other value,
                    // including empty, takes the dialog branch.
                    if(response.getThirdparty_yn().toUpperCase().equals("Y")){ //타당사 동의
                        if(mCurMallType.equals(mMallAgree[0])){  //Dolz9
                            // Each branch pairs a mall key with a title and a server address; a
                            // key matching no branch opens nothing.
                            ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                    getResources().getString(R.string.shopping_dolz9_title),
                                    WelviRel.getDolz9Server());
                        }else if(mCurMallType.equals(mMallAgree[1])){  //Pet
                            ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                    getResources().getString(R.string.shopping_pet_title),
                                    WelviRel.getPet3MallServer());
                        }else if(mCurMallType.equals(mMallAgree[2])){  //Next
                            ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                    getResources().getString(R.string.shopping_next_title),
                                    WelviRel.getShopNextMallServer());
                        }else if(mCurMallType.equals(mMallAgree[3])){  //Living
                            ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                    getResources().getString(R.string.shopping_living_title),
                                    WelviRel.getLivingMallServer());
                        }else if(mCurMallType.equals(mMallAgree[4])){  //TRV
                            ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                    "TRV몰",
                                    WelviRel.getTRVMallServer());
                        }else if(mCurMallType.equals(mMallAgree[5])){  //Body
                            ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                    getResources().getString(R.string.shopping_body_title),
                                    WelviRel.getTRVMallServer());
                        }else if(mCurMallType.equals(mMallAgree[6])){  //coupon
                            ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                    getResources().getString(R.string.shopping_coupon_title),
                                    WelviRel.getTRVMallServer());
                        }
                    }else{  //타당사 미동의
                        // Not agreed: the dialog asks for agreement for the current mall, and
                        // confirming it (index 0) starts the set-agree call. Other indexes close
                        // the dialog without a request.
                        if(mCurMallType.equals(mMallAgree[0])){  //Dolz9
                            new MallConfirmDialog(getActivity(), getResources().getString(R.string.shopping_dolz9_title), new MallConfirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int index) {
                                    switch (index) {
                                        case 0:
                                            // The busy flag is cleared at the end of onSuccess
                                            // right after the dialog is shown, so it is set again
                                            // here, when the user confirms, to block mall clicks
                                            // while the set-agree call runs.
                                            mAgreeBusy = true;
                                            mThirdPartySetAgreeApi.execute(mCurMallType);  //타당사 동의 요청
                                            break;
                                    }
                                }
                            }).show();
                        }else if(mCurMallType.equals(mMallAgree[1])){  //Pet3
                            new MallConfirmDialog(getActivity(), getResources().getString(R.string.shopping_pet_title), new MallConfirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int index) {
                                    switch (index) {
                                        case 0:
                                            mAgreeBusy = true;
                                            mThirdPartySetAgreeApi.execute(mCurMallType);    //타당사 동의 요청
                                            break;
                                    }
                                }
                            }).show();
                        }else if(mCurMallType.equals(mMallAgree[2])){  //Next
                            new MallConfirmDialog(getActivity(), getResources().getString(R.string.shopping_next_title), new MallConfirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int index) {
                                    switch (index) {
                                        case 0:
                                            mAgreeBusy = true;
                                            mThirdPartySetAgreeApi.execute(mCurMallType);    //타당사 동의 요청
                                            break;
                                    }
                                }
                            }).show();
                        }else if(mCurMallType.equals(mMallAgree[3])){  //Living
                            new MallConfirmDialog(getActivity(), getResources().getString(R.string.shopping_living_title), new MallConfirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int index) {
                                    switch (index) {
                                        case 0:
                                            mAgreeBusy = true;
                                            mThirdPartySetAgreeApi.execute(mCurMallType);    //타당사 동의 요청
                                            break;
                                    }
                                }
                            }).show();
                        }else if(mCurMallType.equals(mMallAgree[4])){  //TRV
                            new MallConfirmDialog(getActivity(), "TRV몰", new MallConfirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int index) {
                                    switch (index) {
                                        case 0:
                                            mAgreeBusy = true;
                                            mThirdPartySetAgreeApi.execute(mCurMallType);    //타당사 동의 요청
                                            break;
                                    }
                                }
                            }).show();
                        }else if(mCurMallType.equals(mMallAgree[5])){  //Body
                            new MallConfirmDialog(getActivity(), getResources().getString(R.string.shopping_body_title), new MallConfirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int index) {
                                    switch (index) {
                                        case 0:
                                            mAgreeBusy = true;
                                            mThirdPartySetAgreeApi.execute(mCurMallType);    //타당사 동의 요청
                                            break;
                                    }
                                }
                            }).show();
                        }else if(mCurMallType.equals(mMallAgree[6])){  //coupon
                            new MallConfirmDialog(getActivity(), getResources().getString(R.string.shopping_coupon_title), new MallConfirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int index) {
                                    switch (index) {
                                        case 0:
                                            mAgreeBusy = true;
                                            mThirdPartySetAgreeApi.execute(mCurMallType);    //타당사 동의 요청
                                            break;
                                    }
                                }
                            }).show();
                        }
                    }
                }

                // Runs after both branches. The dialog does not block, so the buttons are usable
                // again while it is on screen; a mall clicked then replaces mCurMallType before
                // any set-agree call reads it.
                mAgreeBusy = false;
                mBinding.layoutButtonPetMall.setEnabled(true);
                mBinding.layoutButtonBody.setEnabled(true);
                mBinding.layoutButtonDolz9.setEnabled(true);
                mBinding.layoutTrvMall.setEnabled(true);
                mBinding.layoutButtonNext.setEnabled(true);
                mBinding.layoutLivingMall.setEnabled(true);
                mBinding.layoutButtonCouponMall.setEnabled(true);
            }
            @Override
            public void onFailure(int code, String errorMessage) {
                // Failure releases the busy flag and re-enables the mall buttons so the user can
                // try again.
                mAgreeBusy = false;
                mBinding.layoutButtonPetMall.setEnabled(true);
                mBinding.layoutButtonBody.setEnabled(true);
                mBinding.layoutButtonDolz9.setEnabled(true);
                mBinding.layoutTrvMall.setEnabled(true);
                mBinding.layoutButtonNext.setEnabled(true);
                mBinding.layoutLivingMall.setEnabled(true);
                mBinding.layoutButtonCouponMall.setEnabled(true);
            }

            @Override
            public void onCancellation() {
                // Cancellation clears only the flag, so the button disabled by the click keeps its
                // current enabled state.
                mAgreeBusy = false;
            }
        });

        // Set-agree callback: on success it opens the mall for mCurMallType, using the same
        // key-to-title-and-server pairs as the get-agree branch.
        mThirdPartySetAgreeApi = new ThirdPartySetAgreeApi(getActivity(), new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int code, BaseModel response) {
                // Cleared first, so the flag is released even when the response is null and
                // nothing opens.
                mAgreeBusy = false;
                // A null response counts as not recorded and opens no mall.
                if(response != null){
                    if(mCurMallType.equals(mMallAgree[0])){  //Dolz9
                        ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                getResources().getString(R.string.shopping_dolz9_title),
                                WelviRel.getDolz9Server());
                    }else if(mCurMallType.equals(mMallAgree[1])){  //Pet
                        ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                getResources().getString(R.string.shopping_pet_title),
                                WelviRel.getPet3MallServer());
                    }else if(mCurMallType.equals(mMallAgree[2])){  //Next
                        ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                getResources().getString(R.string.shopping_next_title),
                                WelviRel.getShopNextMallServer());
                    }else if(mCurMallType.equals(mMallAgree[3])){  //Living
                        ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                getResources().getString(R.string.shopping_living_title),
                                WelviRel.getLivingMallServer());
                    }else if(mCurMallType.equals(mMallAgree[4])){  //TRV
                        ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                "TRV몰",
                                WelviRel.getTRVMallServer());
                    }else if(mCurMallType.equals(mMallAgree[5])){ //Body
                        ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                getResources().getString(R.string.shopping_body_title),
                                WelviRel.getTRVMallServer());
                    }else if(mCurMallType.equals(mMallAgree[6])){ //coupon
                        ShopActivity.startActivity(WelviRelApp.getCurrentActivity(),
                                getResources().getString(R.string.shopping_coupon_title),
                                WelviRel.getTRVMallServer());
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Failure only releases the flag; no mall opens and no message is shown.
                mAgreeBusy = false;

            }

            @Override
            public void onCancellation() {
                mAgreeBusy = false;
            }
        });
    }

    /**
     * Public because it may also be called through the handlers variable the layout receives.
     * Picks one banner at random, loads its image into the banner view, stores its link and view
     * type for the click handler, and shows the view.
     */
    public void changeBannerAds(){
        // With no banners the view keeps its current visibility and the stored link stays
        // unchanged.
        if(mBannerList == null || mBannerList.size() <= 0) return;

        int subIdx = 0;
        long curTimeMilis = System.currentTimeMillis();
        // Seeded with the current time; nextInt(size) yields 0 to size-1, so with 3 banners subIdx
        // is 0, 1 or 2.
        Random r = new Random(curTimeMilis);
        subIdx = r.nextInt(mBannerList.size());
        try {
            // Glide is bound to WelviRelApp's current activity, not to this fragment, and loads
            // the image into the banner view.
            Glide.with(WelviRelApp.getCurrentActivity())
                    .load(mBannerList.get(subIdx).getBanner_image_url())
                    .into(mBinding.layoutButtonAds);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }

        // Both values come from the same subIdx as the image, so the click target matches the
        // picture shown.
        mBannerViewType = mBannerList.get(subIdx).getView_type();
        mBannerLink = mBannerList.get(subIdx).getBanner_link_url();
        // The view becomes visible only after a banner is chosen; onFailure hides it again on a
        // later failed request.
        mBinding.layoutButtonAds.setVisibility(View.VISIBLE);
    }

    /**
     * Recolours the titles, background, heading and settings icon for the black or the default
     * theme, depending on WelviRel.isBlackTheme.
     */
    private void updateTheme(){
        // The six mall titles share one rule: white on the black theme, main_text_color otherwise.
        mBinding.tvLivingMallTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvTrvMallTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvNextMallTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvHojuMallTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvDolz9MallTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));
        mBinding.tvCouponMallTitle.setTextColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.white : R.color.main_text_color));

        // Background, heading colour and settings icon switch together, so both branches must set
        // all three to avoid leftovers from the previous theme.
        if(WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.bk_point_color));
            mBinding.btnShopSet.setImageResource(R.drawable.icon_set_bk);
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnShopSet.setImageResource(R.drawable.icon_set);
        }
    }
}
