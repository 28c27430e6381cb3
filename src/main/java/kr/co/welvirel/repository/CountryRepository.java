/*
 * Keeps a singleton list of 80 selectable languages, each with an English or native name, a Korean
 * name, a flag resource name, a language code and a voice code. initialize fills the list in a
 * fixed order and then moves the entry matching the device language to the front. Lookups search
 * that live list, getCountryModelWithRemove takes an entry out of it, and getOtherCountry returns
 * copies marked with the user's chosen chat or translation language so the marks never touch the
 * shared list.
 */
package kr.co.welvirel.repository;

import java.util.ArrayList;
import java.util.Locale;

import kr.co.welvirel.api.model.CountryInfoModel;
import kr.co.welvirel.utils.Preferences;

/************************************************
 ****************** 국가정보 *********************
 ************************************************/
public class CountryRepository {
    /**
     * Shared, mutable list; its order matters because getCountryModel falls back to element 0.
     */
    private ArrayList<CountryInfoModel> mCountryList = new ArrayList<>();

    private volatile static CountryRepository mInstance;

    /**
     * Double-checked locking as in ChatRepository; initialize runs once inside the lock, so the
     * first caller always gets a filled list.
     */
    public static CountryRepository getInstance() {
        if (mInstance == null) {
            synchronized (CountryRepository.class) {
                if (mInstance == null) {
                    mInstance = new CountryRepository();
                    mInstance.initialize();
                }
            }
        }

        return mInstance;
    }

