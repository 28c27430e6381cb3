/*
 * Reads a friend search reply: each element of "friend_list" becomes a FriendListModel, in array
 * order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendSearchResponse extends BaseModel {
    private ArrayList<FriendListModel> friend_list = new ArrayList<>();

    public ArrayList<FriendListModel> getFriend_list() {
        return friend_list;
    }

    public static FriendSearchResponse parse(JSONObject jsonObject) throws JSONException {
        FriendSearchResponse model = new FriendSearchResponse();
        // A missing or non-array value skips the loop and leaves an empty list. A non-object
        // element throws and aborts the parse.
        JSONArray friendListArray = jsonObject.optJSONArray("friend_list");
        if (friendListArray != null) {
            for (int i = 0; i < friendListArray.length(); i++) {
                model.friend_list.add(FriendListModel.parse(friendListArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
