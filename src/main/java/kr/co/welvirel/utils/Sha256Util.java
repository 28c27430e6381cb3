package kr.co.welvirel.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Sha256Util {

    /**
     * Lowercase hex SHA-256 of the UTF-8 text, 64 characters.
     */
    public static String encoding(String text) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
