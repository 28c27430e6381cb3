/*
 * Answers contact queries from an in-memory list that tests fill through insert: every query
 * returns all stored rows sorted by display name, holding only the requested columns. The URI,
 * selection, arguments and sort order are ignored, and update and delete change nothing.
 */
package kr.co.welvirel.friends;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the device's contacts provider (ContactsContract, which Robolectric does not have):
 * phone rows inserted by a test, answered by name for any projection of number and display name.
 */
public class DeviceContacts extends ContentProvider {
    /**
     * Rows live as long as this provider instance, and nothing removes them.
     */
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> sorted = new ArrayList<>(rows);
        // Comparing a row that lacks DISPLAY_NAME throws a NullPointerException, so each inserted
        // row needs a name once there are two or more.
        sorted.sort(Comparator.comparing((ContentValues v) -> v.getAsString(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : sorted) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // A requested column the row does not hold is filled with null in the cursor.
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        // The returned URI ends in the new row count: 1 after the first insert, 2 after the
        // second.
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
