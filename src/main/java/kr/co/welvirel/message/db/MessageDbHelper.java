/*
 * Stores chat threads, their members and their messages in a local SQLite database with three
 * tables: threads keyed by thread key, members keyed by thread key plus member id, and messages
 * keyed by an auto-incremented IDX. Each read method runs a query and copies cursor columns by
 * position into ThreadData, ThreadMember or MessageData objects; thread reads also run a member
 * query on the same database handle and attach the result. Most writes run inside a transaction on
 * the writable database. An outgoing message goes in through addSendMessage with the sending
 * state, and the row id it returns is later handed to updateMessageStatus to set the message's SEQ
 * and mark it complete. A schema version bump drops only the message table, so stored messages are
 * lost while thread and member rows survive.
 */
package kr.co.welvirel.message.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kr.co.welvirel.message.model.MessageData;
import kr.co.welvirel.message.model.ThreadData;
import kr.co.welvirel.message.model.ThreadMember;

/**
 * Opens the database lazily through SQLiteOpenHelper, which runs onCreate or onUpgrade on the
 * first getReadableDatabase or getWritableDatabase call.
 */
public class MessageDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "message_db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which drops
     * and rebuilds the message table.
     */
    private static final int DATABASE_VERSION = 9;

    /**
     * Thread table: one row per thread key, replaced whole by saveThreadData and partly updated by
     * updateThreadNewMessage and updateThreadLastSeq.
     */
    private static final String TABLE_THREAD_NAME = "THREAD_TABLE" ;
    private static final String KEY_THREAD_THREAD_KEY = "THREAD_KEY";
    private static final String KEY_THREAD_JOIN_MEMBER_COUNT = "JOIN_MEMBER_COUNT";
    private static final String KEY_THREAD_UNREAD_COUNT = "UNREAD_COUNT";
    private static final String KEY_THREAD_IS_DIRECT = "IS_DIRECT";
    private static final String KEY_THREAD_LAST_MESSAGE = "LAST_MESSAGE";
    private static final String KEY_THREAD_REG_DATE = "REG_DATE";
    private static final String KEY_THREAD_UPDATE_DATE = "UPDATE_DATE";
    private static final String KEY_THREAD_ALARM = "ALARM";
    private static final String KEY_THREAD_LAST_SEQ = "LAST_SEQ";
    private static final String KEY_THREAD_ALIAS = "ALIAS";

    /**
     * Member table: THREAD_KEY matches the thread table's key, and each member appears once per
     * thread through the composite primary key.
     */
    private static final String TABLE_THREAD_MEMBER_NAME = "THREAD_MEMBER_TABLE";
    private static final String KEY_MEMBER_THREAD_KEY = "THREAD_KEY";
    private static final String KEY_MEMBER_XID = "XID";
    private static final String KEY_MEMBER_JOIN_DATE = "JOIN_DATE";
    private static final String KEY_MEMBER_READ_SEQ = "READ_SEQ";
    private static final String KEY_MEMBER_IS_OWNER = "IS_OWNER";
    private static final String KEY_MEMBER_NICK_NAME = "NICK_NAME";
    private static final String KEY_MEMBER_PROFILE_IMAGE_URL = "PROFILE_IMAGE_URL";
    private static final String KEY_MEMBER_EXTRA_VALUE = "EXTRA_VALUE";

    /**
     * Message table: rows are found by THREAD_KEY plus SEQ, except updateMessageStatus, which
     * finds them by IDX.
     */
    private static final String TABLE_MESSAGE_NAME = "MESSAGE_TABLE" ;
    private static final String KEY_MESSAGE_IDX = "IDX";
    private static final String KEY_MESSAGE_THREAD_KEY = "THREAD_KEY";
    private static final String KEY_MESSAGE_SEQ = "SEQ";
    private static final String KEY_MESSAGE_XID = "XID";
    private static final String KEY_MESSAGE_MESSAGE_TYPE = "MESSAGE_TYPE";
    private static final String KEY_MESSAGE_CATEGORY = "CATEGORY";
    private static final String KEY_MESSAGE_MESSAGE = "MESSAGE";
    private static final String KEY_MESSAGE_SEND_DATE = "SEND_DATE";
    private static final String KEY_MESSAGE_STATE = "STATE";
    private static final String KEY_MESSAGE_NICK_NAME = "NICK_NAME";

    /**
     * Values for the STATE column; addSendMessage writes the sending state and updateMessageStatus
     * writes the complete state.
     */
    public static final int SEND_STATE_COMPLETE = 1;    // 정상 수신
    public static final int SEND_STATE_SENDING = 2;     // 송신중
    public static final int SEND_STATE_FAIL = 3;        // 송신 실패

    /**
     * No cursor factory is passed, so SQLiteOpenHelper uses its default cursors.
     */
    public MessageDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {

        // Dates are stored as epoch milliseconds from Date.getTime() in double columns and read
        // back with getLong; JOIN_MEMBER_COUNT is declared text but is written as the member list
        // size and read with getInt.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS " + TABLE_THREAD_NAME + " (\n" +
                        "  " + KEY_THREAD_THREAD_KEY + " char(32) PRIMARY KEY UNIQUE NOT NULL,\n" +
                        "  " + KEY_THREAD_JOIN_MEMBER_COUNT + " text,\n" +
                        "  " + KEY_THREAD_UNREAD_COUNT + " integer,\n" +
                        "  " + KEY_THREAD_IS_DIRECT + " integer,\n" +
                        "  " + KEY_THREAD_LAST_MESSAGE + " text,\n" +
                        "  " + KEY_THREAD_REG_DATE + " double DEFAULT(0),\n" +
                        "  " + KEY_THREAD_UPDATE_DATE + " double DEFAULT(0),\n" +
                        "  " + KEY_THREAD_ALARM + " char(1) DEFAULT('N'),\n" +
                        "  " + KEY_THREAD_LAST_SEQ + " integer DEFAULT(0),\n" +
                        "  " + KEY_THREAD_ALIAS + " text\n" +
                        ");"
        );

        // The composite primary key makes the replace calls in saveThreadData overwrite an
        // existing row for the same thread and member id instead of adding a second one.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS " + TABLE_THREAD_MEMBER_NAME + " (\n" +
                        "  " + KEY_MEMBER_THREAD_KEY + " char(32) NOT NULL,\n" +
                        "  " + KEY_MEMBER_XID + " text NOT NULL,\n" +
                        "  " + KEY_MEMBER_JOIN_DATE + " double,\n" +
                        "  " + KEY_MEMBER_READ_SEQ + " integer DEFAULT(0),\n" +
                        "  " + KEY_MEMBER_IS_OWNER + " char(1) DEFAULT('N'),\n" +
                        "  " + KEY_MEMBER_NICK_NAME + " text,\n" +
                        "  " + KEY_MEMBER_PROFILE_IMAGE_URL + " text,\n" +
                        "  " + KEY_MEMBER_EXTRA_VALUE + " text,\n" +
                        "  PRIMARY KEY(" + KEY_MEMBER_THREAD_KEY + ", " + KEY_MEMBER_XID + ")\n" +
                        ");"
        );

        // IDX is an INTEGER PRIMARY KEY, so the row id returned by insertOrThrow equals IDX;
        // nothing here makes THREAD_KEY plus SEQ unique, so the same pair can appear in more than
        // one row.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS " + TABLE_MESSAGE_NAME + " (\n" +
                        "  " + KEY_MESSAGE_IDX + " integer PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "  " + KEY_MESSAGE_THREAD_KEY + " char(32) NOT NULL,\n" +

                        "  " + KEY_MESSAGE_NICK_NAME + "  char(50),\n" +
                        "  DELETE_FLAG  char(50),\n" +

                        "  " + KEY_MESSAGE_SEQ + " integer NOT NULL DEFAULT(0),\n" +
                        "  " + KEY_MESSAGE_XID + " text NOT NULL,\n" +
                        "  " + KEY_MESSAGE_MESSAGE_TYPE + " integer NOT NULL,\n" +
                        "  " + KEY_MESSAGE_CATEGORY + " integer DEFAULT(0),\n" +
                        "  " + KEY_MESSAGE_STATE + " integer NOT NULL DEFAULT(0),\n" +        // 1:Completed, 2:Sending, 3:Failed
                        "  " + KEY_MESSAGE_MESSAGE + " text,\n" +
                        "  " + KEY_MESSAGE_SEND_DATE + " double,\n" +

                        "  TRAN text,\n" +

                        "  UNIQUE (" + KEY_MESSAGE_IDX + ")\n" +

                        ");"
        );

        // RTRIM collation compares thread keys with trailing spaces ignored.
        database.execSQL(
                "CREATE INDEX IF NOT EXISTS IX_SEARCH_THREAD " +
                        "ON " + TABLE_MESSAGE_NAME + " (" + KEY_MESSAGE_THREAD_KEY + " COLLATE  RTRIM ASC);"
        );

        // Composite index covering the thread-key filter and SEQ ordering used by the message
        // queries.
        database.execSQL(
                "CREATE INDEX IF NOT EXISTS IX_THREAD_KEY " +
                        "ON " + TABLE_MESSAGE_NAME + " (" + KEY_MESSAGE_THREAD_KEY + " COLLATE  RTRIM ASC, " + KEY_MESSAGE_SEQ + " COLLATE  RTRIM ASC);"
        );

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any version increase drops only the message table; onCreate's IF NOT EXISTS leaves the
        // thread and member tables as they were, so schema changes to those two tables would not
        // reach existing installs.
        if (oldVersion < newVersion) {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGE_NAME);
            onCreate(database);
        }
    }

    /**
     * Returns every thread row, in whatever order SQLite yields since no ORDER BY is given, each
     * with its member list; an empty table gives an empty list, and each thread costs one extra
     * member query.
     */
    public List<ThreadData> loadThreadData() {

        List<ThreadData> result = new ArrayList<>();

        SQLiteDatabase database = getReadableDatabase();

        String[] columns = new String[] {
                KEY_THREAD_THREAD_KEY,
                KEY_THREAD_JOIN_MEMBER_COUNT,
                KEY_THREAD_UNREAD_COUNT,
                KEY_THREAD_IS_DIRECT,
                KEY_THREAD_LAST_MESSAGE,
                KEY_THREAD_REG_DATE,
                KEY_THREAD_UPDATE_DATE,
                KEY_THREAD_ALARM,
                KEY_THREAD_LAST_SEQ,
                KEY_THREAD_ALIAS
        };

        Cursor cursor = database.query(
                TABLE_THREAD_NAME,
                columns,
                null,
                null,
                null,
                null,
                null,
                null
        );

        if (cursor != null) {
            // moveToFirst is false on an empty result, so the loop body never runs for an empty
            // table.
            if (cursor.moveToFirst()) {
                do {

                    ThreadData item = new ThreadData();

                    // Column indexes follow the order of the columns array above, so adding or
                    // reordering a column there means changing these getters too.
                    item.setThreadKey(cursor.getString(0));
                    item.setJoinMemberCount(cursor.getInt(1));
                    item.setUnReadCount(cursor.getInt(2));
                    // IS_DIRECT is an integer column but is read as a string, so a stored 1 comes
                    // back as the text "1".
                    item.setIsDirect(cursor.getString(3));
                    item.setLastMessage(cursor.getString(4));
                    // A REG_DATE left at its default of 0 would come back as the epoch start.
                    item.setRegDate(new Date(cursor.getLong(5)));
                    item.setLastDate(new Date(cursor.getLong(6)));
                    item.setAlarm(cursor.getString(7));
                    item.setLastSeq(cursor.getInt(8));
                    item.setAlias(cursor.getString(9));

                    // Passing the already open database lets the member query share it instead of
                    // fetching it again.
                    List<ThreadMember> memberList = loadThreadMember(database, item.getThreadKey());
                    item.setMembers(memberList);

                    result.add(item);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return result;
    }

    /**
     * Looks up a single thread by key with the same column mapping as loadThreadData; returns null
     * when no row matches.
     */
    public ThreadData getThreadData(String threadKey) {

        SQLiteDatabase database = getReadableDatabase();

        String[] columns = new String[] {
                KEY_THREAD_THREAD_KEY,
                KEY_THREAD_JOIN_MEMBER_COUNT,
                KEY_THREAD_UNREAD_COUNT,
                KEY_THREAD_IS_DIRECT,
                KEY_THREAD_LAST_MESSAGE,
                KEY_THREAD_REG_DATE,
                KEY_THREAD_UPDATE_DATE,
                KEY_THREAD_ALARM,
                KEY_THREAD_LAST_SEQ,
                KEY_THREAD_ALIAS
        };

        Cursor cursor = database.query(
                TABLE_THREAD_NAME,
                columns,
                KEY_THREAD_THREAD_KEY + "= ?",
                new String[] { threadKey },
                null,
                null,
                null,
                null
        );

        if (cursor != null) {

            // No stored thread for this key
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }

            ThreadData item = new ThreadData();

            item.setThreadKey(cursor.getString(0));
            item.setJoinMemberCount(cursor.getInt(1));
            item.setUnReadCount(cursor.getInt(2));
            item.setIsDirect(cursor.getString(3));
            item.setLastMessage(cursor.getString(4));
            item.setRegDate(new Date(cursor.getLong(5)));
            item.setLastDate(new Date(cursor.getLong(6)));
            item.setAlarm(cursor.getString(7));
            item.setLastSeq(cursor.getInt(8));
            item.setAlias(cursor.getString(9));

            // The thread is returned with its members already attached, as in loadThreadData.
            List<ThreadMember> memberList = loadThreadMember(database, item.getThreadKey());
            item.setMembers(memberList);

            cursor.close();

            return item;
        }

        return null;
    }

    /**
     * Convenience overload that opens the readable database itself.
     */
    public List<ThreadMember> loadThreadMember(String threadKey) {
        return loadThreadMember(getReadableDatabase(), threadKey);
    }

    /**
     * Returns the members of one thread, or an empty list when none are stored; THREAD_KEY is not
     * selected, so column 0 here is XID, and the member table has no alarm column, so no alarm
     * value is set from storage.
     */
    public List<ThreadMember> loadThreadMember(SQLiteDatabase database, String threadKey) {

        List<ThreadMember> result = new ArrayList<>();

        String[] columns = new String[] {
                KEY_MEMBER_XID,
                KEY_MEMBER_JOIN_DATE,
                KEY_MEMBER_READ_SEQ,
                KEY_MEMBER_IS_OWNER,
                KEY_MEMBER_NICK_NAME,
                KEY_MEMBER_PROFILE_IMAGE_URL,
                KEY_MEMBER_EXTRA_VALUE
        };

        Cursor cursor = database.query(
                TABLE_THREAD_MEMBER_NAME,
                columns,
                KEY_MEMBER_THREAD_KEY + "= ?",
                new String[] { threadKey },
                null,
                null,
                null,
                null
        );

        if (cursor != null) {

            if (cursor.getCount() > 0) {

                if (cursor.moveToFirst()) {
                    do {

                        ThreadMember item = new ThreadMember();

                        item.setXid(cursor.getString(0));
                        // JOIN_DATE holds the millisecond value saved by saveThreadData.
                        item.setJoinDate(new Date(cursor.getLong(1)));
                        item.setReadSeq(cursor.getInt(2));
                        item.setIsOwner(cursor.getString(3));
                        item.setNickName(cursor.getString(4));
                        item.setProfileImageUrl(cursor.getString(5));
                        item.setExtraValue(cursor.getString(6));

                        result.add(item);

                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }

        return result;
    }

    /**
     * Returns the thread's messages with SEQ strictly below seq, oldest first, skipping rows whose
     * MESSAGE is exactly one space or NULL, since NULL <> ' ' is not true in SQL; for seq 50 it
     * returns every kept row with SEQ 0 through 49, with no row limit.
     */
    public List<MessageData> loadMessageData(String threadKey, int seq) {

        List<MessageData> result = new ArrayList<>();

        // seq is an int and is concatenated into the SQL, while the thread key is bound as an
        // argument; String.valueOf turns a null key into the text "null".
        String query = "SELECT SEQ,XID,MESSAGE_TYPE,CATEGORY,MESSAGE,SEND_DATE,STATE,NICK_NAME,DELETE_FLAG,TRAN FROM (SELECT * FROM "
                + TABLE_MESSAGE_NAME + " WHERE " + KEY_MESSAGE_THREAD_KEY + " = ?"
                + " AND " + KEY_MESSAGE_SEQ + " < " + seq + " AND " + KEY_MESSAGE_MESSAGE + " <> ' ' ORDER BY SEQ " + ")" + " ORDER BY SEQ ASC";
        Cursor cursor = getReadableDatabase().rawQuery(query, new String[] { String.valueOf(threadKey) });

        if (cursor != null) {

            if (cursor.getCount() > 0) {

                // getCount() > 0 has already been checked, so moveToFirst succeeds and the
                // do-while reads at least one row.
                cursor.moveToFirst();

                do {

                    MessageData item = new MessageData();

                    item.setSeq(cursor.getInt(0));
                    item.setXid(cursor.getString(1));
                    // MESSAGE_TYPE is stored as an integer and narrowed to short for the model.
                    item.setType((short)cursor.getInt(2));
                    item.setCategory(cursor.getInt(3));
                    item.setMessage(cursor.getString(4));
                    item.setSendDate(new Date(cursor.getLong(5)));
                    item.setState(cursor.getInt(6));
                    item.setNickName(cursor.getString(7));
                    // DELETE_FLAG and TRAN have no key constants and are read by position from the
                    // literal column list in the query.
                    item.setDeleteFlag(cursor.getString(8));
                    item.setTran(cursor.getString(9));

                    result.add(item);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return result;
    }

    /**
     * Same filters and mapping as loadMessageData but with SEQ equal to seq; returns the first
     * matching row, or null when none match or its MESSAGE is a single space or NULL.
     */
    public MessageData loadMessageDataBySeq(String threadKey, int seq) {

        List<MessageData> result = new ArrayList<>();

        String query = "SELECT SEQ,XID,MESSAGE_TYPE,CATEGORY,MESSAGE,SEND_DATE,STATE,NICK_NAME,DELETE_FLAG,TRAN FROM (SELECT * FROM "
                + TABLE_MESSAGE_NAME + " WHERE " + KEY_MESSAGE_THREAD_KEY + " = ?"
                + " AND " + KEY_MESSAGE_SEQ + " = " + seq + " AND " + KEY_MESSAGE_MESSAGE + " <> ' ' ORDER BY SEQ " + ")" + " ORDER BY SEQ ASC";
        Cursor cursor = getReadableDatabase().rawQuery(query, new String[] { String.valueOf(threadKey) });

        if (cursor != null) {

            if (cursor.getCount() > 0) {

                cursor.moveToFirst();

                do {

                    MessageData item = new MessageData();

                    item.setSeq(cursor.getInt(0));
                    item.setXid(cursor.getString(1));
                    item.setType((short)cursor.getInt(2));
                    item.setCategory(cursor.getInt(3));
                    item.setMessage(cursor.getString(4));
                    item.setSendDate(new Date(cursor.getLong(5)));
                    item.setState(cursor.getInt(6));
                    item.setNickName(cursor.getString(7));
                    item.setDeleteFlag(cursor.getString(8));
                    item.setTran(cursor.getString(9));

                    result.add(item);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        // Only the first row is returned when several rows share the same thread and SEQ.
        return result.size() != 0 ? result.get(0) : null;
    }

    /**
     * Returns every message row of the thread, including single-space and NULL messages; the query
     * has no ORDER BY, so the row order is whatever SQLite produces.
     */
    public List<MessageData> loadMessageDataBySecurity(String threadKey, int seq) {

        List<MessageData> result = new ArrayList<>();

        String query = "SELECT SEQ,XID,MESSAGE_TYPE,CATEGORY,MESSAGE,SEND_DATE,STATE,NICK_NAME,DELETE_FLAG,TRAN FROM (SELECT * FROM "
                + TABLE_MESSAGE_NAME + " WHERE " + KEY_MESSAGE_THREAD_KEY + " = ?"
                + ")";
        Cursor cursor = getReadableDatabase().rawQuery(query, new String[] { String.valueOf(threadKey) });

        if (cursor != null) {

            if (cursor.getCount() > 0) {

                cursor.moveToFirst();

                do {

                    MessageData item = new MessageData();

                    item.setSeq(cursor.getInt(0));
                    item.setXid(cursor.getString(1));
                    item.setType((short)cursor.getInt(2));
                    item.setCategory(cursor.getInt(3));
                    item.setMessage(cursor.getString(4));
                    item.setSendDate(new Date(cursor.getLong(5)));
                    item.setState(cursor.getInt(6));
                    item.setNickName(cursor.getString(7));
                    item.setDeleteFlag(cursor.getString(8));
                    item.setTran(cursor.getString(9));

                    result.add(item);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return result;
    }

    /**
     * Writes message into the MESSAGE column of every message-table row with this thread key and
     * SEQ; the thread table is not touched, and no explicit transaction is used.
     */
    public void updateThreadLastMessage(String threadKey, int seq, String message) {

        ContentValues values = new ContentValues();
        values.put(KEY_MESSAGE_MESSAGE, message);

        // A zero-row update, when no message has that SEQ, is silently ignored.
        getWritableDatabase().update(TABLE_MESSAGE_NAME, values, KEY_MESSAGE_THREAD_KEY + "= ?" + " AND " + KEY_MESSAGE_SEQ + " = " + seq, new String[]{threadKey});
    }

    /**
     * Deletes every message of the thread except rows whose SEQ equals seq; for seq 10 only the
     * rows with SEQ 10 remain.
     */
    public void removeMessageData(String threadKey, int seq) {
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        // The seq is bound as text, and the INTEGER affinity of SEQ converts it for the
        // comparison.
        database.delete(TABLE_MESSAGE_NAME, KEY_MESSAGE_THREAD_KEY + "= ?" + " AND " + KEY_MESSAGE_SEQ + " <> ?", new String[]{threadKey, String.valueOf(seq)});
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Clears all messages of one thread but keeps its thread and member rows.
     */
    public void removeThreadMessage(String threadKey) {
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        database.delete(TABLE_MESSAGE_NAME, KEY_MESSAGE_THREAD_KEY + "= ?", new String[]{threadKey});
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Returns the thread's message with the highest SEQ, ignoring any row whose SEQ is
     * Integer.MAX_VALUE; with stored SEQs 3, 7 and 2147483647 it returns the row with SEQ 7; null
     * when nothing matches.
     */
    public MessageData getLastMessageData(String threadKey) {

        MessageData item = null;

        // Unlike the load methods, this query does not filter out single-space messages and does
        // not read DELETE_FLAG or TRAN, so those stay unset on the returned object.
        String query = "SELECT SEQ,XID,MESSAGE_TYPE,CATEGORY,MESSAGE,SEND_DATE,STATE, NICK_NAME" +
                " FROM " + TABLE_MESSAGE_NAME +
                " WHERE " + KEY_MESSAGE_THREAD_KEY + " = ?" +
                " AND " + KEY_MESSAGE_SEQ + " <> " + Integer.MAX_VALUE + " ORDER BY SEQ DESC LIMIT 1";

        Cursor cursor = getReadableDatabase().rawQuery(query, new String[] { String.valueOf(threadKey) });

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {

                    item = new MessageData();

                    item.setSeq(cursor.getInt(0));
                    item.setXid(cursor.getString(1));
                    item.setType((short)cursor.getInt(2));
                    item.setCategory(cursor.getInt(3));
                    item.setMessage(cursor.getString(4));
                    item.setSendDate(new Date(cursor.getLong(5)));
                    item.setState(cursor.getInt(6));
                    item.setNickName(cursor.getString(7));
                }
            }

            cursor.close();
        }

        return item;
    }

    /**
     * Returns one message with exactly this SEQ, or null when none exists; LIMIT 1 picks a single
     * row if several share the SEQ, and unlike loadMessageDataBySeq, single-space messages are not
     * filtered out.
     */
    public MessageData getMessageDataBySeq(String threadKey, int seq) {

        MessageData item = null;

        String query = "SELECT SEQ,XID,MESSAGE_TYPE,CATEGORY,MESSAGE,SEND_DATE,STATE, NICK_NAME" +
                " FROM " + TABLE_MESSAGE_NAME +
                " WHERE " + KEY_MESSAGE_THREAD_KEY + " = ?" +
                " AND " + KEY_MESSAGE_SEQ + " = " + seq + " ORDER BY SEQ DESC LIMIT 1";

        Cursor cursor = getReadableDatabase().rawQuery(query, new String[] { String.valueOf(threadKey) });

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {

                    item = new MessageData();

                    item.setSeq(cursor.getInt(0));
                    item.setXid(cursor.getString(1));
                    item.setType((short)cursor.getInt(2));
                    item.setCategory(cursor.getInt(3));
                    item.setMessage(cursor.getString(4));
                    item.setSendDate(new Date(cursor.getLong(5)));
                    item.setState(cursor.getInt(6));
                    item.setNickName(cursor.getString(7));
                }
            }

            cursor.close();
        }

        return item;
    }

    /**
     * Upserts a thread and its members in one transaction and does nothing when the member list is
     * null; members missing from the list keep their stored rows, so saving A and B over stored A,
     * B and C leaves C in the table while JOIN_MEMBER_COUNT becomes 2.
     */
    public void saveThreadData(ThreadData data, String xid) {

        if (data.getMembers() == null) {
            return;
        }

        // The thread's ALARM defaults to "Y" and takes the alarm of the member whose xid equals
        // the given xid, if that member is in the list.
        String alarm = "Y";

        for (ThreadMember member : data.getMembers()) {
            if (member.getXid().equals(xid)) {
                alarm = member.getAlarm();
                break;
            }
        }

        ContentValues threadValues = new ContentValues();
        threadValues.put(KEY_THREAD_THREAD_KEY, data.getThreadKey());
        // The member count is taken from the list size, not from the count field on ThreadData.
        threadValues.put(KEY_THREAD_JOIN_MEMBER_COUNT, data.getMembers().size());
        threadValues.put(KEY_THREAD_UNREAD_COUNT, data.getUnReadCount());
        threadValues.put(KEY_THREAD_IS_DIRECT, data.getIsDirect());
        threadValues.put(KEY_THREAD_LAST_MESSAGE, data.getLastMessage());
        // getRegDate and getLastDate must be non-null, or getTime throws before any write starts.
        threadValues.put(KEY_THREAD_REG_DATE, data.getRegDate().getTime());
        threadValues.put(KEY_THREAD_UPDATE_DATE, data.getLastDate().getTime());
        threadValues.put(KEY_THREAD_ALARM, alarm);
        threadValues.put(KEY_THREAD_LAST_SEQ, data.getLastSeq());
        threadValues.put(KEY_THREAD_ALIAS, data.getAlias());

        SQLiteDatabase database = getWritableDatabase();

        database.beginTransaction();
        // replace is INSERT OR REPLACE, so an existing row with the same THREAD_KEY is deleted and
        // written again with these values.
        database.replace(TABLE_THREAD_NAME, null, threadValues);

        for (ThreadMember member : data.getMembers()) {

            ContentValues memberValues = new ContentValues();
            memberValues.put(KEY_MEMBER_THREAD_KEY, data.getThreadKey());
            memberValues.put(KEY_MEMBER_XID, member.getXid());
            // Each member's join date must be non-null; a throw here happens after the transaction
            // has begun.
            memberValues.put(KEY_MEMBER_JOIN_DATE, member.getJoinDate().getTime());
            memberValues.put(KEY_MEMBER_READ_SEQ, member.getReadSeq());
            memberValues.put(KEY_MEMBER_IS_OWNER, member.getIsOwner());
            memberValues.put(KEY_MEMBER_NICK_NAME, member.getNickName());
            memberValues.put(KEY_MEMBER_PROFILE_IMAGE_URL, member.getProfileImageUrl());
            memberValues.put(KEY_MEMBER_EXTRA_VALUE, member.getExtraValue());

            database.replace(TABLE_THREAD_MEMBER_NAME, null, memberValues);
        }

        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Sets the last message text, UPDATE_DATE to the current time in milliseconds, and LAST_SEQ;
     * if no thread row has this key, nothing is written and no row is created.
     */
    public void updateThreadNewMessage(String threadKey, String message, int lastSeq) {

        ContentValues values = new ContentValues();
        values.put(KEY_THREAD_LAST_MESSAGE, message);
        values.put(KEY_THREAD_UPDATE_DATE, new Date().getTime());
        values.put(KEY_THREAD_LAST_SEQ, lastSeq);

        getWritableDatabase().update(TABLE_THREAD_NAME, values, KEY_THREAD_THREAD_KEY + "= ?", new String[] { threadKey });
    }

    /**
     * Same as updateThreadNewMessage but leaves LAST_MESSAGE unchanged.
     */
    public void updateThreadLastSeq(String threadKey, int lastSeq) {
        ContentValues values = new ContentValues();
        values.put(KEY_THREAD_UPDATE_DATE, new Date().getTime());
        values.put(KEY_THREAD_LAST_SEQ, lastSeq);

        getWritableDatabase().update(TABLE_THREAD_NAME, values, KEY_THREAD_THREAD_KEY + "= ?", new String[] { threadKey });
    }

    /**
     * Deletes a thread's messages, then its members, then the thread row, all in one transaction
     * so they are committed together.
     */
    public void removeThread(String threadKey) {

        SQLiteDatabase database = getWritableDatabase();

        database.beginTransaction();

        database.delete(TABLE_MESSAGE_NAME, KEY_MESSAGE_THREAD_KEY + "= ?", new String[] { threadKey });
        database.delete(TABLE_THREAD_MEMBER_NAME, KEY_MEMBER_THREAD_KEY + "= ?", new String[] { threadKey });
        database.delete(TABLE_THREAD_NAME, KEY_THREAD_THREAD_KEY + "= ?", new String[] { threadKey });

        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * A null where clause deletes every row, so this empties all three tables in one transaction.
     */
    public void removeThreadAll() {

        SQLiteDatabase database = getWritableDatabase();

        database.beginTransaction();

        database.delete(TABLE_MESSAGE_NAME, null, new String[] {});
        database.delete(TABLE_THREAD_MEMBER_NAME, null, new String[] {});
        database.delete(TABLE_THREAD_NAME, null, new String[] {});

        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Inserts one message in its own transaction; a failed insert throws from insertOrThrow.
     */
    public void appendMessage(String threadKey, MessageData data) {

        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        addMessage(database, threadKey, data);

        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Inserts the whole list in one transaction, so the rows are committed together; an empty list
     * commits nothing.
     */
    public void appendMessages(String threadKey, List<MessageData> messageList) {

        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        for (MessageData data : messageList) {
            addMessage(database, threadKey, data);
        }

        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Sets the caller's MessageData to the sending state before inserting it, and returns the new
     * row's IDX for the later updateMessageStatus call.
     */
    public long addSendMessage(String threadKey, MessageData data) {

        long result;

        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        data.setState(SEND_STATE_SENDING);
        result = addMessage(database, threadKey, data);

        database.setTransactionSuccessful();
        database.endTransaction();

        return result;
    }

    /**
     * Stores translated text in TRAN for every message row with this thread key and SEQ.
     */
    public void updateMessageTranslation(String threadKey, int seq, String translation){

        ContentValues values = new ContentValues();
        values.put("TRAN", translation);

            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            database.update(
                    TABLE_MESSAGE_NAME,
                    values,
                    KEY_MESSAGE_THREAD_KEY + " = ?" + " AND " + KEY_MESSAGE_SEQ + " = ?",
                    new String[] { threadKey, String.valueOf(seq) }
            );

            database.setTransactionSuccessful();
            database.endTransaction();
    }

    /**
     * Finds the row by IDX, the value returned by addSendMessage, and sets its SEQ and complete
     * state; for example, updateMessageStatus(42, 105) makes row 42 hold SEQ 105 and STATE 1.
     */
    public void updateMessageStatus(long idx, int seq) {

        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        ContentValues values = new ContentValues(2);
        values.put(KEY_MESSAGE_SEQ, seq);
        values.put(KEY_MESSAGE_STATE, MessageDbHelper.SEND_STATE_COMPLETE);

        database.update(
                TABLE_MESSAGE_NAME,
                values,
                KEY_MESSAGE_IDX + " = " + idx,
                null
        );

        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Overwrites only MESSAGE for the matching thread and SEQ; MESSAGE_TYPE and DELETE_FLAG keep
     * their stored values.
     */
    public void updateMessageDelete(String message, String threadKey, int seq) {

        ContentValues values = new ContentValues();
        values.put(KEY_MESSAGE_MESSAGE, message);

        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        database.update(
                TABLE_MESSAGE_NAME,
                values,
                KEY_MESSAGE_THREAD_KEY + " = ?" + " AND " + KEY_MESSAGE_SEQ + " = ?",
                new String[] { threadKey, String.valueOf(seq) }
        );

        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Sets READ_SEQ for one member of one thread; when that member row does not exist, nothing is
     * written.
     */
    public void updateThreadMemberReadSeq(String threadKey, String xid, int readSeq) {

        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        ContentValues values = new ContentValues(1);
        values.put(KEY_MEMBER_READ_SEQ, readSeq);

        database.update(
                TABLE_THREAD_MEMBER_NAME,
                values,
                KEY_MEMBER_THREAD_KEY + " = ?" + " AND " + KEY_MEMBER_XID + " = ?",
                new String[] { threadKey , xid }
        );

        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * Returns the stored member row for this thread and member id; when none exists it returns the
     * empty ThreadMember created first, never null.
     */
    public ThreadMember getThreadMemberReadSeq(String threadKey, String xid){

        ThreadMember item = new ThreadMember();

        String[] columns = new String[] {
                KEY_MEMBER_XID,
                KEY_MEMBER_JOIN_DATE,
                KEY_MEMBER_READ_SEQ,
                KEY_MEMBER_IS_OWNER,
                KEY_MEMBER_NICK_NAME,
                KEY_MEMBER_PROFILE_IMAGE_URL,
                KEY_MEMBER_EXTRA_VALUE
        };

        Cursor cursor = getReadableDatabase().query(
                TABLE_THREAD_MEMBER_NAME,
                columns,
                KEY_MEMBER_THREAD_KEY + " = ?" + " AND " + KEY_MEMBER_XID + " = ?",
                new String[] { threadKey, xid},
                null,
                null,
                null,
                null
        );

        if (cursor != null) {

            if (cursor.getCount() > 0) {

                if (cursor.moveToFirst()) {
                    // The composite primary key allows at most one matching row, so this loop runs
                    // once when a row exists.
                    do {

                        item = new ThreadMember();

                        item.setXid(cursor.getString(0));
                        item.setJoinDate(new Date(cursor.getLong(1)));
                        item.setReadSeq(cursor.getInt(2));
                        item.setIsOwner(cursor.getString(3));
                        item.setNickName(cursor.getString(4));
                        item.setProfileImageUrl(cursor.getString(5));
                        item.setExtraValue(cursor.getString(6));

                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }

        return item;
    }

    /**
     * Builds one message row and inserts it on the caller's database without starting a
     * transaction; the methods here call it inside their own transactions.
     */
    public long addMessage(SQLiteDatabase database, String threadKey, MessageData data) {

        ContentValues values = new ContentValues();

        // Read once so the deleted check below can pick the stored text.
        short messageType = data.getType();

        values.put(KEY_MESSAGE_THREAD_KEY, threadKey);
        values.put(KEY_MESSAGE_SEQ, data.getSeq());
        values.put(KEY_MESSAGE_XID, data.getXid());
        values.put(KEY_MESSAGE_MESSAGE_TYPE, data.getType());
        values.put(KEY_MESSAGE_CATEGORY, data.getCategory());
        // A message type of -1 marks a deleted message
        values.put(KEY_MESSAGE_MESSAGE, (messageType != -1) ? data.getMessage() : "deleted");
        // getSendDate must be non-null; the milliseconds go into the double SEND_DATE column.
        values.put(KEY_MESSAGE_SEND_DATE, data.getSendDate().getTime());
        // Whatever state the caller set is stored; addSendMessage sets the sending state before
        // calling here.
        values.put(KEY_MESSAGE_STATE, data.getState());
        values.put(KEY_MESSAGE_NICK_NAME, data.getNickName());
        // TRAN and DELETE_FLAG are written by literal column names because they have no key
        // constants.
        values.put("TRAN", data.getTran());
        values.put("DELETE_FLAG", data.getDeleteFlag());

        // insertOrThrow throws an SQLException when the insert fails, for example when XID is null
        // under its NOT NULL rule, instead of returning -1; on success it returns the new IDX.
        return database.insertOrThrow(TABLE_MESSAGE_NAME, null, values);
    }
}
