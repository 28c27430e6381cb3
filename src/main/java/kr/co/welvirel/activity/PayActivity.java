/*
 * Pays another user by QR code: initView reads the coin type extra and puts a ZXing scanner view
 * in the content frame, onResume starts the camera and onPause stops it. A decoded code goes to
 * handleResult, which sends its text to the friend info api. The callback either opens
 * PointSendActivity for the found user and closes this screen, or shows an alert whose OK button
 * re-arms the scanner for another try. mCoinType is the only value carried from the intent on to
 * the payment screen.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.zxing.Result;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.FriendInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityPayBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.ProgressUtil;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * QR 결제: scans the payee's QR code (a user id, as MyQrActivity shows it), looks the user up and
 * opens PointSendActivity in pay mode with the cash (11) or token (22) type chosen by the caller.
 * The payment itself is sent there with PaymentPointApi, and the server's answer decides it.
 */
public class PayActivity extends BindActivity<ActivityPayBinding> implements ZXingScannerView.ResultHandler {

    /**
     * Extra key shared by startActivity and initView for the coin type.
     */
    private static final String COLUMN_COIN_TYPE = "coin_type";

    private ZXingScannerView mScannerView;
    private FriendInfoApi mFriendInfoApi;
    /**
     * Defaults to cash when the intent carries no extras.
     */
    private int mCoinType = PointSendActivity.MODE_CASH;

    public static void startActivity(Context context, int coinType) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(COLUMN_COIN_TYPE, coinType);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing key also falls back to cash through the getInt default.
            mCoinType = getIntent().getExtras().getInt(COLUMN_COIN_TYPE, PointSendActivity.MODE_CASH);
        }
        mBinding.setHandlers(this);

        initApi();
        setUIEventListener();

        // The scanner is built in code and added to the layout's frame; onResume, onPause and
        // refreshScanCamera all rely on it existing.
        mScannerView = new ZXingScannerView(this);
        mBinding.contentFrame.addView(mScannerView);
    }

    private void initApi() {
        mFriendInfoApi = new FriendInfoApi(this, new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(PayActivity.this);
            }

            @Override
            public void onSuccess(int status, UserInfoBaseModel model) {
                ProgressUtil.hideProgress(PayActivity.this);
                // With no model the scanner is simply re-armed and no message is shown.
                if (model == null) {
                    refreshScanCamera();
                    return;
                }
                // An empty user_xid means the scanned text matched no user.
                if (model.getUser_xid() == null || model.getUser_xid().equals("")) {
                    showMessageAlert(getResources().getString(R.string.qr_code_wrong_msg), getResources().getString(R.string.common_ok), new PopupListenerFactory.SimplePopupListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            refreshScanCamera();
                        }
                    });
                } else {
                    // Passes the pay type, the chosen coin type and the found user's id, name and
                    // image; this screen then finishes so that backing out of the payment does not
                    // land on the scanner again.
                    PointSendActivity.startActivity(PayActivity.this, PointSendActivity.TYPE_PAY, mCoinType,
                            model.getUser_xid(), model.getUser_name(), model.getUser_profile_image());
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(PayActivity.this);
                // Failure shows the server message, and its OK button re-arms the scanner.
                showMessageAlert(message, getResources().getString(R.string.common_ok), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refreshScanCamera();
                    }
                });
            }

            @Override
            public void onCancellation() {
                ProgressUtil.hideProgress(PayActivity.this);
            }
        });
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Re-arms the scanner after a lookup that led nowhere.
     */
    private void refreshScanCamera() {
        // After a decode the scanner view holds its preview until resumeCameraPreview is called
        // with a handler; passing this activity also sets it as the result handler again.
        mScannerView.resumeCameraPreview(PayActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause stops the camera, so the handler and the camera are set again on every resume.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera while the screen is hidden; onResume opens it again.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // The QR text is the payee's user id.
        mFriendInfoApi.execute(result.getText());
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        // Only the close icon follows the theme on this screen.
        mBinding.btnBack.setImageResource(WelviRel.isBlackTheme ? R.drawable.btn_close_wh : R.drawable.btn_close);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int status, String errorMsg) {

    }
}
