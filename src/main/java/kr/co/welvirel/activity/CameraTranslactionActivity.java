/*
 * Lets the user photograph or pick an image, crop it, and send it to text detection, then opens
 * the translation result screen with the detected text. A camera shot is written to temp_file.jpg
 * under mRootFilePath and cropped with UCrop. A gallery pick arrives through onActivityResult with
 * request code 9999 and is cropped the same way. A cropped result is decoded, saved as a PNG copy,
 * and Base64-encoded on a worker thread. The worker then signals a main-thread handler that issues
 * the OCR request. The source and target language state is loaded in initSetting, changed through
 * two list popups, and kept in Preferences so the next launch restores it.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import com.yalantis.ucrop.UCrop;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.GoogleOcrTextDetectionApi;
import kr.co.welvirel.api.GoogleTranslateApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.TextDetectionModel;
import kr.co.welvirel.api.model.TranslateModel;
import kr.co.welvirel.databinding.ActivityCameraTranslationBinding;
import kr.co.welvirel.repository.CountryRepository;
import kr.co.welvirel.ui.popup.SimpleListPopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * Uses the binding created by BindActivity as mBinding. It also relies on the base class's
 * progress, alert and theme hooks.
 */
public class CameraTranslactionActivity extends BindActivity<ActivityCameraTranslationBinding> {

    /**
     * Intent extra key. When it is true, initView opens the gallery chooser at once instead of
     * waiting for the album button.
     */
    public static final String COLOUMN_IS_IMAGE = "is_image";

    /**
     * Both API clients are created in initApi. Their callbacks run the OCR-to-result flow and the
     * translate logging.
     */
    private GoogleTranslateApi mGoogleTranslateApi;
    private GoogleOcrTextDetectionApi mGoogleOcrTextDetectionApi;
    private CountryRepository mCountryRepository;

    /**
     * Stays empty until initView sets it after makeDirectory. It ends with a slash, so file names
     * are appended directly, as in mRootFilePath + "temp_file.jpg".
     */
    private String mRootFilePath = "";
    /**
     * Path of the temporary image deleted once a crop returns. tmpDeleteFile resets it to "".
     */
    private String mTempFilePath = "";
    /**
     * Set by storeCropImage to the path of the latest PNG copy, even when the write fails.
     */
    private String mEditTempImagePath = "";

    private boolean mIsImageTranslation = false;

    /**
     * Source ("top") language state. The flag is -1 until initSetting resolves a drawable.
     */
    private String mTopLanguageCode = "";
    private String mTopVoiceCode = "";
    private String mTopLanguageName = "";
    private int mTopFlagResource = -1;

    /**
     * Target ("bottom") language state. mBottomLanguageCode is the target passed to
     * TranslationResultActivity after OCR.
     */
    private String mBottomLanguageCode = "";
    private String mBottomVoiceCode = "";
    private String mBottomLanguageName = "";
    private int mBottomFlagResource = -1;

