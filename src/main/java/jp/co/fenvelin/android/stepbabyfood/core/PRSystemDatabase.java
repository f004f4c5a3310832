/*
 * SQLite helper for library2.db, kept as one static instance, whose onCreate builds three tables
 * on first open. system_tbl works as a key/value store through insert, update and select methods
 * that each open the database, run one statement and close it again. setting_tbl and alarm_tbl are
 * only created here. createInstance must be called before getInstance returns non-null.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PRSystemDatabase extends SQLiteOpenHelper {
    /**
     * Each createInstance call swaps in a new helper, and Util's deprecated check calls it too.
     */
    private static PRSystemDatabase instance;

    /**
     * sid is the primary key, so a second INSERT for the same sid fails; values are TEXT, and
     * callers convert numbers and booleans with String.valueOf.
     */
    private final String CREATE_SYSTEM = "CREATE TABLE system_tbl (sid INTEGER PRIMARY KEY, value TEXT)";
    private final String INSERT_SYSTEM = "INSERT INTO system_tbl VALUES (?, ?)";
    private final String UPDATE_SYSTEM = "UPDATE system_tbl SET value=? WHERE sid=?";
    private final String SELECT_SYSTEM = "SELECT value FROM system_tbl WHERE sid=?";

    // 設定用の汎用テーブル
    private final String CREATE_SETTING = "CREATE TABLE setting_tbl (sid INTEGER PRIMARY KEY, value TEXT)";

    // アラーム登録テーブル(テーブルID、KEYの順番でユニークに)
    private final String CREATE_ALARM = "CREATE TABLE alarm_tbl (table_id INTEGER, table_key INTEGER, alarm_date INTEGER, alarm_time INTEGER, class_name TEXT, notification_icon INTEGER, notification_title TEXT, notification_text TEXT, PRIMARY KEY(table_id, table_key))";

    /**
     * コンストラクタ
     *
     * @param context
     */
    public PRSystemDatabase(Context context) {
        // Tables exist only as onCreate made them when the file was first created; raising this
        // version would call the empty onUpgrade.
        super(context, "library2.db", null, 1);
    }

    public static PRSystemDatabase createInstance(Context context) {
        instance = new PRSystemDatabase(context);
        return instance;
    }

    public static PRSystemDatabase getInstance() {
        return instance;
    }

    /**
     * テーブルシステムテーブル作成
     *
     * @param db
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // システムテーブルを生成
        db.execSQL(CREATE_SYSTEM);

        // 設定用テーブルを生成する
        db.execSQL(CREATE_SETTING);

        // アラーム用のテーブル
        db.execSQL(CREATE_ALARM);
    }

    /**
     * テーブルアップデート処理
     *
     * @param db
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    /**
     * 追加：システムテーブル書き込み挿入処理
     */
    public void insertSystem(long sid, String value) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Throws SQLException if the sid row already exists, which is why callers check with
        // selectSystem before choosing insert or update.
        db.execSQL(INSERT_SYSTEM, new Object[]{sid, value});
        db.close();
    }

    /**
     * 上書き：システムテーブルのデータ更新
     */
    public synchronized void updateSystem(long sid, String value) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Arguments follow the placeholder order, value then sid; with no matching row the
        // statement changes nothing and raises no error.
        db.execSQL(UPDATE_SYSTEM, new Object[]{value, sid});
        db.close();
    }

    /**
     * 取得：システムテーブルから指定sidの値を取得(なければ空文字)
     */
    public synchronized String selectSystem(long sid) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = SELECT_SYSTEM;
        // The sid is bound as text, and sid's INTEGER affinity converts it for the comparison, so
        // key 1000 matches the row stored as 1000.
        Cursor cursor = db.rawQuery(selection, new String[]{String.valueOf(sid)});
        String value = "";
        // The primary key allows at most one row; with none, the empty default is returned.
        if (cursor.moveToNext()) {
            value = cursor.getString(0);
        }
        cursor.close();
        db.close();

        return value;
    }
}
