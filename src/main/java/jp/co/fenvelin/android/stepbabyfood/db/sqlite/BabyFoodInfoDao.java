/*
 * Stores and reads the food reference rows of BABY_FOOD_INFO_TBL through a DBOpenHelper. setValues
 * maps a BabyFoodInfo onto column names for insert and update, and getBabyFoodInfo maps a cursor
 * row back by column position. The read methods and load open their own connection and close it
 * before returning. insert, update and trancate work on a connection the caller supplies, for
 * example from getWritableDatabase, and the caller closes it with commit.
 */
package jp.co.fenvelin.android.stepbabyfood.db.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils;

/** 
 * 赤ちゃんご飯基本情報DAO
 * 
 * <pre>
 * 赤ちゃんご飯基本情報CRUD処理
 * </pre>
 */
public class BabyFoodInfoDao {

	/** DB Helper */
	private DBOpenHelper helper = null;
	/**
	 * Used only to show an error message when load catches a disk-full or disk-I/O exception.
	 */
	private Context context;

	/**
	 * コンストラクタ
	 * @param context
	 */
	public BabyFoodInfoDao(Context context) {
		helper = new DBOpenHelper(context);
		this.context = context;
	}
	
	/**
	 * Writeableコネクションを取得
	 * @return db
	 */
	public SQLiteDatabase getWritableDatabase() {
		return helper.getWritableDatabase();
	}
	
	/**
	 * コネクションを閉じる
	 * @param db
	 */
	public void commit(SQLiteDatabase db) {
		// Closes the connection and does nothing else.
		db.close();
	}
	
	/**
	 * JavaBeanからContentValuesへ値のセット
	 * @param q
	 * @return
	 */
	private ContentValues setValues(BabyFoodInfo q) {
		
		// ID is left out so the same values serve update, where the row is chosen by the WHERE
		// clause; insert adds ID itself. Booleans are stored as 1 or 0.
		ContentValues cv = new ContentValues();
		cv.put("SORTID", q.getSortid());
		cv.put("NAME", q.getName());
		cv.put("TYPE", q.getType());
		cv.put("CATEGORY", q.getCategory());
		cv.put("ALLERGIES", booleanToInt(q.isAllergies()));
		cv.put("GOKKUN", q.getGokkun());
		cv.put("MOGUMOGU", q.getMogumogu());
		cv.put("KAMIKAMI", q.getKamikami());
		cv.put("PAKUPAKU", q.getPakupaku());
		cv.put("YOUJI", q.getYouji());
		cv.put("EXPLAIN", q.getExplain());
		cv.put("YOMIGANA", q.getYomigana());
		cv.put("QUESTION", q.getQuestion());
		cv.put("ANSWER_HEADER", q.getAnswer_header());
		cv.put("ANSWER_CONTENT", q.getAnswer_content());
		cv.put("TIPS_CONTENT", q.getTips_content());
		cv.put("SHOW", booleanToInt(q.isShow()));
		cv.put("FIRESTORE_ID", q.getFireStoreId());
		cv.put("FOOD_QUESTIONS", q.getFoodQuestions());
		cv.put("FOOD_ANSWERS", q.getFoodAnswers());
		return cv;
	}

	/**
	 * データ挿入
	 * @param db
	 * @param q
	 * @return
	 */
	public long insert(SQLiteDatabase db, BabyFoodInfo q) {
		
		ContentValues cv = setValues(q);
		cv.put("ID", q.getId());
		// Returns the new row ID, or -1 when the insert fails, for example on an ID that already
		// exists.
		return db.insert("BABY_FOOD_INFO_TBL", null, cv);
	}
	
	/**
	 * データ更新
	 * @param db
	 * @param q
	 * @return
	 */
	public long update(SQLiteDatabase db, BabyFoodInfo q) {
		
		ContentValues cv = setValues(q);
		// Returns the number of rows changed, so 0 when no row has q's ID.
		return db.update("BABY_FOOD_INFO_TBL", cv, "ID=" + q.getId(), null);
	}

	/**
	 * 全データを入れ替える
	 * @param list
	 * @return 0、IOエラー時はDB_IOERROR
	 */
	public long load(List<BabyFoodInfo> list) {
		
		SQLiteDatabase db = helper.getWritableDatabase();
		
		// Every row is deleted before inserting in one transaction, so on success the table holds
		// only the given list, and an empty list leaves it empty. A failed insert keeps the old rows.
		long ret = 0;
		db.beginTransaction();
		try {
			
			trancate(db);
			for (int i = 0; i < list.size(); i++) {
				
				// insert returns -1 on failure; stopping at the first failure leaves ret at
				// DB_IOERROR, which skips setTransactionSuccessful below.
				if (insert(db, list.get(i)) == -1) {
					ret = DBOpenHelper.DB_IOERROR;
					break;
				}
			}
			if (ret == 0) {
				db.setTransactionSuccessful();
			}
			
		} catch (SQLiteDiskIOException ex) {
			
			ex.printStackTrace();
			// Disk I/O and disk-full errors also leave the transaction unmarked, so it rolls back;
			// other exceptions are not caught here but still pass through the finally block.
			ret = DBOpenHelper.DB_IOERROR;
			CommonUtils.showExceptionErrorMsg(context, ex.getMessage());
			
		} catch (SQLiteFullException ex) {
			
			ex.printStackTrace();
			ret = DBOpenHelper.DB_IOERROR;
			CommonUtils.showExceptionErrorMsg(context, ex.getMessage());
			
		} finally {
			// Ends the transaction, committing only if it was marked successful, then closes the
			// connection opened at the start.
			db.endTransaction();
			db.close();
		}
		return ret;
	}
	
