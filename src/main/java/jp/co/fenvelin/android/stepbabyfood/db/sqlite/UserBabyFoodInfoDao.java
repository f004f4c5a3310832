/*
 * Stores the user's own food entries in USER_BABY_FOOD_INFO_TBL and, when asked, mirrors inserts,
 * updates and deletions to Firestore through KNFirebaseUtil. Each public method opens its own
 * connection from DBOpenHelper and closes it before returning. New rows get the next ID from
 * MAX(ID) + 1, never below 10001, and that ID is written back into the caller's object. A
 * Firestore failure does not undo the local change; it only stores false under "backup_status" in
 * shared preferences.
 */
package jp.co.fenvelin.android.stepbabyfood.db.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;

import java.util.ArrayList;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil;
import jp.co.fenvelin.android.stepbabyfood.models.UserBabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

/** 
 * ユーザー赤ちゃんご飯基本情報DAO
 * 
 *
 */
public class UserBabyFoodInfoDao {
	
	/** 最小のID */
	private final static int MIN_ID = 10001;

	/** Select ID文 */
	private final static String SELECT_INSERT_ID = "SELECT MAX(ID) + 1 FROM USER_BABY_FOOD_INFO_TBL";
	
	/** DB Helper */
	private DBOpenHelper helper = null;
	private Context context;

	/**
	 * コンストラクター
	 * @param context
	 */
	public UserBabyFoodInfoDao(Context context) {
		helper = new DBOpenHelper(context);
		this.context = context;
	}
	
	/**
	 * 挿入可能なID取得
	 * @param db Writableコネクション
	 * @return ID
	 */
	public int insert_id(SQLiteDatabase db) {
		
		// Starts at MIN_ID, and any result below 10001 is raised to it: with a largest ID of 10005
		// the next is 10006, while a largest ID of 42 gives 10001.
		int ret = MIN_ID;
		Cursor c = db.rawQuery(SELECT_INSERT_ID, new String[]{});
		if (c.moveToNext()) {
			
			ret = c.getInt(0);
			if (ret < MIN_ID) {
				ret = MIN_ID;
			}
		}
		c.close();
		
		return ret;
	}
	
	/**
	 * データ挿入
	 * @param q
	 * @return insertしたID
	 */
	public long insert(UserBabyFoodInfo q, boolean isFireStoreBackup) {
		// The local insert runs first, so q already carries its new ID when it is sent to
		// Firestore; the backup is attempted even if the insert returned an error value.
		long ret = insert(q);

		if (isFireStoreBackup) {
			updateToFireStore(q);
		}
		return ret;
	}
	
	/**
	 * データ挿入
	 * @param q
	 * @return insertしたID
	 */
	public long insert(UserBabyFoodInfo q)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		int id = insert_id(db);
		// Overwrites any ID already set on q with the freshly computed one.
		q.setId(id);

