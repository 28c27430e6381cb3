/*
 * Lets the user pick either their own chat language or their chat translation language, chosen by
 * the "type" extra, which also sets the title. Five shortcut icons and a searchable list from
 * CountryRepository offer the choices. Every icon or list tap stores the code in mSelectLanguage,
 * clears the selection in the other control and writes the code to Preferences at once, so there
 * is no confirm step and back only closes the screen. init reads the saved code to show its name
 * and flag and to highlight the matching icon. The search box filters the adapter, and a scroll
 * listener shows or hides a gradient over the list.
 */
package kr.co.welvirel.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Locale;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.R;
import kr.co.welvirel.activity.base.BindActivity;
import kr.co.welvirel.adapter.LanguageAdapter;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.CountryInfoModel;
import kr.co.welvirel.databinding.ActivityMyLanguageBinding;
import kr.co.welvirel.repository.CountryRepository;
import kr.co.welvirel.utils.CommonUtils;
import kr.co.welvirel.utils.Preferences;

public class MyLanguageActivity extends BindActivity<ActivityMyLanguageBinding>{
    /**
     * The two values accepted for the "type" extra; every branch tests only against
     * TYPE_MY_LANGUAGE, so any other value, such as 5, behaves like TYPE_TRANSLATION_LANGUAGE.
     */
    public static final int TYPE_MY_LANGUAGE = 0;
    public static final int TYPE_TRANSLATION_LANGUAGE = 1;
    /**
     * Stays TYPE_MY_LANGUAGE when the screen is opened without a "type" extra.
     */
    private int mCurrentLanguageType = TYPE_MY_LANGUAGE;

    private LanguageAdapter mAdapter;
    /**
     * Holds the code chosen most recently; init fills it from the preference for the current mode,
     * and each tap replaces it.
     */
    private String mSelectLanguage = "";

