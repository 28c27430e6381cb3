package kr.co.welvirel.activity;
import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Queue;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.activity.listener.OnKeyboardVisibilityListener;
import kr.co.welvirel.adapter.ChatDetailAdapter;
import kr.co.welvirel.api.FriendInfoApi;
import kr.co.welvirel.api.GoogleTranslateApi;
import kr.co.welvirel.api.MarketInfoApi;
import kr.co.welvirel.api.MarketLikeInfoApi;
import kr.co.welvirel.api.MessageImageApi;
import kr.co.welvirel.api.model.FileInfoModel;
import kr.co.welvirel.api.model.MarketInfoResponse;
import kr.co.welvirel.api.model.MarketLikeInfoResponse;
import kr.co.welvirel.api.model.TranslateModel;
import kr.co.welvirel.api.model.UserInfoBaseModel;
import kr.co.welvirel.databinding.ActivityChattingDetailBinding;
import kr.co.welvirel.message.api.BaseHttpRequest;
import kr.co.welvirel.message.api.NewThreadMessageApi;
import kr.co.welvirel.message.manager.MessageThreadManager;
import kr.co.welvirel.message.manager.ThreadController;
import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * Chat room screen. It syncs missed messages before starting the live thread, and uploads images,
 * files, voice and video one at a time. It also translates single messages and shows an attached
 * market item.
 */
public class ChatDetailActivity extends BindActivity<ActivityChattingDetailBinding> implements OnKeyboardVisibilityListener {

    /*---------------------------------------------
    * model, service api
    *---------------------------------------------*/
    private ChatDetailAdapter   mAdapter;

    private FriendInfoApi       mFriendInfoApi;
    private GoogleTranslateApi  mGoogleTranslateApi;
    private MessageImageApi     mMessageImageApi;
    private MarketInfoApi       mMarketInfoApi;
    private MarketLikeInfoApi   mMarketLikeInfoApi;

    private String              mThreadKey;
    private ThreadController    threadController;

    private String              mFileName;
    private String              mMICFileName;

    /**
     * Pending image Uris, sent one at a time as each upload succeeds.
     */
    Queue<Uri>                  mQueue;

    private boolean             isTransRequest;
    private boolean             mIsMoveLast;
    private boolean             mIsFinish;

    /**
     * Kept as strings. Both non-empty means the current upload is an image.
     */
    private String              mImageWidth;
    private String              mImageHeight;
    private String              mImagePath;
    private String              mSelectEmoticonName;

    /*---------------------------------------------
    * common variable
    *---------------------------------------------*/
    private String              mActivityTitle;
    private boolean             mIsFile;
    private boolean             mIsMIC;
    private String              marketItemImgUrl;
    /**
     * Index of the message whose translation is awaited.
     */
    private int                 mCurrentTransMsgIdx;

    private BroadcastReceiver   mSecurityChattingOutReceiver;
    private BroadcastReceiver   mAppEnterBackgroundReceiver;
    private BroadcastReceiver   mThreadTypeChangedReceiver;

    /**
     * Path of a temporary camera photo, or "" when there is none.
     */
    private String              mCameraphotonameTemp;

