// Stand-in for the app's chat server: the chat REST calls of kr.co.welvirel.message.api and the WebSocket
// per user (as message.manager.ThreadController and message.client.XWebSocketClient use it), kept in Store.
package kr.co.welvirel.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

final class ChatServer extends WebSocketServer {
    // client -> server
    static final int CONNECT = 1;
    static final int MESSAGE = 3;
    static final int REQUEST_THREAD_SEQ = 4;
    static final int READ_SEQ = 5;
    // server -> client
    static final int S_CONNECTED = 2;
    static final int S_SEND_CALLBACK = 3;
    static final int S_MESSAGE = 4;
    static final int S_SYSTEM = 5;
    static final int S_THREAD_SEQ = 6;
    static final int S_READ_SEQ = 7;
    static final int S_NOTIFY = 8;

    private final Store store;
    final CountDownLatch started = new CountDownLatch(1);
    volatile Exception startError;
    private final Map<String, Set<WebSocket>> sockets = new HashMap<>();
    private final Map<WebSocket, JsonNode> sessions = new HashMap<>();

    ChatServer(Store store, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.store = store;
        setReuseAddr(true);
    }

    // ---- REST --------------------------------------------------------------------------------

    private static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    Http.Reply handle(Http.Request req) {
        synchronized (store) {
            try {
                Object out = route(req);
                return Http.Reply.json(200, out == null ? Json.obj() : out);
            } catch (Status s) {
                return Http.Reply.json(s.code, Json.obj("error", s.getMessage()));
            }
        }
    }

