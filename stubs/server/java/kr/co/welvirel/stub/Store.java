// Stand-in for the app's backend: the state the stand-in server keeps for one run (users, sessions, codes,
// friends, points, community posts, ads, uploads, chat threads and messages) and the seed data it starts from.
package kr.co.welvirel.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    /** Profile keys a user carries, as UserInfoBaseModel reads them; all plain strings. */
    static final String[] PROFILE_KEYS = {
            "user_login_id", "user_name", "user_nation_code", "user_hp", "user_hp_confirm", "user_email",
            "user_email_confirm", "user_profile_image", "user_state_message", "user_birthday", "user_gender", "user_job",
            "user_addr_si", "user_addr_gu", "user_addr_detail", "user_provider_type", "user_provider_id",
            "user_message_receive_flag", "customs_clearance_number", "shop_id"};

    static final class User {
        String xid;
        String pwdHash = "";
        final Map<String, String> f = new LinkedHashMap<>();
        long cash;
        long token;
        long lockToken;
        long mined;
        String recommenderXid = "";
        int recommendChangeCount;
        String pushYn = "Y";
        String autoSync = "Y";
        String allowYn = "Y";
        String syncDate = "";
        String attendanceDay = "";
        String regDate;
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> blocked = new LinkedHashSet<>();
        final Map<String, String> contacts = new LinkedHashMap<>();
        final Set<String> thirdParty = new LinkedHashSet<>();
        final Map<String, String> wallets = new LinkedHashMap<>();
        final Map<String, String> device = new LinkedHashMap<>();
        final List<ObjectNode> history = new ArrayList<>();
        final List<ObjectNode> withdraws = new ArrayList<>();
        final List<ObjectNode> receipts = new ArrayList<>();
        final List<ObjectNode> qna = new ArrayList<>();
        ObjectNode nextGear;
        String pendingPhone = "";
        String pendingNation = "";
        String pendingPhoneCode = "";
        String pendingEmail = "";
        String pendingEmailCode = "";
        String backupDate = "";

        String get(String key) {
            String v = f.get(key);
            return v == null ? "" : v;
        }
    }

    static final class Code {
        final String type;
        final String code;

        Code(String type, String code) {
            this.type = type;
            this.code = code;
        }
    }

    static final class StoredFile {
        final String name;
        final String contentType;
        final byte[] data;

        StoredFile(String name, String contentType, byte[] data) {
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class Member {
        final String xid;
        String isOwner = "N";
        String alarm = "Y";
        int readSeq;
        final long joinDate = System.currentTimeMillis();

        Member(String xid) {
            this.xid = xid;
        }
    }

    static final class Message {
        int seq;
        int type = 1;
        int category = 1;
        String message = "";
        String xid = "";
        String nickName = "";
        long sendDate = System.currentTimeMillis();
        String deleteFlag = "N";
    }

    static final class Thread {
        String key;
        int threadType;
        boolean direct;
        boolean security;
        String alias;
        final long regDate = System.currentTimeMillis();
        long lastDate = regDate;
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<Message> messages = new ArrayList<>();
        String marketIdx = "";
        final Set<String> likes = new LinkedHashSet<>();

        int lastSeq() {
            return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).seq;
        }
    }

    static final class Ad {
        int idx;
        String senderXid;
        ObjectNode fields;
        final Set<String> targets = new LinkedHashSet<>();
        final Set<String> received = new LinkedHashSet<>();
        String regDate;
    }

    final JsonNode seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Code> smsCodes = new HashMap<>();
    final Map<String, String> emailCodes = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, Thread> threads = new LinkedHashMap<>();
    final List<Ad> ads = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextXid = 100001;
    private int nextFile = 1;
    private int nextAd = 1;
    private int nextThread = 1;
    int nextQna = 1;
    int nextReceipt = 1;
    int nextWithdraw = 1;

    Store(JsonNode seed) {
        this.seed = seed;
    }

    /** Where seed.json and its files/ are looked for, from the project or from stubs/server. */
    private static final String[] SEED_DIRS = {"stubs/server", "../stubs/server", "."};

    /** Reads stubs/server/seed.json: the system property welvirel.seed, else the first of a few paths that exists. */
    static JsonNode loadSeed() {
        List<String> paths = new ArrayList<>();
        if (System.getProperty("welvirel.seed") != null) {
            paths.add(System.getProperty("welvirel.seed"));
        }
        for (String dir : SEED_DIRS) {
            paths.add(dir + "/seed.json");
        }
        for (String p : paths) {
            File f = new File(p);
            if (f.isFile()) {
                try {
                    return Json.MAPPER.readTree(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new IllegalStateException("bad seed file " + f, e);
                }
            }
        }
        throw new IllegalStateException("seed.json not found (tried " + paths + "; set -Dwelvirel.seed=PATH)");
    }

    /** A picture the seed names (/files/NAME): stubs/server/files/NAME beside seed.json, or null. */
    static StoredFile seedPicture(String name) {
        for (String dir : SEED_DIRS) {
            File f = new File(dir, "files/" + name);
            if (f.isFile()) {
                try {
                    return new StoredFile(name, "image/png", Files.readAllBytes(f.toPath()));
                } catch (IOException e) {
                    throw new IllegalStateException("unreadable seed picture " + f, e);
                }
            }
        }
        return null;
    }

    JsonNode seed(String key) {
        return seed.path(key);
    }

    long seedLong(String section, String key) {
        return seed.path(section).path(key).asLong();
    }

    // ---- users -------------------------------------------------------------------------------

    User newUser() {
        User u = new User();
        u.xid = String.valueOf(nextXid++);
        for (String k : PROFILE_KEYS) {
            u.f.put(k, "");
        }
        u.f.put("user_hp_confirm", "N");
        u.f.put("user_email_confirm", "N");
        u.f.put("user_message_receive_flag", "Y");
        u.regDate = now();
        users.put(u.xid, u);
        long bonus = seedLong("points", "join_mine_cash");
        if (bonus > 0) {
            u.cash += bonus;
            history(u, "mine_cash", "A", "join", bonus, "");
        }
        return u;
    }

    User byLoginId(String id) {
        for (User u : users.values()) {
            if (!id.isEmpty() && id.equalsIgnoreCase(u.get("user_login_id"))) {
                return u;
            }
        }
        return null;
    }

    User byEmail(String email) {
        for (User u : users.values()) {
            if (!email.isEmpty() && email.equalsIgnoreCase(u.get("user_email"))) {
                return u;
            }
        }
        return null;
    }

    /** Phone numbers match on their digits with any leading 0 or nation code left out (see samePhone). */
    User byPhone(String nation, String hp) {
        String want = phoneKey(nation, hp);
        for (User u : users.values()) {
            if (samePhone(want, phoneKey(u.get("user_nation_code"), u.get("user_hp")))) {
                return u;
            }
        }
        return null;
    }

    /** Equal keys, or one key is the other with a nation code of 1 to 3 digits in front. */
    static boolean samePhone(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) {
            return false;
        }
        String longer = a.length() >= b.length() ? a : b;
        String shorter = longer == a ? b : a;
        return longer.equals(shorter) || (shorter.length() >= 7 && longer.length() - shorter.length() <= 3 && longer.endsWith(shorter));
    }

    User byProvider(String type, String id) {
        for (User u : users.values()) {
            if (!id.isEmpty() && id.equals(u.get("user_provider_id")) && type.equalsIgnoreCase(u.get("user_provider_type"))) {
                return u;
            }
        }
        return null;
    }

    /** A user by xid, login id, phone number or email, as recommend and search fields give them. */
    User byAnyKey(String key) {
        if (key.isEmpty()) {
            return null;
        }
        User u = users.get(key);
        if (u == null) {
            u = byLoginId(key);
        }
        if (u == null) {
            u = byPhone("", key);
        }
        if (u == null) {
            u = byEmail(key);
        }
        return u;
    }

    static String phoneKey(String nation, String hp) {
        String d = hp.replaceAll("[^0-9]", "");
        String n = nation.replaceAll("[^0-9]", "");
        if (!n.isEmpty() && d.startsWith(n) && hp.trim().startsWith("+")) {
            d = d.substring(n.length());
        }
        while (d.startsWith("0")) {
            d = d.substring(1);
        }
        return d;
    }

    void deleteUser(User u) {
        users.remove(u.xid);
        sessions.values().removeIf(x -> x.equals(u.xid));
        for (User o : users.values()) {
            o.friends.remove(u.xid);
            o.blocked.remove(u.xid);
        }
    }

    // ---- codes -------------------------------------------------------------------------------

    String issueSms(String type, String nation, String hp) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phoneKey(nation, hp), new Code(type, code));
        return code;
    }

    private Code smsCode(String key) {
        Code c = smsCodes.get(key);
        if (c == null) {
            for (Map.Entry<String, Code> e : smsCodes.entrySet()) {
                if (samePhone(key, e.getKey())) {
                    c = e.getValue();
                }
            }
        }
        return c;
    }

    /** The last code issued for the phone matches (of any type when type is empty). */
    boolean checkSms(String type, String nation, String hp, String code) {
        Code c = smsCode(phoneKey(nation, hp));
        return c != null && !code.isEmpty() && c.code.equals(code.trim()) && (type.isEmpty() || c.type.isEmpty() || c.type.equals(type));
    }

    String issueEmail(String email) {
        String code = String.format("%06d", random.nextInt(1000000));
        emailCodes.put(email.toLowerCase(), code);
        return code;
    }

    String lastSmsCode(String phone) {
        Code c = smsCode(phoneKey("", phone));
        return c == null ? null : c.code;
    }

    String lastEmailCode(String email) {
        return emailCodes.get(email.toLowerCase());
    }

    String tempPassword() {
        String chars = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    // ---- points ------------------------------------------------------------------------------

    /** One row of a user's point history, as PointHistoryModel reads it ("A" added, "U" used). */
    void history(User u, String pointType, String gubun, String actionType, long amount, String otherName) {
        u.history.add(0, Json.obj("point_type", pointType, "action_gubun", gubun, "action_type", actionType,
                "point_amount", String.valueOf(amount), "reg_date", now(), "user_name", otherName));
    }

    long countToday(List<ObjectNode> rows, String pointType, String gubun, String actionType, String otherName) {
        long n = 0;
        String day = today();
        for (ObjectNode r : rows) {
            if (Json.text(r, "reg_date").startsWith(day) && Json.text(r, "point_type").equals(pointType)
                    && Json.text(r, "action_gubun").equals(gubun) && Json.text(r, "action_type").equals(actionType)
                    && (otherName == null || Json.text(r, "user_name").equals(otherName))) {
                n++;
            }
        }
        return n;
    }

    long sumMonth(List<ObjectNode> rows, String pointType, String gubun, String actionType) {
        long n = 0;
        String month = today().substring(0, 7);
        for (ObjectNode r : rows) {
            if (Json.text(r, "reg_date").startsWith(month) && Json.text(r, "point_type").equals(pointType)
                    && Json.text(r, "action_gubun").equals(gubun) && Json.text(r, "action_type").equals(actionType)) {
                n += r.path("point_amount").asLong();
            }
        }
        return n;
    }

    // ---- files -------------------------------------------------------------------------------

    /** Keeps an upload in memory; the returned name is served at GET /files/NAME. */
    String storeFile(String originalName, String contentType, byte[] data) {
        String safe = originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (nextFile++) + "-" + (safe.isEmpty() ? "file" : safe);
        files.put(name, new StoredFile(name, contentType, data));
        return name;
    }

    // ---- chat --------------------------------------------------------------------------------

    Thread newThread(boolean direct, boolean security) {
        Thread t = new Thread();
        t.key = String.format("%032x", nextThread++);
        t.direct = direct;
        t.security = security;
        threads.put(t.key, t);
        return t;
    }

    Ad newAd(String senderXid, ObjectNode fields) {
        Ad a = new Ad();
        a.idx = nextAd++;
        a.senderXid = senderXid;
        a.fields = fields;
        a.regDate = now();
        ads.add(0, a);
        return a;
    }

    // ---- util --------------------------------------------------------------------------------

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static ArrayNode list(Iterable<? extends JsonNode> rows) {
        ArrayNode a = Json.arr();
        for (JsonNode r : rows) {
            a.add(r);
        }
        return a;
    }
}
