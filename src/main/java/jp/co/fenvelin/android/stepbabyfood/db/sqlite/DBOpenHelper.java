/*
 * Opens the STEP_BABYFOOD_DB SQLite database at schema version 6 for both DAOs. A fresh install
 * creates both tables in one transaction. An upgrade from versions 1 to 5 creates any missing
 * table and adds the later text columns, ignoring the error when a column is already there.
 */
package jp.co.fenvelin.android.stepbabyfood.db.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** 
 * DBオープンヘルパクラス
 * 
 *
 */
public class DBOpenHelper extends SQLiteOpenHelper {

	/** database name */
	public static final String DB_NAME = "STEP_BABYFOOD_DB";
	/** DB IO Error */
	public static final int DB_IOERROR = -99999;
	/** version */
	private static final int version = 6;	
	private Context mCtxt;

	/**
	 * コンストラクタ
	 * @param context
	 */
	public DBOpenHelper(Context context) {
		super(context, DB_NAME, null, version);	
		mCtxt = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		db.beginTransaction();
		try
		{
			createTable(db, CreateSqlConsts.USER_BABY_FOOD_INFO_TBL);
			createTable(db, CreateSqlConsts.BABY_FOOD_INFO_TBL);
			db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}
	}
	private void createTable(SQLiteDatabase db, String strSQL)
	{
		db.execSQL("" + strSQL);
	}

	private boolean isExits(SQLiteDatabase db, String tableName)
	{
		// COUNT(*) from sqlite_master is 1 when a table of that name exists and 0 otherwise; the
		// result is read as text and compared with "1".
		Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='" + tableName + "'", null);
		cursor.moveToFirst();
		String result = cursor.getString(0);
		boolean exists = result.equals("1");
		cursor.close();
		return exists;
	}

	// カラムが既に存在する場合のエラーは無視する
	private void addColumnFireStoreIdUserBabyFoods(SQLiteDatabase db)
	{
		try {
			db.execSQL("alter table USER_BABY_FOOD_INFO_TBL" + " add FIRESTORE_ID" + " text");
		} catch (SQLException e) {
		}
	}
	private void addColumnFoodsQA(SQLiteDatabase db)
	{
		try {
			db.execSQL("alter table BABY_FOOD_INFO_TBL" + " add FOOD_QUESTIONS" + " text");
		} catch (SQLException e) {
		}
		try {
			db.execSQL("alter table BABY_FOOD_INFO_TBL" + " add FOOD_ANSWERS" + " text");
		} catch (SQLException e) {
		}
	}
	/**
	 * A table created here from the full statement already has the added columns, so the ALTER
	 * TABLE calls that follow fail and are ignored; an older table gets them appended at the end.
	 */
	private void dbToRightStateOnV2_6_5(SQLiteDatabase db)
	{
		if (!isExits(db,"BABY_FOOD_INFO_TBL"))
		{
			createTable(db, CreateSqlConsts.BABY_FOOD_INFO_TBL);
		}
		if (!isExits(db,"USER_BABY_FOOD_INFO_TBL"))
		{
			createTable(db, CreateSqlConsts.USER_BABY_FOOD_INFO_TBL);
		}
		addColumnFireStoreIdUserBabyFoods(db);
		addColumnFoodsQA(db);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every old version from 1 to 5 takes the same path; any other old version leaves the
		// schema unchanged.
		if (oldVersion < newVersion)
		{
			if (oldVersion == 1)
			{
				dbToRightStateOnV2_6_5(db);
			}
			else if(oldVersion == 2)
			{
				dbToRightStateOnV2_6_5(db);
			}
			else if(oldVersion == 3)
			{
				dbToRightStateOnV2_6_5(db);
			}
			else if(oldVersion == 4)
			{
				dbToRightStateOnV2_6_5(db);
			}
			else if(oldVersion == 5)
			{
				dbToRightStateOnV2_6_5(db);
			}
		}
	}
}
