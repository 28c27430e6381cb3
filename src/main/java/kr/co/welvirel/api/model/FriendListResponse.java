/*
 * Reads a friend list reply holding two arrays, "friend_list" and "recommend_list". Each element
 * is parsed into a FriendListModel, in array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendListResponse extends BaseModel {
    private ArrayList<FriendListModel> friend_list = new ArrayList<>();
    /**
     * Kept apart from friend_list. A user who appears in both arrays becomes two separate objects,
     * not one shared row.
     */
    private ArrayList<FriendListModel> recommend_list = new ArrayList<>();

    public ArrayList<FriendListModel> getFriend_list() {
        return friend_list;
    }

    public ArrayList<FriendListModel> getRecommend_list() {
        return recommend_list;
    }

    public static FriendListResponse parse(JSONObject jsonObject) throws JSONException {
        FriendListResponse model = new FriendListResponse();
        JSONArray friendListArray = jsonObject.optJSONArray("friend_list");
        if (friendListArray != null) {
            for (int i = 0; i < friendListArray.length(); i++) {
                model.friend_list.add(FriendListModel.parse(friendListArray.getJSONObject(i)));
            }
        }

        // Each array is checked on its own, so a reply with only one of them still fills that list
        // and leaves the other empty.
        JSONArray recommendListArray = jsonObject.optJSONArray("recommend_list");
        if (recommendListArray != null) {
            for (int i = 0; i < recommendListArray.length(); i++) {
                model.recommend_list.add(FriendListModel.parse(recommendListArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
