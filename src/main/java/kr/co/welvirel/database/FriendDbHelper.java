/*
 * Keeps the friend list in a local SQLite database with two tables that have the same columns. The
 * main table feeds sorted lists, favorites and lookup maps. The second table holds a separate copy
 * of each name for nickname lookups. addFriendList writes each model into both tables in one
 * transaction through insertFriend and insertFriendNickName. The load* and searchUserName methods
 * open a readable database and hand it to the select* methods, which copy the seven projected
 * columns into FriendListModel objects by fixed cursor index. removeFriend, removeFriendAll,
 * updateFavoriteYN and updateUserName change only the main table, and updateUserNickName changes
 * only the second table.
 */
package kr.co.welvirel.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.welvirel.WelviRelApp;
import kr.co.welvirel.api.model.FriendListModel;

/**
 * Each public method gets its own connection from getWritableDatabase or getReadableDatabase, so
 * callers need no setup call after construction.
 */
public class FriendDbHelper extends SQLiteOpenHelper {
	

	
	private static final String DATABASE_NAME = "welvirel_setting";
	/**
	 * Raising this number makes the framework call onUpgrade on existing installs, and onUpgrade
	 * here only creates tables that do not exist yet.
	 */
	private static final int DATABASE_VERSION = 4;
	private static final String TABLE_FRIEND_LIST_NAME = "FRIEND_LIST_TABLE";
	private static final String TABLE_FRIEND_LIST_NICK_NAME = "FRIEND_LIST_NICK_TABLE";
	/**
	 * These names must match the literal column names in the CREATE TABLE strings in onCreate,
	 * because that schema text spells the names out instead of using these constants.
	 */
	private static final String KEY_FRIEND_LIST_USER_XID = "USER_XID";
	private static final String KEY_FRIEND_LIST_USER_NAME = "USER_NAME";
	private static final String KEY_FRIEND_LIST_USER_HP = "USER_HP";
	private static final String KEY_FRIEND_LIST_USER_PROFILE_IMAGE = "USER_PROFILE_IMAGE";
	private static final String KEY_FRIEND_LIST_USER_STATE_MESSAGE = "USER_STATE_MESSAGE";
	private static final String KEY_FRIEND_LiST_USER_FAVORITE_YN = "USER_FAVORITE_YN";
	private static final String KEY_FRIEND_LiST_USER_NATION_CODE = "USER_NATION_CODE";
	
	private static final String TABLE_SAVE_TRANS_LIST = "SAVE_TRANS_TABLE";

	public FriendDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// USER_XID is the primary key, so a second insert with the same xid is rejected and the
		// existing row is not replaced.
		String SAVE_FRIEND_LIST_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_FRIEND_LIST_NAME + " (\n  "
				+ "USER_XID char(32) PRIMARY KEY UNIQUE NOT NULL,\n  "
				+ "USER_NAME char(50),\n  "
				+ "USER_HP text,\n  "
				+ "USER_PROFILE_IMAGE text,\n  "
				+ "USER_STATE_MESSAGE text,\n  "
				+ "USER_FAVORITE_YN text,\n  "
				+ "USER_NATION_CODE text"
				+ "\n" + ");";
		db.execSQL(SAVE_FRIEND_LIST_TABLE_SQL);
		