    private Object route(Http.Request req) {
        String[] p = req.path.replaceAll("/+$", "").split("/");
        String m = req.method;
        if (p.length == 5 && p[1].equals("members") && p[3].equals("threads") && m.equals("GET")) {
            return threadList(p[2], p[4]);
        }
        if (p.length < 3 || !p[1].equals("threads")) {
            throw new Status(404, "no such path " + req.path);
        }
        if (m.equals("POST") && p.length == 3) {
            switch (p[2]) {
                case "direct":
                    return createDirect(req.json());
                case "group":
                    return createGroup(req.json());
                case "security":
                    return createSecurity(req.json());
                case "invite":
                    invite(req.json());
                    return null;
                case "out":
                case "kick":
                    JsonNode in = req.json();
                    Store.Thread t = thread(Json.text(in, "threadKey"));
                    if (p[2].equals("kick")) {
                        Store.Member owner = t.members.get(Json.text(in, "xid"));
                        if (owner == null || !(owner.isOwner.equals("Y") || owner.isOwner.equals("S"))) {
                            throw new Status(403, "only an owner may kick");
                        }
                        member(t, Json.text(in, "kickXid"));
                        leave(t, Json.text(in, "kickXid"), true);
                    } else {
                        if (t.security) {
                            throw new Status(400, "a security room is left through /threads/security/out");
                        }
                        member(t, Json.text(in, "xid"));
                        leave(t, Json.text(in, "xid"), false);
                    }
                    return null;
                default:
                    // POST /threads/{key}: alias (form)
                    Store.Thread a = thread(p[2]);
                    a.alias = req.form().getOrDefault("alias", "");
                    return null;
            }
        }
        if (m.equals("POST") && p.length == 4 && p[2].equals("security") && p[3].equals("out")) {
            JsonNode in = req.json();
            Store.Thread t = thread(Json.text(in, "threadKey"));
            member(t, Json.text(in, "xid"));
            leave(t, Json.text(in, "xid"), false);
            return null;
        }
        Store.Thread t = thread(p[2]);
        if (m.equals("GET") && p.length == 4 && p[3].equals("channel")) {
            return threadJson(t, null, true);
        }
        if (m.equals("GET") && p.length == 4 && p[3].equals("members")) {
            return membersJson(t);
        }
        if (m.equals("GET") && p.length >= 4 && p[3].equals("messages")) {
            int seq = parseInt(req.query.getOrDefault("seq", "0"));
            ArrayNode out = Json.arr();
            List<Store.Message> rows = new ArrayList<>();
            boolean prev = p.length == 5 && p[4].equals("prev");
            for (Store.Message msg : t.messages) {
                if (prev ? msg.seq < seq : msg.seq > seq) {
                    rows.add(msg);
                }
            }
            if (prev && rows.size() > 50) {
                rows = rows.subList(rows.size() - 50, rows.size());
            }
            for (Store.Message msg : rows) {
                out.add(messageJson(msg));
            }
            return out;
        }
        if (m.equals("POST") && p.length == 4 && p[3].equals("alarm")) {
            JsonNode in = req.json();
            member(t, Json.text(in, "xid")).alarm = Json.text(in, "alarm").equals("N") ? "N" : "Y";
            return null;
        }
        if (m.equals("POST") && p.length == 4 && p[3].equals("owner")) {
            JsonNode in = req.json();
            String type = Json.text(in, "ownerType").isEmpty() ? "N" : Json.text(in, "ownerType");
            for (JsonNode x : in.path("xids")) {
                member(t, x.asText()).isOwner = type;
            }
            return null;
        }
        if (m.equals("POST") && p.length == 5 && p[3].equals("type") && p[4].equals("update")) {
            t.threadType = parseInt(req.form().getOrDefault("type", "0"));
            notifyMembers(t, t.members.keySet(), "20", Json.obj("threadKey", t.key, "xid", "", "seq", "", "message", "",
                    "type", String.valueOf(t.threadType)));
            return null;
        }
        if (p.length == 6 && p[3].equals("messages") && (m.equals("DELETE") || m.equals("POST"))) {
            Store.Message msg = null;
            for (Store.Message x : t.messages) {
                if (x.seq == parseInt(p[4])) {
                    msg = x;
                }
            }
            if (msg == null) {
                throw new Status(404, "no message " + p[4]);
            }
            if (!msg.xid.equals(p[5])) {
                throw new Status(403, "only the sender may change a message");
            }
            String notify;
            if (m.equals("DELETE")) {
                msg.type = -1;
                msg.deleteFlag = "Y";
                notify = "21";
            } else {
                msg.message = req.form().getOrDefault("message", msg.message);
                notify = "22";
            }
            notifyMembers(t, t.members.keySet(), notify, Json.obj("threadKey", t.key, "xid", msg.xid,
                    "seq", String.valueOf(msg.seq), "message", msg.message, "type", String.valueOf(msg.type)));
            return null;
        }
        throw new Status(404, "no such path " + m + " " + req.path);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Status(400, "not a number: " + s);
        }
    }

    private Store.Thread thread(String key) {
        Store.Thread t = store.threads.get(key);
        if (t == null) {
            throw new Status(404, "no thread " + key);
        }
        return t;
    }

    private Store.User user(String xid) {
        Store.User u = store.users.get(xid);
        if (u == null) {
            throw new Status(404, "no member " + xid);
        }
        return u;
    }

    private static Store.Member member(Store.Thread t, String xid) {
        Store.Member m = t.members.get(xid);
        if (m == null) {
            throw new Status(403, xid + " is not a member of " + t.key);
        }
        return m;
    }

    private Object threadList(String xid, String kind) {
        List<Store.Thread> list = new ArrayList<>();
        for (Store.Thread t : store.threads.values()) {
            if (!t.members.containsKey(xid)) {
                continue;
            }
            boolean take;
            switch (kind) {
                case "direct":
                    take = t.direct && !t.security;
                    break;
                case "group":
                    take = !t.direct && !t.security;
                    break;
                case "security":
                    take = t.security;
                    break;
                case "all":
                    take = !t.security;
                    break;
                default:
                    throw new Status(404, "no thread list " + kind);
            }
            if (take) {
                list.add(t);
            }
        }
        list.sort((a, b) -> Long.compare(b.lastDate, a.lastDate));
        ArrayNode out = Json.arr();
        for (Store.Thread t : list) {
            out.add(threadJson(t, xid, true));
        }
        return out;
    }

    private Object createDirect(JsonNode in) {
        String owner = Json.text(in, "owner");
        String other = Json.text(in, "xid");
        user(owner);
        user(other);
        Set<String> pair = new LinkedHashSet<>(List.of(owner, other));
        for (Store.Thread t : store.threads.values()) {
            if (t.direct && !t.security && t.members.keySet().equals(pair)) {
                return threadJson(t, owner, true);
            }
        }
        Store.Thread t = store.newThread(true, false);
        t.members.put(owner, new Store.Member(owner));
        t.members.get(owner).isOwner = "Y";
        t.members.putIfAbsent(other, new Store.Member(other));
        return threadJson(t, owner, true);
    }

    private Object createGroup(JsonNode in) {
        String owner = Json.text(in, "owner");
        Store.User o = user(owner);
        Store.Thread t = store.newThread(false, false);
        t.members.put(owner, new Store.Member(owner));
        t.members.get(owner).isOwner = "Y";
        List<Store.User> added = addMembers(t, in.path("xids"));
        system(t, 1, o, added);
        return threadJson(t, owner, true);
    }

    private Object createSecurity(JsonNode in) {
        String owner = Json.text(in, "owner");
        user(owner);
        Store.Thread t = store.newThread(in.path("xids").size() <= 1, true);
        // SelectSecurityFriendActivity sends the name URL-encoded; it is kept decoded.
        t.alias = URLDecoder.decode(Json.text(in, "alias"), StandardCharsets.UTF_8);
        t.members.put(owner, new Store.Member(owner));
        t.members.get(owner).isOwner = "Y";
        addMembers(t, in.path("xids"));
        return Json.obj("threadKey", t.key, "alias", t.alias);
    }

    private void invite(JsonNode in) {
        Store.Thread t = thread(Json.text(in, "threadKey"));
        member(t, Json.text(in, "xid"));
        List<Store.User> added = addMembers(t, in.path("xids"));
        if (!added.isEmpty()) {
            if (t.members.size() > 2) {
                t.direct = false;
            }
            // ChatDetailAdapter names a type 2 (one invited) message's xid as the invited member.
            system(t, added.size() == 1 ? 2 : 1, added.size() == 1 ? added.get(0) : store.users.get(Json.text(in, "xid")), added);
        }
    }

    private List<Store.User> addMembers(Store.Thread t, JsonNode xids) {
        List<Store.User> added = new ArrayList<>();
        for (JsonNode x : xids) {
            Store.User u = user(x.asText());
            if (t.members.putIfAbsent(u.xid, new Store.Member(u.xid)) == null) {
                added.add(u);
            }
        }
        return added;
    }

    /** A member leaves (or is kicked): system message 3 (4), notify 41 (42); an empty thread is dropped. */
    void leave(Store.Thread t, String xid, boolean kicked) {
        synchronized (store) {
            if (t.members.remove(xid) == null) {
                return;
            }
            Set<String> told = new LinkedHashSet<>(t.members.keySet());
            told.add(xid);
            if (t.members.isEmpty()) {
                store.threads.remove(t.key);
            } else {
                Store.User u = store.users.get(xid);
                system(t, kicked ? 4 : 3, u, u == null ? List.of() : List.of(u));
            }
            notifyMembers(t, told, kicked ? "42" : "41", Json.obj("threadKey", t.key, "xid", xid, "seq", String.valueOf(t.lastSeq()),
                    "message", "", "type", ""));
        }
    }

    // ---- JSON shapes -------------------------------------------------------------------------

    private String nick(String xid) {
        Store.User u = store.users.get(xid);
        return u == null ? "" : u.get("user_name");
    }

    ObjectNode threadJson(Store.Thread t, String forXid, boolean withMembers) {
        Store.Member me = forXid == null ? null : t.members.get(forXid);
        int unread = 0;
        String last = null;
        for (Store.Message msg : t.messages) {
            if (me != null && msg.seq > me.readSeq && msg.type == 1 && !msg.xid.equals(forXid)) {
                unread++;
            }
            if (msg.type == 1) {
                last = msg.message;
            }
        }
        List<String> images = new ArrayList<>();
        for (String x : t.members.keySet()) {
            Store.User u = store.users.get(x);
            if (u != null && !x.equals(forXid) && !u.get("user_profile_image").isEmpty() && images.size() < 4) {
                images.add(u.get("user_profile_image"));
            }
        }
        ObjectNode o = Json.obj("threadKey", t.key, "threadType", t.threadType, "isDirect", t.direct ? "Y" : "N",
                "alias", t.alias, "lastMessage", last, "lastDate", t.lastDate, "regDate", t.regDate, "lastSeq", t.lastSeq(),
                "unReadCount", unread, "joinMemberCount", t.members.size(), "memberCount", t.members.size(),
                "profileImages", String.join(",", images), "alarm", me == null ? "Y" : me.alarm, "is_select", false);
        if (withMembers) {
            o.set("members", membersJson(t));
        }
        return o;
    }

    private ArrayNode membersJson(Store.Thread t) {
        ArrayNode a = Json.arr();
        for (Store.Member m : t.members.values()) {
            Store.User u = store.users.get(m.xid);
            String hp = u == null ? "" : u.get("user_hp");
            String nation = u == null ? "" : u.get("user_nation_code");
            a.add(Json.obj("xid", m.xid, "isOwner", m.isOwner, "alarm", m.alarm, "nickName", nick(m.xid),
                    "profileImageUrl", u == null ? "" : u.get("user_profile_image"), "userHp", hp,
                    "extraValue", Json.write(Json.obj("user_hp", hp, "user_nation_code", nation)),
                    "readSeq", m.readSeq, "joinDate", m.joinDate));
        }
        return a;
    }

    private static ObjectNode messageJson(Store.Message m) {
        return Json.obj("seq", m.seq, "type", m.type, "category", m.category, "message", m.message, "xid", m.xid,
                "nickName", m.nickName, "sendDate", m.sendDate, "deleteFlag", m.deleteFlag, "tran", null);
    }

    private Store.Message append(Store.Thread t, int type, String xid, String nickName, int category, String body) {
        Store.Message m = new Store.Message();
        m.seq = t.lastSeq() + 1;
        m.type = type;
        m.xid = xid;
        m.nickName = nickName;
        m.category = category;
        m.message = body;
        t.messages.add(m);
        t.lastDate = m.sendDate;
        return m;
    }

    /** A system message (SystemMessage JSON) stored in the thread and sent to every connected member. */
    private void system(Store.Thread t, int type, Store.User actor, List<Store.User> members) {
        ArrayNode list = Json.arr();
        for (Store.User u : members) {
            list.add(Json.obj("xid", u.xid, "nickName", u.get("user_name")));
        }
        String body = Json.write(Json.obj("type", type, "xid", actor == null ? "" : actor.xid,
                "nickName", actor == null ? "" : actor.get("user_name"), "members", list));
        Store.Message m = append(t, 2, "0", "", 0, body);
        ObjectNode out = Json.obj("threadKey", t.key, "seq", m.seq, "sendDate", m.sendDate, "message", body);
        for (String x : t.members.keySet()) {
            send(x, null, S_SYSTEM, out);
        }
    }

    private void notifyMembers(Store.Thread t, Collection<String> xids, String notifyType, ObjectNode data) {
        ObjectNode out = Json.obj("notifyType", notifyType, "data", Json.write(data));
        for (String x : new ArrayList<>(xids)) {
            send(x, null, S_NOTIFY, out);
        }
    }

    // ---- WebSocket ---------------------------------------------------------------------------

    static byte[] frame(int type, JsonNode payload) {
        byte[] body = Json.bytes(payload);
        ByteBuffer b = ByteBuffer.allocate(5 + body.length);
        b.put((byte) type).putInt(body.length).put(body);
        return b.array();
    }

    /** Sends to every socket of the member, except the one given. */
    private void send(String xid, WebSocket except, int type, JsonNode payload) {
        Set<WebSocket> set = sockets.get(xid);
        if (set == null) {
            return;
        }
        byte[] f = frame(type, payload);
        for (WebSocket ws : new ArrayList<>(set)) {
            if (ws != except && ws.isOpen()) {
                ws.send(f);
            }
        }
    }

    private static void reply(WebSocket ws, int type, JsonNode payload) {
        if (ws.isOpen()) {
            ws.send(frame(type, payload));
        }
    }

    @Override
    public void onStart() {
        setConnectionLostTimeout(60);
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (store) {
            JsonNode s = sessions.remove(conn);
            if (s != null) {
                Set<WebSocket> set = sockets.get(Json.text(s, "xid"));
                if (set != null) {
                    set.remove(conn);
                }
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        while (bytes.remaining() >= 5) {
            int type = bytes.get() & 0xff;
            int len = bytes.getInt();
            byte[] body = new byte[Math.min(len, bytes.remaining())];
            bytes.get(body);
            packet(conn, type, Json.parse(new String(body, StandardCharsets.UTF_8)));
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonNode in = Json.parse(message);
        JsonNode payload = in.has("data") && in.get("data").isObject() ? in.get("data") : in;
        packet(conn, in.path("type").asInt(), payload);
    }

    private void packet(WebSocket conn, int type, JsonNode in) {
        synchronized (store) {
            if (type == CONNECT) {
                String xid = Json.text(in, "xid");
                if (!store.users.containsKey(xid)) {
                    conn.close(1008, "unknown member " + xid);
                    return;
                }
                sessions.put(conn, in);
                sockets.computeIfAbsent(xid, k -> new LinkedHashSet<>()).add(conn);
                reply(conn, S_CONNECTED, Json.obj());
                return;
            }
            JsonNode session = sessions.get(conn);
            if (session == null) {
                return; // nothing before CONNECT
            }
            String xid = Json.text(session, "xid");
            Store.Thread t = store.threads.get(Json.text(in, "threadKey"));
            if (t == null || !t.members.containsKey(xid)) {
                return;
            }
            if (type == MESSAGE) {
                String nick = Json.text(session, "nickName").isEmpty() ? nick(xid) : Json.text(session, "nickName");
                Store.Message m = append(t, 1, xid, nick, in.path("category").asInt(1), Json.text(in, "message"));
                reply(conn, S_SEND_CALLBACK, Json.obj("dbIndex", in.path("dbIndex").asLong(), "seq", m.seq, "threadKey", t.key));
                ObjectNode out = Json.obj("threadKey", t.key, "seq", m.seq, "category", m.category, "message", m.message,
                        "xid", xid, "sendDate", m.sendDate, "nickName", nick);
                for (String x : t.members.keySet()) {
                    if (!x.equals(xid)) {
                        send(x, null, S_MESSAGE, out);
                    }
                }
            } else if (type == REQUEST_THREAD_SEQ) {
                reply(conn, S_THREAD_SEQ, Json.obj("threadKey", t.key, "seq", t.lastSeq()));
            } else if (type == READ_SEQ) {
                Store.Member m = t.members.get(xid);
                m.readSeq = Math.max(m.readSeq, Math.min(in.path("readSeq").asInt(), t.lastSeq()));
                ObjectNode out = Json.obj("threadKey", t.key, "xid", xid, "seq", m.readSeq);
                for (String x : t.members.keySet()) {
                    send(x, null, S_READ_SEQ, out);
                }
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        }
    }
}
