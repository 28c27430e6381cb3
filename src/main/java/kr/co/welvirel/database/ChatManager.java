/*
 * Stores each chat thread as one row holding its Jackson-serialized JSON, its key and a sort time
 * in a one-table SQLite database. Every public method is synchronized on the single instance, so
 * writes and reads never overlap. Writers go through makeValues, which turns a thread into a row
 * or gives null for anything unstorable. Readers rebuild threads from the JSON column, newest
 * first.
 */
package kr.co.welvirel.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;

import kr.co.welvirel.message.model.ThreadData;

/**
 * Local copy of the chat thread list, so the list shows before the server's answer. Each thread
 * is kept whole as the JSON of its ThreadData (type, alias, members, last message ...), keyed by
 * its thread key. init is called once from WelviRelApp.onCreate, before any getInstance.
 */
public class ChatManager {
    private static final String DATABASE_NAME = "welvirel_chat";
    /**
     * Raising this runs onUpgrade, which only reruns the create statement; an existing table keeps
     * its old columns.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_CHAT_LIST_NAME = "CHAT_LIST_TABLE";
    private static final String KEY_CHAT_THREAD_KEY = "THREAD_KEY";
    private static final String KEY_CHAT_LAST_DATE = "LAST_DATE";
    private static final String KEY_CHAT_THREAD_DATA = "THREAD_DATA";

    /**
     * Stays null until init runs, so getInstance returns null before then.
     */
    private static ChatManager mInstance;

    private final ChatDbHelper mDbHelper;
    /**
     * Unknown properties are ignored, so rows written when ThreadData had more fields still load;
     * other mismatches make readValue fail and the row is skipped.
     */
    private final ObjectMapper mObjectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private ChatManager(Context context) {
        mDbHelper = new ChatDbHelper(context.getApplicationContext());
    }

    /**
     * Later calls are ignored; the first context's application context is kept, so a passed
     * activity is not retained.
     */
    public static synchronized void init(Context context) {
        if (mInstance == null) {
            mInstance = new ChatManager(context);
        }
    }

    public static ChatManager getInstance() {
        return mInstance;
    }

    /**
     * Stores the thread, replacing a stored thread of the same key.
     */
    public synchronized void addChat(ThreadData data) {
        // A null thread, a null key or a serialization failure gives null values, and the call
        // does nothing.
        ContentValues values = makeValues(data);
        if (values == null) return;
        // THREAD_KEY is the primary key, so CONFLICT_REPLACE swaps a row with the same key instead
        // of failing.
        mDbHelper.getWritableDatabase().insertWithOnConflict(TABLE_CHAT_LIST_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Rewrites a stored thread with the given data; a thread not stored yet is left out.
     */
    public synchronized void updateChatInfo(ThreadData data) {
        ContentValues values = makeValues(data);
        if (values == null) return;
        // Matches by key; when no row has this key, zero rows change and nothing is inserted.
        mDbHelper.getWritableDatabase().update(TABLE_CHAT_LIST_NAME, values, KEY_CHAT_THREAD_KEY + " = ?", new String[]{data.getThreadKey()});
    }

    public synchronized void removeChat(String threadKey) {
        if (threadKey == null) return;
        mDbHelper.getWritableDatabase().delete(TABLE_CHAT_LIST_NAME, KEY_CHAT_THREAD_KEY + " = ?", new String[]{threadKey});
    }

    public synchronized void removeChatAll() {
        mDbHelper.getWritableDatabase().delete(TABLE_CHAT_LIST_NAME, null, null);
    }

    /**
     * All stored threads, the most recent first. A row that no longer reads as ThreadData is
     * skipped.
     */
    public synchronized ArrayList<ThreadData> selectChat() {
        ArrayList<ThreadData> list = new ArrayList<>();
        // Sorted on LAST_DATE only; threads stored with 0 come last, and equal times have no set
        // order.
        Cursor cursor = mDbHelper.getReadableDatabase().query(TABLE_CHAT_LIST_NAME, new String[]{KEY_CHAT_THREAD_DATA},
                null, null, null, null, KEY_CHAT_LAST_DATE + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {
                    // Each row is deserialized on its own, so one unreadable row is logged and
                    // dropped while the rest load.
                    list.add(mObjectMapper.readValue(cursor.getString(0), ThreadData.class));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            cursor.close();
        }
        return list;
    }

    private ContentValues makeValues(ThreadData data) {
        if (data == null || data.getThreadKey() == null) return null;
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_CHAT_THREAD_KEY, data.getThreadKey());
            // A missing last date is stored as 0, for example a thread never messaged sorts after
            // one whose time value is 1000.
            values.put(KEY_CHAT_LAST_DATE, data.getLastDate() == null ? 0 : data.getLastDate().getTime());
            // Serialization failures are IOExceptions, caught below, so they yield null rather
            // than a partial row.
            values.put(KEY_CHAT_THREAD_DATA, mObjectMapper.writeValueAsString(data));
            return values;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static class ChatDbHelper extends SQLiteOpenHelper {
        ChatDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // IF NOT EXISTS lets onUpgrade call this again without error when the table is already
            // there.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CHAT_LIST_NAME + " ("
                    + KEY_CHAT_THREAD_KEY + " text PRIMARY KEY NOT NULL, "
                    + KEY_CHAT_LAST_DATE + " integer DEFAULT 0, "
                    + KEY_CHAT_THREAD_DATA + " text)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }
}
