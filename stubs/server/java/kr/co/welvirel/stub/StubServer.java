/*
 * Stand-in for the app's backend (API server, chat server, status file, translate/OCR/address look-ups),
 * which can't be had here. One process on 127.0.0.1 serves what the app calls, with state kept in memory
 * for the run; nothing is canned and nothing goes to an outside host. Seed data (terms, notices, FAQ,
 * events, banners, update list, version, addresses, limits) comes from stubs/server/seed.json.
 *
 * Ports: HTTP (API, chat REST, status file, uploaded files, web pages) and WebSocket (chat). The app's
 * setting points at them: -Dwelvirel.server=http://127.0.0.1:HTTP -Dwelvirel.socket=ws://127.0.0.1:WS.
 *
 * Rules:
 * - API (POST /api/..., kr.co.welvirel.api.ApiInterface): JSON body (sent as text/plain) or multipart;
 *   replies {"code","message","data"}: code 0000 with HTTP 200, or an error code with a 4xx status (the
 *   app's ApiBase sends 2xx to onSuccess and the rest to onFailure(code, message)). Codes: 1001 auth
 *   number wrong; 1002 already in use; 1003 login failed; 1004 no session (401); 1005 limit reached;
 *   1006 not found (404); 1007 bad request; 1008 balance too low; 9000 refused by the billing stand-in
 *   (402); the others 400.
 * - Sessions: /api/user/login reads the Authorization header (CommonUtils.makeAuthorization: Base64 of
 *   "key:password", see decodeAuthorization) and X-Login-Type ("A" key nation|phone, "IP" key login id (or
 *   phone or email), else the SNS provider type with key = the provider's id and no password); on success
 *   that Authorization value is the session for later calls until logout. Passwords are kept as the
 *   SHA-256 hex the app sends at regist/modify_user_pwd; the login password must hash to it.
 *   change_user_join_type makes the member named by the session (or by the verified phone) a phone
 *   member ("A"), unless the phone belongs to another member (1002, nothing changed).
 * - Codes: request_sms issues a random 6-digit code per phone (the last one is valid; read it with
 *   lastSmsCode); request_add_certification does the same per email (lastEmailCode) or phone. Nothing is
 *   sent. find_user_login_id / find_user_pwd / pwinquiry answer in the reply what a real server would mail
 *   (the ID, a new temporary password).
 * - Billing: purchase_mining_coupon, charge_point and payment_point (payments, coupons, charging, QR pay)
 *   always answer 9000 (unpaid); the membership and coupon purchase lists stay empty.
 * - Nton (an outside service): get_point_info answers nton_regist "N" with a message saying it isn't registered.
 * - Translate: data.text = "[" + target + "] " + text. OCR: data.description = the text of the JPEG's
 *   comment (COM) segments (or the bytes themselves when they are plain UTF-8 text, else the text of a QR
 *   code in the picture, else ""), locale "und".
 * - Addresses: request_addr lists the seed's cities ("si") or a city's districts ("gu"); the page
 *   /search_address_kakao filters the seed's postcode list by the typed text and hands "zip,address" to
 *   Android.processDATA.
 * - Uploads are kept in memory and served at GET /files/NAME (url and thumb_url point there); a NAME that
 *   is no upload is the seed's picture stubs/server/files/NAME (the banners' placeholder art), if there.
 * - Chat REST (/threads/..., /members/... as kr.co.welvirel.message.api calls them) and the WebSocket of
 *   message.client.XWebSocketClient: binary frames [type u8][length u32 BE][UTF-8 JSON] both ways (text
 *   frames {"type":T,...} are read too); one socket per user, CONNECT first; messages get per-thread
 *   sequence numbers from 1 and go to the other members' sockets; read marks go to all members. System
 *   messages (type 2 in a thread, as ChatDetailAdapter reads them): type 1 group made or several invited
 *   (xid the inviter, members the invited), 2 one invited (xid the invited member), 3 left and 4 kicked
 *   (xid the member who went). A secret room's alias arrives URL-encoded and is kept decoded.
 * - GET /app/aos_server.json: {"server_active":"Y","check_time":""} (setServerStatus changes it). GET of any other path (not /api/):
 *   a small HTML page naming the path; GET /api/thirdparty/terms a page with that third party's terms.
 */
