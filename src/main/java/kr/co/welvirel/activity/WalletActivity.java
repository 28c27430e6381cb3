/*
 * Wallet screen that lists the member's tokens. On start it requests the token list and rebuilds
 * one WalletInfoView per owned token, alternating row styles. If the member owns none, it asks the
 * server to make a wallet and requests the list again when that succeeds. A user-info result
 * arriving through the default API hook also stores the user model and reloads the list. Two
 * buttons open the point report and point exchange screens, and a scroll listener hides the
 * gradient only while the scroll view is at its top.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import kr.co.welvirel.api.MakeWalletApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.TokenListModel;
import kr.co.welvirel.api.model.TokenListResponse;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityWalletBinding;
import kr.co.welvirel.ui.CustomScrollView;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.FAQItemView;
import kr.co.welvirel.view.WalletInfoView;

public class WalletActivity extends BindActivity<ActivityWalletBinding> {

    private ListTokensApi mListTokensApi;
    private MakeWalletApi mMakeWalletApi;

    /**
     * Both maps are cleared and refilled on every list response. The first is keyed by the display
     * string "SYMBOL (Name)" and the second by the bare symbol, so a repeated key keeps the last
     * model.
     */
    private Map<String, TokenListModel> mMapListToken = new HashMap<>();
    private Map<String, TokenListModel> mMapUserListToken = new HashMap<>();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    /**
     * A UserInfoBaseModel from any default API call is stored app-wide and triggers a token list
     * reload; other models are ignored.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {
        if (baseModel instanceof UserInfoBaseModel) {
            WelviRelApp.setUserInfoModel((UserInfoBaseModel) baseModel);
            // 코인 리스트를 불러와서 열거한다.
            tokenListRequest();
        }
    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    /**
     * initApi must come before tokenListRequest, which calls execute on mListTokensApi.
     */
    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        initApi();
        setUIEventListener();
        tokenListRequest();
    }

    private void initApi() {
        mListTokensApi = new ListTokensApi(this, new ApiBase.ApiCallBack<TokenListResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(WalletActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, TokenListResponse response) {
                ProgressUtil.hideProgress(WalletActivity.this);

                if (response != null) {
                    setCoinInfo(response);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ProgressUtil.hideProgress(WalletActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        mMakeWalletApi = new MakeWalletApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(WalletActivity.this);
            }

            // The list is reloaded only when the server returned a model.
            @Override
            public void onSuccess(int statusCode, BaseModel model) {
                ProgressUtil.hideProgress(WalletActivity.this);
                if (model != null) {
                    // 리스트를 재요청하여 적용한다.
                    tokenListRequest();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ProgressUtil.hideProgress(WalletActivity.this);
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
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.layoutButtonMypoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 포인트 보고 페이지로 이동한다.
                PointReportMoreActivity.startActivity(getApplicationContext(), Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        });

        mBinding.layoutButtonExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointExchangeActivity.startActivity(getApplicationContext(), Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        });

        mBinding.scrollView.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldX, int oldY) {
                // get child's bottom position is same as scrollheight + scroll y
                int childBottom = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();

                int diff = (childBottom - (scrollView.getHeight() + scrollView.getScrollY()));

                // Only a scroll position of 0 hides the gradient; both the bottom case and the
                // middle case show it.
                if (scrollView.getScrollY() == 0) {// top
                    mBinding.viewGradient.setVisibility(View.GONE);
                } else if (diff == 0){//bottom

                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void tokenListRequest() {
        mListTokensApi.execute();
    }

    /**
     * Clearing first ensures tokens from an earlier response do not linger in the maps.
     */
    private void setCoinInfo(TokenListResponse response) {
        mMapListToken.clear();
        mMapUserListToken.clear();

        List<String> list = new ArrayList<>();

        for (TokenListModel model : response.getToken_list()) {
            String token = model.getUser_token_symble() + " (" + model.getUser_token_name()+ ")";
            mMapListToken.put(token, model);
            // The match ignores case, so "McTk" also moves to position 0; with several such
            // tokens, the last one seen ends up first.
            if (model.getUser_token_symble().toLowerCase().equals("mctk")) {
                list.add(0, token);
            } else {
                list.add(token);
            }
        }

        // 추가
        list.add("MCTK (MineToken)");

        // 리스트를 담는다.
        mBinding.layoutWalletContainer.removeAllViews();

        int index = 0;
        for (TokenListModel model : response.getUser_token_list()) {
            mMapUserListToken.put(model.getUser_token_symble(), model);
            WalletInfoView view = new WalletInfoView(this);
            FAQItemView.ItemType type;
            // Index 0 gets ITEM_TYPE_ODD and index 1 ITEM_TYPE_EVEN, so rows are numbered from one
            // for styling.
            if (index % 2 == 0) {
                type = FAQItemView.ItemType.ITEM_TYPE_ODD;
            } else {
                type = FAQItemView.ItemType.ITEM_TYPE_EVEN;
            }
            view.setData(model, type);
            mBinding.layoutWalletContainer.addView(view);
            index++;
        }

        // A member without a wallet gets one made, with the token and coin ids the exchange screens
        // send; its success reloads this list.
        if (response.getUser_token_list().size() == 0) {
            mMakeWalletApi.execute("7", "2");
        }
    }

    @Override
    public void updateTheme() {
        super.updateTheme();

        // The gap view's color depends only on the theme flag and is set before the branch that
        // colors the rest of the screen.
        mBinding.view1Gab.setBackgroundColor(getResources().getColor(WelviRel.isBlackTheme ? R.color.bk_theme_status : R.color.main_theme_bg));

        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.layoutPointRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.tvMyPoint.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvExchange.setTextColor(getResources().getColor(R.color.white_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));

            mBinding.layoutPointRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvMyPoint.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvExchange.setTextColor(getResources().getColor(R.color.main_text_color));
        }
    }
}
