package kr.co.welvirel.chat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kr.co.welvirel.AppTestBase;
import kr.co.welvirel.utils.Sha256Util;

import static org.robolectric.Shadows.shadowOf;

/**
 * The other members of a chat: registered on the stand-in server over its API, talking over the
 * chat REST calls and a WebSocket of their own (framing as the app's XWebSocketClient).
 */
abstract class ChatTestSupport extends AppTestBase {
    static final ObjectMapper JSON = new ObjectMapper();

    /** Registers a member as RegistNormalActivity does and returns the xid the server gave it. */
    static String newMember(String loginId) {
        try {
            ObjectNode body = JSON.createObjectNode().put("type", "I").put("user_name", loginId)
                    .put("user_login_id", loginId).put("user_email", loginId + "@example.com")
                    .put("user_pwd", Sha256Util.encoding("pass1234!")).put("user_platform", "aos");
            return http("POST", "/api/user/regist_v2", body).path("data").path("user_xid").asText();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * As signIn, for a member who has already added the given members as friends (over the API,
     * as AddFriendApi does), so the start path brings them into the friend list.
     */
    static kr.co.welvirel.activity.MainActivity signInWithFriends(String loginId, String... friendXids) {
        register(loginId, "pass1234!");
        String auth = kr.co.welvirel.utils.CommonUtils.makeAuthorization(loginId, "pass1234!");
        api(auth, "/api/user/login", JSON.createObjectNode());
        for (String xid : friendXids) {
            api(auth, "/api/friend/add_friend", JSON.createObjectNode().put("friend_xid", xid));
        }
        kr.co.welvirel.utils.Preferences.setAuthorityNotice(true);
        kr.co.welvirel.utils.Preferences.setAuthorization(auth);
        kr.co.welvirel.utils.Preferences.setLoginType("IP");
        launch();
        return follow(kr.co.welvirel.activity.MainActivity.class);
    }

    /** An API call of a signed-in member (the session is its Authorization). */
    static JsonNode api(String authorization, String path, JsonNode body) {
        JsonNode reply = apiReply(authorization, path, body);
        if (reply == null) {
            throw new AssertionError(path + " failed");
        }
        return reply;
    }

    /** As api, but null when the server refuses. */
    static JsonNode apiReply(String authorization, String path, JsonNode body) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Authorization", authorization);
            http.setRequestProperty("X-Login-Type", "IP");
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(JSON.writeValueAsBytes(body));
            if (http.getResponseCode() != 200) {
                return null;
            }
            JsonNode reply = JSON.readTree(http.getInputStream());
            http.disconnect();
            return reply;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The xids of a room's members, as the chat server lists them. */
    static java.util.Set<String> members(String threadKey) {
        java.util.Set<String> out = new java.util.TreeSet<>();
        for (JsonNode m : http("GET", "/threads/" + threadKey + "/members", null)) {
            out.add(m.path("xid").asText());
        }
        return out;
    }

    /** A chat REST call (or an API call) with a JSON body, or none when body is null. */
    static JsonNode http(String method, String path, JsonNode body) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestMethod(method);
            if (body != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json");
                http.getOutputStream().write(JSON.writeValueAsBytes(body));
            }
            if (http.getResponseCode() / 100 != 2) {
                throw new AssertionError(method + " " + path + " answered " + http.getResponseCode());
            }
            JsonNode reply = JSON.readTree(http.getInputStream());
            http.disconnect();
            return reply;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A 1:1 room that the member owner opens with the member other; returns its key. */
    static String directThread(String owner, String other) {
        return http("POST", "/threads/direct", JSON.createObjectNode().put("owner", owner).put("xid", other))
                .path("threadKey").asText();
    }

    /** A text message body as the app writes it (ChatDetailActivity.makeSendMessage). */
    static String textBody(String text, String senderName) {
        return JSON.createObjectNode().put("text", text).put("langCode", "ko").put("msgType", "TEXT").put("extra", "")
                .put("fileUrl", "").put("width", "").put("height", "").put("contactName", "").put("contactHp", "")
                .put("senderName", senderName).put("senderHp", "").put("senderProfileUrl", "").toString();
    }

    /** The push the chat server sends for a new message (category 1), as the push service gets it. */
    static void pushNewMessage(String key, String nickName, String message) {
        android.os.Bundle push = new android.os.Bundle();
        push.putString("category", "1");
        push.putString("threadKey", key);
        push.putString("nickName", nickName);
        push.putString("message", message);
        org.robolectric.Robolectric.setupService(kr.co.welvirel.fcm.FireBaseMessagingService.class)
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
    }

    /** Signs in, has the other member open a 1:1 room and say something, and opens it from the chat list. */
    static kr.co.welvirel.activity.ChatDetailActivity openRoomFromList(kr.co.welvirel.activity.MainActivity main,
                                                                        Peer peer, String key, String text) throws Exception {
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(kr.co.welvirel.R.id.bottom_navigation)).setCurrentItem(1);
        androidx.recyclerview.widget.RecyclerView list = fragment(main, kr.co.welvirel.fragment.ChatFragment.class)
                .getView().findViewById(kr.co.welvirel.R.id.recycler_view);
        peer.say(key, text);
        pushNewMessage(key, peer.name, text);
        waitUntil("the room in the list", () -> peer.name.equals(rowText(list, 1, kr.co.welvirel.R.id.tv_user_name)));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        return follow(kr.co.welvirel.activity.ChatDetailActivity.class);
    }

    /** The message bodies the room shows, in order. */
    static java.util.List<String> shown(kr.co.welvirel.activity.ChatDetailActivity room) {
        android.widget.ListView list = room.findViewById(kr.co.welvirel.R.id.list_view);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(((kr.co.welvirel.message.model.MessageData) list.getAdapter().getItem(i)).getMessage());
        }
        return out;
    }

