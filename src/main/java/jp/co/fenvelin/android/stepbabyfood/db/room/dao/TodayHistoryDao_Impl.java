/*
 * Stores and reads rows of the today_history table through Room, turning each TodayHistoryEntity
 * into twelve columns and back again. The constructor builds reusable insert, delete and update
 * adapters and two shared DELETE statements. Each write method runs inside its own transaction on
 * the one RoomDatabase. Each read method binds its arguments into a pooled query, walks the cursor
 * into entities, arrays or ints, and then closes the cursor and returns the query to the pool. The
 * column order in the insert, update and read paths must stay the same for the bindings and the
 * constructor arguments to line up.
 */
package jp.co.fenvelin.android.stepbabyfood.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity;

/**
 * Implements TodayHistoryDao over one RoomDatabase. All adapters and statements are created once
 * in the constructor and reused by every call, so the instance holds no per-call state.
 */
public final class TodayHistoryDao_Impl implements TodayHistoryDao {
  /**
   * The database every adapter, statement and query here is tied to; all transactions begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity as a new row and is used by both insert and insertAll.
   */
  private final EntityInsertionAdapter<TodayHistoryEntity> __insertionAdapterOfTodayHistoryEntity;

  /**
   * Deletes by primary key only, so only localId of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<TodayHistoryEntity> __deletionAdapterOfTodayHistoryEntity;

  /**
   * Overwrites every column of the row whose localId matches the entity's localId.
   */
  private final EntityDeletionOrUpdateAdapter<TodayHistoryEntity> __updateAdapterOfTodayHistoryEntity;

