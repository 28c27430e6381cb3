/*
 * Reads an upload result: a file address, a thumbnail address, and the image width and height, all
 * as strings.
 */
package kr.co.welvirel.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class FileInfoModel extends BaseModel {
    private String url;
    private String thumbUrl;
    /**
     * Width and height stay text. Layout code must parse them into numbers.
     */
    private String image_width;
    private String image_height;

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getImage_width() {
        return image_width;
    }

    public String getImage_height() {
        return image_height;
    }

    public static FileInfoModel parse(JSONObject jsonObject) throws JSONException {
        FileInfoModel model = new FileInfoModel();
        model.url = optString(jsonObject, "url");
        // The JSON key is "thumb_url" while the field is thumbUrl. The key written here is the one
        // that has to match the reply.
        model.thumbUrl = optString(jsonObject, "thumb_url");
        model.image_width = optString(jsonObject, "image_width");
        model.image_height = optString(jsonObject, "image_height");
        return model;
    }
}
