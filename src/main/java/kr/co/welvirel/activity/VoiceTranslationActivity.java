/*
 * Two-way spoken translation screen in which each half, top and bottom, has its own language and
 * microphone button. Speaking on one half launches the platform speech recognizer with that half's
 * voice code and shows the best match on that half. The text is then sent to GoogleTranslateApi
 * from that half's language into the other half's, and the result is shown and spoken on the
 * opposite half. mCurrentState records which half spoke, so the asynchronous translate callback
 * knows where to write the result and which language to speak it in. Both languages are restored
 * from Preferences at start, defaulting to English on top and Korean below, and are saved again
 * whenever a language popup changes them.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import kr.co.idevbank.base.api.ApiBase;
import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.GoogleTranslateApi;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.TranslateModel;
import kr.co.welvirel.databinding.ActivityVoiceTranslationBinding;
import kr.co.welvirel.repository.CountryRepository;
import kr.co.welvirel.ui.popup.SimpleListPopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;
import kr.co.welvirel.utils.ProgressUtil;

/**
 * All setup happens in initView, and nearly every step there and in the callbacks reads or writes
 * mBinding views.
 */
public class VoiceTranslationActivity extends BindActivity<ActivityVoiceTranslationBinding> {

    public static final int REQUEST_SPEECH_MSG = 1001;

    /**
     * Rebuilt for every spoken result and released in onDestroy.
     */
    private TextToSpeech mTTS;

    private GoogleTranslateApi mGoogleTranslateApi;

    private CountryRepository mCountryRepository;

    /**
     * Per half, the language code drives translation and TTS, the voice code is passed to the
     * recognizer, and the flag resource is drawn on the language button; they stay empty or -1
     * until initSetting fills them.
     */
    private String mTopLanguageCode = "";
    private String mTopVoiceCode = "";
    private int mTopFlagResource = -1;
    private String mBottomLanguageCode = "";
    private String mBottomVoiceCode = "";
    private int mBottomFlagResource = -1;