    /*---------------------------------------------
    * init
    *---------------------------------------------*/
    private void initApi() {
        mGoogleTranslateApi = new GoogleTranslateApi(this, new ApiBase.ApiCallBack<TranslateModel>() {
            @Override
            public void onPreparation() {
            }

            @Override
            public void onSuccess(int code, TranslateModel resobj) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);

                // Nothing is written when there is no controller to update.
                if (resobj != null && threadController != null) {
                    String chatTransCode = Preferences.getChatTranslationLanguageCode();
                    String message = makeTranslationMessage(chatTransCode, resobj.getText());

                    // 번역 RW
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Set before the controller update. onFailure sets it back to false,
                            // so a failed request never leaves it set.
                            isTransRequest = true;
                            threadController.updateTranslaitonMsg(mThreadKey, mCurrentTransMsgIdx, message);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String message) {
                isTransRequest = false;
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        mMessageImageApi = new MessageImageApi(this, new ApiBase.ApiCallBack<FileInfoModel>() {
            @Override
            public void onPreparation() {
                // The progress indicator shown here is hidden in both onSuccess and onFailure.
                ProgressUtil.showProgress(ChatDetailActivity.this);
            }

            @Override
            public void onSuccess(int code, FileInfoModel resobj) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);

                if (resobj != null) {
                    String lang = Preferences.getMyChatLanguage();

                    // Non-empty width and height mark the upload as an image or emoticon.
                    // Otherwise the kind comes from the flags: mIsFile wins over mIsMIC, and VIDEO
                    // is the fallback when neither is set.
                    if (!mImageWidth.equals("") && !mImageHeight.equals("")) {
                        final String msg = makeSendMessage(getResources().getString(R.string.msg_type_image), lang, "IMAGE", mSelectEmoticonName, resobj.getUrl(), mImageWidth, mImageHeight, "", "");
                        threadController.sendMessage(msg, 1, WelviRelApp.getUserInfoModel().getUser_name());

                        mBinding.etInput.setText("");

                        mIsMoveLast = true;
                    } else {
                        String msg = "";

                        if (mIsFile) {
                            msg = makeSendMessage(getResources().getString(R.string.msg_type_file), lang, "FILE", mFileName, resobj.getUrl(), "", "", "", "");
                        } else if (mIsMIC) {
                            msg = makeSendMessage(getResources().getString(R.string.msg_type_mic), lang, "MIC", resobj.getThumbUrl(), resobj.getUrl(), resobj.getImage_width(), resobj.getImage_height(), "", "");
                        } else {
                            msg = makeSendMessage(getResources().getString(R.string.msg_type_video), lang, "VIDEO", resobj.getThumbUrl(), resobj.getUrl(), resobj.getImage_width(), resobj.getImage_height(), "", "");
                        }

                        threadController.sendMessage(msg, 1, WelviRelApp.getUserInfoModel().getUser_name());

                        mBinding.etInput.setText("");

                        mIsMoveLast = true;
                    }

                    mBinding.layoutEmoticonViewer.setVisibility(View.GONE);

                    mBinding.layoutEmoticonContainer.setVisibility(View.GONE);

                    // Cleared so the next upload is not taken for an image by the width/height
                    // test above.
                    mSelectEmoticonName = "";
                    mImageWidth = "";
                    mImageHeight = "";
                    mImagePath = "";
                }

                // The temporary camera photo is deleted after every successful callback, even when
                // resobj is null. An empty string means there is no temporary file, so the field
                // must never be null here.
                if (!mCameraphotonameTemp.equals("")) {
                    try {
                        File file = new File(mCameraphotonameTemp);
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mCameraphotonameTemp = "";
                }

                // The recorded MIC file is removed the same way, and "" again means there is none.
                if (!mMICFileName.equals("")) {
                    try {
                        File file = new File(mMICFileName);
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mMICFileName = "";
                }

                // These flags choose the message type of the next upload, so both success and
                // failure reset them.
                mIsFile = false;
                mIsMIC = false;
                WelviRel.SHARED_IMG_URI = null;
                resetBottomMenu();

                // Uploads from mQueue are chained. Each successful upload waits 200 ms, scrolls to
                // the last row, then starts the next queued Uri. onFailure never polls the queue,
                // so the remaining Uris stay in it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.listView.setSelection(mAdapter.getCount() - 1);

                        if (!mQueue.isEmpty()) {
                            sendImageMultiple(mQueue.poll());
                        }
                    }
                }, 200);
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);
                showMessageAlert(message);

                mIsFile = false;
                mIsMIC = false;
                WelviRel.SHARED_IMG_URI = null;
                resetBottomMenu();
            }

            @Override
            public void onCancellation() {
            }
        });

        mFriendInfoApi = new FriendInfoApi(this, new ApiBase.ApiCallBack<UserInfoBaseModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int code, UserInfoBaseModel resobj) {
                if (resobj != null) {
                    setFriendPopup(resobj);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressUtil.hideProgress(ChatDetailActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        mMarketInfoApi = new MarketInfoApi(this, new ApiBase.ApiCallBack<MarketInfoResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int code, MarketInfoResponse resobj) {
                if (resobj != null) {
                    mBinding.layoutMarket.setVisibility(View.VISIBLE);

                    marketItemImgUrl = resobj.getImage1();
                    // Glide is bound to the current activity, so the load follows that activity's
                    // lifecycle.
                    Glide.with(WelviRelApp.getCurrentActivity())
                            .load(marketItemImgUrl)
                            .into(mBinding.ivMarketItem);

                    mBinding.tvMarketTitle.setText(resobj.getTitle());
                    mBinding.tvMarketCategory.setText(resobj.getCategory_text());
                    mBinding.tvMarketRegion.setText(resobj.getSido() + " " + resobj.getSigungu());
                    mBinding.tvMarketDate.setText(resobj.getReg_date());

                    // The formatted price gets the won suffix appended.
                    mBinding.tvMarketPrice.setText(CommonUtils.comma_won(resobj.getPrice()) + "원");

                    // The like flag is compared case-insensitively with "y". Any other value shows
                    // the empty heart.
                    mBinding.ivLike.setImageResource(resobj.getLike_yn().toLowerCase().equals("y") ? R.drawable.btn_heart_on : R.drawable.btn_heart_off);
                    mBinding.tvLikeCount.setText(resobj.getLike_count());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {
            }
        });

        mMarketLikeInfoApi = new MarketLikeInfoApi(this, new ApiBase.ApiCallBack<MarketLikeInfoResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int code, MarketLikeInfoResponse resobj) {
                if (resobj != null) {
                    mBinding.ivLike.setImageResource(resobj.getLike_yn().toLowerCase().equals("y") ? R.drawable.btn_heart_on : R.drawable.btn_heart_off);
                    mBinding.tvLikeCount.setText(resobj.getLike_count());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /*---------------------------------------------
    * data process
    *---------------------------------------------*/
    private void messageSyncRequest(String key, int last_index) {
        final String threadKey = key;
        NewThreadMessageApi api = new NewThreadMessageApi(this, threadKey, last_index);
        api.request(new BaseHttpRequest.APICallbackListener<List<MessageData>>() {
            @Override
            public void onSuccess(final List<MessageData> res) {
                // Messages are appended only when the sync returned some. An empty result just
                // logs.
                if (!res.isEmpty()) {
                    if (res != null && res.size() > 0) {
                        MessageThreadManager.getInstance().appendMessages(ChatDetailActivity.this, threadKey, res);
                    }
                } else {
                    Log.e("@@@TAG", "res empty");
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatDetailActivity.this);
                    }
                });

                // The live thread starts after both success and failure, so a failed sync still
                // opens the room. It uses mThreadKey, not the key passed in.
                threadStart(mThreadKey);
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody, Throwable error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtil.hideProgress(ChatDetailActivity.this);
                        Log.e("@@@JEROME", "SYNC FAIL!!!");
                    }
                });

                threadStart(mThreadKey);
            }
        });
    }

    /*---------------------------------------------
    * ui
    *---------------------------------------------*/
    private void setBackgroundInfo() {
        if (Preferences.getChatBackgroundType().equals("color")) {
            // Color.parseColor needs the leading '#', which is added below.
            final String color = WelviRel.isBlackTheme ? "151a21" : "F2F2F2";

            mBinding.ivBackgroundImage.setVisibility(View.GONE);

            mBinding.layoutChatRoot.setBackgroundColor(Color.parseColor("#" + color));
        } else {
            mBinding.ivBackgroundImage.setVisibility(View.VISIBLE);

            final String bgPath = Preferences.getChatBackgroundImage();

            if (bgPath != null && !bgPath.equals("")) {
                File source = new File(bgPath);

                if (source.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at a quarter of each side, a sixteenth of the pixels. For example, a
                    // 4000x3000 photo decodes to 1000x750 before resizing.
                    options.inSampleSize = 4;

                    Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
                    bitmap = CommonUtils.resizeBitmapImageFn(bitmap, 1080);

                    ExifInterface ei = null;
                    try {
                        ei = new ExifInterface(source.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // BitmapFactory.decodeFile ignores EXIF, so the stored orientation is applied
                    // afterwards. A missing tag yields ORIENTATION_UNDEFINED.
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    bitmap = CommonUtils.rotateBitmap(bitmap, orientation);

                    mBinding.ivBackgroundImage.setImageBitmap(bitmap);
                } else {
                    // A saved path whose file is gone hides the image view. An empty or null path
                    // leaves it visible with its previous content.
                    mBinding.ivBackgroundImage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        setBackgroundInfo();

        // Auto-translate is stored per thread key. The adapter takes its value from the checkbox
        // after the checkbox has been set.
        mBinding.cbAutoTrans.setChecked(Preferences.getChatAutoTransEnable(mThreadKey));
        mAdapter.setAutoTrans(mBinding.cbAutoTrans.isChecked());

        // A custom room name overrides the title. mActivityTitle records whatever title ends up
        // displayed.
        String chattingName = Preferences.getChattingName(mThreadKey);
        if (!chattingName.equals("")) {
            mBinding.tvActivityTitle.setText(chattingName);
        }
        mActivityTitle = mBinding.tvActivityTitle.getText().toString();

        // onPause stops the controller, so every resume reconnects.
        reConnectChannel();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Marks the screen as leaving on every pause, before the controller is stopped.
        mIsFinish = true;
        if (threadController != null) {
            threadController.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. All three must therefore be registered before the activity can be destroyed.
        unregisterReceiver(mSecurityChattingOutReceiver);
        unregisterReceiver(mAppEnterBackgroundReceiver);
        unregisterReceiver(mThreadTypeChangedReceiver);
        stopTimerTask();
    }
}