	/**
	 * トランケート処理
	 * @param db
	 */
	public void trancate(SQLiteDatabase db) {
		db.delete("BABY_FOOD_INFO_TBL", null, null);
	}

	/**
	 * 全行取得
	 * @return
	 */
	public List<BabyFoodInfo> list() {
		
		List<BabyFoodInfo> ret = new ArrayList<BabyFoodInfo>();
		
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor c = null;
		try {
			c = db.query(
					"BABY_FOOD_INFO_TBL",
					null,		// selections
					null,		// wheres
					null,		// args
					null, null, 
					"ID" + " asc");
			
	        // On an empty table the cursor is already after the last row, so the loop does not run
	        // and an empty list is returned.
	        c.moveToFirst();
	        while(!c.isAfterLast()){
	        	
	        	BabyFoodInfo class_info = getBabyFoodInfo(c);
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
	 * 全行取得
	 * @return
	 */
	public Map<Integer, BabyFoodInfo> map() {
		
		Map<Integer, BabyFoodInfo> ret = new HashMap<Integer, BabyFoodInfo>();
		
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor c = null;
		try {
			c = db.query(
					"BABY_FOOD_INFO_TBL",
					null,		// selections
					null,		// wheres
					null,		// args
					null, null, 
					"ID" + " asc");
			
	        c.moveToFirst();
	        while(!c.isAfterLast()){
	        	
	        	BabyFoodInfo class_info = getBabyFoodInfo(c);
	        	// Keys by column 0, the ID primary key, so each row gets its own entry; the
	        	// HashMap's iteration order does not follow the ID sort.
	        	ret.put(c.getInt(0), class_info);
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
	 * Reads columns by position, so the table's column order must match the CREATE statement, with
	 * any added columns at the end. A table with 19 columns yields FIRESTORE_ID but leaves the
	 * question and answer fields unset, while 18 columns stop after SHOW.
	 */
	private BabyFoodInfo getBabyFoodInfo (Cursor c)
	{
		BabyFoodInfo class_info = new BabyFoodInfo();
		int colNum = c.getColumnCount();
		int idx = 0;
		class_info.setId(c.getInt(idx++));
		class_info.setSortid(c.getInt(idx++));
		class_info.setName(c.getString(idx++));
		class_info.setType(c.getInt(idx++));
		class_info.setCategory(c.getInt(idx++));
		class_info.setAllergies(intToBoolean(c.getInt(idx++)));
		class_info.setGokkun(c.getInt(idx++));
		class_info.setMogumogu(c.getInt(idx++));
		class_info.setKamikami(c.getInt(idx++));
		class_info.setPakupaku(c.getInt(idx++));
		class_info.setYouji(c.getInt(idx++));
		class_info.setExplain(c.getString(idx++));
		class_info.setYomigana(c.getString(idx++));
		class_info.setQuestion(c.getString(idx++));
		class_info.setAnswer_header(c.getString(idx++));
		class_info.setAnswer_content(c.getString(idx++));
		class_info.setTips_content(c.getString(idx++));
		class_info.setShow(intToBoolean(c.getInt(idx++)));
		// 追加カラムは存在する場合のみ読む
		if (colNum > idx) {
			class_info.setFireStoreId(c.getString(idx++));
			// Here idx is 19, so FOOD_QUESTIONS and FOOD_ANSWERS are read only when the cursor has
			// 20 or more columns.
			if (colNum > idx) {
				class_info.setFoodQuestions(c.getString(idx++));
				class_info.setFoodAnswers(c.getString(idx++));
			}
		}
		return class_info;
	}

	/**
	 * FirestoreID検索
	 * @param fireStoreId
	 * @return
	 */
	public BabyFoodInfo query(String fireStoreId) {
		
		SQLiteDatabase db = helper.getReadableDatabase();
		
		String where = "FIRESTORE_ID= ?";
		Cursor c = null;
		BabyFoodInfo class_info = null;
		try {
			
			// The ID is bound as an argument; only the first row returned is mapped, and null is
			// returned when none match.
			c = db.query(
					"BABY_FOOD_INFO_TBL",
					null,		// selections
					where,		// wheres
					new String[]{String.valueOf(fireStoreId)},		// args
					null, null, null);
			
	        if (c.moveToFirst()) {
	        	
	        	class_info = getBabyFoodInfo(c);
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
	 * boolean to int
	 * @param val
	 * @return
	 */
	public static int booleanToInt(boolean val) {
		return val?1:0;
	}
	
	/**
	 * int to boolean
	 * @param val
	 * @return
	 */
	public static boolean intToBoolean(int val) {
		// Only exactly 1 maps to true; 0, 2 or -1 all read as false.
		return val==1;
	}
}