		// This table has the same columns as the main table, so updateUserNickName can change
		// names here while the main table keeps its own names.
		SAVE_FRIEND_LIST_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_FRIEND_LIST_NICK_NAME + " (\n  "
				+ "USER_XID char(32) PRIMARY KEY UNIQUE NOT NULL,\n  "
				+ "USER_NAME char(50),\n  "
				+ "USER_HP text,\n  "
				+ "USER_PROFILE_IMAGE text,\n  "
				+ "USER_STATE_MESSAGE text,\n  "
				+ "USER_FAVORITE_YN text,\n  "
				+ "USER_NATION_CODE text"
				+ "\n" + ");";
		db.execSQL(SAVE_FRIEND_LIST_TABLE_SQL);
		
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Both statements use IF NOT EXISTS, so an upgrade leaves existing tables and their rows
		// as they are and only creates a table that is missing.
		onCreate(db);
	}

	/**
	 * Every element goes into both tables within one transaction, which commits when
	 * endTransaction runs after setTransactionSuccessful. If a model's xid is already stored,
	 * SQLiteDatabase.insert returns -1 for that row and the loop moves on without replacing the
	 * old values.
	 */
	public void addFriendList(ArrayList<FriendListModel> list){
		
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();

	
		for(int i=0; i< list.size(); i++){
			insertFriend(db, list.get(i));
			insertFriendNickName(db, list.get(i));
		}
				

		db.setTransactionSuccessful();
		db.endTransaction();
	}
	

	/**
	 * Each load method opens a readable database and passes it to the matching select method.
	 */
	public ArrayList<FriendListModel> loadFriendList(){
		SQLiteDatabase db = this.getReadableDatabase();
		return selectFriendList(db);
		
	}
	
	public HashMap<String, String> loadFriendMap(){
		SQLiteDatabase db = this.getReadableDatabase();
		return selectFriendMap(db);
		
	}
	
	public HashMap<String, String> loadFriendNickNameMap(){
		SQLiteDatabase db = this.getReadableDatabase();
		return selectFriendNickNameMap(db);
		
	}
	
	public HashMap<String, String> loadFriendXidToNameMap(){
		SQLiteDatabase db = this.getReadableDatabase();
		return selectFriendXidMap(db);
		
	}
	
	/**
	 * Returns only rows whose USER_FAVORITE_YN equals "Y"; any other value, including null, is
	 * left out.
	 */
	public ArrayList<FriendListModel> loadFavoriteList(){
		SQLiteDatabase db = this.getReadableDatabase();
		return selectFovoriteList(db, "Y");
		
	}
	
	

	
	
	/**
	 * Returns an empty string when no row has this xid.
	 */
	public String searchUserName(String user_xid){
		SQLiteDatabase db = this.getReadableDatabase();
		return selectUserName(db, user_xid);
		
	}
	

	
	/**
	 * Rows are grouped by the first character of USER_NAME: Hangul first, then ASCII letters, then
	 * everything else, and each group is sorted with the localized collation. For example, "김",
	 * "bob" and "7up" fall into groups 1, 2 and 3. A null name makes every BETWEEN test null, so
	 * the CASE falls through to group 3.
	 */
	public ArrayList<FriendListModel> selectFriendList(SQLiteDatabase db) {
		ArrayList<FriendListModel> list = new ArrayList<FriendListModel>();
		Cursor cursor = db.query(TABLE_FRIEND_LIST_NAME, new String[] {
				KEY_FRIEND_LIST_USER_XID, KEY_FRIEND_LIST_USER_NAME, KEY_FRIEND_LIST_USER_HP, //0, 1, 2
				KEY_FRIEND_LIST_USER_PROFILE_IMAGE, KEY_FRIEND_LIST_USER_STATE_MESSAGE, KEY_FRIEND_LiST_USER_FAVORITE_YN,//3, 4, 5
				KEY_FRIEND_LiST_USER_NATION_CODE}, null, null, null, null,//6
				// Korean names first, then Latin, then the rest
				"CASE WHEN substr(USER_NAME ,1, 1) BETWEEN 'ㄱ' AND '힣' THEN 1 WHEN substr(USER_NAME, 1, 1) BETWEEN 'A' AND 'Z' THEN 2 WHEN substr(USER_NAME, 1, 1) BETWEEN 'a' AND 'z' THEN 2 ELSE 3 "
				+ " END, " + KEY_FRIEND_LIST_USER_NAME + " COLLATE LOCALIZED ASC");
		if (cursor != null) {
			// getCount is checked before moveToFirst, so an empty result returns the empty list
			// without entering the do-while loop, whose body needs a current row.
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				do {
					FriendListModel model = new FriendListModel();
					// The cursor indices follow the projection order above, from 0 for the xid to
					// 6 for the nation code.
					model.setUser_xid(cursor.getString(0));
					model.setUser_name(cursor.getString(1));
					model.setUser_hp(cursor.getString(2));
					model.setUser_profile_image(cursor.getString(3));
					model.setUser_state_message(cursor.getString(4));
					model.setFavorite_yn(cursor.getString(5));
					model.setUser_nation_code(cursor.getString(6));
					list.add(model);
				} while (cursor.moveToNext());
			}

			cursor.close();
		}
		return list;

	}
	
	/**
	 * Keys are phone numbers, not xids. When two rows share a phone number, the row read last
	 * overwrites the earlier name, and null phone numbers all collapse into one null key.
	 */
	public HashMap<String, String> selectFriendMap(SQLiteDatabase db) {
		HashMap<String, String> map = new HashMap<String, String>();
		Cursor cursor = db.query(TABLE_FRIEND_LIST_NAME, new String[] {
				KEY_FRIEND_LIST_USER_XID, KEY_FRIEND_LIST_USER_NAME, KEY_FRIEND_LIST_USER_HP, //0, 1, 2
				KEY_FRIEND_LIST_USER_PROFILE_IMAGE, KEY_FRIEND_LIST_USER_STATE_MESSAGE, KEY_FRIEND_LiST_USER_FAVORITE_YN,//3, 4, 5
				KEY_FRIEND_LiST_USER_NATION_CODE}, null, null, null, null,//6
				null, null);
		if (cursor != null) {
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				do {
					FriendListModel model = new FriendListModel();
					model.setUser_xid(cursor.getString(0));
					model.setUser_name(cursor.getString(1));
					model.setUser_hp(cursor.getString(2));
					model.setUser_profile_image(cursor.getString(3));
					model.setUser_state_message(cursor.getString(4));
					model.setFavorite_yn(cursor.getString(5));
					model.setUser_nation_code(cursor.getString(6));
					
					map.put(model.getUser_hp(),  model.getUser_name());
				} while (cursor.moveToNext());
			}

			cursor.close();
		}
		return map;

	}
	
	/**
	 * Builds the same phone-to-name map as selectFriendMap but reads the nickname table, so it
	 * shows updateUserNickName edits rather than updateUserName edits.
	 */
	public HashMap<String, String> selectFriendNickNameMap(SQLiteDatabase db) {
		HashMap<String, String> map = new HashMap<String, String>();
		Cursor cursor = db.query(TABLE_FRIEND_LIST_NICK_NAME, new String[] {
				KEY_FRIEND_LIST_USER_XID, KEY_FRIEND_LIST_USER_NAME, KEY_FRIEND_LIST_USER_HP, //0, 1, 2
				KEY_FRIEND_LIST_USER_PROFILE_IMAGE, KEY_FRIEND_LIST_USER_STATE_MESSAGE, KEY_FRIEND_LiST_USER_FAVORITE_YN,//3, 4, 5
				KEY_FRIEND_LiST_USER_NATION_CODE}, null, null, null, null,//6
				null, null);
		if (cursor != null) {
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				do {
					FriendListModel model = new FriendListModel();
					model.setUser_xid(cursor.getString(0));
					model.setUser_name(cursor.getString(1));
					model.setUser_hp(cursor.getString(2));
					model.setUser_profile_image(cursor.getString(3));
					model.setUser_state_message(cursor.getString(4));
					model.setFavorite_yn(cursor.getString(5));
					model.setUser_nation_code(cursor.getString(6));
					
					map.put(model.getUser_hp(),  model.getUser_name());
				} while (cursor.moveToNext());
			}

			cursor.close();
		}
		return map;

	}
	
