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

    /** The fragment of that type under the activity, searched through the child fragment managers. */
    static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        java.util.ArrayDeque<androidx.fragment.app.Fragment> todo = new java.util.ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            androidx.fragment.app.Fragment f = todo.poll();
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of a view in the row at that position of the list, or null while it is not laid out. */
    static String rowText(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((android.widget.TextView) row.itemView.findViewById(id)).getText().toString();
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

        /** The next packet of that type (others are skipped); fails after 10 s. */
        JsonNode expect(int type) throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                JsonNode p = received.poll(100, TimeUnit.MILLISECONDS);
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