    /**
     * Holder of the preview surface. It is kept so startCropImage can pass it to the preview's
     * surfaceDestroyed.
     */
    private SurfaceHolder holder = null;
    /**
     * The current encoding worker. handleCropResult interrupts and drops it before starting
     * another.
     */
    private Thread mOtherProcess = null;
    /**
     * Base64 JPEG written by the worker thread and read by the handler on the main thread. An
     * empty value means encoding failed.
     */
    private String mImageCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_translation;
    }

    /**
     * Launches without the extra, so mIsImageTranslation stays false and the camera screen shows
     * first.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CameraTranslactionActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, boolean isImage) {
        Intent intent = new Intent(context, CameraTranslactionActivity.class);
        intent.putExtra(COLOUMN_IS_IMAGE, isImage);
        context.startActivity(intent);
    }

    /**
     * mCountryRepository must be assigned before initSetting, which resolves languages through it.
     * mRootFilePath is assigned before onChooseMedia, because the crop destination built later is
     * derived from it.
     */
    @Override
    protected void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            mIsImageTranslation = getIntent().getExtras().getBoolean(COLOUMN_IS_IMAGE, false);
        }
        mCountryRepository = CountryRepository.getInstance();
        mBinding.setHandlers(this);
        initSurfaceView();
        initApi();
        initSetting();
        setUIEventListener();
        makeDirectory();
        mRootFilePath = Environment.getExternalStorageDirectory() + "/WelviRel/trans/";
        if (mIsImageTranslation) {
            onChooseMedia();
        }
    }

    /**
     * Swaps the header, title, back icon and language-button backgrounds between the dark and
     * light sets, based on WelviRel.isBlackTheme.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();
        if (WelviRel.isBlackTheme) {
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutLanHeader.setBackgroundColor((getResources().getColor(R.color.bk_theme_status)));

            mBinding.tvSourceName.setBackgroundResource(R.drawable.button_bg_cdb60c);
            mBinding.tvTargetName.setBackgroundResource(R.drawable.button_bg_cdb60c);
        } else {
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutLanHeader.setBackgroundColor((getResources().getColor(R.color.main_theme_sub_bg)));

            mBinding.tvSourceName.setBackgroundResource(R.drawable.button_bg_16c066);
            mBinding.tvTargetName.setBackgroundResource(R.drawable.button_bg_16c066);
        }

    }

    private void initSurfaceView() {

        holder = mBinding.cameraPreview.getHolder();
        // The preview view itself is registered as the holder callback, so it receives the
        // surface's create, change and destroy events.
        holder.addCallback(mBinding.cameraPreview);
        // This type flag is deprecated and ignored from API level 11 onward.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Resolves each side from its saved code. An empty saved code falls back to "ko" for the
     * source and "en" for the target. Preferences.getCameraSourceCode and getCameraTargetCode must
     * not return null, since equals is called on them.
     */
    private void initSetting() {

        String mySouceCode = Preferences.getCameraSourceCode();

        if (mySouceCode.equals("")) {

            mTopLanguageCode = mCountryRepository.getCountryModel("ko").getCode();
            mTopVoiceCode = mCountryRepository.getCountryModel("ko").getVoice_code();

            // The displayed name uses getCountryName only when the app language is exactly "ko". A
            // null or any other language uses getCountryNameOther. For example, an empty saved
            // source with app language "en" shows ko's getCountryNameOther text.
            if (Preferences.getLanguage() == null || !Preferences.getLanguage().equals("ko")) {
                mTopLanguageName = mCountryRepository.getCountryModel("ko").getCountryNameOther();
            } else {
                mTopLanguageName = mCountryRepository.getCountryModel("ko").getCountryName();
            }

            mTopFlagResource = CommonUtils.getResourceImage(this, mCountryRepository.getCountryModel("ko").getFlag_image());

        } else {
            mTopLanguageCode = mCountryRepository.getCountryModel(mySouceCode).getCode();
            mTopVoiceCode = mCountryRepository.getCountryModel(mySouceCode).getVoice_code();
            mTopLanguageName = mCountryRepository.getCountryModel(mySouceCode).getCountryName();
            if (Preferences.getLanguage() == null || !Preferences.getLanguage().equals("ko")) {
                mTopLanguageName = mCountryRepository.getCountryModel(mySouceCode).getCountryNameOther();

            } else {
                mTopLanguageName = mCountryRepository.getCountryModel(mySouceCode).getCountryName();
            }
            mTopFlagResource = CommonUtils.getResourceImage(this, mCountryRepository.getCountryModel(mySouceCode).getFlag_image());

        }

        String myTargetCode = Preferences.getCameraTargetCode();

        if (myTargetCode.equals("")) {

            mBottomLanguageCode = mCountryRepository.getCountryModel("en").getCode();
            mBottomVoiceCode = mCountryRepository.getCountryModel("en").getVoice_code();
            mBottomLanguageName = mCountryRepository.getCountryModel("en").getCountryName();
            if (Preferences.getLanguage() == null || !Preferences.getLanguage().equals("ko")) {
                mBottomLanguageName = mCountryRepository.getCountryModel("en").getCountryNameOther();
            } else {
                mBottomLanguageName = mCountryRepository.getCountryModel("en").getCountryName();
            }
            mBottomFlagResource = CommonUtils.getResourceImage(this, mCountryRepository.getCountryModel("en").getFlag_image());
        } else {
            mBottomLanguageCode = mCountryRepository.getCountryModel(myTargetCode).getCode();
            mBottomVoiceCode = mCountryRepository.getCountryModel(myTargetCode).getVoice_code();
            if (Preferences.getLanguage() == null || !Preferences.getLanguage().equals("ko")) {
                mBottomLanguageName = mCountryRepository.getCountryModel(myTargetCode).getCountryNameOther();
            } else {
                mBottomLanguageName = mCountryRepository.getCountryModel(myTargetCode).getCountryName();
            }
            mBottomFlagResource = CommonUtils.getResourceImage(this, mCountryRepository.getCountryModel(myTargetCode).getFlag_image());

        }

        // Pushes the resolved flags and names into the header views. This runs after both
        // branches, so the views always reflect the current fields.
        mBinding.ivSourceFlag.setImageResource(mTopFlagResource);
        mBinding.tvSourceName.setText(mTopLanguageName);

        mBinding.ivTargetFlag.setImageResource(mBottomFlagResource);
        mBinding.tvTargetName.setText(mBottomLanguageName);
    }

    /**
     * The popup reports a row index, which is read back through mCountryRepository.getItem. The
     * popup's rows therefore need to match the repository's item order.
     */
    private void popupTopLanuge() {
        SimpleListPopup popup = new SimpleListPopup();
        popup.setOnItemIndexListener(new SimpleListPopup.OnItemIndexListener() {
            @Override
            public void onItemClick(int index) {
                mTopLanguageCode = mCountryRepository.getItem(index).getCode();
                mTopVoiceCode = mCountryRepository.getItem(index).getVoice_code();
                mTopLanguageName = mCountryRepository.getItem(index).getCountryName();
                mTopFlagResource = CommonUtils.getResourceImage(CameraTranslactionActivity.this, mCountryRepository.getItem(index).getFlag_image());
                mBinding.ivSourceFlag.setImageResource(mTopFlagResource);
                if (Preferences.getLanguage() == null || !Preferences.getLanguage().equals("ko")) {
                    mBinding.tvSourceName.setText(mCountryRepository.getItem(index).getCountryNameOther());
                } else {
                    mBinding.tvSourceName.setText(mCountryRepository.getItem(index).getCountryName());
                }

                // Persisting the code makes the next initSetting call restore this choice instead
                // of the "ko" default.
                Preferences.setCameraSourceCode(mTopLanguageCode);
            }
        });
        popup.show(getSupportFragmentManager(), "popup_top_lang");
    }

    private void popupBottomLanuge() {
        SimpleListPopup popup = new SimpleListPopup();
        popup.setOnItemIndexListener(new SimpleListPopup.OnItemIndexListener() {
            @Override
            public void onItemClick(int index) {
                mBottomLanguageCode = mCountryRepository.getItem(index).getCode();
                mBottomVoiceCode = mCountryRepository.getItem(index).getVoice_code();
                mBottomFlagResource = CommonUtils.getResourceImage(CameraTranslactionActivity.this, mCountryRepository.getItem(index).getFlag_image());
                mBinding.ivTargetFlag.setImageResource(mBottomFlagResource);
                if (Preferences.getLanguage() == null || !Preferences.getLanguage().equals("ko")) {
                    mBinding.tvTargetName.setText(mCountryRepository.getItem(index).getCountryNameOther());
                } else {
                    mBinding.tvTargetName.setText(mCountryRepository.getItem(index).getCountryName());
                }

                // Saves the target code, so the next launch of this screen restores it instead of
                // "en".
                Preferences.setCameraTargetCode(mBottomLanguageCode);
            }
        });
        popup.show(getSupportFragmentManager(), "popup_bot_lang");
    }

    /**
     * Both callbacks show the progress on preparation and hide it on success or failure. Failures
     * are shown through showMessageAlert.
     */
    private void initApi() {
        mGoogleOcrTextDetectionApi = new GoogleOcrTextDetectionApi(this, new ApiBase.ApiCallBack<TextDetectionModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(CameraTranslactionActivity.this);
            }

            @Override
            public void onSuccess(int id, TextDetectionModel model) {
                ProgressUtil.hideProgress(CameraTranslactionActivity.this);
                // The OCR model's locale becomes the source language and its description becomes
                // the text. The result screen receives mBottomLanguageCode as the target and "" as
                // its last argument. A null model only hides the progress.
                if (model != null) {
                    Log.e("@@@DEV", "locale : " + model.getLocale());
                    Log.e("@@@DEV", "desc : " + model.getDescription());
                    String text = model.getDescription();
                    String source = model.getLocale();
                    TranslationResultActivity.startActivity(CameraTranslactionActivity.this, source, text
                            , mBottomLanguageCode, "");
                }
            }

            @Override
            public void onFailure(int id, String message) {
                ProgressUtil.hideProgress(CameraTranslactionActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });

        mGoogleTranslateApi = new GoogleTranslateApi(this, new ApiBase.ApiCallBack<TranslateModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(CameraTranslactionActivity.this);
            }

            @Override
            public void onSuccess(int id, TranslateModel model) {
                ProgressUtil.hideProgress(CameraTranslactionActivity.this);
                // A translate success only logs the returned text. It does not update this screen.
                if (model != null) {
                    Log.e("@@@DEV", "text : " + model.getText());
                }
            }

            @Override
            public void onFailure(int id, String message) {
                ProgressUtil.hideProgress(CameraTranslactionActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * Forwards to the translate client. Its callbacks are the ones set up in initApi.
     */
    private void translationRequest(String text, String sourceCode, String targetCode) {
        mGoogleTranslateApi.execute(text, sourceCode, targetCode);
    }

    /**
     * Sends the Base64 image code to the OCR client. Its callbacks hide the progress shown in
     * handleCropResult.
     */
    private void googleOcrRequest(String code) {
        mGoogleOcrTextDetectionApi.execute(code);
    }

    /**
     * Left empty, so base-class default API results cause no action on this screen.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int reqCode, String message) {

    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the result as cancelled before finishing, so a caller waiting for a result
                // sees RESULT_CANCELED.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        mBinding.ivAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChooseMedia();
            }
        });

        mBinding.ivTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The callback writes the raw JPEG bytes to temp_file.jpg and records
                    // mTempFilePath, so the crop result deletes the file. It then starts cropping.
                    // A write failure is printed and no crop starts.
                    mBinding.cameraPreview.takePhoto(new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            File file = new File((mRootFilePath + "temp_file.jpg"));
                            mTempFilePath = mRootFilePath + "temp_file.jpg";
                            FileOutputStream out = null;

                            try {
                                out = new FileOutputStream(file);
                                out.write(data);
                                out.close();
                                startCropImage(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (out != null) {
                                    try {
                                        // This second close runs even after the close in the try.
                                        // Closing an already closed FileOutputStream has no
                                        // effect.
                                        out.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // Only exceptions thrown synchronously by takePhoto reach here. Errors inside
                    // the picture callback are handled there.
                    Toast.makeText(CameraTranslactionActivity.this, "ERROR => " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        mBinding.layoutButtonSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupTopLanuge();
            }
        });

        mBinding.layoutButtonTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupBottomLanuge();
            }
        });

    }

    private void makeDirectory() {
        // mkdirs creates every segment, so ".nomedia" is made as a directory. Its parents,
        // /WelviRel/trans/ and /WelviRel/trans/save/, are created along the way.
        File dir = new File(Environment.getExternalStorageDirectory() + "/WelviRel/trans/.nomedia");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File dir_cam = new File(Environment.getExternalStorageDirectory() + "/WelviRel/trans/save/.nomedia");
        if (!dir_cam.exists()) {
            dir_cam.mkdirs();
        }
    }

    /**
     * Calls the preview's surfaceDestroyed handler before leaving for the crop screen.
     * onActivityResult restarts the preview with startCameraPreView when the crop returns.
     */
    private void startCropImage(File file) {
        mBinding.cameraPreview.surfaceDestroyed(holder);
        startCropActivity(Uri.fromFile(file));
    }

    private void startCropActivity(Uri uri) {
        /*
         *	 사진 편집
         */
        UCrop basisConfig = UCrop.of(uri, Uri.fromFile(new File(mRootFilePath, "temp_file.jpg")));
        // The crop output goes to root/temp_file.jpg. For a camera shot this is the same file as
        // the input. UCrop starts with UCrop.REQUEST_CROP, which onActivityResult matches.
        advancedConfig(basisConfig).start(this);
    }

    private UCrop advancedConfig(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        // The cropped file is JPEG at quality 50. Free-style crop lets the frame take any aspect
        // ratio, and the bottom controls are hidden.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(50);
        options.setToolbarColor(Color.parseColor("#159de8"));
        options.setActiveWidgetColor(Color.parseColor("#159de8"));
        options.setToolbarTitle(getResources().getString(R.string.image_edit));
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);

        return uCrop.withOptions(options);
    }

    /**
     * Wraps an image pick in a chooser titled with R.string.select_work. Request code 9999 routes
     * the result back to onActivityResult.
     */
    private void onChooseMedia() {
        String strTitle;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        intent.setData(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent destIntent;
        destIntent = new Intent(Intent.ACTION_CHOOSER);
        destIntent.putExtra(Intent.EXTRA_INTENT, intent);
        strTitle = getResources().getString(R.string.select_work);
        destIntent.putExtra(Intent.EXTRA_TITLE, strTitle);

        startActivityForResult(destIntent, 9999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9999) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                if (uri != null) {
                    CommonUtils.getMediaType(this, uri);
                    CommonUtils.getImageMediaPath(this, uri);
                    // Points mTempFilePath at the crop output, so it is deleted once the crop
                    // result has been handled.
                    mTempFilePath = mRootFilePath + "temp_file.jpg";
                    startCropActivity(data.getData());
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // The preview restarts whatever the crop's result code is, including cancellation.
            mBinding.cameraPreview.startCameraPreView();
            Log.e("@@@TAG", "REQUEST_CROP + " + resultCode);
            if (resultCode == RESULT_OK) {
                Log.e("@@@TAG", "REQUEST_CROP : OK");
                handleCropResult(data);
            }
            // handleCropResult decodes the output synchronously before this line, so deleting the
            // temp file does not affect the bitmap or the PNG copy.
            tmpDeleteFile(mTempFilePath);
        }
    }

    private void tmpDeleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        // Clearing the field prevents a later call from deleting the same path again.
        mTempFilePath = "";
    }

    /**
     * Reads the cropped image back through the content resolver and stores a PNG copy named with
     * the current time in milliseconds. It then starts the encode-and-OCR chain. A null output URI
     * only shows an "ERROR" toast.
     */
    private void handleCropResult(Intent result) {

        final Uri resultUri = UCrop.getOutput(result);
        final Bitmap remakePhoto;
        if (resultUri != null) {
            Bitmap bitmap = null;
            InputStream in = null;
            try {
                in = getContentResolver().openInputStream(resultUri);
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            storeCropImage(bitmap, mRootFilePath + System.currentTimeMillis() + ".png");
            // remakePhoto is final so the anonymous Runnable below can capture it.
            remakePhoto = bitmap;

            if (mOtherProcess != null) {
                mOtherProcess.interrupt();
                mOtherProcess = null;
            }
            // The progress shown here stays up through the encode. It is hidden by the OCR
            // callback's onSuccess or onFailure, or by the handler when encoding fails.
            ProgressUtil.showProgress(CameraTranslactionActivity.this);
            // Encode off the UI thread, then hand the result to the handler for the OCR request
            mOtherProcess = new Thread(new Runnable() {
                @Override
                public void run() {
                    makeBase64ToString(remakePhoto);
                    handler.sendEmptyMessage(0);
                }
            });
            mOtherProcess.start();

        } else {
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on the main thread. The worker only sends what == 0.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                // An empty code means makeBase64ToString failed. The progress shown before the
                // worker started is hidden here, because no OCR callback will hide it.
                if (mImageCode.isEmpty()) {
                    ProgressUtil.hideProgress(CameraTranslactionActivity.this);
                    Toast.makeText(CameraTranslactionActivity.this, "ERROR", Toast.LENGTH_SHORT).show();
                } else {
                    googleOcrRequest(mImageCode);
                }
            }
        }
    };

    /**
     * The stream is always closed. Any failure is printed and otherwise ignored,
     * leaving mEditTempImagePath pointing at the requested path.
     */
    private void storeCropImage(Bitmap bitmap, String path) {
        mEditTempImagePath = path;
        File copyFile = new File(path);
        BufferedOutputStream out = null;
        try {
            // createNewFile makes an empty file if none exists. The FileOutputStream below
            // truncates any existing file.
            copyFile.createNewFile();
            out = new BufferedOutputStream(new FileOutputStream(copyFile));
            // PNG is lossless, so the quality value of 100 is ignored by compress.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the worker thread. Resetting mImageCode first means any exception leaves it empty,
     * which the handler treats as failure.
     */
    private void makeBase64ToString(Bitmap bitmap) {
        mImageCode = "";
        try {
            // Passes 320 to CommonUtils.resizeBitmapImageFn, then compresses the result as JPEG at
            // quality 100.
            Bitmap reSizeBitmap = CommonUtils.resizeBitmapImageFn(bitmap, 320);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            reSizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // NO_WRAP yields a single line of Base64 with no line breaks, and that string is
            // passed as-is to the OCR request.
            mImageCode = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a language code to an option drawable. Only the exact codes "ko", "zh-CN", "en", "ja"
     * and "vi" match. Any other code, such as "zh-TW", falls back to the Korean image. A null
     * argument throws, since equals is called on it.
     */
    private int getCountryImageResource(String language) {
        if (language.equals("ko")) {
            return R.drawable.btn_option_korean;
        } else if (language.equals("zh-CN")) {
            return R.drawable.btn_option_china;
        } else if (language.equals("en")) {
            return R.drawable.btn_option_english;
        } else if (language.equals("ja")) {
            return R.drawable.btn_option_japan;
        } else if (language.equals("vi")) {
            return R.drawable.btn_option_vietnam;
        } else {
            return R.drawable.btn_option_korean;
        }
    }


}
