/*
 * Converts between big-endian byte arrays and int or long values, and cuts the body out of a frame
 * laid out as one header byte, a four-byte length field, then the body bytes.
 */
package kr.co.welvirel.message.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class ByteUtil {

    /**
     * Reads four bytes from index, most significant first; masking with 0xff stops negative bytes
     * from sign-extending, so bytes 00 00 01 02 give 258.
     */
    public static int byteToInt(byte[] b, int index) {
        return (b[index] & 0xff) << 24 |
                (b[index + 1] & 0xff) << 16 |
                (b[index + 2] & 0xff) << 8 |
                (b[index + 3] & 0xff);
    }

    public static long byteToLong(byte[] b, int index) {
        ByteBuffer buf = ByteBuffer.allocate(8);
        ByteOrder or = ByteOrder.BIG_ENDIAN;
        buf.order(or);
        // copyOfRange pads with zeros if fewer than eight bytes remain, and flip resets the
        // position to 0 so getLong reads what was just put instead of underflowing.
        buf.put(Arrays.copyOfRange(b, index, index + 8));
        buf.flip();
        return buf.getLong();
    }

    // 1바이트 헤더 뒤 4바이트 길이 필드, 그 뒤가 본문
    public static byte[] getBodyData(byte[] body) {
        int bodyDataLength = byteToInt(body, 1);
        // The length is read from offset 1 and must fit in what follows the five-byte prefix: a
        // 10-byte frame allows lengths 0 to 5.
        if (bodyDataLength < 0 || bodyDataLength > body.length - 5) {
            throw new IndexOutOfBoundsException("body length " + bodyDataLength + " exceeds data size " + (body.length - 5));
        }
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(bodyDataLength);
        byteBuffer.put(body, 5, bodyDataLength);

        return byteBuffer.array();
    }

    /**
     * Inverse of byteToInt: writes the value as four bytes, most significant first, so
     * intToByteArray(258) gives 00 00 01 02.
     */
    public static final byte[] intToByteArray(int value) {
        return new byte[]{
                (byte) (value >>> 24),
                (byte) (value >>> 16),
                (byte) (value >>> 8),
                (byte) value};
    }
}