package kr.co.welvirel.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class StubServer {
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    final ApiHandler api;
    final ChatServer chat;
    /** main() prints one line per HTTP request; in-process starts stay quiet. */
    private volatile boolean log;

    private StubServer(int httpPort, int wsPort) throws IOException, InterruptedException {
        store = new Store(Store.loadSeed());
        api = new ApiHandler(store, this);
        chat = new ChatServer(store, wsPort);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        chat.start();
        if (!chat.started.await(10, TimeUnit.SECONDS) || chat.startError != null) {
            http.stop(0);
            pool.shutdownNow();
            throw new IOException("WebSocket server did not start on port " + wsPort + ": " + chat.startError);
        }
    }

    /** Starts both servers on 127.0.0.1; 0 picks a free port. */
    public static StubServer start(int httpPort, int wsPort) {
        try {
            return new StubServer(httpPort, wsPort);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stand-in server failed to start: " + e.getMessage(), e);
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return chat.getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort();
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + wsPort();
    }

    public void stop() {
        http.stop(0);
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pool.shutdownNow();
    }

    /** The last SMS code issued for a phone number (digits; a leading 0 may be left out), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    /**
     * Test-only seed: sets a member's mine cash and mine token balances, for tests that need more than the
     * app's own earning paths give (attendance, the join bonus). Nothing in the app or main() calls it.
     */
    public void seedPoints(String loginId, long cash, long token) {
        synchronized (store) {
            Store.User u = store.byLoginId(loginId);
            u.cash = cash;
            u.token = token;
        }
    }

    /** The status file's answer: server_active and check_time. */
    private volatile String[] serverStatus = {"Y", ""};

    /**
     * Test-only: the status file answers server_active (Y, or else under maintenance) with that check_time, as
     * the operator would set it. Nothing in the app or main() calls it.
     */
    public void setServerStatus(String active, String checkTime) {
        serverStatus = new String[]{active, checkTime};
    }

    /** Test-only: the version answer's current version and force_yn (Y forced, S optional update, else none). */
    public void setAppVersion(String version, String forceYn) {
        synchronized (store) {
            ((com.fasterxml.jackson.databind.node.ObjectNode) store.seed("version")).put("version", version).put("force_yn", forceYn);
        }
    }

    /** Test-only: the version answer's start notice (notice_yn Y shows it), as the operator would set it. */
    public void setStartNotice(String noticeYn, String title, String contents) {
        synchronized (store) {
            ((com.fasterxml.jackson.databind.node.ObjectNode) store.seed("version")).put("notice_yn", noticeYn)
                    .put("notice_title", title).put("notice_contents", contents);
        }
    }

    /** The last certification code issued for an email address, or null. */
    public String lastEmailCode(String email) {
        synchronized (store) {
            return store.lastEmailCode(email);
        }
    }

    /**
     * [account key, secret] from an Authorization value made by CommonUtils.makeAuthorization(id, secret):
     * Base64 (NO_WRAP) of "id:secret", split at the first colon. A value that is not Base64 of text
     * with a colon is the key alone.
     */
    static String[] decodeAuthorization(String value) {
        String plain = value.trim();
        try {
            String s = new String(Base64.getDecoder().decode(plain), StandardCharsets.UTF_8);
            if (s.indexOf(':') >= 0) {
                plain = s;
            }
        } catch (IllegalArgumentException ignored) {
            // not Base64: the key alone
        }
        int colon = plain.indexOf(':');
        return colon < 0 ? new String[]{plain, ""} : new String[]{plain.substring(0, colon), plain.substring(colon + 1)};
    }

    private void exchange(HttpExchange ex) throws IOException {
        Http.Reply reply;
        try {
            Http.Request req = new Http.Request(ex);
            reply = route(req);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Http.Reply.json(500, Json.obj("error", String.valueOf(e)));
        }
        if (log) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Http.Reply route(Http.Request req) {
        String path = req.path;
        if (path.startsWith("/api/") && req.method.equals("POST")) {
            return api.handle(req);
        }
        if (path.startsWith("/threads") || path.startsWith("/members/")) {
            return chat.handle(req);
        }
        if (!req.method.equals("GET")) {
            return Http.Reply.json(404, Json.obj("error", "no such path " + req.method + " " + path));
        }
        if (path.endsWith("/aos_server.json")) {
            return Http.Reply.json(200, Json.obj("server_active", serverStatus[0], "check_time", serverStatus[1]));
        }
        if (path.startsWith("/files/")) {
            Store.StoredFile f;
            synchronized (store) {
                f = store.files.get(path.substring(7));
            }
            if (f == null) {
                f = Store.seedPicture(path.substring(7));
            }
            return f == null ? Http.Reply.json(404, Json.obj("error", "no file " + path))
                    : new Http.Reply(200, f.contentType, f.data);
        }
        if (path.equals("/api/thirdparty/terms")) {
            String id = req.query.getOrDefault("thirdparty_id", "");
            String terms = store.seed("thirdparty_terms").path(id).asText("");
            return page("Third party terms " + id, "<pre>" + Http.escape(terms.isEmpty() ? "No terms for " + id : terms) + "</pre>");
        }
        if (path.equals("/search_address_kakao")) {
            return addressPage();
        }
        if (path.startsWith("/api/")) {
            return Http.Reply.json(404, Json.obj("error", "no such path GET " + path));
        }
        String q = req.exchange.getRequestURI().getRawQuery();
        return page(path, "<p>Page " + Http.escape(path) + (q == null ? "" : "?" + Http.escape(q)) + "</p>");
    }

    private static Http.Reply page(String title, String body) {
        return Http.Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Http.escape(title)
                + "</title></head><body><h1>" + Http.escape(title) + "</h1>" + body + "</body></html>");
    }

    /** The address search page FindAddrActivity opens: execDaumPostcode() shows a search over the seed's postcodes. */
    private Http.Reply addressPage() {
        String list = Json.write(store.seed("postcodes"));
        return page("Address search", "<input id=\"q\" placeholder=\"address\"><ul id=\"r\"></ul><script>\n"
                + "var list = " + list + ";\n"
                + "function show(){var q=document.getElementById('q').value, r=document.getElementById('r');r.innerHTML='';\n"
                + " list.filter(function(a){return a.address.indexOf(q)>=0;}).forEach(function(a){var li=document.createElement('li');\n"
                + "  li.textContent=a.zipcode+' '+a.address;li.onclick=function(){Android.processDATA(a.zipcode+','+a.address);};r.appendChild(li);});}\n"
                + "function execDaumPostcode(){document.getElementById('q').oninput=show;show();}\n"
                + "</script>");
    }

    /** java ... kr.co.welvirel.stub.StubServer [httpPort [wsPort]] (defaults 8080 8081, the app's defaults). */
    public static void main(String[] args) {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        StubServer s = start(httpPort, wsPort);
        s.log = true;
        System.out.println("stand-in server: -Dwelvirel.server=" + s.baseUrl() + " -Dwelvirel.socket=" + s.socketUrl());
    }
}