    /**
     * Records which half last spoke; the translate callback writes its result to the other half.
     */
    private final int STATE_TOP = 0;
    private final int STATE_BOT = 1;
    private int mCurrentState = STATE_TOP;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VoiceTranslationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_translation;
    }

    /**
     * initApi runs first, so mGoogleTranslateApi exists before any recognition result reaches
     * translationRequest, and initSetting fills the codes before a mic button can be tapped;
     * updateTheme runs last so its mic icons are the ones shown.
     */
    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mCountryRepository = CountryRepository.getInstance();
        initApi();
        setUIEventListener();
        initSetting();
        updateTheme();
    }

    @Override
    public void updateTheme() {
        super.updateTheme();
        if (WelviRel.isBlackTheme) {
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));
            mBinding.layoutTransBg.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.ivButtonTopVoice.setImageResource(R.drawable.btn_mic_bk);
            mBinding.ivButtonBottomVoice.setImageResource(R.drawable.btn_mic_bk);
        } else {
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.layoutTransBg.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));
            mBinding.ivButtonTopVoice.setImageResource(R.drawable.btn_mic_b);
            mBinding.ivButtonBottomVoice.setImageResource(R.drawable.btn_mic_b);
        }
    }

    /**
     * Each call shuts down the previous engine and creates a new one bound to the Google TTS
     * package. Speaking can only happen inside onInit, because the engine is not usable until
     * then; on ERROR nothing is spoken.
     */
    private void initTTS(final String langCode, final String text) {
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
            mTTS = null;
        }
        mTTS = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    // A region suffix becomes the Locale country: "zh-CN" gives Locale("zh",
                    // "CN"), while "en" has one part and gives Locale("en").
                    String[] parts = langCode.split("-");
                    Locale loc = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(langCode);
                    mTTS.setLanguage(loc);
                    mTTS.setPitch(1.0f);
                    mTTS.setSpeechRate(1.0f);
                    // QUEUE_FLUSH drops anything still queued, so only the newest translation is
                    // heard.
                    mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        }, "com.google.android.tts");
    }

    private void initApi() {
        // onPreparation shows the progress indicator, and both success and failure hide it again
        // before handling the result.
        mGoogleTranslateApi = new GoogleTranslateApi(this, new ApiBase.ApiCallBack<TranslateModel>() {
            @Override
            public void onPreparation() {
                ProgressUtil.showProgress(VoiceTranslationActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, TranslateModel model) {
                ProgressUtil.hideProgress(VoiceTranslationActivity.this);

                if (model != null) {
                    // STATE_BOT means the bottom half spoke, so the translation goes to the top
                    // text and is voiced in the top language; STATE_TOP is the mirror case.
                    if (mCurrentState == STATE_BOT) {
                        mBinding.tvTopTransResult.setText(model.getText());
                        initTTS(mTopLanguageCode, model.getText());
                    } else {
                        mBinding.tvBottomTransResult.setText(model.getText());
                        initTTS(mBottomLanguageCode, model.getText());
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ProgressUtil.hideProgress(VoiceTranslationActivity.this);
                showMessageAlert(message);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /**
     * An empty preference means nothing has been saved yet. For example, with nothing stored, top
     * resolves to the "en" country model and bottom to "ko". Otherwise the saved value is the code
     * that a popup stored, and it is looked up again through getCountryModel.
     */
    private void initSetting() {
        String topVoiceLanguage = Preferences.getVoiceTopLanguage();

        if (topVoiceLanguage.equals("")) {
            mTopLanguageCode = mCountryRepository.getCountryModel("en").getCode();
            mTopVoiceCode = mCountryRepository.getCountryModel("en").getVoice_code();
            mTopFlagResource = CommonUtils.getResourceImage(this, mCountryRepository.getCountryModel("en").getFlag_image());
        } else {
            mTopLanguageCode = mCountryRepository.getCountryModel(topVoiceLanguage).getCode();
            mTopVoiceCode = mCountryRepository.getCountryModel(topVoiceLanguage).getVoice_code();
            mTopFlagResource = CommonUtils.getResourceImage(this, mCountryRepository.getCountryModel(topVoiceLanguage).getFlag_image());
        }

        String bottomLanguage = Preferences.getVoiceBottomLanguage();

        if (bottomLanguage.equals("")) {
            mBottomLanguageCode = mCountryRepository.getCountryModel("ko").getCode();
            mBottomVoiceCode = mCountryRepository.getCountryModel("ko").getVoice_code();
            mBottomFlagResource = CommonUtils.getResourceImage(this, mCountryRepository.getCountryModel("ko").getFlag_image());
        } else {
            mBottomLanguageCode = mCountryRepository.getCountryModel(bottomLanguage).getCode();
            mBottomVoiceCode = mCountryRepository.getCountryModel(bottomLanguage).getVoice_code();
            mBottomFlagResource = CommonUtils.getResourceImage(this, mCountryRepository.getCountryModel(bottomLanguage).getFlag_image());
        }

        // Flags are drawn only after both halves are resolved.
        mBinding.ivButtonTopLanguage.setImageResource(mTopFlagResource);
        mBinding.ivButtonBottomLanguage.setImageResource(mBottomFlagResource);
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        mBinding.ivButtonTopLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupTopLanuge();
            }
        });

        mBinding.ivButtonBottomLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupBottomLanuge();
            }
        });

        // If no recognizer activity exists, startActivityForResult throws; the catch only prints
        // the trace, so the tap has no visible effect.
        mBinding.ivButtonTopVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentState = STATE_TOP;
                try {
                    Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mTopVoiceCode);
                    i.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.speech_title_msg));
                    // Request code 8001 marks a top-half result in onActivityResult; 8002 marks
                    // the bottom half.
                    startActivityForResult(i, 8001);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.ivButtonBottomVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentState = STATE_BOT;
                try {
                    Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mBottomVoiceCode);
                    i.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.speech_title_msg));
                    startActivityForResult(i, 8002);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The popup's index is used directly as a position in mCountryRepository, so the popup list
     * order must match the repository order. The new code is saved so initSetting restores it next
     * time, and both flags are redrawn even though only the top one changed.
     */
    private void popupTopLanuge() {
        SimpleListPopup popup = new SimpleListPopup();
        popup.setOnItemIndexListener(new SimpleListPopup.OnItemIndexListener() {
            @Override
            public void onItemClick(int index) {
                mTopLanguageCode = mCountryRepository.getItem(index).getCode();
                mTopVoiceCode = mCountryRepository.getItem(index).getVoice_code();
                mTopFlagResource = CommonUtils.getResourceImage(VoiceTranslationActivity.this, mCountryRepository.getItem(index).getFlag_image());
                mBinding.ivButtonTopLanguage.setImageResource(mTopFlagResource);
                mBinding.ivButtonBottomLanguage.setImageResource(mBottomFlagResource);
                Preferences.setVoiceTopLanguage(mTopLanguageCode);
            }
        });
        popup.show(getSupportFragmentManager(), "popup_top_lang");
    }

    /**
     * Mirror of popupTopLanuge for the bottom half, saved through setVoiceBottomLanguage.
     */
    private void popupBottomLanuge() {
        SimpleListPopup popup = new SimpleListPopup();
        popup.setOnItemIndexListener(new SimpleListPopup.OnItemIndexListener() {
            @Override
            public void onItemClick(int index) {
                mBottomLanguageCode = mCountryRepository.getItem(index).getCode();
                mBottomVoiceCode = mCountryRepository.getItem(index).getVoice_code();
                mBottomFlagResource = CommonUtils.getResourceImage(VoiceTranslationActivity.this, mCountryRepository.getItem(index).getFlag_image());
                mBinding.ivButtonTopLanguage.setImageResource(mTopFlagResource);
                mBinding.ivButtonBottomLanguage.setImageResource(mBottomFlagResource);
                Preferences.setVoiceBottomLanguage(mBottomLanguageCode);
            }
        });
        popup.show(getSupportFragmentManager(), "popup_bot_lang");

    }

    /**
     * The parameters arrive as (from, text, to), but execute takes them as (text, from, to).
     */
    private void translationRequest(String fromLang, String stringToTranslat, String toLang) {
        mGoogleTranslateApi.execute(stringToTranslat, fromLang, toLang);
    }

    /**
     * Left empty; translation results arrive through the callback built in initApi.
     */
    @Override
    protected void onDefaultApiFailure(int statusCode, String message) {

    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    /**
     * Maps a language code to its option drawable, and any other code falls back to the Korean
     * one; for example, "fr" returns btn_option_korean.
     */
    private int getCountryImageResource(String lang) {
        if (lang.equals("ko")) {
            return R.drawable.btn_option_korean;
        }
        else if (lang.equals("zh-CN")) {
            return R.drawable.btn_option_china;
        }
        else if (lang.equals("en")) {
            return R.drawable.btn_option_english;
        }
        else if (lang.equals("ja")) {
            return R.drawable.btn_option_japan;
        }
        else if (lang.equals("vi")) {
            return R.drawable.btn_option_vietnam;
        } else {
            return R.drawable.btn_option_korean;
        }
    }

    /**
     * preScale(-1, -1) mirrors both axes, which turns the decoded image 180 degrees into a new
     * bitmap of the same size.
     */
    private Bitmap makeReverseImage(int resId) {
        Bitmap src = BitmapFactory.decodeResource(getResources(), resId);
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, -1.0f);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled or failed recognition leaves both halves
        // unchanged.
        if (requestCode == 8001 && resultCode == RESULT_OK) {
            // Set again here because the translate callback reads mCurrentState to pick the
            // opposite half.
            mCurrentState = STATE_TOP;
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer orders its matches best first, so index 0 is the top guess.
            String temp = matches.get(0);
            mBinding.tvTopTransResult.setText(temp);
            // The recognized text is shown on the speaking half before the request, and the
            // translation later fills the other half.
            translationRequest(mTopLanguageCode, temp, mBottomLanguageCode);
        } else if (requestCode == 8002 && resultCode == RESULT_OK) {
            mCurrentState = STATE_BOT;
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String temp = matches.get(0);
            mBinding.tvBottomTransResult.setText(temp);
            translationRequest(mBottomLanguageCode, temp, mTopLanguageCode);
        }
    }

    /**
     * Releases the TTS engine so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
            mTTS = null;
        }
    }
}
