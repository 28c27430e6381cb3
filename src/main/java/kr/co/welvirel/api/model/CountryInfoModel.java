package kr.co.welvirel.api.model;

import java.io.Serializable;

/**
 * A selectable language (or theme). countryName is shown on a Korean device, countryNameOther
 * elsewhere; flag_image is a drawable name, code the language code, voice_code the speech locale.
 */
public class CountryInfoModel implements Serializable {
    private String countryNameOther;
    private String countryName;
    private String flag_image;
    private String code;
    private String voice_code;
    private boolean select;

    public CountryInfoModel(String countryNameOther, String countryName, String flag_image, String code, String voice_code) {
        this.countryNameOther = countryNameOther;
        this.countryName = countryName;
        this.flag_image = flag_image;
        this.code = code;
        this.voice_code = voice_code;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameOther() {
        return countryNameOther;
    }

    public String getFlag_image() {
        return flag_image;
    }

    public String getCode() {
        return code;
    }

    public String getVoice_code() {
        return voice_code;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
