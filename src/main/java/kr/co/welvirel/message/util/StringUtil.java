/*
 * Shortens text for message previews and turns byte counts into readable sizes.
 */
package kr.co.welvirel.message.util;

import java.text.DecimalFormat;

public class StringUtil {

    public static String getPreviewText(String content) {
        int PREVIEW_TEXT_MAX_LENGTH = 20;

        // Text longer than 20 characters keeps its first 20 and gains "...", so the result has at
        // most 23 characters. A null argument throws NullPointerException.
        if (PREVIEW_TEXT_MAX_LENGTH < content.length()) {
            content = content.substring(0, PREVIEW_TEXT_MAX_LENGTH) + "...";
        }

        return content;
    }

    public static String readableFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The base-1024 logarithm picks the unit, so 1536 gives group 1 and "1.5KB"; sizes of zero
        // or below return "0" without a unit.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + units[digitGroups];
    }
}