    /** Presses the confirm button of the popup on screen (SimplePopup). */
    static void confirmPopup() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(kr.co.welvirel.R.id.popup_confirm_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The device's contacts app with no contacts (Robolectric has no contacts provider). */
    static void noDeviceContacts() {
        org.robolectric.Robolectric.setupContentProvider(NoContacts.class, android.provider.ContactsContract.AUTHORITY);
    }

    /** Stand-in for the device's contacts provider: answers every query with no rows. */
    public static class NoContacts extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            return new android.database.MatrixCursor(projection);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A member's chat socket: binary frames [type][length][JSON]. */
    static final class Peer extends WebSocketClient {
        final LinkedBlockingQueue<JsonNode> received = new LinkedBlockingQueue<>();
        final String xid;
        final String name;

        Peer(String xid, String name) throws Exception {
            super(URI.create(server.socketUrl()));
            this.xid = xid;
            this.name = name;
            if (!connectBlocking(5, TimeUnit.SECONDS)) {
                throw new AssertionError("chat socket did not open");
            }
            send(1, JSON.createObjectNode().put("xid", xid).put("nickName", name).put("token", "token").put("profileImage", ""));
            expect(2);
        }

        void send(int type, JsonNode payload) throws Exception {
            byte[] body = JSON.writeValueAsBytes(payload);
            send(ByteBuffer.allocate(5 + body.length).put((byte) type).putInt(body.length).put(body).array());
        }

        void say(String threadKey, String text) throws Exception {
            send(3, JSON.createObjectNode().put("dbIndex", 1).put("threadKey", threadKey).put("previewText", text)
                    .put("category", 1).put("message", textBody(text, name)));
            expect(3);
        }

        /** The next packet of that type (others are skipped), the app running meanwhile; fails after 10 s. */
        JsonNode expect(int type) throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                JsonNode p = received.poll(20, TimeUnit.MILLISECONDS);
                if (p != null && p.path("type").asInt() == type) {
                    return p;
                }
            }
            throw new AssertionError("no packet of type " + type);
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            int type = bytes.get() & 0xff;
            byte[] body = new byte[bytes.getInt()];
            bytes.get(body);
            try {
                ObjectNode p = (ObjectNode) JSON.readTree(new String(body, StandardCharsets.UTF_8));
                received.add(p.put("type", type));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