    /**
     * Opening without a type falls back to the own-chat-language mode.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyLanguageActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int currentLanguageType) {
        Intent intent = new Intent(context, MyLanguageActivity.class);
        intent.putExtra("type", currentLanguageType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_language;
    }

    @Override
    protected void initView() {
        // Both checks guard the extras read; when either is null the default mode is kept.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                mCurrentLanguageType = getIntent().getExtras().getInt("type", TYPE_MY_LANGUAGE);
            }
        }

        if (mCurrentLanguageType == TYPE_MY_LANGUAGE)
            mBinding.tvActivityTitle.setText(getResources().getString(R.string.layout_select_language));
        else
            mBinding.tvActivityTitle.setText(getResources().getString(R.string.chat_option_activity_text_translation_language));

        mBinding.setHandlers(MyLanguageActivity.this);
        setUIEventListener();
        init();
        // The adapter receives the mode, and the list data comes from getOtherCountry for that
        // same mode, so each mode can offer a different set of countries.
        mAdapter = new LanguageAdapter(mCurrentLanguageType);
        mBinding.lvList.setAdapter(mAdapter);
        ArrayList<CountryInfoModel> list = CountryRepository.getInstance().getOtherCountry(mCurrentLanguageType);
        mAdapter.setData(list);
    }

    @Override
    protected void onDefaultApiSuccess(BaseModel baseModel) {

    }

    @Override
    protected void onDefaultApiFailure(int status_code, String error_message) {

    }

    private void init() {
        // Each shortcut icon's label is looked up by its fixed code, so the repository must return
        // a model for all five codes or getCountryName is called on null.
        mBinding.iconKor.setData(R.drawable.icon_korea, CountryRepository.getInstance().getCountryModel("ko").getCountryName());
        mBinding.iconCh.setData(R.drawable.icon_china, CountryRepository.getInstance().getCountryModel("zh-CN").getCountryName());
        mBinding.iconEng.setData(R.drawable.icon_english, CountryRepository.getInstance().getCountryModel("en").getCountryName());
        mBinding.iconId.setData(R.drawable.icon_in, CountryRepository.getInstance().getCountryModel("in").getCountryName());
        mBinding.iconVi.setData(R.drawable.icon_vietnam, CountryRepository.getInstance().getCountryModel("vi").getCountryName());

        // code and mSelectLanguage start from the same preference; code drives the icon highlight
        // below.
        String code = "";
        mSelectLanguage = "";
        if (mCurrentLanguageType == TYPE_MY_LANGUAGE) {
            code = Preferences.getMyChatLanguage();
            mSelectLanguage = Preferences.getMyChatLanguage();
        } else {
            code = Preferences.getChatTranslationLanguageCode();
            mSelectLanguage = Preferences.getChatTranslationLanguageCode();
        }
        // The saved code must map to a model in the repository, since its name and flag are read
        // without a null check.
        CountryInfoModel currmodel = CountryRepository.getInstance().getCountryModel(mSelectLanguage);
        // A Korean device locale shows getCountryName; any other locale shows getCountryNameOther.
        String lang= Locale.getDefault().getLanguage();
        if(lang!=null && lang.equals("ko"))
            mBinding.tvCountryName.setText(currmodel.getCountryName());
        else
            mBinding.tvCountryName.setText(currmodel.getCountryNameOther());
        int resId = CommonUtils.getResourceImage(WelviRelApp.getCurrentActivity(), currmodel.getFlag_image());
        mBinding.ivFlag.setImageResource(resId);
        // A saved code outside the five icon codes calls no select or unSelect, so the icons keep
        // whatever state setData left them in.
        if (code.equals("ko")) {
            mBinding.iconKor.select();
            mBinding.iconCh.unSelect();
            mBinding.iconEng.unSelect();
            mBinding.iconId.unSelect();
            mBinding.iconVi.unSelect();
        } else if (code.equals("zh-CN")) {
            mBinding.iconKor.unSelect();
            mBinding.iconCh.select();
            mBinding.iconEng.unSelect();
            mBinding.iconId.unSelect();
            mBinding.iconVi.unSelect();
        } else if (code.equals("en")) {
            mBinding.iconKor.unSelect();
            mBinding.iconCh.unSelect();
            mBinding.iconEng.select();
            mBinding.iconId.unSelect();
            mBinding.iconVi.unSelect();
        } else if (code.equals("in")) {
            mBinding.iconKor.unSelect();
            mBinding.iconCh.unSelect();
            mBinding.iconEng.unSelect();
            mBinding.iconId.select();
            mBinding.iconVi.unSelect();
        } else if (code.equals("vi")) {
            mBinding.iconKor.unSelect();
            mBinding.iconCh.unSelect();
            mBinding.iconEng.unSelect();
            mBinding.iconId.unSelect();
            mBinding.iconVi.select();
        }
    }

    /**
     * Writes mSelectLanguage to the preference that matches the current mode; only the icon taps
     * call this, while list taps write the same preference inline.
     */
    private void saveSelectLanguage() {
        if (mCurrentLanguageType == TYPE_MY_LANGUAGE)
            Preferences.setMyChatLanguage(mSelectLanguage);
        else
            Preferences.setChatTranslationLanguageCode(mSelectLanguage);
    }

