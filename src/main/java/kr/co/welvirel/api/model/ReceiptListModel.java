/*
 * One receipt row read from a JSON object: two dates, the original amount, a business number and
 * company name, an accumulation rate, symbol and token amount, a memo, an image URL and an id. All
 * of these are strings except the boolean afflinate_yn. parse fills every field once and the
 * getters only read them, so rows in ReceiptListResponse do not change after parsing.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getAfflinate_yn and getMeno are spelled as their callers call them.
 */
public class ReceiptListModel implements Serializable {
    private String reg_date;
    private String receipt_date;
    private String origin_receipt_amount;
    /**
     * The only non-string field. It is filled by BaseModel.optBoolean, so how a missing or
     * non-boolean value resolves depends on that helper.
     */
    private boolean afflinate_yn;
    /**
     * Camel-case field fed from the snake-case "receipt_history_idx" key.
     */
    private String receiptHistoryIdx;
    private String biz_number;
    private String company_name;
    private String accumulate_rate;
    private String accumulate_symbol;
    private String accumulate_token_amount;
    private String meno;
    private String receipt_image_url;

    public String getReg_date() {
        return reg_date;
    }

    public String getReceipt_date() {
        return receipt_date;
    }

    public String getOrigin_receipt_amount() {
        return origin_receipt_amount;
    }

    public boolean getAfflinate_yn() {
        return afflinate_yn;
    }

    public String getReceiptHistoryIdx() {
        return receiptHistoryIdx;
    }

    public String getBiz_number() {
        return biz_number;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getAccumulate_rate() {
        return accumulate_rate;
    }

    public String getAccumulate_symbol() {
        return accumulate_symbol;
    }

    public String getAccumulate_token_amount() {
        return accumulate_token_amount;
    }

    public String getMeno() {
        return meno;
    }

    public String getReceipt_image_url() {
        return receipt_image_url;
    }

    public static ReceiptListModel parse(JSONObject jsonObject) throws JSONException {
        ReceiptListModel model = new ReceiptListModel();
        model.reg_date = BaseModel.optString(jsonObject, "reg_date");
        model.receipt_date = BaseModel.optString(jsonObject, "receipt_date");
        model.origin_receipt_amount = BaseModel.optString(jsonObject, "origin_receipt_amount");
        // Field afflinate_yn is filled from the key "affiliate_yn", so searching for either
        // spelling alone will not find the other.
        model.afflinate_yn = BaseModel.optBoolean(jsonObject, "affiliate_yn");
        model.receiptHistoryIdx = BaseModel.optString(jsonObject, "receipt_history_idx");
        model.biz_number = BaseModel.optString(jsonObject, "biz_number");
        model.company_name = BaseModel.optString(jsonObject, "company_name");
        model.accumulate_rate = BaseModel.optString(jsonObject, "accumulate_rate");
        model.accumulate_symbol = BaseModel.optString(jsonObject, "accumulate_symbol");
        model.accumulate_token_amount = BaseModel.optString(jsonObject, "accumulate_token_amount");
        // Field meno is filled from the key "memo"; as above, the field and the key use different
        // spellings.
        model.meno = BaseModel.optString(jsonObject, "memo");
        model.receipt_image_url = BaseModel.optString(jsonObject, "receipt_image_url");
        return model;
    }
}
