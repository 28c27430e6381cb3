package kr.co.welvirel.api.model;

import java.io.Serializable;

/**
 * A country calling code entry: the country name and its code with a leading "+", e.g. "+82".
 */
public class NumberCodeData implements Serializable {
    private String name;
    private String numCode;

    public NumberCodeData(String name, String numCode) {
        this.name = name;
        this.numCode = numCode;
    }

    public String getName() {
        return name;
    }

    public String getNumCode() {
        return numCode;
    }
}
