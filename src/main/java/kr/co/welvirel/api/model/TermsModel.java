/*
 * One policy entry with a title and a text, both strings read by parse from one JSON object.
 * TermsResponse builds one per element of its array.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TermsModel implements Serializable {
    private String policy_title;
    private String policy_text;

    public String getPolicy_title() {
        return policy_title;
    }

    public String getPolicy_text() {
        return policy_text;
    }

    public static TermsModel parse(JSONObject jsonObject) throws JSONException {
        TermsModel model = new TermsModel();
        model.policy_title = BaseModel.optString(jsonObject, "policy_title");
        model.policy_text = BaseModel.optString(jsonObject, "policy_text");
        return model;
    }
}
