/*
 * Implements the FoodCheckedDummyDao interface over the food_checked_dummy2 table through a
 * RoomDatabase passed in by the caller, and maps each row to a FoodCheckedDummyEntity with eight
 * columns. The constructor builds reusable insert, delete and update adapters plus two shared
 * delete statements. Each write method runs its statement inside a transaction that commits only
 * when the statement finishes without throwing. Read methods instead acquire a pooled
 * RoomSQLiteQuery, bind parameters from index 1, run it through DBUtil.query and turn each cursor
 * row into an entity by column name, closing the cursor and releasing the query in finally. Each
 * overridden method first asserts that it is not running inside a suspending transaction.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.db.room.entity.FoodCheckedDummyEntity;

/**
 * Holds no mutable state of its own: every field is final and set once in the constructor, and
 * every read or write goes through the single RoomDatabase passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodCheckedDummyDao_Impl implements FoodCheckedDummyDao {
  // Database that every query runs against and whose transactions wrap every write below.
  private final RoomDatabase __db;

  // Builds and binds the INSERT shared by both insert overloads, so the two cannot drift apart in
  // column order.
  private final EntityInsertionAdapter<FoodCheckedDummyEntity> __insertionAdapterOfFoodCheckedDummyEntity;

  // Matches rows by primary key only; every other field of the entity handed to delete is ignored.
  private final EntityDeletionOrUpdateAdapter<FoodCheckedDummyEntity> __deletionAdapterOfFoodCheckedDummyEntity;

  // Rewrites all eight columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<FoodCheckedDummyEntity> __updateAdapterOfFoodCheckedDummyEntity;

  // Compiled statement reused across calls through acquire and release; it takes one food id per
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromFoodId;

  // Parameterless statement that empties the whole table for every child.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Only creates the statement factories; no SQL runs here.
  public FoodCheckedDummyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodCheckedDummyEntity = new EntityInsertionAdapter<FoodCheckedDummyEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity built with id 0 leaves the key to
        // SQLite when id is the table's integer primary key. OR ABORT makes a constraint clash
        // throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `food_checked_dummy2` (`id`,`food_id`,`is_checked`,`eat_date`,`emotion`,`memo`,`fire_store_id`,`children_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCheckedDummyEntity value) {
        // Parameter order must match the column list in createQuery: 1 id, 2 food_id, 3
        // is_checked, 4 eat_date, 5 emotion, 6 memo, 7 fire_store_id, 8 children_id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFoodId());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below turn any
        // nonzero value back into true, and the queries filter with is_checked = 1.
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // eat_date is a boxed Long that may be null; passing it straight to bindLong would unbox
        // null and throw a NullPointerException, so NULL is bound explicitly.
        if (value.getEatDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEatDate());
        }
        stmt.bindLong(5, value.getEmotion());
        // memo and fire_store_id may be null and are then stored as SQL NULL rather than as text.
        if (value.getMemo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMemo());
        }
        if (value.getFireStoreId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFireStoreId());
        }
        stmt.bindLong(8, value.getChildrenId());
      }
    };
    this.__deletionAdapterOfFoodCheckedDummyEntity = new EntityDeletionOrUpdateAdapter<FoodCheckedDummyEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `food_checked_dummy2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCheckedDummyEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFoodCheckedDummyEntity = new EntityDeletionOrUpdateAdapter<FoodCheckedDummyEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched. Parameters 1 and 9 receive the same value, so the key
        // never changes through this statement. When no row has that id, nothing is written and no
        // error is raised.
        return "UPDATE OR ABORT `food_checked_dummy2` SET `id` = ?,`food_id` = ?,`is_checked` = ?,`eat_date` = ?,`emotion` = ?,`memo` = ?,`fire_store_id` = ?,`children_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCheckedDummyEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFoodId());
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getEatDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEatDate());
        }
        stmt.bindLong(5, value.getEmotion());
        if (value.getMemo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMemo());
        }
        if (value.getFireStoreId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFireStoreId());
        }
        stmt.bindLong(8, value.getChildrenId());
        // Parameter 9 feeds the WHERE clause and must carry the same id as parameter 1.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteFromFoodId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only food_id is matched, so rows for that food are removed for every children_id at
        // once.
        final String _query = "DELETE FROM food_checked_dummy2 WHERE food_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM food_checked_dummy2";
        return _query;
      }
    };
  }

  // Returns the row id that SQLite reports for the new row. If the adapter throws, for example on
  // an OR ABORT conflict, setTransactionSuccessful is skipped and endTransaction in finally rolls
  // the insert back.
  @Override
  public long insert(final FoodCheckedDummyEntity FoodCheckedEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFoodCheckedDummyEntity.insertAndReturnId(FoodCheckedEntity);
      // Must come after the write and before endTransaction; without it, endTransaction discards
      // the insert even though no exception was thrown.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every entity in one transaction, so a failure on any element also undoes the elements
  // already inserted in this call. The generated ids are not returned, and an empty list commits
  // an empty transaction.
  @Override
  public void insert(final List<FoodCheckedDummyEntity> FoodCheckedEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodCheckedDummyEntity.insert(FoodCheckedEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the entity's id; an id with no matching row changes nothing.
  @Override
  public void delete(final FoodCheckedDummyEntity FoodCheckedEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFoodCheckedDummyEntity.handle(FoodCheckedEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row with the entity's id, including null memo, fire_store_id or
  // eat_date. A partially filled entity therefore clears the fields it leaves null.
  @Override
  public void update(final FoodCheckedDummyEntity FoodCheckedEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFoodCheckedDummyEntity.handle(FoodCheckedEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The food id is bound before the transaction opens. The statement is released in finally only
  // after endTransaction, so it goes back to the shared slot even when execution throws.
  @Override
  public void deleteFromFoodId(final int foodId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromFoodId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, foodId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromFoodId.release(_stmt);
    }
  }

  // Deletes all rows for every child in one statement inside a transaction; the table itself and
  // its schema stay.
  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Counts the rows for one child whose is_checked is 1. For example, three rows for child 5 with
  // flags 1, 0 and 1 give 2, and rows of other children are ignored.
  @Override
  public int selectAteCount(final int children) {
    final String _sql = "SELECT COUNT(*) FROM food_checked_dummy2 WHERE is_checked = 1 AND children_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, children);
    __db.assertNotSuspendingTransaction();
    // No transaction wraps reads. The cursor must be closed and the pooled query released in
    // finally, and the query must not be used after release.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the 0 branch only guards against an empty cursor.
      if (_cursor.moveToFirst()) {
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

  // Counts every row regardless of child or checked flag; an empty table gives 0.
  @Override
  public int selectAllCount() {
    final String _sql = "SELECT COUNT(*) FROM food_checked_dummy2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Returns the first matching row, or null when none match, whether or not it is checked. There
  // is no ORDER BY, so when several rows share the food and child, this query does not fix which
  // one comes back.
  @Override
  public FoodCheckedDummyEntity selectFood(final int food, final int children) {
    final String _sql = "SELECT * FROM food_checked_dummy2 WHERE food_id = ? AND children_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, food);
    _argIndex = 2;
    _statement.bindLong(_argIndex, children);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before any row is read, so the column order of SELECT *
      // does not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfEatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eat_date");
      final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfFireStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "fire_store_id");
      final int _cursorIndexOfChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "children_id");
      final FoodCheckedDummyEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFoodId;
        _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // Any nonzero stored value reads as true, matching the 1 or 0 written by the adapters.
        _tmpIsChecked = _tmp != 0;
        final Long _tmpEatDate;
        // Checking isNull first keeps a NULL eat_date distinct from a stored 0 by yielding null
        // instead of reading a number.
        if (_cursor.isNull(_cursorIndexOfEatDate)) {
          _tmpEatDate = null;
        } else {
          _tmpEatDate = _cursor.getLong(_cursorIndexOfEatDate);
        }
        final int _tmpEmotion;
        _tmpEmotion = _cursor.getInt(_cursorIndexOfEmotion);
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpFireStoreId;
        if (_cursor.isNull(_cursorIndexOfFireStoreId)) {
          _tmpFireStoreId = null;
        } else {
          _tmpFireStoreId = _cursor.getString(_cursorIndexOfFireStoreId);
        }
        final int _tmpChildrenId;
        _tmpChildrenId = _cursor.getInt(_cursorIndexOfChildrenId);
        // Argument order must match the entity constructor: id, food id, checked flag, eat date,
        // emotion, memo, fire store id, children id.
        _result = new FoodCheckedDummyEntity(_tmpId,_tmpFoodId,_tmpIsChecked,_tmpEatDate,_tmpEmotion,_tmpMemo,_tmpFireStoreId,_tmpChildrenId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for one child, checked or not, in whatever order SQLite yields them. When
  // none match, the result is an empty list, never null.
  @Override
  public List<FoodCheckedDummyEntity> selectAllFood(final int children) {
    final String _sql = "SELECT * FROM food_checked_dummy2 WHERE children_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, children);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfEatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eat_date");
      final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfFireStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "fire_store_id");
      final int _cursorIndexOfChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "children_id");
      // Capacity is presized from the row count. The cursor starts before the first row, so
      // moveToNext visits each row exactly once.
      final List<FoodCheckedDummyEntity> _result = new ArrayList<FoodCheckedDummyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodCheckedDummyEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFoodId;
        _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final Long _tmpEatDate;
        if (_cursor.isNull(_cursorIndexOfEatDate)) {
          _tmpEatDate = null;
        } else {
          _tmpEatDate = _cursor.getLong(_cursorIndexOfEatDate);
        }
        final int _tmpEmotion;
        _tmpEmotion = _cursor.getInt(_cursorIndexOfEmotion);
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpFireStoreId;
        if (_cursor.isNull(_cursorIndexOfFireStoreId)) {
          _tmpFireStoreId = null;
        } else {
          _tmpFireStoreId = _cursor.getString(_cursorIndexOfFireStoreId);
        }
        final int _tmpChildrenId;
        _tmpChildrenId = _cursor.getInt(_cursorIndexOfChildrenId);
        _item = new FoodCheckedDummyEntity(_tmpId,_tmpFoodId,_tmpIsChecked,_tmpEatDate,_tmpEmotion,_tmpMemo,_tmpFireStoreId,_tmpChildrenId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like selectFood, but only a row with is_checked = 1 qualifies, so an unchecked row for the
  // same food and child yields null.
  @Override
  public FoodCheckedDummyEntity selectFoodChecked(final int food, final int children) {
    final String _sql = "SELECT * FROM food_checked_dummy2 WHERE food_id = ? AND is_checked = 1 AND children_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, food);
    _argIndex = 2;
    _statement.bindLong(_argIndex, children);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfEatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eat_date");
      final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfFireStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "fire_store_id");
      final int _cursorIndexOfChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "children_id");
      final FoodCheckedDummyEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFoodId;
        _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final Long _tmpEatDate;
        if (_cursor.isNull(_cursorIndexOfEatDate)) {
          _tmpEatDate = null;
        } else {
          _tmpEatDate = _cursor.getLong(_cursorIndexOfEatDate);
        }
        final int _tmpEmotion;
        _tmpEmotion = _cursor.getInt(_cursorIndexOfEmotion);
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpFireStoreId;
        if (_cursor.isNull(_cursorIndexOfFireStoreId)) {
          _tmpFireStoreId = null;
        } else {
          _tmpFireStoreId = _cursor.getString(_cursorIndexOfFireStoreId);
        }
        final int _tmpChildrenId;
        _tmpChildrenId = _cursor.getInt(_cursorIndexOfChildrenId);
        _result = new FoodCheckedDummyEntity(_tmpId,_tmpFoodId,_tmpIsChecked,_tmpEatDate,_tmpEmotion,_tmpMemo,_tmpFireStoreId,_tmpChildrenId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of checked rows for a child, sorted by eat_date ascending.
  @Override
  public List<FoodCheckedDummyEntity> selectFoodCheckedLimited(final int children, final int start,
      final int max) {
    // LIMIT ?, ? is SQLite's offset-then-count form: start skips rows and max caps how many come
    // back. With start 20 and max 10, the result is the 21st through 30th checked rows. Rows with
    // a NULL eat_date sort first in ascending order, and a negative max lifts the cap.
    final String _sql = "SELECT * FROM food_checked_dummy2 WHERE is_checked = 1 AND children_id = ? ORDER BY eat_date LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, children);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, max);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfEatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eat_date");
      final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfFireStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "fire_store_id");
      final int _cursorIndexOfChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "children_id");
      final List<FoodCheckedDummyEntity> _result = new ArrayList<FoodCheckedDummyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodCheckedDummyEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFoodId;
        _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final Long _tmpEatDate;
        if (_cursor.isNull(_cursorIndexOfEatDate)) {
          _tmpEatDate = null;
        } else {
          _tmpEatDate = _cursor.getLong(_cursorIndexOfEatDate);
        }
        final int _tmpEmotion;
        _tmpEmotion = _cursor.getInt(_cursorIndexOfEmotion);
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpFireStoreId;
        if (_cursor.isNull(_cursorIndexOfFireStoreId)) {
          _tmpFireStoreId = null;
        } else {
          _tmpFireStoreId = _cursor.getString(_cursorIndexOfFireStoreId);
        }
        final int _tmpChildrenId;
        _tmpChildrenId = _cursor.getInt(_cursorIndexOfChildrenId);
        _item = new FoodCheckedDummyEntity(_tmpId,_tmpFoodId,_tmpIsChecked,_tmpEatDate,_tmpEmotion,_tmpMemo,_tmpFireStoreId,_tmpChildrenId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a child's checked rows whose eat_date falls in a range, sorted by eat_date ascending.
  @Override
  public List<FoodCheckedDummyEntity> selectDateSpecifiedFoodChecked(final int children,
      final long startDate, final long endDate) {
    // The range is half-open: with startDate 1000 and endDate 2000, an eat_date of 1000 is
    // included and 2000 is not, so adjacent ranges sharing a boundary never return the same row
    // twice. NULL eat_date never satisfies the comparison and is left out, and endDate not above
    // startDate gives an empty list.
    final String _sql = "SELECT * FROM food_checked_dummy2 WHERE is_checked = 1 AND children_id = ? AND eat_date >= ? AND eat_date < ? ORDER BY eat_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, children);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
      final int _cursorIndexOfEatDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eat_date");
      final int _cursorIndexOfEmotion = CursorUtil.getColumnIndexOrThrow(_cursor, "emotion");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfFireStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "fire_store_id");
      final int _cursorIndexOfChildrenId = CursorUtil.getColumnIndexOrThrow(_cursor, "children_id");
      final List<FoodCheckedDummyEntity> _result = new ArrayList<FoodCheckedDummyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodCheckedDummyEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFoodId;
        _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        final Long _tmpEatDate;
        if (_cursor.isNull(_cursorIndexOfEatDate)) {
          _tmpEatDate = null;
        } else {
          _tmpEatDate = _cursor.getLong(_cursorIndexOfEatDate);
        }
        final int _tmpEmotion;
        _tmpEmotion = _cursor.getInt(_cursorIndexOfEmotion);
        final String _tmpMemo;
        if (_cursor.isNull(_cursorIndexOfMemo)) {
          _tmpMemo = null;
        } else {
          _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
        }
        final String _tmpFireStoreId;
        if (_cursor.isNull(_cursorIndexOfFireStoreId)) {
          _tmpFireStoreId = null;
        } else {
          _tmpFireStoreId = _cursor.getString(_cursorIndexOfFireStoreId);
        }
        final int _tmpChildrenId;
        _tmpChildrenId = _cursor.getInt(_cursorIndexOfChildrenId);
        _item = new FoodCheckedDummyEntity(_tmpId,_tmpFoodId,_tmpIsChecked,_tmpEatDate,_tmpEmotion,_tmpMemo,_tmpFireStoreId,_tmpChildrenId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, because every column maps directly to int, long,
  // Long, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
