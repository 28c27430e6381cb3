/*
 * One mining row with a registration date and an amount, both strings. The fields are private with
 * no setters, so they are written only inside parse; UserAccumulateListResponse collects these
 * rows into a list.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MiningModel implements Serializable {
    private String reg_date;
    private String amount;

    public String getReg_date() {
        return reg_date;
    }

    public String getAmount() {
        return amount;
    }

    public static MiningModel parse(JSONObject jsonObject) throws JSONException {
        MiningModel model = new MiningModel();
        model.reg_date = BaseModel.optString(jsonObject, "reg_date");
        model.amount = BaseModel.optString(jsonObject, "amount");
        return model;
    }
}
