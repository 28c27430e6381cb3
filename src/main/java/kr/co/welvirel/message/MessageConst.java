/*
 * Holds chat server host constants and accessors. The getters resolve each host at call time
 * through WelviRel.getServer, using the LIVE, CHAT and SOCKET server types. The SEND_STATE codes
 * tag a message's send status.
 */
package kr.co.welvirel.message;

import kr.co.welvirel.WelviRel;

/**
 * 채팅 서버 API 관련 정보
 * */
public class MessageConst {

    public static final String REST_API_HOST = "https://api.chat.example";
    public static final String REST_API_HOST_DEV = "http://dev.chat.example";

    public static final String WEBSOCKET_API_HOST = "wss://ws.chat.example";
    public static final String WEBSOCKET_API_HOST_DEV = "wss://dev.chat.example:8443";

    public static final String REST_API_LIVE_HOST = "https://files.chat.example/app/aos_server.json";

    /**
     * BaseHttpRequest's two-argument constructor uses this as the complete request URL, with no
     * path appended.
     */
    public static String getServerLiveRestApi() {
        return WelviRel.getServer(WelviRel.ServerType.LIVE);
    }

    /** 채팅 REST API Host URL */
    public static String getChatRestApi() {
        // Read once per BaseHttpRequest instance as the prefix for every path.
        return WelviRel.getServer(WelviRel.ServerType.CHAT);
    }

    /** 채팅 WebSocket Host URL */
    public static String getChatWebSocket() {
        return WelviRel.getServer(WelviRel.ServerType.SOCKET);
    }

    /**
     * Three distinct codes, 1 to 3, for one message's send state.
     */
    public static final int SEND_STATE_COMPLETE = 0x01;
    public static final int SEND_STATE_SENDING  = 0x02;
    public static final int SEND_STATE_FAIL     = 0x03;
}
