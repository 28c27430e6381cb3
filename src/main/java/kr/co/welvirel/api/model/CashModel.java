/*
 * Holds the three text values of one cash summary row: a type, a content and an amount. It has no
 * parse method, so each value is set through its setter, and any value never set stays null.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

/**
 * A row of the mining cash summary, built on the device.
 */
public class CashModel implements Serializable {
    private String cash_type;
    private String cash_content;
    private String cash_amount;

    public String getCash_type() {
        return cash_type;
    }

    public void setCash_type(String cash_type) {
        this.cash_type = cash_type;
    }

    public String getCash_content() {
        return cash_content;
    }

    public void setCash_content(String cash_content) {
        this.cash_content = cash_content;
    }

    public String getCash_amount() {
        return cash_amount;
    }

    public void setCash_amount(String cash_amount) {
        this.cash_amount = cash_amount;
    }
}
