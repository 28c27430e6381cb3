/*
 * Shows the languages picked for voice, camera and image translation, each as a flag and a name,
 * and opens the matching translation screens or the language settings. Language codes come from
 * Preferences. Each code is resolved through CountryRepository, which onViewCreated fetches before
 * the first onResume uses it. onResume reapplies the light or dark colors and re-reads every
 * language pair, so changes made on other screens show on return. The camera and image buttons
 * check camera and storage permissions on Android 6.0 and above, asking the host activity for them
 * when any is missing.
 */
package kr.co.welvirel.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.CameraTranslactionActivity;
import kr.co.welvirel.activity.SelectLanguageActivity;
import kr.co.welvirel.activity.VoiceTranslationActivity;
import kr.co.welvirel.databinding.FragmentTranslationBinding;
import kr.co.welvirel.fragment.listener.OnFragmentEventListener;
import kr.co.welvirel.repository.CountryRepository;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

/**
 * 번역 탭
 */
public class TranslationFragment extends Fragment {

    /**
     * Binding for fragment_translation. It is set in onCreateView and read by the theme, language
     * and click-listener code.
     */
    private FragmentTranslationBinding mBinding;
    /**
     * Request code passed with ActivityCompat.requestPermissions, whose result goes to the host
     * activity's onRequestPermissionsResult rather than to this fragment.
     */
    private final int PERMISSON = 1;
    /**
     * Set in onViewCreated; getCountryName dereferences it, so it must be set before
     * setTranslationOption runs.
     */
    private CountryRepository mCountryRepository;
    /**
     * Stored by setOnFragmentListener and null until the host supplies one.
     */
    private OnFragmentEventListener mFragmentListener = null;

    public static TranslationFragment newInstance() {
        TranslationFragment fragment = new TranslationFragment();

        return fragment;
    }

    public void setOnFragmentListener(OnFragmentEventListener mFragmentListener) {
        this.mFragmentListener = mFragmentListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_translation, container, false);
        mBinding.setHandlers(this);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Theme and language rows are both refreshed on each resume, so a theme switch or language
        // change made elsewhere shows when the tab returns.
        updateTheme();
        setTranslationOption();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fetched here rather than in onResume, which runs after onViewCreated and relies on it
        // being non-null.
        mCountryRepository = CountryRepository.getInstance();
        setUIEventListener();
    }

    /**
     * 국기,언어 표시
     * @param imgCode ImageView
     * @param tvCode TextView
     * @param countryCode 국가코드
     * @param defaultCode 기본값
     */
    private void getCountryName(ImageView imgCode, TextView tvCode, String countryCode, String defaultCode) {

        // countryCode must be non-null because equals is called on it. An empty code falls back to
        // defaultCode: for example, an empty voice bottom language with default "ko" shows the
        // "ko" entry's name and flag.
        String countryName = "";
        int resID = 0;

        if(countryCode.equals("")) {
            // A null app language counts as not "ko", so getCountryNameOther is shown. Only "ko"
            // selects getCountryName.
            countryName = Preferences.getLanguage() != null && Preferences.getLanguage().equals("ko") ? mCountryRepository.getCountryModel(defaultCode).getCountryName() : mCountryRepository.getCountryModel(defaultCode).getCountryNameOther();
            // The flag image name from the country model is turned into a drawable id by
            // CommonUtils.getResourceImage.
            resID = CommonUtils.getResourceImage(WelviRelApp.getCurrentActivity(), mCountryRepository.getCountryModel(defaultCode).getFlag_image());
        } else {
            countryName = (Preferences.getLanguage() != null && Preferences.getLanguage().equals("ko")) ? mCountryRepository.getCountryModel(countryCode).getCountryName() : mCountryRepository.getCountryModel(countryCode).getCountryNameOther();
            resID = CommonUtils.getResourceImage(WelviRelApp.getCurrentActivity(), mCountryRepository.getCountryModel(countryCode).getFlag_image());
        }

        tvCode.setText(countryName);
        imgCode.setImageResource(resID);
    }

    private void setTranslationOption() {

        String sourceCountrgCode = "";
        String targetCountryCode = "";
        String cameraSourceCode = "";
        String cameraTargetCode = "";

        // The voice "bottom" language fills the source row (default "ko") and the voice "top"
        // language fills the target row (default "en").
        sourceCountrgCode = Preferences.getVoiceBottomLanguage();
        getCountryName(mBinding.ivTransSource, mBinding.tvTransSource, sourceCountrgCode, "ko");

        targetCountryCode = Preferences.getVoiceTopLanguage();
        getCountryName(mBinding.ivTransTarget, mBinding.tvTransTarget, targetCountryCode, "en");

        // One camera source code fills both the image and the camera source rows, so those two
        // rows always show the same language. The target rows below share a code the same way.
        cameraSourceCode = Preferences.getCameraSourceCode();
        getCountryName(mBinding.ivTransImgSource, mBinding.tvTransImgSource, cameraSourceCode, "ko");
        getCountryName(mBinding.ivTransCameraSource, mBinding.tvTransCameraSource, cameraSourceCode, "ko");

        cameraTargetCode = Preferences.getCameraTargetCode();
        getCountryName(mBinding.ivTransImgTarget, mBinding.tvTransImgTarget, cameraTargetCode, "en");
        getCountryName(mBinding.ivTransCameraTarget, mBinding.tvTransCameraTarget, cameraTargetCode, "en");

    }

    /**
     * 버튼 리스너
     */
    private void setUIEventListener() {

        mBinding.layoutButtonVoiceTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Voice translation opens without any permission check.
                VoiceTranslationActivity.startActivity(getActivity());
            }
        });

        mBinding.layoutButtonCameraTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Below Android 6.0 permissions are granted at install time, so the camera screen
                // opens directly.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    {

                        // All three permissions are requested even if only one is missing. On this
                        // branch the tap only asks; the camera screen opens on a later tap once
                        // all three are granted.
                        ActivityCompat.requestPermissions(
                                getActivity(),
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                PERMISSON
                        );

                    } else {
                        CameraTranslactionActivity.startActivity(getActivity());
                    }
                } else {
                    CameraTranslactionActivity.startActivity(getActivity());
                }
            }
        });

        // Same permission checks as the camera button, but CameraTranslactionActivity is started
        // with an extra true argument.
        mBinding.layoutButtonImageTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    {

                        ActivityCompat.requestPermissions(
                                getActivity(),
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                PERMISSON
                        );

                    } else {
                        CameraTranslactionActivity.startActivity(getActivity(), true);
                    }
                } else {
                    CameraTranslactionActivity.startActivity(getActivity(), true);
                }
            }
        });

        mBinding.btnTransSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever is chosen there appears here only after onResume re-reads Preferences
                // through setTranslationOption.
                SelectLanguageActivity.startActivity(WelviRelApp.getCurrentActivity());
            }
        });
    }

    /**
     * 다크모드 변경
     */
    private void updateTheme() {
        // WelviRel.isBlackTheme is read on every resume. It picks the bk_ background and point
        // colors with the icon_set_bk drawable, or the white and main text colors with icon_set.
        if (WelviRel.isBlackTheme) {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bk_theme_bg));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.bk_point_color));
            mBinding.btnTransSet.setImageResource(R.drawable.icon_set_bk);
        } else {
            mBinding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_color));
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.main_text_color));
            mBinding.btnTransSet.setImageResource(R.drawable.icon_set);
        }
    }
}
