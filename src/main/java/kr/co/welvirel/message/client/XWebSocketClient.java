package kr.co.welvirel.message.client;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import kr.co.welvirel.message.util.ByteUtil;

/**
 * The chat socket. A packet is one binary frame: 1 byte type, 4 bytes big-endian body length,
 * then the body as UTF-8 JSON. Received packets reach the listener as that JSON object with
 * "type" added at its top level. Text frames holding {"type":..,"data":{..}} are accepted too,
 * with the data fields lifted to the top level. Like any WebSocketClient it connects only once,
 * so each connection needs a new instance; the library's ping keeps it alive.
 */
public class XWebSocketClient extends WebSocketClient {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private XWebSocketClientEvent eventListener;

    public XWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    public void setWebSocketClientEventListener(XWebSocketClientEvent eventListener) {
        this.eventListener = eventListener;
    }

    public boolean isConnected() {
        return isOpen();
    }

    /**
     * Throws when the body cannot be serialized or the socket is not open.
     */
    public void sendMessage(Integer type, Object data) throws Exception {
        byte[] body = OBJECT_MAPPER.writeValueAsBytes(data);
        ByteBuffer packet = ByteBuffer.allocate(5 + body.length);
        packet.put(type.byteValue());
        packet.put(ByteUtil.intToByteArray(body.length));
        packet.put(body);
        send(packet.array());
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        if (eventListener != null) {
            eventListener.onConnected();
        }
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        byte[] packet = new byte[bytes.remaining()];
        bytes.get(packet);
        try {
            int length = ByteUtil.byteToInt(packet, 1);
            if (length < 0 || length > packet.length - 5) {
                throw new IndexOutOfBoundsException("body length " + length + " exceeds data size " + (packet.length - 5));
            }
            JSONObject json = length == 0 ? new JSONObject() : new JSONObject(new String(packet, 5, length, StandardCharsets.UTF_8));
            json.put("type", packet[0] & 0xff);
            deliver(json);
        }
        catch (Exception e) {
            Log.e("XWebSocketClient", "bad packet", e);
        }
    }

    @Override
    public void onMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    json.put(key, data.get(key));
                }
                if (!data.has("data")) {
                    json.remove("data");
                }
            }
            deliver(json);
        }
        catch (JSONException e) {
            Log.e("XWebSocketClient", "bad packet", e);
        }
    }

    private void deliver(JSONObject json) {
        if (eventListener != null) {
            eventListener.onRecieveMessage(json.toString());
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (eventListener != null) {
            eventListener.onDisConnected();
        }
    }

    @Override
    public void onError(Exception ex) {
        Log.e("XWebSocketClient", "socket error", ex);
        if (eventListener != null) {
            eventListener.onError();
        }
    }

    public interface XWebSocketClientEvent {
        void onConnected();
        void onDisConnected();
        void onError();
        void onRecieveMessage(String message);
    }
}
