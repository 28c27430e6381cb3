/*
 * Runs the screen where a user requests a cash or token point charge paid by bank deposit.
 * initView reads the point type from the launching intent, builds the three API clients, wires the
 * buttons, then starts the charge-config and membership-history requests. The config response
 * fills in the bank account, the depositor name, the office phone and the list of charge amounts,
 * and preselects the first amount. The amount popup then keeps mSelectWheelPosition, mSelectAmount
 * and the shown label in step. The request button sends the point type, the chosen amount and the
 * depositor text, and a non-null success response closes the screen.
 */
package kr.co.welvirel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.ChargePointApi;
import kr.co.welvirel.api.GetChargeConfigApi;
import kr.co.welvirel.api.ListMemberShipApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.ChargeAmountModel;
import kr.co.welvirel.api.model.ChargeConfigModel;
import kr.co.welvirel.api.model.MemberShipHistoryModel;
import kr.co.welvirel.api.model.MemberShipHistoryResponse;
import kr.co.welvirel.databinding.ActivityChargeBinding;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.ui.popup.BottomWheelChargePopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.ProgressUtil;
import kr.co.welvirel.view.FAQItemView;
import kr.co.welvirel.view.MemberShipHistoryView;

public class ChargeActivity extends BindActivity<ActivityChargeBinding> {

    /**
     * Intent extra key; its value is expected to be POINT_TYPE_CASH or POINT_TYPE_TOKEN and is
     * passed unchanged to the charge request.
     */
    public static final String COLUMN_POINT_TYPE = "point_type";
    public static final String POINT_TYPE_CASH = "mine_cash";
    public static final String POINT_TYPE_TOKEN = "mine_token";

    private GetChargeConfigApi mGetChargeConfigApi;
    private ListMemberShipApi mListMemberShipApi;
    private ChargePointApi mChargePointApi;

    /**
     * Stays null when the screen is started without extras, and is then sent as null with the
     * charge request.
     */
    private String mPointType;
    /**
     * Filled from the config response; the dial button does nothing while it is null or empty.
     */
    private String mOfficeTel = "";
    /**
     * Amount sent with the charge request; it keeps this default only until a config response with
     * a non-empty amount list replaces it with the first entry's amount.
     */
    private String mSelectAmount = "10000";
    /**
     * Index shared by mChargeAmountList and mVisibleAmountArray, which are built from the same
     * list in the same order, so one position picks both the raw amount and its label.
     */
    private int mSelectWheelPosition = 0;

    private String[] mAmountArray;
    /**
     * Display labels, one per charge amount, built in setupData; it stays null until a config
     * response arrives.
     */
    private String[] mVisibleAmountArray;

    private ArrayList<ChargeAmountModel> mChargeAmountList = new ArrayList<>();

    /**
     * Launches the screen with the given point type stored under COLUMN_POINT_TYPE.
     */
    public static void startActivity(Context context, String pointType) {
        Intent intent = new Intent(context, ChargeActivity.class);

        intent.putExtra(COLUMN_POINT_TYPE, pointType);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int code, String msg) {

    }

    @Override
    protected void initView() {

        if (getIntent() != null && getIntent().getExtras() != null) {
            mPointType = getIntent().getExtras().getString(COLUMN_POINT_TYPE);
        }

        mBinding.setHandlers(this);

        // The API clients must exist before the requests below execute them, so initApi has to run
        // first.
        initApi();
        setUIEventListener();

        // Both requests are started back to back; each callback shows the progress indicator on
        // preparation and hides it on success or failure.
        chargeConfigRequest();
        memberShipHistoryRequest();
    }

    private void initApi() {

        // Membership history: a non-null response rebuilds the history list, and a failure shows
        // the server message in an alert.
        mListMemberShipApi = new ListMemberShipApi(this, new ApiBase.ApiCallBack<MemberShipHistoryResponse>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(ChargeActivity.this);
            }

            @Override
            public void onSuccess(int status, MemberShipHistoryResponse response) {
                ProgressUtil.hideProgress(ChargeActivity.this);

                if (response != null) {
                    setupMemberShipData(response);
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ProgressUtil.hideProgress(ChargeActivity.this);

                showMessageAlert(msg);
            }

            @Override
            public void onCancellation() {

            }
        });

