/*
 * Posts a question to the server's QnA endpoint. Each of the three execute overloads sets headers
 * from Preferences, then builds a JSON body with question, type and exactly three image fields,
 * qna_image1 to qna_image3, and starts the call. The overloads differ only in where type and the
 * image URLs come from. createCall sends the body through ApiInterface.addQnA, and parseResult
 * reads code and message into a BaseModel.
 */
package kr.co.welvirel.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.util.ArrayList;

import kr.co.welvirel.WelviRel;
import kr.co.welvirel.api.model.BaseModel;
import kr.co.welvirel.api.model.QnaListImageModel;
import kr.co.welvirel.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class AddQnaApi extends ApiBase<BaseModel>
{
    /**
     * Number of image fields sent on every request; list entries past this count are not sent.
     */
    private final int MAX_FILE_COUNT = 3;   // 첨부파일 3개

    public AddQnaApi(Activity activity, ApiCallBack apiCallBack)
    {
        super(activity, 1, apiCallBack);
    }

    @Override
    protected String getBaseUrl()
    {
        return WelviRel.getServer(WelviRel.ServerType.API);
    }

    @Override
    protected boolean isFailParams() { return false; }

    public void execute(String question, String type, ArrayList<QnaListImageModel> arrImageList)
    {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try
        {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("question", question);
            mReqeustParams.put("type", type);

            // 이미지 URL 파라미터 (없는 자리는 빈 문자열)
            for (int i = 0; i < MAX_FILE_COUNT; i++)
            {
                // Slots without an image stay empty strings. For example, two images fill
                // qna_image1 and qna_image2 with their URLs, and qna_image3 is sent as "".
                String imgUrl = "";
                if (i < arrImageList.size())
                    imgUrl = arrImageList.get(i).getImg_url();

                // i + 1 turns the indexes 0 to 2 into the one-based field names.
                mReqeustParams.put(String.format("qna_image%d", i + 1), imgUrl);
            }

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        apiExecute();
    }

    /**
     * Same body as the list overload with an empty list, so all three image fields are empty
     * strings.
     */
    public void execute(String question, String type)
    {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try
        {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("question", question);
            mReqeustParams.put("type", type);

            mReqeustParams.put("qna_image1", "");
            mReqeustParams.put("qna_image2", "");
            mReqeustParams.put("qna_image3", "");

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        apiExecute();
    }

    /**
     * Sends type "1" and no images, for callers that pass only the question text.
     */
    public void execute(String question)
    {
        setHeader(Preferences.getAuthorization(), Preferences.getLoginType(), Preferences.getLanguage().toLowerCase());

        try
        {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("question", question);
            mReqeustParams.put("type", "1");

            mReqeustParams.put("qna_image1", "");
            mReqeustParams.put("qna_image2", "");
            mReqeustParams.put("qna_image3", "");

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), mReqeustParams.toString());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        apiExecute();
    }

    @Override
    protected BaseModel parseResult(Context context, int statusCode, String responseBody) throws JSONException
    {
        // Only statusCode 0 with a non-empty body is parsed; otherwise the result is null.
        if (statusCode != 0 || responseBody == null || responseBody.equals("")) return null;

        try
        {
            JSONObject root = new JSONObject(responseBody);

            BaseModel result = new BaseModel();
            // A missing or JSON-null code or message leaves that field unset.
            if (!root.isNull("code")) result.setCode(root.getString("code"));
            if (!root.isNull("message")) result.setMessage(root.getString("message"));

            return result;
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface)
    {
        return apiInterface.addQnA(mReqeustBody);
    }
}