    private void setUIEventListener() {
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyLanguageActivity.this.setResult(RESULT_CANCELED);
                MyLanguageActivity.this.finish();
            }
        });

        // Icon taps leave tvCountryName and ivFlag unchanged; only init and list taps refresh the
        // name and flag.
        mBinding.iconKor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.iconKor.select();
                mBinding.iconCh.unSelect();
                mBinding.iconEng.unSelect();
                mBinding.iconId.unSelect();
                mBinding.iconVi.unSelect();
                // Icon taps change mSelectLanguage, clear the list selection and save the choice
                // as list taps below do.
                mSelectLanguage = "ko";
                mAdapter.allUnSelect();
                saveSelectLanguage();
            }
        });

        mBinding.iconCh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.iconKor.unSelect();
                mBinding.iconCh.select();
                mBinding.iconEng.unSelect();
                mBinding.iconId.unSelect();
                mBinding.iconVi.unSelect();
                mSelectLanguage = "zh-CN";
                mAdapter.allUnSelect();
                saveSelectLanguage();
            }
        });

        mBinding.iconEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.iconKor.unSelect();
                mBinding.iconCh.unSelect();
                mBinding.iconEng.select();
                mBinding.iconId.unSelect();
                mBinding.iconVi.unSelect();
                mSelectLanguage = "en";
                mAdapter.allUnSelect();
                saveSelectLanguage();
            }
        });

        mBinding.iconId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.iconKor.unSelect();
                mBinding.iconCh.unSelect();
                mBinding.iconEng.unSelect();
                mBinding.iconId.select();
                mBinding.iconVi.unSelect();
                mSelectLanguage = "in";
                mAdapter.allUnSelect();
                saveSelectLanguage();
            }
        });

        mBinding.iconVi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.iconKor.unSelect();
                mBinding.iconCh.unSelect();
                mBinding.iconEng.unSelect();
                mBinding.iconId.unSelect();
                mBinding.iconVi.select();
                mSelectLanguage = "vi";
                mAdapter.allUnSelect();
                saveSelectLanguage();
            }
        });

        // A list tap marks row i in the adapter, clears all five icons, saves the row's code for
        // the current mode and updates the shown name and flag.
        mBinding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mAdapter.setSelect(i);
                mBinding.iconKor.unSelect();
                mBinding.iconCh.unSelect();
                mBinding.iconEng.unSelect();
                mBinding.iconId.unSelect();
                mBinding.iconVi.unSelect();

                CountryInfoModel item = (CountryInfoModel)mAdapter.getItem(i);
                mSelectLanguage = item.getCode();
                if (mCurrentLanguageType == TYPE_MY_LANGUAGE)
                    Preferences.setMyChatLanguage(mSelectLanguage);
                else
                    Preferences.setChatTranslationLanguageCode(mSelectLanguage);
                // The name comes from the tapped item, while the flag comes from the repository
                // model looked up by the same code.
                CountryInfoModel currmodel = CountryRepository.getInstance().getCountryModel(mSelectLanguage);
                String lang= Locale.getDefault().getLanguage();
                if(lang!=null && lang.equals("ko"))
                    mBinding.tvCountryName.setText(item.getCountryName());
                else
                    mBinding.tvCountryName.setText(item.getCountryNameOther());
                int resId = CommonUtils.getResourceImage(WelviRelApp.getCurrentActivity(), currmodel.getFlag_image());
                mBinding.ivFlag.setImageResource(resId);
            }
        });

        // Controls the gradient over the list from the scroll position alone; onScrollStateChanged
        // is not needed for this.
        mBinding.lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // At the top, the gradient hides only when the first child's top is exactly 0; a
                // partly scrolled first row, such as a top of -12, changes nothing.
                if (firstVisibleItem == 0) {
                    View v = mBinding.lvList.getChildAt(0);
                    int offset = (v == null) ? 0 : v.getTop();
                    // hide the gradient while the list sits at its very top
                    if (offset == 0) {
                        mBinding.viewGradient.setVisibility(View.INVISIBLE);
                        return;
                    }
                } else if (totalItemCount - visibleItemCount == firstVisibleItem) {
                    View v = mBinding.lvList.getChildAt(totalItemCount - 1);
                    int offset = (v == null) ? 0 : v.getTop();
                    if (offset == 0) {
                        return;
                    }
                } else {
                    // Any middle position, such as first 3, visible 8, total 20 (20 - 8 = 12, not
                    // 3), shows the gradient.
                    mBinding.viewGradient.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs on every change with the full current text, including an empty
                // string after the box is cleared.
                mAdapter.filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
