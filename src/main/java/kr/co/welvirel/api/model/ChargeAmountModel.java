/*
 * Holds one charge option, a display text and an amount, read from a JSON object by parse through
 * BaseModel.optString. The amount stays a string and is never turned into a number here.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargeAmountModel implements Serializable {
    private String text;
    private String amount;

    public String getText() {
        return text;
    }

    public String getAmount() {
        return amount;
    }

    public static ChargeAmountModel parse(JSONObject jsonObject) throws JSONException {
        ChargeAmountModel model = new ChargeAmountModel();
        model.text = BaseModel.optString(jsonObject, "text");
        model.amount = BaseModel.optString(jsonObject, "amount");
        return model;
    }
}
