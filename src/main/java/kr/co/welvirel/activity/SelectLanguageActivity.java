/*
 * Shows the app's language settings and saves each choice to Preferences as soon as it is made.
 * The chat translation language is picked with five radio buttons. The source and target languages
 * for voice and camera translation are picked from list popups. initView fills the labels and
 * radio tags from the country repository and the stored preferences, checks the saved radio
 * button, and then attaches the listeners. The radio tag strings are both the values written to
 * preferences and the values compared in setDefaultValue.
 */
package kr.co.welvirel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import java.util.Locale;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.CountryInfoModel;
import kr.co.welvirel.databinding.ActivitySelectLanguageBinding;
import kr.co.welvirel.repository.CountryRepository;
import kr.co.welvirel.ui.popup.SimpleListPopup;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

public class SelectLanguageActivity extends BindActivity<ActivitySelectLanguageBinding> {

    /**
     * Set from the repository entry picked in popupTopLanuge; only the code is written to
     * preferences and shown on a label.
     */
    private String mTopLanguageCode = "";
    private String mTopVoiceCode = "";
    private String mTopLanguageName = "";
    private int mTopFlagResource = -1;

    /**
     * Filled by popupBottomLanuge; mBottomFlagResource receives the drawable id resolved from the
     * picked entry's flag image name.
     */
    private String mBottomLanguageCode = "";
    private String mBottomVoiceCode = "";
    private String mBottomLanguageName = "";
    private int mBottomFlagResource = -1;

    /**
     * Assigned in initViewValue; getCountryName and both popups dereference it, so they depend on
     * initViewValue having run first.
     */
    private CountryRepository mCountryRepository;