		// -99999 equals DBOpenHelper.DB_IOERROR and is returned when a disk-full or disk-I/O
		// exception is caught; otherwise the result is the new row ID, or -1 if SQLite rejected
		// the row.
		long ret = -99999;
		try {

			ContentValues cv = new ContentValues();
			cv.put("ID", q.getId());
			cv.put("SORTID", q.getSortid());
			cv.put("NAME", q.getName());
			cv.put("TYPE", q.getType());
			cv.put("CATEGORY", q.getCategory());
			cv.put("EXPLAIN", q.getExplain());
			cv.put("YOMIGANA", q.getYomigana());
			cv.put("FIRESTORE_ID", q.getFireStoreId());
			ret = db.insert("USER_BABY_FOOD_INFO_TBL", null, cv);
			
		} catch (SQLiteDiskIOException ex) {
			
			ex.printStackTrace();
			CommonUtils.showExceptionErrorMsg(context, ex.getMessage());
			
		} catch (SQLiteFullException ex) {
			
			ex.printStackTrace();
			CommonUtils.showExceptionErrorMsg(context, ex.getMessage());
			
		} finally {
			db.close();
		}
		return ret;
	}
	
	
	/**
	 * データ挿入
	 * @param q データ
	 * @param id 挿入するID
	 * @return insertしたID
	 */
	public long insert(UserBabyFoodInfo q, int id)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		// Uses the caller's ID as is, with no check against MIN_ID; an ID already in the table
		// makes insert return -1. Errors here are only logged, with no message shown.
		q.setId(id);

		long ret = -99999;
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("ID", q.getId());
			cv.put("SORTID", q.getSortid());
			cv.put("NAME", q.getName());
			cv.put("TYPE", q.getType());
			cv.put("CATEGORY", q.getCategory());
			cv.put("EXPLAIN", q.getExplain());
			cv.put("YOMIGANA", q.getYomigana());
			cv.put("FIRESTORE_ID", q.getFireStoreId());
			ret = db.insert("USER_BABY_FOOD_INFO_TBL", null, cv);
		}
		catch (SQLiteDiskIOException ex)
		{
			ex.printStackTrace();
		}
		catch (SQLiteFullException ex)
		{
			ex.printStackTrace();
		}
		finally {
			db.close();
		}
		return ret;
	}

	/**
	 * データ更新
	 * @param q
	 * @return
	 */
	public long update(UserBabyFoodInfo q, boolean isFireStoreBackup) {
		long ret = update(q);

		if (isFireStoreBackup) {
			updateToFireStore(q);
		}
		return ret;
	}

	/**
	 * データ更新
	 * @param q
	 * @return
	 */
	public long update(UserBabyFoodInfo q)
	{
		SQLiteDatabase db = helper.getWritableDatabase();

		long ret = -99999;
		try {

			ContentValues cv = new ContentValues();
			String id = String.valueOf(q.getId());
			cv.put("ID", q.getId());
			cv.put("SORTID", q.getSortid());
			cv.put("NAME", q.getName());
			cv.put("TYPE", q.getType());
			cv.put("CATEGORY", q.getCategory());
			cv.put("EXPLAIN", q.getExplain());
			cv.put("YOMIGANA", q.getYomigana());
			cv.put("FIRESTORE_ID", q.getFireStoreId());
			// ID is written back with its own value, and the row is chosen by q's ID, so the
			// result is the number of rows changed: 1, or 0 when no such row exists.
			ret = db.update("USER_BABY_FOOD_INFO_TBL", cv, "ID=" + id, null);
			
		} catch (SQLiteDiskIOException ex) {
			
			ex.printStackTrace();
			CommonUtils.showExceptionErrorMsg(context, ex.getMessage());
			
		} catch (SQLiteFullException ex) {
			
			ex.printStackTrace();
			CommonUtils.showExceptionErrorMsg(context, ex.getMessage());
			
		} finally {
			db.close();
		}
		
		return ret;
	}
	/**
	 * データ削除
	 * @param id
	 * @return
	 */
	public int delete(int id, boolean isFireStoreBackup) {
		// The row is read before deletion because afterwards its Firestore ID could no longer be
		// found; nothing is sent to Firestore when no row had this ID.
		UserBabyFoodInfo userBabyFoodInfo = query(id);
		int ret = delete(id);
		if (isFireStoreBackup && userBabyFoodInfo != null) {
			deleteToFireStore(userBabyFoodInfo.getFireStoreId());
		}
		return ret;
	}
	
	/**
	 * データ削除
	 * @param id
	 * @return
	 */
	public int delete(int id)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		try
		{
			// Returns the number of rows deleted, 0 when the ID is absent; the finally block
			// closes the connection after the count is taken.
			return db.delete("USER_BABY_FOOD_INFO_TBL", "ID=" + String.valueOf(id), null);
		}
		finally
		{
			db.close();
		}
	}

	/**
	 * Removes every user row locally; nothing is sent to Firestore.
	 */
	public void trancate() {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete("USER_BABY_FOOD_INFO_TBL", null, null);
		db.close();
	}

	private void updateToFireStore(UserBabyFoodInfo q) {
		KNFirebaseUtil.updateUserFoods(context, q, new KNFirebaseUtil.BackupListener() {
			@Override
			public void onStart() {
			}
			@Override
			public void onSuccess() {
			}
			@Override
			public void onFailure(String errorMsg) {
				// Only failures are recorded; a success does not set the flag back to true.
				SharedPreferenceUtils.saveBoolean(context, "backup_status", false);
			}
		});
	}

	private void deleteToFireStore(String firebaseDocumentId) {
		KNFirebaseUtil.deleteUserFood(firebaseDocumentId, new KNFirebaseUtil.BackupListener() {
			@Override
			public void onStart() {
			}
			@Override
			public void onSuccess() {
			}
			@Override
			public void onFailure(String errorMsg) {
				SharedPreferenceUtils.saveBoolean(context, "backup_status", false);
			}
		});
	}

	/**
	 * 全行取得
	 * @return
	 */
	public List<UserBabyFoodInfo> list() {
		
		List<UserBabyFoodInfo> ret = new ArrayList<UserBabyFoodInfo>();
		
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor c = null;
		try {
			c = db.query(
					"USER_BABY_FOOD_INFO_TBL",
					null,		// selections
					null,		// wheres
					null,		// args
					null, null, 
					"ID" + " asc");
			
	        // An empty table leaves the cursor after the last row at once, so an empty list is
	        // returned.
	        c.moveToFirst();
	        while(!c.isAfterLast()){
	        	
	        	UserBabyFoodInfo class_info = getUserBabyFoodInfo(c);
				ret.add(class_info);
	            c.moveToNext();
	        }
	        
		} finally {
			
			if (c != null) {
				c.close();
			}
			db.close();
		}
	    return ret;
	}
	
	/**
	 * 主キー検索
	 * @param key
	 * @return
	 */
	public UserBabyFoodInfo query(int key) {
		
		SQLiteDatabase db = helper.getReadableDatabase();
		
		String where = "ID=" + String.valueOf(key);
		Cursor c = null;
		UserBabyFoodInfo class_info = null;
		try {
			
			c = db.query(
					"USER_BABY_FOOD_INFO_TBL",
					null,		// selections
					where,		// wheres
					null,		// args
					null, null, null);
			
	        // Returns null when no row has this ID.
	        if (c.moveToFirst()) {
	        	
	        	class_info = getUserBabyFoodInfo(c);
	        }
	        
		} finally {
			
			if (c != null) {
				c.close();
			}
			db.close();
		}
	    return class_info;
	}
	
	public UserBabyFoodInfo query(String fireStoreId)
	{
		SQLiteDatabase db = helper.getReadableDatabase();

		String where = "FIRESTORE_ID= ?";
		Cursor c = null;
		UserBabyFoodInfo class_info = null;
		try {

			c = db.query(
					"USER_BABY_FOOD_INFO_TBL",
					null,		// selections
					where,		// wheres
					new String[]{String.valueOf(fireStoreId)},		// args
					null, null, null);

			// Only the first row returned is used when several share the Firestore ID; null when
			// none match.
			if (c.moveToFirst()) {

				class_info = getUserBabyFoodInfo(c);
			}

		} finally {

			if (c != null) {
				c.close();
			}
			db.close();
		}
		return class_info;
	}

	/**
	 * Reads the eight columns by position; on a table upgraded by ALTER TABLE, FIRESTORE_ID is
	 * appended last, which still puts it at index 7.
	 */
	private UserBabyFoodInfo getUserBabyFoodInfo(Cursor c) {
		UserBabyFoodInfo class_info = new UserBabyFoodInfo();

		int idx = 0;
		class_info.setId(c.getInt(idx++));
		class_info.setSortid(c.getInt(idx++));
		class_info.setName(c.getString(idx++));
		class_info.setType(c.getInt(idx++));
		class_info.setCategory(c.getInt(idx++));
		class_info.setExplain(c.getString(idx++));
		class_info.setYomigana(c.getString(idx++));
		class_info.setFireStoreId(c.getString(idx++));
		return class_info;
	}
}
