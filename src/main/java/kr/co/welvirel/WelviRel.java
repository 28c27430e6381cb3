package kr.co.welvirel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import kr.co.welvirel.locker.PageListener;
import kr.co.welvirel.message.model.MessageData;

/**
 * App-wide constants, shared state and server addresses.
 *
 * Every host comes from the system property "welvirel.server" (default "http://127.0.0.1:8080", no
 * trailing slash). The web pages (shop, game, mall, market, gifticon) are paths on that same host.
 * The chat WebSocket comes from "welvirel.socket" (default "ws://127.0.0.1:8081").
 */
public class WelviRel {

    public static final String SERVER_PROPERTY = "welvirel.server";
    public static final String SOCKET_PROPERTY = "welvirel.socket";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080";
    private static final String DEFAULT_SOCKET = "ws://127.0.0.1:8081";

    /**
     * API: main REST API, CHAT: chat REST API, SOCKET: chat WebSocket, LIVE: server status file.
     */
    public enum ServerType {API, CHAT, SOCKET, LIVE}

    public static boolean isBlackTheme = false;

    /**
     * Thread types. A chief (captain) room is CHAT_CHIEF_THREAD_TYPE plus its modes as decimal
     * digits: lecture 100, control (block) 10, invite 1. Normal rooms are below the chief type;
     * a market room has its own type under it.
     */
    public static final int CHAT_CHIEF_THREAD_TYPE = 1000;
    public static final int CHAT_LECTURE_THREAD_TYPE = 100;
    public static final int CHAT_CONTROL_THREAD_TYPE = 10;
    public static final int CHAT_INVITE_THREAD_TYPE = 1;
    public static final int CHAT_MARKET_THREAD_TYPE = 500;

    /** 부방장 최대 인원 */
    public static final int SUB_CAPTIN_LIMIT_COUNT = 3;

    //-------------------- 푸시로 받은 값 --------------------//
    public static String PUSH_THREAD_KEY = "";
    public static String PUSH_SERVICE_THREAD_KEY = "";
    public static String PUSH_SERVICE_SECURITY_KEY = "";
    public static int PUSH_THREAD_TYPE = 0;
    public static String PUSH_DELETE_SEQ = "";
    public static String PUSH_DELETE_THREAD_KEY = "";
    public static String AD_IDX = "";
    public static String AD_TITLE = "";

    //-------------------- 외부 앱에서 공유 받은 값 --------------------//
    public static String SHARED_MESSAGE = "";
    public static String SHARED_TEXT_SELECTED_MESSAGE = "";
    public static String SHARED_IMAGE_MESSAGE = "";
    public static String SHARED_VIDEO_MESSAGE = "";
    public static Uri SHARED_IMG_URI = null;
    public static Uri SHARED_VIDEO_URI = null;

    /** 전달할 메시지 */
    public static MessageData mTransmissionData = null;
    /** 재생 중인 음성 메시지 */
    public static MICData mMICData = new MICData();

    public static PageListener pageListener = null;

    /**
     * The one voice message being played; seq -1 means none.
     */
    public static class MICData {
        private int seq = -1;
        private int curPosition = 0;
        private boolean playing = false;
        private boolean completed = false;

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public int getCurPosition() {
            return curPosition;
        }

        public void setCurPosition(int curPosition) {
            this.curPosition = curPosition;
        }

        public boolean getPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public boolean getCompleted() {
            return completed;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }
    }

    public static String getServer(ServerType type) {
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        switch (type) {
            case SOCKET:
                return System.getProperty(SOCKET_PROPERTY, DEFAULT_SOCKET);
            case LIVE:
                return server + "/app/aos_server.json";
            default:
                return server;
        }
    }

    public static String getApiServer() {
        return getServer(ServerType.API);
    }

    /** Sent as user_platform. */
    public static String getUserPlatform() {
        return "aos";
    }

    //-------------------- 웹 페이지 --------------------//
    public static String getShopServer() {
        return getApiServer() + "/shop";
    }

    public static String getDolz9Server() {
        return getApiServer() + "/mall/dolz9";
    }

    public static String getPet3MallServer() {
        return getApiServer() + "/mall/pet3";
    }

    public static String getShopNextMallServer() {
        return getApiServer() + "/mall/next";
    }

    public static String getLivingMallServer() {
        return getApiServer() + "/mall/living";
    }

    public static String getTRVMallServer() {
        return getApiServer() + "/mall/trv";
    }

    /** A format: user auth, login type. */
    public static String getPetNoteServer() {
        return getApiServer() + "/mall/petnote?user_xid=%s&login_type=%s";
    }

    /** The market and gifticon pages end with "user_xid=", callers append the encoded xid. */
    public static String getMarketServer() {
        return getApiServer() + "/view/market?user_xid=";
    }

    public static String getMarketListServer() {
        return getApiServer() + "/view/market/my_lists?user_xid=";
    }

    public static String getMarketSettingServer() {
        return getApiServer() + "/view/market/setting?user_xid=";
    }

    public static String getGifticonServer() {
        return getApiServer() + "/view/gifticon/?user_xid=";
    }

    public static String getGifticonSettingServer() {
        return getApiServer() + "/view/gifticon/setting/?user_xid=";
    }

    public static String getGifticonBuyListServer() {
        return getApiServer() + "/view/gifticon/history/?user_xid=";
    }

    /** Block and tycoon take "?user_id=", the other two "&user_id=". */
    public static String getGameBlockServer() {
        return getApiServer() + "/game/block";
    }

    public static String getGameTycoonServer() {
        return getApiServer() + "/game/tycoon";
    }

    public static String getGameRockPaperScissorsServer() {
        return getApiServer() + "/game/play?game=rps";
    }

    public static String getGameBasketBallServer() {
        return getApiServer() + "/game/play?game=basketball";
    }

    /**
     * Text of the first clipboard item, or "" when the clipboard is empty.
     */
    public static String getClipBoardLink(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }
}