    /**
     * Opens this screen with a bare intent, carrying no extras.
     */
    public static void startActivity(Context context) {

        Intent intent = new Intent(context, SelectLanguageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_language;
    }

    /**
     * initViewValue must run first: it sets mCountryRepository and the radio tags, which the
     * listeners attached afterwards read.
     */
    @Override
    protected void initView() {
        initViewValue();
        setDefaultValue();
        setUIEventListener();
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only signals cancellation to the caller; popup choices were already written to
                // Preferences when they were picked.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        mBinding.tvButtonChangeLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing is checked the id is -1, findViewById returns null and the tap is
                // ignored. That happens when the saved code matched none of the codes in
                // setDefaultValue.
                int radioButtonID = mBinding.rgRoot.getCheckedRadioButtonId();
                RadioButton radioButton = mBinding.rgRoot.findViewById(radioButtonID);
                if (radioButton == null) {
                    return;
                }
                // The tag is one of the codes assigned in initViewValue, for example "zh-CN" for
                // the Chinese button, and it is stored unchanged.
                String languageCode = radioButton.getTag().toString();

                Preferences.setChatTranslationLanguageCode(languageCode);
            }
        });

        mBinding.tvButtonSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Source buttons use the top popup and target buttons use the bottom popup;
                // TARGET_TYPE decides which label and preference key receive the pick.
                popupTopLanuge(TARGET_TYPE.TARGET_ON2ON);
            }
        });

        mBinding.tvButtonTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupBottomLanuge(TARGET_TYPE.TARGET_ON2ON);
            }
        });

        mBinding.tvButtonCameraSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupTopLanuge(TARGET_TYPE.TARGET_CAMERA);
            }
        });

        mBinding.tvButtonCameraTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupBottomLanuge(TARGET_TYPE.TARGET_CAMERA);
            }
        });

    }

    /**
     * Recolors the same set of views in both branches, so switching theme in either direction
     * fully overwrites the previous palette, including the radio button drawables.
     */
    @Override
    public void updateTheme() {
        super.updateTheme();
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before_wh);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.bk_theme_status));

            mBinding.tvSystemLan.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTransLan.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvMainTransLan.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTargetLan.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvSourceLan.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvOriginLan.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.tvTranslationLan.setTextColor(getResources().getColor(R.color.white_color));

            mBinding.tvButtonChangeLang.setBackgroundResource(R.drawable.button_bg_cdb60c);

            mBinding.checkKo.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.checkEn.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.checkCn.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.checkJa.setTextColor(getResources().getColor(R.color.white_color));
            mBinding.checkVi.setTextColor(getResources().getColor(R.color.white_color));


            mBinding.checkKo.setButtonDrawable(R.drawable.radiobutton_selector_bk);
            mBinding.checkEn.setButtonDrawable(R.drawable.radiobutton_selector_bk);
            mBinding.checkCn.setButtonDrawable(R.drawable.radiobutton_selector_bk);
            mBinding.checkJa.setButtonDrawable(R.drawable.radiobutton_selector_bk);
            mBinding.checkVi.setButtonDrawable(R.drawable.radiobutton_selector_bk);
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.main_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnBack.setImageResource(R.drawable.btn_top_before);
            mBinding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvSystemLan.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTransLan.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvMainTransLan.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvSourceLan.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTargetLan.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvOriginLan.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.tvTranslationLan.setTextColor(getResources().getColor(R.color.main_text_color));

            mBinding.tvButtonChangeLang.setBackgroundResource(R.drawable.button_bg_16c066);

            mBinding.checkKo.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.checkEn.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.checkCn.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.checkJa.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.checkVi.setTextColor(getResources().getColor(R.color.main_text_color));


            mBinding.checkKo.setButtonDrawable(R.drawable.radiobutton_selector);
            mBinding.checkEn.setButtonDrawable(R.drawable.radiobutton_selector);
            mBinding.checkCn.setButtonDrawable(R.drawable.radiobutton_selector);
            mBinding.checkJa.setButtonDrawable(R.drawable.radiobutton_selector);
            mBinding.checkVi.setButtonDrawable(R.drawable.radiobutton_selector);
        }
    }

    private void initViewValue() {
        mCountryRepository = CountryRepository.getInstance();

        // The system label is keyed by the device locale language, for example "ko", and always
        // uses getCountryNameOther, unlike getCountryName, which switches on the app's language
        // setting.
        CountryInfoModel model = CountryRepository.getInstance().getCountryModel(Locale.getDefault().getLanguage());
        mBinding.tvButtonSystemLanguage.setText(model.getCountryNameOther());

        // These tags must match the strings compared in setDefaultValue, or a saved code will
        // never re-check its button.
        mBinding.checkKo.setText(getString(R.string.lang_ko));
        mBinding.checkKo.setTag("ko");

        mBinding.checkCn.setText(getString(R.string.lang_cn));
        mBinding.checkCn.setTag("zh-CN");

        mBinding.checkEn.setText(getString(R.string.lang_en));
        mBinding.checkEn.setTag("en");

        mBinding.checkJa.setText(getString(R.string.lang_ja));
        mBinding.checkJa.setTag("ja");

        mBinding.checkVi.setText(getString(R.string.lang_vi));
        mBinding.checkVi.setTag("vi");


        // Empty stored codes fall back to "ko" for sources and "en" for targets through
        // getCountryName's default argument.
        String source = Preferences.getCameraSourceCode();
        mBinding.tvButtonCameraSource.setText(getCountryName(source, "ko"));

        String target = Preferences.getCameraTargetCode();
        mBinding.tvButtonCameraTarget.setText(getCountryName(target, "en"));

        // The voice source label reads the "bottom" voice preference and the target label reads
        // the "top" one, matching what the popups write back.
        String voiceSource = Preferences.getVoiceBottomLanguage();
        mBinding.tvButtonSource.setText(getCountryName(voiceSource, "ko"));

        String voiceTarget = Preferences.getVoiceTopLanguage();
        mBinding.tvButtonTarget.setText(getCountryName(voiceTarget, "en"));
    }

    /**
     * Uses code, or df when code is empty, to look up the entry. It returns the Korean name when
     * the app language is "ko" and the other name otherwise, then appends a down arrow. Example:
     * code "" with df "en" and app language "ko" gives the Korean name of the "en" entry followed
     * by "↓". The code must be non-null, since equals is called on it.
     */
    private String getCountryName(String code, String df) {
        String ret = "";

        if (code.equals("")) {
            if (Preferences.getLanguage() != null && Preferences.getLanguage().equals("ko")) {
                ret = mCountryRepository.getCountryModel(df).getCountryName();
            } else {
                ret = mCountryRepository.getCountryModel(df).getCountryNameOther();
            }

        } else {
            if (Preferences.getLanguage() != null && Preferences.getLanguage().equals("ko")) {
                ret = mCountryRepository.getCountryModel(code).getCountryName();
            } else {
                ret = mCountryRepository.getCountryModel(code).getCountryNameOther();
            }
        }

        // The appended down arrow is part of every label this method produces, including the ones
        // set after a popup pick.
        ret += "\u2193";
        return ret;
    }

    /**
     * Checks the button whose tag equals the saved code and unchecks the other four. An empty or
     * unrecognized code matches no branch and leaves the buttons as the layout defined them.
     */
    private void setDefaultValue() {
        String code = Preferences.getChatTranslationLanguageCode();

        if (code.equals("ko")) {
            mBinding.checkKo.setChecked(true);
            mBinding.checkCn.setChecked(false);
            mBinding.checkEn.setChecked(false);
            mBinding.checkJa.setChecked(false);
            mBinding.checkVi.setChecked(false);
        } else if (code.equals("zh-CN")) {
            mBinding.checkKo.setChecked(false);
            mBinding.checkCn.setChecked(true);
            mBinding.checkEn.setChecked(false);
            mBinding.checkJa.setChecked(false);
            mBinding.checkVi.setChecked(false);
        } else if (code.equals("ja")) {
            mBinding.checkKo.setChecked(false);
            mBinding.checkCn.setChecked(false);
            mBinding.checkEn.setChecked(false);
            mBinding.checkJa.setChecked(true);
            mBinding.checkVi.setChecked(false);
        } else if (code.equals("en")) {
            mBinding.checkKo.setChecked(false);
            mBinding.checkCn.setChecked(false);
            mBinding.checkEn.setChecked(true);
            mBinding.checkJa.setChecked(false);
            mBinding.checkVi.setChecked(false);
        } else if (code.equals("vi")) {
            mBinding.checkKo.setChecked(false);
            mBinding.checkCn.setChecked(false);
            mBinding.checkEn.setChecked(false);
            mBinding.checkJa.setChecked(false);
            mBinding.checkVi.setChecked(true);
        }
    }

    /**
     * Selects which pair of label and preference a popup pick updates: the voice buttons or the
     * camera buttons.
     */
    enum TARGET_TYPE {
        TARGET_ON2ON,
        TARGET_CAMERA,
    }

    /**
     * A new popup is created on each tap. The clicked index is passed straight to
     * mCountryRepository.getItem, so the popup's rows must be in the same order as the
     * repository's items.
     */
    private void popupTopLanuge(TARGET_TYPE type) {
        SimpleListPopup popupFragment = new SimpleListPopup();
        popupFragment.setOnItemIndexListener(new SimpleListPopup.OnItemIndexListener() {
            @Override
            public void onItemClick(int index) {
                mTopLanguageCode = mCountryRepository.getItem(index).getCode();
                mTopVoiceCode = mCountryRepository.getItem(index).getVoice_code();
                mTopLanguageName = mCountryRepository.getItem(index).getCountryName();
                // The camera pick updates the camera source label and preference. Otherwise the
                // pick goes to the voice source label and is stored as the voice bottom language.
                // The default argument applies only if the picked code is empty.
                if (type == TARGET_TYPE.TARGET_CAMERA) {
                    mBinding.tvButtonCameraSource.setText(getCountryName(mTopLanguageCode, "ko"));
                    Preferences.setCameraSourceCode(mTopLanguageCode);
                } else {
                    mBinding.tvButtonSource.setText(getCountryName(mTopLanguageCode, "en"));
                    Preferences.setVoiceBottomLanguage(mTopLanguageCode);
                }
            }
        });
        // The tag identifies the popup fragment in the support fragment manager.
        popupFragment.show(getSupportFragmentManager(), "popup_top_lang");
    }

    private void popupBottomLanuge(TARGET_TYPE type) {
        SimpleListPopup popupFragment = new SimpleListPopup();
        popupFragment.setOnItemIndexListener(new SimpleListPopup.OnItemIndexListener() {
            @Override
            public void onItemClick(int index) {
                mBottomLanguageCode = mCountryRepository.getItem(index).getCode();
                mBottomVoiceCode = mCountryRepository.getItem(index).getVoice_code();
                // Resolves the entry's flag image name to a drawable id through CommonUtils.
                mBottomFlagResource = CommonUtils.getResourceImage(SelectLanguageActivity.this, mCountryRepository.getItem(index).getFlag_image());

                // The camera pick updates the camera target label and preference. Otherwise the
                // pick goes to the voice target label and is stored as the voice top language.
                if (type == TARGET_TYPE.TARGET_CAMERA) {
                    mBinding.tvButtonCameraTarget.setText(getCountryName(mBottomLanguageCode, "en"));
                    Preferences.setCameraTargetCode(mBottomLanguageCode);
                } else {
                    mBinding.tvButtonTarget.setText(getCountryName(mBottomLanguageCode, "ko"));
                    Preferences.setVoiceTopLanguage(mBottomLanguageCode);
                }
            }
        });

        // This uses a different fragment tag from the top popup, so the two popups are registered
        // under separate names.
        popupFragment.show(getSupportFragmentManager(), "popup_bot_lang");
    }

    /**
     * Left empty, so any API result delivered here has no effect on this screen.
     */
    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int statusCode, String reqStatus) {

    }

}
