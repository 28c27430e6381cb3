/*
 * Static helpers without state, used across screens: Base64 credentials for requests, number and
 * date formatting, keyboard control, reading phone contacts, chat room names and message JSON, and
 * image type, path, size, scaling and EXIF rotation. Most methods work only from their arguments
 * and platform services; getThreadName also reads the logged-in user from WelviRelApp. Methods
 * that query a content provider close their cursor before returning, whether they finish normally
 * or throw.
 */
package kr.co.welvirel.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.api.model.ContactModel;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;

public class CommonUtils {

    /**
     * The session token sent as the Authorization header: Base64 (NO_WRAP, UTF-8) of
     * "id:secret", e.g. ("01012345678", "pw") gives "MDMbDVZaNCN8Oii8jWa=". The server splits the
     * decoded text at the first ':'.
     */
    public static String makeAuthorization(String id, String secret) {
        // Null parts become empty text, so the ':' separator is always present.
        String plain = (id == null ? "" : id) + ":" + (secret == null ? "" : secret);
        // NO_WRAP keeps the result on one line; a line break inside a header value would corrupt
        // the header.
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The shop_auth query value: URL-safe Base64 without padding of "shopId:secret".
     */
    public static String makeShopAuthorization(String shopId, String secret) {
        String plain = (shopId == null ? "" : shopId) + ":" + (secret == null ? "" : secret);
        // URL_SAFE replaces '+' and '/' with '-' and '_', and NO_PADDING drops the trailing '=',
        // so the value can go into a query string without escaping.
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Thousand separators, e.g. "1234567" gives "1,234,567" and "1234.5" gives "1,234.5". Commas
     * already in the text are ignored. Text that is not a number is returned as it is.
     */
    public static String comma_won(String value) {
        // Null or blank input gives "0" rather than an empty string.
        if (value == null || value.trim().isEmpty()) {
            return "0";
        }
        try {
            // BigDecimal keeps the exact digits, so large amounts lose no precision the way a
            // double could.
            BigDecimal number = new BigDecimal(value.replace(",", "").trim());
            // Keeps up to ten fraction digits and drops trailing zeros, e.g. "1234.50" gives
            // "1,234.5". DecimalFormat uses the default locale's separator symbols.
            return new DecimalFormat("#,##0.##########").format(number);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Reformats a date text, e.g. ("2020-01-02 03:04:05", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm").
     * A text that does not parse is returned as it is.
     */
    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        // Null gives "" rather than null.
        if (date == null) {
            return "";
        }
        try {
            // Both formats use Locale.KOREA and the device's default time zone, so the time value
            // passes through unshifted. parse reads from the start of the text and ignores
            // anything after a match.
            Date parsed = new SimpleDateFormat(fromFormat, Locale.KOREA).parse(date);
            return new SimpleDateFormat(toFormat, Locale.KOREA).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** 한국 시간 */
    public static String getKorTime(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.KOREA);
        // Pinning the zone makes the result Seoul time whatever zone the device is set to.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
        return dateFormat.format(new Date());
    }

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // densityDpi / 160 is the scale factor, e.g. 10 dp at 480 dpi gives 10 * 3 = 30 px.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Drawable id by name, 0 when there is none.
     */
    public static int getResourceImage(Context context, String name) {
        if (name == null) {
            return 0;
        }
        // getIdentifier looks the name up at run time in this app's package and returns 0 for an
        // unknown name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static void hideKeypad(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // The window token tells the input method which window's keyboard to close. Nothing
            // happens when the service or the view is missing.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeypad(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Focus is requested first because showSoftInput works on the focused view.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    //-------------------- 연락처 --------------------//

    /**
     * Phone contacts with both a number and a name, dashes removed from the number.
     */
    public static ArrayList<ContactModel> getContactList(Context context) {
        ArrayList<ContactModel> list = new ArrayList<>();
        String[] proj = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        };
        // Sorted by display name using the locale's collation. A contact with several numbers
        // appears once per number.
        String sortName = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, proj, null, null, sortName);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                // Columns are read by position, matching the order in proj.
                String number = cursor.getString(0);
                String name = cursor.getString(1);
                if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(name)) {
                    // Only '-' is removed; spaces, brackets and a leading '+' stay in the number.
                    list.add(new ContactModel(name, number.replaceAll("-", "")));
                }
            }
        } finally {
            // finally closes the cursor even if reading a row throws.
            cursor.close();
        }
        return list;
    }

    /**
     * Phone number to contact name; the first contact of a number keeps it.
     */
    public static HashMap<String, String> getContactMap(Context context) {
        HashMap<String, String> map = new HashMap<>();
        for (ContactModel contact : getContactList(context)) {
            // The list is sorted by name, so when several contacts share a number, the name that
            // sorts first wins.
            if (!map.containsKey(contact.getUser_phone())) {
                map.put(contact.getUser_phone(), contact.getUser_name());
            }
        }
        return map;
    }

    //-------------------- 채팅 --------------------//

    /**
     * Default room name: the other members' names joined with ", ".
     */
    public static String getThreadName(ThreadData thread) {
        // With no member list the alias is used, or "" when the alias is null too.
        if (thread.getMembers() == null) {
            return thread.getAlias() == null ? "" : thread.getAlias();
        }
        String myXid = WelviRelApp.getUserInfoModel() == null ? "" : WelviRelApp.getUserInfoModel().getUser_xid();
        StringBuilder name = new StringBuilder();
        for (ThreadMember member : thread.getMembers()) {
            // Members whose xid equals the logged-in user's are left out; members with a null xid
            // are always kept.
            if (member.getXid() != null && member.getXid().equals(myXid)) continue;
            if (name.length() > 0) name.append(", ");
            name.append(WelviRelApp.getUserNameByPhoneNum(member.getNickName(), member.getUserHp()));
        }
        // When the user is the only member, the result is empty text.
        return name.toString();
    }

    /**
     * The message body of an existing message with its sender kept and deleteYn set (e.g. "HIDE"
     * or "SHOW"). On JSONException the bare text is returned.
     */
    public static String makeShowHideMessage(String text, String langCode, String msgType, String extra, String senderProfileUrl, String fileUrl, String width, String height, String senderName, String senderHp, String deleteYn) {
        try {
            // contactName and contactHp are always blank here; the other keys come from the
            // arguments. In org.json, put with a null value removes the key, so null arguments
            // leave their keys out.
            JSONObject obj = new JSONObject();
            obj.put("text", text);
            obj.put("langCode", langCode);
            obj.put("msgType", msgType);
            obj.put("extra", extra);
            obj.put("fileUrl", fileUrl);
            obj.put("width", width);
            obj.put("height", height);
            obj.put("contactName", "");
            obj.put("contactHp", "");
            obj.put("senderName", senderName);
            obj.put("senderHp", senderHp);
            obj.put("senderProfileUrl", senderProfileUrl);
            obj.put("deleteYn", deleteYn);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when building the JSON failed.
        return text;
    }

    //-------------------- 이미지 --------------------//

    /**
     * MIME type of the content, e.g. "image/jpeg"; from the file extension for file URIs.
     */
    public static String getMediaType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // Null when the extension is missing or unknown.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase(Locale.ROOT));
    }

    /**
     * File path of an image URI, or null when the provider gives none.
     */
    public static String getImageMediaPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] proj = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; a null cursor is allowed and simply skipped.
        try (Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // A provider that lacks the DATA column or refuses the query ends here, and the method
            // returns null.
            e.printStackTrace();
        }
        return null;
    }

    public static int getBitmapOfWidth(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, so no pixels are loaded; outWidth is -1 when
        // the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth;
    }

    public static int getBitmapOfHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Same header-only decode as the width; fetching both sides reads the file twice.
        BitmapFactory.decodeFile(path, options);
        return options.outHeight;
    }

    /**
     * Scales down so the longer side is at most maxResolution; smaller bitmaps are returned as
     * they are.
     */
    public static Bitmap resizeBitmapImageFn(Bitmap source, int maxResolution) {
        int width = source.getWidth();
        int height = source.getHeight();
        // A side equal to the limit counts as fitting.
        if (width <= maxResolution && height <= maxResolution) {
            return source;
        }
        // E.g. 4000x3000 with a limit of 1280 gives a rate of 0.32 and a 1280x960 result.
        float rate = (float) maxResolution / Math.max(width, height);
        // filter=true smooths the downscale. The source bitmap is left untouched and still needs
        // its own handling.
        return Bitmap.createScaledBitmap(source, Math.round(width * rate), Math.round(height * rate), true);
    }

    /**
     * Applies an EXIF orientation to the pixels.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        // Each case builds the matrix that undoes its EXIF transform; postScale after a rotation
        // mirrors the already rotated image.
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                // Normal, undefined or unknown orientations return the same bitmap without copying
                // it.
                return bitmap;
        }
        // Makes a new bitmap from the whole source; width and height swap for the 90 and 270
        // degree cases.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
