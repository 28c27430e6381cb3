package kr.co.welvirel.utils;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.welvirel.api.model.NumberCodeData;

/**
 * Country calling codes for the nation pickers. The first entry (Korea) is the default. Each
 * entry's name is the picker title, e.g. "한국 +82", and its code carries a leading "+".
 */
public class NumberCode {

    private static final String[] NATION_NAMES = {"한국", "미국", "중국", "일본", "베트남", "인도네시아", "태국", "말레이시아", "필리핀", "싱가포르", "홍콩", "대만"};
    private static final String[] NATION_CODES = {"82", "1", "86", "81", "84", "62", "66", "60", "63", "65", "852", "886"};

    private static NumberCode mInstance;

    private final ArrayList<NumberCodeData> mDataList = new ArrayList<>();
    private final String[] mTitleArray;
    /** code without "+" → nation name */
    private final HashMap<String, String> mNationMap = new HashMap<>();

    public static synchronized NumberCode getIntance() {
        if (mInstance == null) {
            mInstance = new NumberCode();
        }
        return mInstance;
    }

    private NumberCode() {
        mTitleArray = new String[NATION_NAMES.length];
        for (int i = 0; i < NATION_NAMES.length; i++) {
            mTitleArray[i] = NATION_NAMES[i] + " +" + NATION_CODES[i];
            mDataList.add(new NumberCodeData(mTitleArray[i], "+" + NATION_CODES[i]));
            mNationMap.put(NATION_CODES[i], NATION_NAMES[i]);
        }
    }

    public ArrayList<NumberCodeData> getDataList() {
        return mDataList;
    }

    public String[] getmTitleArray() {
        return mTitleArray;
    }

    /**
     * Nation name of a code without "+", e.g. "82" gives "한국"; "" when unknown.
     */
    public String getNationName(String code) {
        for (int i = 0; i < NATION_CODES.length; i++) {
            if (NATION_CODES[i].equals(code)) {
                return NATION_NAMES[i];
            }
        }
        return "";
    }

    /**
     * Same as getNationName, from the code map.
     */
    public String getNationNameToMap(String code) {
        String name = mNationMap.get(code);
        return name == null ? "" : name;
    }
}
