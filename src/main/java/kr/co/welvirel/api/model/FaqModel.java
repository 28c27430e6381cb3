/*
 * Holds one FAQ entry with its type, question and answer. It is filled by parse from a JSON
 * object, or built by hand through the setters.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FaqModel implements Serializable {
    private String faq_type;
    private String faq_question;
    private String faq_answer;

    public String getFaq_type() {
        return faq_type;
    }

    public void setFaq_type(String faq_type) {
        this.faq_type = faq_type;
    }

    public String getFaq_question() {
        return faq_question;
    }

    public void setFaq_question(String faq_question) {
        this.faq_question = faq_question;
    }

    /**
     * The answer has no setter, so an entry built by hand keeps a null answer. Only parse fills
     * it.
     */
    public String getFaq_answer() {
        return faq_answer;
    }

    /**
     * Reads the three keys under the same names as the fields.
     */
    public static FaqModel parse(JSONObject jsonObject) throws JSONException {
        FaqModel model = new FaqModel();
        model.faq_type = BaseModel.optString(jsonObject, "faq_type");
        model.faq_question = BaseModel.optString(jsonObject, "faq_question");
        model.faq_answer = BaseModel.optString(jsonObject, "faq_answer");
        return model;
    }
}
