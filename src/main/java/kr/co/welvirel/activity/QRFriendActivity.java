/*
 * Scans a QR code with the camera, treats the decoded text as a user identifier and looks that
 * user up through FriendInfoApi, then opens the profile screen for the user it finds. initView
 * builds the API callback, the back button and a ZXingScannerView with a square custom finder
 * placed in contentFrame. onResume registers this activity as the result handler and starts the
 * camera, while onPause and onDestroy stop it. A decoded code flows through handleResult, then
 * friendInfoRequest, then the API callbacks, which either pass the user data on and finish, or
 * show an alert whose dismissal calls refreshScanCamera to resume scanning.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.zxing.Result;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.FriendInfoApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.FriendListModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityQrFriendBinding;
import kr.co.welvirel.ui.data.DialogInterface;
import kr.co.welvirel.ui.data.PopupListenerFactory;
import kr.co.welvirel.utils.ProgressUtil;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRFriendActivity extends BindActivity<ActivityQrFriendBinding> implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;

    private FriendInfoApi mFriendInfoApi;

    /**
     * Starts this screen; REORDER_TO_FRONT brings an instance already in the task to the front
     * instead of stacking a second scanner on it.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, QRFriendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // initApi runs before the scanner is built so mFriendInfoApi is set before the camera
        // starts in onResume and any decoded result can reach friendInfoRequest.
        initApi();

        setUIEventListener();

        // The anonymous subclass overrides only the finder factory, so the scanner draws
        // CustomViewFinderView instead of the library's default frame and keeps the library's
        // decoding.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new CustomViewFinderView(context);
            }
        };
        mBinding.contentFrame.addView(mScannerView);
        // The neutral border colour marks the idle scanning state; refreshScanCamera restores this
        // same colour.
        mScannerView.setBorderColor(getResources().getColor(R.color.bk_main_text_nor_color));
    }

    private void initApi() {
        mFriendInfoApi = new FriendInfoApi(this, new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {
                // Shows the loading view as an animated GIF while the lookup runs; it stays
                // visible until refreshScanCamera hides it or the screen finishes.
                mBinding.ivLoading.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .asGif()
                        .load(R.drawable.move)
                        .into(mBinding.ivLoading);
            }

            @Override
            public void onSuccess(int status, UserInfoBaseModel model) {
                // The border switches to the point colour as soon as any reply arrives, before the
                // reply is checked.
                mScannerView.setBorderColor(getResources().getColor(R.color.app_point_color));
                if (model != null) {
                    FriendListModel friendModel = new FriendListModel();
                    // A reply whose user_xid is empty shows the wrong-code alert instead of
                    // opening a profile.
                    if (model.getUser_xid().equals("")) {
                        showMessageAlert(getResources().getString(R.string.qr_code_wrong_msg), getResources().getString(R.string.common_ok), new PopupListenerFactory.SimplePopupListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only button index 0 resumes scanning; any other index leaves the
                                // preview paused with the loading view shown.
                                if(which == 0) {
                                    refreshScanCamera();
                                }
                            }
                        });
                    } else {
                        // Copies six profile fields from the lookup reply into a FriendListModel,
                        // the type that FriendProfileActivity takes.
                        friendModel.setUser_name(model.getUser_name());
                        friendModel.setUser_state_message(model.getUser_state_message());
                        friendModel.setUser_hp(model.getUser_hp());
                        friendModel.setUser_xid(model.getUser_xid());
                        friendModel.setIs_friend(model.getIs_friend());
                        friendModel.setUser_profile_image(model.getUser_profile_image());
                        // Opens the profile as FRIEND_OTHER and then finishes, so going back from
                        // the profile skips this scanner.
                        FriendProfileActivity.startActivity(QRFriendActivity.this, friendModel, FriendProfileActivity.FriendType.FRIEND_OTHER);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Hides the shared progress indicator and shows the server message; unlike the
                // wrong-code alert, any button press resumes scanning.
                ProgressUtil.hideProgress(QRFriendActivity.this);
                showMessageAlert(message, getResources().getString(R.string.common_ok), new PopupListenerFactory.SimplePopupListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refreshScanCamera();
                    }
                });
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
                // Reports RESULT_CANCELED to a caller that started this screen for a result.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Sends the decoded text unchanged as the user_xid of the lookup; no format check is done
     * here.
     */
    private void friendInfoRequest(String user_xid) {
        mFriendInfoApi.execute(user_xid);
    }

    /**
     * Undoes the lookup state: hides the loading GIF, restores the neutral border, then
     * resumeCameraPreview hands this activity back to the scanner as result handler so the next
     * decoded code is delivered.
     */
    private void refreshScanCamera() {
        mBinding.ivLoading.setVisibility(View.GONE);
        mScannerView.setBorderColor(getResources().getColor(R.color.bk_main_text_nor_color));
        mScannerView.resumeCameraPreview(QRFriendActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before startCamera so results from the freshly started preview have a
        // receiver.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground; onResume opens it again.
        mScannerView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // The scanner passes each decoded code here and delivers no further codes until
        // resumeCameraPreview is called.
        friendInfoRequest(result.getText());
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        // Picks the title colour, close icon and header background from the global
        // WelviRel.isBlackTheme flag.
        if (WelviRel.isBlackTheme) {
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_close_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
        } else {
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_close);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_friend;
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel model) {

    }

    @Override
    protected void onDefaultApiFailure(int status, String errorMsg) {

    }

    /**
     * A square scanner frame that also prepares a white anti-aliased text paint for a label under
     * the frame.
     */
    private static class CustomViewFinderView extends ViewFinderView {
        public static final String TRADE_MARK_TEXT = "";
        public static final int TRADE_MARK_TEXT_SIZE_SP = 40;
        public final Paint PAINT = new Paint();

        public CustomViewFinderView(Context context) {
            super(context);
            init();
        }

        public CustomViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        private void init() {
            PAINT.setColor(Color.WHITE);
            PAINT.setAntiAlias(true);
            // Converts the size from sp to pixels with the display metrics so the text follows
            // font scaling; for example 40 sp at a scaled density of 2.0 gives 80 px.
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
            PAINT.setTextSize(textPixelSize);
            // Makes the framing rectangle square instead of following the preview's aspect ratio.
            setSquareViewFinder(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }

        /**
         * Places a label baseline 10 px plus one text height below the framing rectangle,
         * left-aligned with it; a frame bottom of 600 and a text size of 80 give a baseline at
         * 690.
         */
        private void drawTradeMark(Canvas canvas) {
            Rect framingRect = getFramingRect();
            float tradeMarkTop;
            float tradeMarkLeft;
            if (framingRect != null) {
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 10;
                tradeMarkLeft = framingRect.left;
            } else {
                // Without a framing rectangle the baseline sits at 10, and x is the canvas height
                // minus the text size minus 10, e.g. 1000 − 80 − 10 = 910.
                tradeMarkTop = 10;
                tradeMarkLeft = canvas.getHeight() - PAINT.getTextSize() - 10;
            }
            canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
        }
    }

}
