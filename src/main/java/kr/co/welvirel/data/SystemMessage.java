/*
 * Turns the JSON body of a system message into its type, the acting user and a list of member
 * names. Missing or null values fall back to the field defaults: type 0 and empty strings.
 */
package kr.co.welvirel.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of a system message (MessageData type 2):
 * {"type":1,"xid":"...","nickName":"...","members":[{"nickName":"..."}]}.
 * type 1 members invited, 2 one user invited, 3 a user left, 4 a user was removed; xid and
 * nickName name that user.
 */
public class SystemMessage {
    private int type;
    private String xid = "";
    private String nickName = "";
    private List<Smember> members = new ArrayList<>();

    public static SystemMessage parse(JSONObject json) throws JSONException {
        SystemMessage result = new SystemMessage();
        // optInt gives 0 when "type" is absent or not a number, a value outside the listed types.
        result.type = json.optInt("type");
        // isNull is true for both a missing key and a JSON null, so either case keeps "" instead
        // of storing null.
        if (!json.isNull("xid")) result.xid = json.getString("xid");
        if (!json.isNull("nickName")) result.nickName = json.getString("nickName");

        JSONArray array = json.optJSONArray("members");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // A non-object element makes getJSONObject throw and abandons the whole message; a
                // member without a name is still added, with "".
                JSONObject item = array.getJSONObject(i);
                Smember member = new Smember();
                if (!item.isNull("nickName")) member.setNickName(item.getString("nickName"));
                result.members.add(member);
            }
        }
        return result;
    }

    public int getType() {
        return type;
    }

    public String getXid() {
        return xid;
    }

    public String getNickName() {
        return nickName;
    }

    public List<Smember> getMembers() {
        return members;
    }
}