/**
 * Maps xid to name; xid is the primary key, so each row gives a separate entry.
 */
public HashMap<String, String> selectFriendXidMap(SQLiteDatabase db) {
		
		
		HashMap<String, String> map = new HashMap<String, String>();
		
		// An SQLiteException, for example from a missing table, is printed, and the method returns
		// whatever entries it gathered before the failure, possibly none.
		try {
			Cursor cursor = db.query(TABLE_FRIEND_LIST_NAME, new String[] {
					KEY_FRIEND_LIST_USER_XID, KEY_FRIEND_LIST_USER_NAME, KEY_FRIEND_LIST_USER_HP, //0, 1, 2
					KEY_FRIEND_LIST_USER_PROFILE_IMAGE, KEY_FRIEND_LIST_USER_STATE_MESSAGE, KEY_FRIEND_LiST_USER_FAVORITE_YN,//3, 4, 5
					KEY_FRIEND_LiST_USER_NATION_CODE}, null, null, null, null,//6
					null, null);
			
			if (cursor != null) {
				if (cursor.getCount() > 0 && cursor.moveToFirst()) {
					do {
						FriendListModel model = new FriendListModel();
						model.setUser_xid(cursor.getString(0));
						model.setUser_name(cursor.getString(1));
						model.setUser_hp(cursor.getString(2));
						model.setUser_profile_image(cursor.getString(3));
						model.setUser_state_message(cursor.getString(4));
						model.setFavorite_yn(cursor.getString(5));
						model.setUser_nation_code(cursor.getString(6));
						
						map.put(model.getUser_xid(),  model.getUser_name());
					} while (cursor.moveToNext());
				}
	
				cursor.close();
			}
		}catch (SQLiteException e){
			e.printStackTrace();
		}
		
		return map;

	}
	
	/**
	 * No orderBy is passed, so rows come back in whatever order SQLite returns them, unlike
	 * selectFriendList.
	 */
	public ArrayList<FriendListModel> selectFovoriteList(SQLiteDatabase db, String favorite_yn) {
		ArrayList<FriendListModel> list = new ArrayList<FriendListModel>();
		Cursor cursor = db.query(TABLE_FRIEND_LIST_NAME, new String[] {
				KEY_FRIEND_LIST_USER_XID, KEY_FRIEND_LIST_USER_NAME, KEY_FRIEND_LIST_USER_HP, //0, 1, 2
				KEY_FRIEND_LIST_USER_PROFILE_IMAGE, KEY_FRIEND_LIST_USER_STATE_MESSAGE, KEY_FRIEND_LiST_USER_FAVORITE_YN,//3, 4, 5
				KEY_FRIEND_LiST_USER_NATION_CODE}, KEY_FRIEND_LiST_USER_FAVORITE_YN + "= ?", new String[]{ favorite_yn}, null, null,//6
				null, null);
		if (cursor != null) {
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				do {
					FriendListModel model = new FriendListModel();
					model.setUser_xid(cursor.getString(0));
					model.setUser_name(cursor.getString(1));
					model.setUser_hp(cursor.getString(2));
					model.setUser_profile_image(cursor.getString(3));
					model.setUser_state_message(cursor.getString(4));
					model.setFavorite_yn(cursor.getString(5));
					model.setUser_nation_code(cursor.getString(6));
					
					
					list.add(model);
				} while (cursor.moveToNext());
			}

			cursor.close();
		}
		return list;

	}
	
	/**
	 * At most one row can match, since USER_XID is the primary key; the loop still copies every
	 * matched row, and only the first one is used.
	 */
	public String selectUserName(SQLiteDatabase db, String user_xid) {
		ArrayList<FriendListModel> list = new ArrayList<FriendListModel>();
		Cursor cursor = db.query(TABLE_FRIEND_LIST_NAME, new String[] {
				KEY_FRIEND_LIST_USER_XID, KEY_FRIEND_LIST_USER_NAME, KEY_FRIEND_LIST_USER_HP, //0, 1, 2
				KEY_FRIEND_LIST_USER_PROFILE_IMAGE, KEY_FRIEND_LIST_USER_STATE_MESSAGE, KEY_FRIEND_LiST_USER_FAVORITE_YN,//3, 4, 5
				KEY_FRIEND_LiST_USER_NATION_CODE}, KEY_FRIEND_LIST_USER_XID + "= ?", new String[]{ user_xid}, null, null,//6
				null, null);
		
		if (cursor != null) {
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				do {
					FriendListModel model = new FriendListModel();
					model.setUser_xid(cursor.getString(0));
					model.setUser_name(cursor.getString(1));
					model.setUser_hp(cursor.getString(2));
					model.setUser_profile_image(cursor.getString(3));
					model.setUser_state_message(cursor.getString(4));
					model.setFavorite_yn(cursor.getString(5));
					model.setUser_nation_code(cursor.getString(6));
					
					
					list.add(model);
				} while (cursor.moveToNext());
			}

			cursor.close();
		}
		// The default "" stays when nothing matched; a stored null USER_NAME is returned as null.
		String name = "";
		
		if(list.size() >0){
			name =list.get(0).getUser_name();
		}
		
		return name;

	}
	
	
	
	/**
	 * Deletes only from the main table, so the nickname-table row with the same xid stays.
	 */
	public void removeFriend(String user_xid){
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		
		db.delete(TABLE_FRIEND_LIST_NAME, KEY_FRIEND_LIST_USER_XID + "= ?", new String[]{ user_xid });
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	/**
	 * Clears only the main table. The nickname table keeps its rows, so a later addFriendList gets
	 * -1 from insertFriendNickName for xids already there, and their old nickname rows remain.
	 */
	public void removeFriendAll(){
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		
		db.delete(TABLE_FRIEND_LIST_NAME, null, null);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	
	/**
	 * The caller passes an open database so that addFriendList can run all its inserts in one
	 * transaction. The result is the new row id, or -1 if the insert fails.
	 */
	public long insertFriend(SQLiteDatabase sqlDb, FriendListModel model) {

		ContentValues values = new ContentValues();
		values.put(KEY_FRIEND_LIST_USER_XID, model.getUser_xid());
		// A non-empty name returned by WelviRelApp.getContactUserName for the phone number is
		// stored instead of the model's user name; a null or "" result falls back to the model's
		// name.
		String cNmae = WelviRelApp.getContactUserName(model.getUser_hp());
		
		if(cNmae != null && !cNmae.equals("")){
			values.put(KEY_FRIEND_LIST_USER_NAME, cNmae);
		}else{
			values.put(KEY_FRIEND_LIST_USER_NAME, model.getUser_name());
		}

		values.put(KEY_FRIEND_LIST_USER_HP, model.getUser_hp());
		values.put(KEY_FRIEND_LIST_USER_PROFILE_IMAGE, model.getUser_profile_image());
		values.put(KEY_FRIEND_LIST_USER_STATE_MESSAGE, model.getUser_state_message());
		values.put(KEY_FRIEND_LiST_USER_FAVORITE_YN, model.getFavorite_yn());
		values.put(KEY_FRIEND_LiST_USER_NATION_CODE, model.getUser_nation_code());
		
		return sqlDb.insert(TABLE_FRIEND_LIST_NAME, null, values);
		
	}
	
/**
 * Uses the same values and the same name rule as insertFriend, so a fresh insert puts identical
 * rows in both tables.
 */
public long insertFriendNickName(SQLiteDatabase sqlDb, FriendListModel model) {

		ContentValues values = new ContentValues();
		values.put(KEY_FRIEND_LIST_USER_XID, model.getUser_xid());
		String cNmae = WelviRelApp.getContactUserName(model.getUser_hp());
		
		if(cNmae != null && !cNmae.equals("")){
			values.put(KEY_FRIEND_LIST_USER_NAME, cNmae);
		}else{
			values.put(KEY_FRIEND_LIST_USER_NAME, model.getUser_name());
		}

		values.put(KEY_FRIEND_LIST_USER_HP, model.getUser_hp());
		values.put(KEY_FRIEND_LIST_USER_PROFILE_IMAGE, model.getUser_profile_image());
		values.put(KEY_FRIEND_LIST_USER_STATE_MESSAGE, model.getUser_state_message());
		values.put(KEY_FRIEND_LiST_USER_FAVORITE_YN, model.getFavorite_yn());
		values.put(KEY_FRIEND_LiST_USER_NATION_CODE, model.getUser_nation_code());
		
		return sqlDb.insert(TABLE_FRIEND_LIST_NICK_NAME, null, values);
		
	}
	
	/**
	 * Overwrites the favorite flag, profile image and state message of the row with this xid; a
	 * null argument stores NULL in its column. The nickname table is not changed.
	 */
	public void updateFavoriteYN(String user_xid, String favorite_yn, String profile_img, String status_msg) {
	    ContentValues args = new ContentValues();
	    args.put(KEY_FRIEND_LiST_USER_FAVORITE_YN, favorite_yn);
	    args.put(KEY_FRIEND_LIST_USER_PROFILE_IMAGE, profile_img);
	    args.put(KEY_FRIEND_LIST_USER_STATE_MESSAGE, status_msg);
	    SQLiteDatabase db = this.getWritableDatabase();
	    db.update(TABLE_FRIEND_LIST_NAME, args, KEY_FRIEND_LIST_USER_XID + "= ?", new String[]{user_xid});
	}
	
	/**
	 * Matches rows by phone number, so every main-table row with this USER_HP gets the new name;
	 * if none match, nothing changes.
	 */
	public void updateUserName(String user_hp, String user_name) {
	    ContentValues args = new ContentValues();
	    args.put(KEY_FRIEND_LIST_USER_NAME, user_name);
	    SQLiteDatabase db = this.getWritableDatabase();
	    db.update(TABLE_FRIEND_LIST_NAME, args, KEY_FRIEND_LIST_USER_HP + "= ?", new String[]{user_hp});
	}
	
/**
 * Applies the same phone-based update to the nickname table, which is the table
 * selectFriendNickNameMap reads.
 */
public void updateUserNickName(String user_hp, String nick_name) {
	    ContentValues args = new ContentValues();
	    args.put(KEY_FRIEND_LIST_USER_NAME, nick_name);
	    SQLiteDatabase db = this.getWritableDatabase();
	    db.update(TABLE_FRIEND_LIST_NICK_NAME, args, KEY_FRIEND_LIST_USER_HP + "= ?", new String[]{user_hp});
	}
	



}