    /**
     * Clears first, so calling it again rebuilds the list from scratch and undoes any earlier
     * removals or reordering.
     */
    public void initialize() {
        mCountryList.clear();
        // Constructor arguments, in the order getOtherCountry copies them: first name, Korean
        // name, flag resource name, language code, voice code. Korean, English, Chinese and
        // Japanese come first, and the rest follow in a fixed order.
        mCountryList.add(new CountryInfoModel("Korean", "한국어", "flag_kor", "ko", "ko-KR"));
        mCountryList.add(new CountryInfoModel("ENG", "영어", "flag_eng", "en", "en-US"));
        // The code is "zh-CN", not "zh", so an exact match on a bare "zh" would miss it;
        // getCountryModelWithRemove handles that with a contains check.
        mCountryList.add(new CountryInfoModel("Chinese", "중국어", "flag_chn", "zh-CN", "cmn-Hans-CN"));
        mCountryList.add(new CountryInfoModel("Japanese", "일본어", "flag_jpn", "ja", "ja-JP"));
        mCountryList.add(new CountryInfoModel("Malay", "말레이어(말레이시아)", "flag_mys", "ms", "ms-MY"));
        mCountryList.add(new CountryInfoModel("Tiếng Việt", "베트남어", "flag_vnm", "vi", "vi-VN"));
        mCountryList.add(new CountryInfoModel("Thai", "타이어", "flag_tha", "th", "th-TH"));
        mCountryList.add(new CountryInfoModel("Mongolian", "몽골어", "flag_mon", "mn", ""));
        mCountryList.add(new CountryInfoModel("Galician", "갈리시아어", "flag_gal", "gl", "gl-ES"));
        mCountryList.add(new CountryInfoModel("Gujarati", "구자라트어", "flag_guj", "gu", "gu-IN"));
        mCountryList.add(new CountryInfoModel("Greek", "그리스어", "flag_grc", "el", "el-GR"));
        mCountryList.add(new CountryInfoModel("Dutch", "네덜란드어", "flag_nld", "nl", "nl-NL"));
        mCountryList.add(new CountryInfoModel("Nepali", "네팔어", "flag_nep", "ne", "ne-NP"));
        mCountryList.add(new CountryInfoModel("Norwegian", "노르웨이어", "flag_nor", "no", "nb-NO"));
        mCountryList.add(new CountryInfoModel("Danish", "덴마크어", "flag_dnk", "da", "da-DK"));
        mCountryList.add(new CountryInfoModel("German", "독일어", "flag_deu", "de", "de-DE"));
        mCountryList.add(new CountryInfoModel("Lao", "라오어(라오스)", "flag_lao", "lo", "lo-LA"));
        mCountryList.add(new CountryInfoModel("Latvian", "라트비아어", "flag_lva", "lv", "lv-LV"));
        mCountryList.add(new CountryInfoModel("Latin", "라틴어", "flag_lat", "la", ""));
        mCountryList.add(new CountryInfoModel("Russian", "러시아어", "flag_rus", "ru", "ru-RU"));
        mCountryList.add(new CountryInfoModel("Romanian", "루마니아어", "flag_rou", "ro", "ro-RO"));
        mCountryList.add(new CountryInfoModel("Lithuanian", "리투아니아어", "flag_ltu", "lt", "lt-LT"));
        mCountryList.add(new CountryInfoModel("Marathi", "마라티어", "flag_mar", "mr", "mr-IN"));
        mCountryList.add(new CountryInfoModel("Maori", "마오리어", "flag_mao", "mi", ""));
        mCountryList.add(new CountryInfoModel("Macedonian", "마케도니아어", "flag_mkd", "mk", ""));
        mCountryList.add(new CountryInfoModel("Maltese", "몰타어", "flag_mal", "mt", ""));
        mCountryList.add(new CountryInfoModel("Hmong", "몽어", "flag_hmo", "hmn", ""));
        mCountryList.add(new CountryInfoModel("Myanmar", "미얀마", "flag_mya", "my", ""));
        mCountryList.add(new CountryInfoModel("Basque", "바스크어", "flag_bas", "eu", "eu-ES"));
        mCountryList.add(new CountryInfoModel("Belarusian", "벨라루스어", "flag_bel", "be", ""));
        mCountryList.add(new CountryInfoModel("Bengali", "벵골어(방글라데시아)", "flag_ben", "bn", "bn-BD"));
        mCountryList.add(new CountryInfoModel("Bosnian", "보스니아어", "flag_bos", "bs", ""));
        mCountryList.add(new CountryInfoModel("Bulgarian", "불가리아어", "flag_bgr", "bg", "bg-BG"));
        mCountryList.add(new CountryInfoModel("Serbian", "세르비아어", "flag_seb", "sr", "sr-RS"));
        mCountryList.add(new CountryInfoModel("Cebuano", "세부어", "flag_ceb", "ceb", ""));
        mCountryList.add(new CountryInfoModel("Somali", "소말리어", "flag_som", "so", ""));
        mCountryList.add(new CountryInfoModel("Swahili", "스와힐리어(탄자니아)", "flag_swa", "sw", "sw-TZ"));
        mCountryList.add(new CountryInfoModel("Swedish", "스웨덴어", "flag_swe", "sv", "sv-SE"));
        mCountryList.add(new CountryInfoModel("Spanish", "스페인어", "flag_esp", "es", "es-ES"));
        mCountryList.add(new CountryInfoModel("Slovak", "슬로바키아어", "flag_svk", "sk", "sk-SK"));
        mCountryList.add(new CountryInfoModel("Slovenian", "슬로베니아어", "flag_slo", "sl", "sl-SI"));
        mCountryList.add(new CountryInfoModel("Arabic", "아랍어", "flag_ara", "ar", ""));
        mCountryList.add(new CountryInfoModel("Armenian", "아르메니아어", "flag_arm", "hy", "hy-AM"));
        mCountryList.add(new CountryInfoModel("Icelandic", "아이슬란드어", "flag_ice", "is", "is-IS"));
        mCountryList.add(new CountryInfoModel("Irish", "아일랜드어", "flag_irl", "ga", ""));
        mCountryList.add(new CountryInfoModel("Azerbaijani", "아제르바이잔어", "flag_aze", "az", "az-AZ"));
        mCountryList.add(new CountryInfoModel("Afrikaans", "아프리칸스어(남아프리카공화국)", "flag_afr", "af", "af-ZA"));
        mCountryList.add(new CountryInfoModel("Albanian", "알바니아어", "flag_alb", "sq", ""));
        mCountryList.add(new CountryInfoModel("Estonian", "에스토니아어", "flag_est", "et", ""));
        mCountryList.add(new CountryInfoModel("Esperanto", "에스페란토", "flag_epo", "eo", ""));
        mCountryList.add(new CountryInfoModel("Yoruba", "요루바어", "flag_yor", "yo", ""));
        mCountryList.add(new CountryInfoModel("Urdu", "우르두어(파키스탄)", "flag_urd", "ur", "ur-PK"));
        mCountryList.add(new CountryInfoModel("Ukrainian", "우크라이나어", "flag_ukr", "uk", "uk-UA"));
        mCountryList.add(new CountryInfoModel("Welsh", "웨일스어", "flag_wel", "cy", ""));
        mCountryList.add(new CountryInfoModel("Igbo", "이그보어", "flag_igb", "ig", ""));
        mCountryList.add(new CountryInfoModel("Yiddish", "이디시어", "flag_yid", "yi", ""));
        mCountryList.add(new CountryInfoModel("Italian", "이탈리아어", "flag_ita", "it", "it-IT"));
        // "in" is used as Indonesian's language code, while the voice code uses "id".
        mCountryList.add(new CountryInfoModel("bahasa Indonesia", "인도네시아어", "flag_idn", "in", "id-ID"));
        mCountryList.add(new CountryInfoModel("Javanese", "자바어", "flag_jav", "jw", "jv-ID"));
        mCountryList.add(new CountryInfoModel("Georgian", "조지아어", "flag_geo", "ka", "ka-GE"));
        mCountryList.add(new CountryInfoModel("Zulu", "줄루어", "flag_zul", "zu", "zu-ZA"));
        mCountryList.add(new CountryInfoModel("Czech", "체코어", "flag_cze", "cs", "cs-CZ"));
        mCountryList.add(new CountryInfoModel("Catalan", "카탈루냐어", "flag_cat", "ca", "ca-ES"));
        mCountryList.add(new CountryInfoModel("Kannada", "칸나다어(인도카르나타카주)", "flag_kan", "kn", "kn-IN"));
        mCountryList.add(new CountryInfoModel("Croatian", "크로아티아어", "flag_hrv", "hr", "hr-HR"));
        mCountryList.add(new CountryInfoModel("Khmer", "크메르어(캄보디아)", "flag_khm", "km", "km-KH"));
        mCountryList.add(new CountryInfoModel("Tamil", "타밀어(드라비다어족)", "flag_tam", "ta", ""));
        mCountryList.add(new CountryInfoModel("Turkish", "터키어", "flag_tur", "tr", "tr-TR"));
        mCountryList.add(new CountryInfoModel("Telugu", "텔루구어", "flag_tel", "te", "te-IN"));
        mCountryList.add(new CountryInfoModel("Punjabi", "펀자브어", "flag_pun", "pa", "pa-Guru-IN"));
        mCountryList.add(new CountryInfoModel("Persian", "페르시아어", "flag_per", "fa", "fa-IR"));
        mCountryList.add(new CountryInfoModel("Portuguese", "포르투갈어", "flag_prt", "pt", "pt-PT"));
        mCountryList.add(new CountryInfoModel("Polish", "폴란드어", "flag_pol", "pl", "pl-PL"));
        mCountryList.add(new CountryInfoModel("French", "프랑스어", "flag_fra", "fr", "fr-FR"));
        mCountryList.add(new CountryInfoModel("Finnish", "핀란드어", "flag_fin", "fi", "fi-FI"));
        mCountryList.add(new CountryInfoModel("Hausa", "하우사어", "flag_hau", "ha", ""));
        mCountryList.add(new CountryInfoModel("Hungarian", "헝가리어", "flag_hun", "hu", "hu-HU"));
        // "iw" is used as Hebrew's language code, while the voice code uses "he".
        mCountryList.add(new CountryInfoModel("Hebrew", "히브리어(이스라엘)", "flag_heb", "iw", "he-IL"));
        mCountryList.add(new CountryInfoModel("Hindi", "힌디어(인도)", "flag_hin", "hi", "hi-IN"));
        mCountryList.add(new CountryInfoModel("Haitian", "Creole 이티 크리올어", "flag_hai", "ht", ""));
        // 기기 언어를 목록 맨 앞으로 이동
        CountryInfoModel countryInfoModel = getCountryModelWithRemove(Locale.getDefault().getLanguage());
        // When the device language matches an entry, that entry was just removed and is now put
        // back at index 0, so the list keeps all 80 entries without a duplicate. For example, a
        // device set to "ja" puts Japanese first, then Korean, English and Chinese. If nothing
        // matches, the list stays in the order above.
        if (countryInfoModel != null) {
            mCountryList.add(0, countryInfoModel);
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect every other user of the
     * singleton.
     */
    public ArrayList<CountryInfoModel> getCountryList() {
        return mCountryList;
    }

    /**
     * Finds the first entry whose code equals the argument exactly. There is no special case for
     * "zh" here, so only "zh-CN" finds Chinese.
     */
    public CountryInfoModel getCountryModel(String code) {
        for (int i = 0; i < mCountryList.size(); i++) {
            CountryInfoModel data = mCountryList.get(i);
            if (data.getCode().equals(code)) {
                return mCountryList.get(i);
            }
        }
        // An unknown code, for example "xx", returns element 0. That is the device-language entry
        // if one matched during initialize, otherwise Korean. On an empty list this throws
        // IndexOutOfBoundsException.
        return mCountryList.get(0);
    }

    /**
     * Removes and returns the first entry that matches, or null if none does. The entry is gone
     * from the shared list until initialize runs again, so callers other than initialize change
     * the list for everyone. A null code throws NullPointerException on the first iteration.
     */
    public CountryInfoModel getCountryModelWithRemove(String code) {
        for (int i = 0; i < mCountryList.size(); i++) {
            CountryInfoModel data = mCountryList.get(i);
            // A bare "zh" matches any code that contains it, such as "zh-CN"; every other code
            // must match exactly.
            if (code.equals("zh")) {
                if (data.getCode().contains(code)) {
                    CountryInfoModel country = mCountryList.get(i);
                    // Returning right after the removal means the loop never continues over
                    // shifted indexes.
                    mCountryList.remove(i);
                    return country;
                }
            } else {
                if (data.getCode().equals(code)) {
                    CountryInfoModel country = mCountryList.get(i);
                    mCountryList.remove(i);
                    return country;
                }
            }
        }
        return null;
    }

    /*
     * 지정한 위치(position)에 있는 데이터 리턴
     */
    public CountryInfoModel getItem(int position) {
        // No bounds check: a position outside 0 to size-1 throws IndexOutOfBoundsException.
        return mCountryList.get(position);
    }

    /**
     * Returns the same live list as getCountryList.
     */
    public ArrayList<CountryInfoModel> getCountryListAll() {
        return mCountryList;
    }

    /**
     * Builds a new list of copies in the current list order, with at most one entry selected.
     * Because the copies are new objects, setting their selection flag leaves the shared list
     * untouched.
     */
    public ArrayList<CountryInfoModel> getOtherCountry(int type) {
        ArrayList<CountryInfoModel> other = new ArrayList<>();
        String languageCode;

        // Type 0 reads the user's chat language; any other value, not just 1, reads the
        // translation language.
        if (type == 0) {
            languageCode = Preferences.getMyChatLanguage();
        } else {
            languageCode = Preferences.getChatTranslationLanguageCode();
        }


        for (int i = 0; i < mCountryList.size(); i++) {
            // Copies the five constructor fields from the shared entry into a new object.
            CountryInfoModel data = new CountryInfoModel(
                    mCountryList.get(i).getCountryNameOther(),
                    mCountryList.get(i).getCountryName(),
                    mCountryList.get(i).getFlag_image(),
                    mCountryList.get(i).getCode(),
                    mCountryList.get(i).getVoice_code());
            // The match is exact, so "ja" selects only Japanese. A null preference, or a bare "zh"
            // against "zh-CN", selects nothing. All 80 codes are distinct, so no more than one
            // copy is selected.
            if (languageCode != null) {
                if (languageCode.equals(mCountryList.get(i).getCode())) {
                    data.setSelect(true);
                } else {
                    data.setSelect(false);
                }
            } else {
                data.setSelect(false);
            }
            other.add(data);
        }
        return other;
    }
}
