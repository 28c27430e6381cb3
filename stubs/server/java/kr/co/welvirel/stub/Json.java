// Stand-in for the app's backend: small JSON helpers (Jackson tree model) used by the stand-in server.
package kr.co.welvirel.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

final class Json {
    static final ObjectMapper MAPPER = new ObjectMapper();

    private Json() {
    }

    /** An object from key/value pairs; values are String, Number, Boolean, JsonNode, Map, Collection or null. */
    static ObjectNode obj(Object... kv) {
        ObjectNode o = MAPPER.createObjectNode();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static ArrayNode arr() {
        return MAPPER.createArrayNode();
    }

    static void put(ObjectNode o, String key, Object v) {
        o.set(key, node(v));
    }

    static JsonNode node(Object v) {
        if (v == null) {
            return MAPPER.nullNode();
        } else if (v instanceof JsonNode) {
            return (JsonNode) v;
        } else if (v instanceof Boolean) {
            return MAPPER.getNodeFactory().booleanNode((Boolean) v);
        } else if (v instanceof Integer) {
            return MAPPER.getNodeFactory().numberNode((Integer) v);
        } else if (v instanceof Long) {
            return MAPPER.getNodeFactory().numberNode((Long) v);
        } else if (v instanceof Map || v instanceof Collection) {
            return MAPPER.valueToTree(v);
        }
        return MAPPER.getNodeFactory().textNode(String.valueOf(v));
    }

    /** Parses text; blank or malformed text gives an empty object. */
    static JsonNode parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return MAPPER.createObjectNode();
        }
        try {
            return MAPPER.readTree(text);
        } catch (Exception e) {
            return MAPPER.createObjectNode();
        }
    }

    /** A field as text: "" when missing or null, the JSON text for arrays and objects. */
    static String text(JsonNode n, String key) {
        JsonNode v = n == null ? null : n.get(key);
        if (v == null || v.isNull()) {
            return "";
        }
        return v.isContainerNode() ? v.toString() : v.asText();
    }

    /** The first present, non-empty field of several names. */
    static String text(JsonNode n, String... keys) {
        for (String k : keys) {
            String v = text(n, k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    static String write(Object v) {
        try {
            return MAPPER.writeValueAsString(v);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] bytes(Object v) {
        return write(v).getBytes(StandardCharsets.UTF_8);
    }
}
