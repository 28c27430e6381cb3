/*
 * One QnA entry with type, question, answer and registration date strings, built by parse from a
 * JSON object and listed by QnAResponse.
 */
package kr.co.welvirel.api.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class QnAModel implements Serializable {
    private String qna_type;
    private String qna_question;
    private String qna_answer;
    private String reg_date;

    public String getQna_type() {
        return qna_type;
    }

    /**
     * Only qna_type and qna_question have setters, so those two can be set on an instance outside
     * parse. qna_answer and reg_date can only come from parse.
     */
    public void setQna_type(String qna_type) {
        this.qna_type = qna_type;
    }

    public String getQna_question() {
        return qna_question;
    }

    public void setQna_question(String qna_question) {
        this.qna_question = qna_question;
    }

    public String getQna_answer() {
        return qna_answer;
    }

    public String getReg_date() {
        return reg_date;
    }

    /**
     * Each key equals its field name, and a new instance is returned per call, so rows parsed from
     * one array never share state.
     */
    public static QnAModel parse(JSONObject jsonObject) throws JSONException {
        QnAModel model = new QnAModel();
        model.qna_type = BaseModel.optString(jsonObject, "qna_type");
        model.qna_question = BaseModel.optString(jsonObject, "qna_question");
        model.qna_answer = BaseModel.optString(jsonObject, "qna_answer");
        model.reg_date = BaseModel.optString(jsonObject, "reg_date");
        return model;
    }
}
