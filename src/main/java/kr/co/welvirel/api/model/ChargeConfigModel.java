/*
 * Reads a charge settings reply: the bank name, bank account and office phone as strings, then
 * each element of "charge_amount_list" parsed by ChargeAmountModel.parse in array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChargeConfigModel extends BaseModel {
    private String bank_name;
    private String bank_account;
    private String office_tel;
    /**
     * Starts empty, so a reply without the array gives an empty list, not null. The getter returns
     * this same list, so changes a caller makes show up in the model.
     */
    private ArrayList<ChargeAmountModel> charge_amount_list = new ArrayList<>();

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getOffice_tel() {
        return office_tel;
    }

    public ArrayList<ChargeAmountModel> getCharge_amount_list() {
        return charge_amount_list;
    }

    public static ChargeConfigModel parse(JSONObject jsonObject) throws JSONException {
        ChargeConfigModel model = new ChargeConfigModel();
        model.bank_name = optString(jsonObject, "bank_name");
        model.bank_account = optString(jsonObject, "bank_account");
        model.office_tel = optString(jsonObject, "office_tel");

        // optJSONArray returns null when the key is missing or not an array, which skips the loop.
        // An element that is not an object makes getJSONObject throw, and then no model is
        // returned.
        JSONArray chargeAmountListArray = jsonObject.optJSONArray("charge_amount_list");
        if (chargeAmountListArray != null) {
            for (int i = 0; i < chargeAmountListArray.length(); i++) {
                model.charge_amount_list.add(ChargeAmountModel.parse(chargeAmountListArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
