/*
 * Hashes a string with SHA-1 and returns the digest as lowercase hex. getSHA1 digests the string's
 * bytes and passes them to bytes2Hex, which writes each byte as two digits. Null or empty input,
 * or a missing SHA-1 provider, gives null.
 */
package kr.co.welvirel.locker.utils;

import android.app.Activity;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Locale;

public class Encryptor {

    private static String bytes2Hex(byte[] bytes) {
        String hexString = "";

        for(int i = 0; i < bytes.length; ++i) {
            // Masking with 255 turns a signed byte such as -1 into 255, so it prints as ff rather
            // than ffffffff.
            String shex = Integer.toHexString(bytes[i] & 255);
            // Pads single digits, so 0x0a becomes 0a and each byte yields exactly two characters.
            if(shex.length() == 1) {
                hexString = hexString + "0" + shex;
            } else {
                hexString = hexString + shex;
            }
        }

        return hexString.toLowerCase(Locale.ENGLISH);
    }

    public static void snackPeak(Activity activity, String message) {}

    public static String getSHA1(String str) {
        if(TextUtils.isEmpty(str)) {
            return null;
        } else {
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance("SHA-1");
            } catch(Exception e) {
                return null;
            }

            // getBytes uses the platform default charset, so the hash depends on that encoding.
            instance.update(str.getBytes());
            return bytes2Hex(instance.digest());
        }
    }
}