  /**
   * A single prepared statement that is reused between calls; deleteFromLocalId must acquire it
   * and release it around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromLocalId;

  /**
   * Same reuse contract as the localId statement, but it matches rows on firebaseId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromDataSync;

  public TodayHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds parameters 1 to 12 in the same order as the column list in its SQL.
    this.__insertionAdapterOfTodayHistoryEntity = new EntityInsertionAdapter<TodayHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a localId of 0 as NULL, so an entity left at 0 is not written under
        // key 0. For example, localId 0 is stored as NULL and localId 7 is stored as 7. With OR
        // ABORT, a constraint conflict such as a duplicate key fails the statement with an
        // exception instead of replacing the row.
        return "INSERT OR ABORT INTO `today_history` (`localId`,`childId`,`updateAt`,`eatDate`,`babyStep`,`scheduleMonth`,`scheduleDay`,`scheduleTime`,`memo`,`stamp`,`eatFoods`,`firebaseId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodayHistoryEntity value) {
        // localId, childId, updateAt, eatDate and babyStep are primitive on the entity and are
        // always bound as numbers.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getChildId());
        stmt.bindLong(3, value.getUpdateAt());
        stmt.bindLong(4, value.getEatDate());
        stmt.bindLong(5, value.getBabyStep());
        // The boxed Integer fields are checked for null before binding, because unboxing a null to
        // pass it to bindLong would throw a NullPointerException. A null is stored as SQL NULL.
        if (value.getScheduleMonth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getScheduleMonth());
        }
        if (value.getScheduleDay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getScheduleDay());
        }
        if (value.getScheduleTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getScheduleTime());
        }
        // Nullable strings follow the same pattern: null becomes SQL NULL and any other value is
        // bound as text.
        if (value.getMemo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemo());
        }
        // stamp is primitive, so it is bound directly with no null branch.
        stmt.bindLong(10, value.getStamp());
        if (value.getEatFoods() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEatFoods());
        }
        if (value.getFirebaseId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFirebaseId());
        }
      }
    };
    // Any entity whose localId matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfTodayHistoryEntity = new EntityDeletionOrUpdateAdapter<TodayHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `today_history` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodayHistoryEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    // The update adapter binds the same twelve values as the insert adapter, plus a thirteenth for
    // the WHERE clause.
    this.__updateAdapterOfTodayHistoryEntity = new EntityDeletionOrUpdateAdapter<TodayHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // localId appears in both SET and WHERE. Because both take the entity's localId, the row
        // keeps its key while every other column is replaced.
        return "UPDATE OR ABORT `today_history` SET `localId` = ?,`childId` = ?,`updateAt` = ?,`eatDate` = ?,`babyStep` = ?,`scheduleMonth` = ?,`scheduleDay` = ?,`scheduleTime` = ?,`memo` = ?,`stamp` = ?,`eatFoods` = ?,`firebaseId` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodayHistoryEntity value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getChildId());
        stmt.bindLong(3, value.getUpdateAt());
        stmt.bindLong(4, value.getEatDate());
        stmt.bindLong(5, value.getBabyStep());
        if (value.getScheduleMonth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getScheduleMonth());
        }
        if (value.getScheduleDay() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getScheduleDay());
        }
        if (value.getScheduleTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getScheduleTime());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemo());
        }
        stmt.bindLong(10, value.getStamp());
        if (value.getEatFoods() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEatFoods());
        }
        if (value.getFirebaseId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFirebaseId());
        }
        // Parameter 13 is the WHERE key. It must match the row to be changed, otherwise the update
        // touches no rows.
        stmt.bindLong(13, value.getLocalId());
      }
    };
    // Plain SQL with one parameter, used by deleteFromLocalId.
    this.__preparedStmtOfDeleteFromLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM today_history WHERE localId = ?";
        return _query;
      }
    };
    // Plain SQL with one parameter, used by deleteFromDataSync.
    this.__preparedStmtOfDeleteFromDataSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM today_history WHERE firebaseId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that SQLite assigned to the new row. If the insert throws, endTransaction
   * runs without setTransactionSuccessful, so the transaction is rolled back and no id is
   * returned.
   */
  @Override
  public long insert(final TodayHistoryEntity todayHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must come before endTransaction for the write to commit. The
    // finally block makes sure the transaction is closed on every path.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTodayHistoryEntity.insertAndReturnId(todayHistoryEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. If any element fails with OR ABORT, the exception
   * skips setTransactionSuccessful, so no element of the list is kept. An empty list commits with
   * no rows added.
   */
  @Override
  public void insertAll(final List<TodayHistoryEntity> todayHistoryEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTodayHistoryEntity.insert(todayHistoryEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row keyed by the entity's localId inside a transaction. No other field of the
   * entity is read.
   */
  @Override
  public void delete(final TodayHistoryEntity todayHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTodayHistoryEntity.handle(todayHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces all columns of the row with the entity's localId. If no row has that key, nothing
   * changes and no error is raised.
   */
  @Override
  public void update(final TodayHistoryEntity todayHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTodayHistoryEntity.handle(todayHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose localId equals the argument. The shared statement is acquired and bound
   * before the transaction begins.
   */
  @Override
  public void deleteFromLocalId(final int localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromLocalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, localId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it can be reused by the
      // next call even when the delete throws.
      __preparedStmtOfDeleteFromLocalId.release(_stmt);
    }
  }

  /**
   * Deletes every row with the given firebaseId. That can be several rows, since nothing here
   * makes firebaseId unique.
   */
  @Override
  public void deleteFromDataSync(final String firebaseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromDataSync.acquire();
    int _argIndex = 1;
    // A null argument is bound as NULL. Because "firebaseId = NULL" is never true in SQL, this
    // call then deletes nothing, not even rows whose firebaseId is NULL.
    if (firebaseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firebaseId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromDataSync.release(_stmt);
    }
  }

  /**
   * Returns every row for one child, in no guaranteed order because the query has no ORDER BY.
   * When nothing matches, the result is an empty array, never null.
   */
  @Override
  public TodayHistoryEntity[] selectAllTodayHistory(final int selectedChildId) {
    final String _sql = "SELECT * FROM today_history WHERE childId = ?";
    // Takes a query object from the pool with room for one argument. The finally block must
    // release it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedChildId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // rather than silently reading the wrong value.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfEatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eatDate");
      final int _cursorIndexOfBabyStep = CursorUtil.getColumnIndexOrThrow(_cursor, "babyStep");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfEatFoods = CursorUtil.getColumnIndexOrThrow(_cursor, "eatFoods");
      final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
      // The array is sized from the cursor's row count, so each moveToNext fills exactly the next
      // slot.
      final TodayHistoryEntity[] _result = new TodayHistoryEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        final long _tmpEatDate;
        _tmpEatDate = _cursor.getLong(_cursorIndexOfEatDate);
        final int _tmpBabyStep;
        _tmpBabyStep = _cursor.getInt(_cursorIndexOfBabyStep);
        final Integer _tmpScheduleMonth;
        // Nullable columns are checked with isNull first, so SQL NULL turns into a Java null
        // instead of a primitive default.
        if (_cursor.isNull(_cursorIndexOfScheduleMonth)) {
          _tmpScheduleMonth = null;
        } else {
          _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        }
        final Integer _tmpScheduleDay;
        if (_cursor.isNull(_cursorIndexOfScheduleDay)) {
          _tmpScheduleDay = null;
        } else {
          _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        }
        final Integer _tmpScheduleTime;
        if (_cursor.isNull(_cursorIndexOfScheduleTime)) {
          _tmpScheduleTime = null;
        } else {
          _tmpScheduleTime = _cursor.getInt(_cursorIndexOfScheduleTime);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final int _tmpStamp;
        _tmpStamp = _cursor.getInt(_cursorIndexOfStamp);
        final String _tmpEatFoods;
        if (_cursor.isNull(_cursorIndexOfEatFoods)) {
          _tmpEatFoods = null;
        } else {
          _tmpEatFoods = _cursor.getString(_cursorIndexOfEatFoods);
        }
        final String _tmpFirebaseId;
        if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
          _tmpFirebaseId = null;
        } else {
          _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
        }
        // The constructor arguments follow the same column order as the insert binding.
        _result[_index] = new TodayHistoryEntity(_tmpLocalId,_tmpChildId,_tmpUpdateAt,_tmpEatDate,_tmpBabyStep,_tmpScheduleMonth,_tmpScheduleDay,_tmpScheduleTime,_tmpMemo,_tmpStamp,_tmpEatFoods,_tmpFirebaseId);
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both normal and exceptional exits.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows across all children.
   */
  @Override
  public int selectCountAllTodayHistoryAllChildren() {
    final String _sql = "SELECT COUNT(*) FROM today_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only guards against an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single entity by localId and returns null when no row has that key. Only the first
   * row is read.
   */
  @Override
  public TodayHistoryEntity selectTodayHistory(final int localId) {
    final String _sql = "SELECT * FROM today_history WHERE localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfEatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eatDate");
      final int _cursorIndexOfBabyStep = CursorUtil.getColumnIndexOrThrow(_cursor, "babyStep");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfEatFoods = CursorUtil.getColumnIndexOrThrow(_cursor, "eatFoods");
      final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
      final TodayHistoryEntity _result;
      // moveToFirst fails on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        final long _tmpEatDate;
        _tmpEatDate = _cursor.getLong(_cursorIndexOfEatDate);
        final int _tmpBabyStep;
        _tmpBabyStep = _cursor.getInt(_cursorIndexOfBabyStep);
        final Integer _tmpScheduleMonth;
        if (_cursor.isNull(_cursorIndexOfScheduleMonth)) {
          _tmpScheduleMonth = null;
        } else {
          _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        }
        final Integer _tmpScheduleDay;
        if (_cursor.isNull(_cursorIndexOfScheduleDay)) {
          _tmpScheduleDay = null;
        } else {
          _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        }
        final Integer _tmpScheduleTime;
        if (_cursor.isNull(_cursorIndexOfScheduleTime)) {
          _tmpScheduleTime = null;
        } else {
          _tmpScheduleTime = _cursor.getInt(_cursorIndexOfScheduleTime);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final int _tmpStamp;
        _tmpStamp = _cursor.getInt(_cursorIndexOfStamp);
        final String _tmpEatFoods;
        if (_cursor.isNull(_cursorIndexOfEatFoods)) {
          _tmpEatFoods = null;
        } else {
          _tmpEatFoods = _cursor.getString(_cursorIndexOfEatFoods);
        }
        final String _tmpFirebaseId;
        if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
          _tmpFirebaseId = null;
        } else {
          _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
        }
        _result = new TodayHistoryEntity(_tmpLocalId,_tmpChildId,_tmpUpdateAt,_tmpEatDate,_tmpBabyStep,_tmpScheduleMonth,_tmpScheduleDay,_tmpScheduleTime,_tmpMemo,_tmpStamp,_tmpEatFoods,_tmpFirebaseId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the eatFoods column for one child, newest eatDate first. For example, with
   * eatDates 5, 9 and 7, the order is 9, 7, 5.
   */
  @Override
  public String[] selectEatFoodsByChildId(final int selectedChildId) {
    final String _sql = "SELECT eatFoods FROM today_history WHERE childId = ? ORDER BY eatDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedChildId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        // Rows whose eatFoods is NULL still take a slot, so the array can hold null entries. Its
        // length always equals the number of matching rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a child's rows that have a scheduleDay. scheduleMonth and scheduleTime are not
   * filtered, so either may still be null in the result.
   */
  @Override
  public TodayHistoryEntity[] selectAllFinishedSchedule(final int selectedChildId) {
    // The IS NOT NULL test is the only thing that separates these rows from selectAllTodayHistory.
    // There is no ordering here either.
    final String _sql = "SELECT * FROM today_history WHERE childId = ? AND scheduleDay IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedChildId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfEatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eatDate");
      final int _cursorIndexOfBabyStep = CursorUtil.getColumnIndexOrThrow(_cursor, "babyStep");
      final int _cursorIndexOfScheduleMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleMonth");
      final int _cursorIndexOfScheduleDay = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDay");
      final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleTime");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfEatFoods = CursorUtil.getColumnIndexOrThrow(_cursor, "eatFoods");
      final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
      final TodayHistoryEntity[] _result = new TodayHistoryEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final int _tmpChildId;
        _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        final long _tmpEatDate;
        _tmpEatDate = _cursor.getLong(_cursorIndexOfEatDate);
        final int _tmpBabyStep;
        _tmpBabyStep = _cursor.getInt(_cursorIndexOfBabyStep);
        final Integer _tmpScheduleMonth;
        if (_cursor.isNull(_cursorIndexOfScheduleMonth)) {
          _tmpScheduleMonth = null;
        } else {
          _tmpScheduleMonth = _cursor.getInt(_cursorIndexOfScheduleMonth);
        }
        final Integer _tmpScheduleDay;
        if (_cursor.isNull(_cursorIndexOfScheduleDay)) {
          _tmpScheduleDay = null;
        } else {
          _tmpScheduleDay = _cursor.getInt(_cursorIndexOfScheduleDay);
        }
        final Integer _tmpScheduleTime;
        if (_cursor.isNull(_cursorIndexOfScheduleTime)) {
          _tmpScheduleTime = null;
        } else {
          _tmpScheduleTime = _cursor.getInt(_cursorIndexOfScheduleTime);
        }
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final int _tmpStamp;
        _tmpStamp = _cursor.getInt(_cursorIndexOfStamp);
        final String _tmpEatFoods;
        if (_cursor.isNull(_cursorIndexOfEatFoods)) {
          _tmpEatFoods = null;
        } else {
          _tmpEatFoods = _cursor.getString(_cursorIndexOfEatFoods);
        }
        final String _tmpFirebaseId;
        if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
          _tmpFirebaseId = null;
        } else {
          _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
        }
        _result[_index] = new TodayHistoryEntity(_tmpLocalId,_tmpChildId,_tmpUpdateAt,_tmpEatDate,_tmpBabyStep,_tmpScheduleMonth,_tmpScheduleDay,_tmpScheduleTime,_tmpMemo,_tmpStamp,_tmpEatFoods,_tmpFirebaseId);
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest scheduleDay among a child's rows for the given scheduleMonth.
   */
  @Override
  public int selectMaxDay(final int selectedChildId, final int month) {
    final String _sql = "SELECT MAX(scheduleDay) FROM today_history WHERE childId = ? AND scheduleMonth = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedChildId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // MAX over no matching rows still returns one row holding NULL. moveToFirst therefore
      // succeeds and the value comes from getInt on that NULL, not from the 0 fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest scheduleTime for one child, month and day. All three arguments must match,
   * for example child 2, month 3, day 14.
   */
  @Override
  public int selectMaxTime(final int selectedChildId, final int month, final int day) {
    final String _sql = "SELECT MAX(scheduleTime) FROM today_history WHERE childId = ? AND scheduleMonth = ? AND scheduleDay = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedChildId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, month);
    _argIndex = 3;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // As with selectMaxDay, an empty match gives a single NULL row, so the else branch is
      // reached only if the cursor itself is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps straight to an int, long or String, so no type converter is
   * needed to read or write them.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
