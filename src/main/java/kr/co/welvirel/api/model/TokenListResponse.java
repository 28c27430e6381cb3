/*
 * Reads two separate token arrays, "token_list" and "user_token_list", into two lists of the same
 * TokenListModel type, each kept in array order.
 */
package kr.co.welvirel.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TokenListResponse extends BaseModel {
    private ArrayList<TokenListModel> token_list = new ArrayList<>();
    /**
     * Kept apart from token_list. Nothing merges or de-duplicates the two lists, so a token
     * present in both arrays appears in each list.
     */
    private ArrayList<TokenListModel> user_token_list = new ArrayList<>();

    public ArrayList<TokenListModel> getToken_list() {
        return token_list;
    }

    public ArrayList<TokenListModel> getUser_token_list() {
        return user_token_list;
    }

    public static TokenListResponse parse(JSONObject jsonObject) throws JSONException {
        TokenListResponse model = new TokenListResponse();
        JSONArray tokenListArray = jsonObject.optJSONArray("token_list");
        if (tokenListArray != null) {
            for (int i = 0; i < tokenListArray.length(); i++) {
                model.token_list.add(TokenListModel.parse(tokenListArray.getJSONObject(i)));
            }
        }

        // Parsed after token_list, so a bad element in the first array throws before this one is
        // read. Either array may be absent on its own, which leaves just that list empty.
        JSONArray userTokenListArray = jsonObject.optJSONArray("user_token_list");
        if (userTokenListArray != null) {
            for (int i = 0; i < userTokenListArray.length(); i++) {
                model.user_token_list.add(TokenListModel.parse(userTokenListArray.getJSONObject(i)));
            }
        }
        return model;
    }
}