        // Charge config: a non-null response fills the account, depositor, phone and amount data
        // through setupData.
        mGetChargeConfigApi = new GetChargeConfigApi(this, new ApiBase.ApiCallBack<ChargeConfigModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(ChargeActivity.this);
            }

            @Override
            public void onSuccess(int status, ChargeConfigModel response) {
                ProgressUtil.hideProgress(ChargeActivity.this);

                if (response != null) {
                    setupData(response);
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ProgressUtil.hideProgress(ChargeActivity.this);

                showMessageAlert(msg);
            }

            @Override
            public void onCancellation() {

            }
        });

        // Charge submission: the screen finishes only when success brings a non-null body, and a
        // failure keeps the user here with an alert.
        mChargePointApi = new ChargePointApi(this, new ApiBase.ApiCallBack<BaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(ChargeActivity.this);
            }

            @Override
            public void onSuccess(int status, BaseModel response) {
                ProgressUtil.hideProgress(ChargeActivity.this);

                if (response != null) {
                    finish();
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ProgressUtil.hideProgress(ChargeActivity.this);

                showMessageAlert(msg);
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
                // Back reports RESULT_CANCELED to any caller waiting for a result.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.layoutButtonAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAmountPopup();
            }
        });

        mBinding.tvButtonRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the depositor as currently shown in tvDepositor, so the value setupData
                // wrote there is what the server receives.
                chargeRequest(mPointType, mSelectAmount, mBinding.tvDepositor.getText().toString());
            }
        });

        mBinding.tvButtonCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the shown account number as plain text labelled accountInfo, then
                // confirms with a short toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("accountInfo", mBinding.tvAccountInfo.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(ChargeActivity.this, getResources().getString(R.string.mission_complete), Toast.LENGTH_SHORT).show();
            }
        });

        mBinding.tvButtonTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; nothing happens
                // while the config has not supplied a number.
                if (mOfficeTel != null && !mOfficeTel.equals("")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOfficeTel));
                    startActivity(intent);
                }
            }
        });
    }

    private void chargeConfigRequest() {
        mGetChargeConfigApi.execute();
    }

    private void memberShipHistoryRequest() {
        mListMemberShipApi.execute();
    }

    private void chargeRequest(String pointType, String amount, String depositor) {
        mChargePointApi.execute(pointType, amount, depositor);
    }

    private void setupMemberShipData(MemberShipHistoryResponse response) {
        // The expiry line is set only for a non-empty end date; otherwise tvGradeDate keeps its
        // previous text.
        if (response.getMembership_end_date().length() > 0) {
            mBinding.tvGradeDate.setText("기한일자 : " + response.getMembership_end_date());
        }
        // Clearing first lets a repeated response replace the list instead of appending to it.
        mBinding.layoutContainer.removeAllViews();

        int i = 0;

        // A non-empty history gets a title row built from its first entry, so that entry appears
        // twice: once as the header and once as the first striped row.
        if (response.getMembership_history().size() > 0) {
            MemberShipHistoryView memberShipHistoryView = new MemberShipHistoryView(this);
            MemberShipHistoryModel memberShipHistoryModel = response.getMembership_history().get(0);
            memberShipHistoryView.setData(memberShipHistoryModel, FAQItemView.ItemType.ITEM_TYPE_TITLE);
            mBinding.layoutContainer.addView(memberShipHistoryView);
        }

        // Rows alternate by index: an even i uses ITEM_TYPE_ODD and an odd i uses ITEM_TYPE_EVEN.
        // Three entries give four views: title, ODD, EVEN, ODD.
        for (MemberShipHistoryModel faqModel : response.getMembership_history()) {
            MemberShipHistoryView faqItemView;
            faqItemView = new MemberShipHistoryView(this);
            faqItemView.setData(faqModel, i % 2 == 0 ? FAQItemView.ItemType.ITEM_TYPE_ODD : FAQItemView.ItemType.ITEM_TYPE_EVEN);
            mBinding.layoutContainer.addView(faqItemView);
            i++;
        }
    }

    private void setupData(ChargeConfigModel response) {
        if (response != null) {
            mBinding.tvBankName.setText(response.getBank_name());
            mBinding.tvAccountInfo.setText(response.getBank_account());

            // The user's phone and name are read from the app-wide user info model at the moment
            // the config arrives.
            String user_hp = WelviRelApp.getUserInfoModel().getUser_hp();
            String user_name = WelviRelApp.getUserInfoModel().getUser_name();
            // Uses the name plus the last four phone digits when the number has more than 10
            // characters. For example, 01012345678 gives substring(7, 11) = 5678 appended to the
            // name. Shorter or null numbers give the name alone.
            if (user_hp != null && user_hp.length() > 10) {
                String depositor = user_name + user_hp.substring(user_hp.length() - 4, user_hp.length());
                mBinding.tvDepositor.setText(depositor);
            } else {
                mBinding.tvDepositor.setText(user_name);
            }

            mOfficeTel = response.getOffice_tel();

            // Replaces, rather than appends to, any amount list from an earlier response.
            mChargeAmountList.clear();
            mChargeAmountList.addAll(response.getCharge_amount_list());

            mVisibleAmountArray = new String[response.getCharge_amount_list().size()];

            for (int i = 0; i < response.getCharge_amount_list().size(); i++) {
                ChargeAmountModel chargeAmountModel = response.getCharge_amount_list().get(i);

                // Label format: the item text, " : ", the amount formatted by comma_won, then the
                // currency string from resources.
                String text = chargeAmountModel.getText() + " : " + CommonUtils.comma_won(chargeAmountModel.getAmount()) + getResources().getString(R.string.money_won);
                mVisibleAmountArray[i] = text;
            }

            // Resets to the first amount on every config response, discarding any earlier popup
            // choice.
            if (mChargeAmountList.size() > 0) {
                mSelectAmount = mChargeAmountList.get(0).getAmount();
                mSelectWheelPosition = 0;
            }

            // With an empty list the array has length 0, so the label is left unchanged and
            // mSelectAmount keeps its previous value.
            if (mSelectWheelPosition < mVisibleAmountArray.length) {
                mBinding.tvAmount.setText(mVisibleAmountArray[mSelectWheelPosition]);
            }

            mBinding.tvTelNumber.setText(mOfficeTel);
        }
    }

    private void showWheelAmount() {
        showBottomWheelPopup(mAmountArray, 0, new PopupListenerFactory.BaseInputWheelListener() {

            @Override
            public void onClick(int id, int position) {
                switch (id) {
                    case 0:
                        mSelectWheelPosition = position;
                        mBinding.tvAmount.setText(mAmountArray[position]);
                        break;
                }
            }

            @Override
            public void onClick(int id, int position, int position2) {

            }
        });
    }

    /**
     * Opens the wheel at the current position; a selection with id 0 updates the position, the
     * amount to send and the visible label together.
     */
    private void showAmountPopup() {
        BottomWheelChargePopup popup = new BottomWheelChargePopup(this);

        popup.setData(mVisibleAmountArray, mSelectWheelPosition);
        popup.setDialogEventListener(new PopupListenerFactory.BaseInputWheelListener() {
            @Override
            public void onClick(int id, int position) {
                switch (id) {
                    case 0:
                        mSelectWheelPosition = position;
                        // Reads the raw amount from mChargeAmountList, not from the label text, so
                        // the request carries the server's own amount string.
                        mSelectAmount = mChargeAmountList.get(position).getAmount();
                        mBinding.tvAmount.setText(mVisibleAmountArray[position]);
                        break;
                }
            }

            @Override
            public void onClick(int id, int position, int position2) {

            }
        });

        popup.show();
    }

    /**
     * Calls super first, then colors the root, header, grade row, amount row and request button
     * for whichever theme WelviRel.isBlackTheme selects.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();

        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);

            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonGrade.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutButtonAmount.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));

            mBinding.tvGradeTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvGradeDate.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvAmountTitle.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvAmount.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.tvButtonRequest.setBackgroundColor(getResources().getColor(R.color.bk_point_color));
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);

            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonGrade.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutButtonAmount.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));

            mBinding.tvGradeTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvGradeDate.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvAmountTitle.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvAmount.setBackgroundResource(R.drawable.bg_chat_round_16c066);
            mBinding.tvButtonRequest.setBackgroundColor(getResources().getColor(R.color.app_point_color));
        }
    }
}
