/*
 * Builds the Room open helper for schema version 5 and hands out the two DAOs. createOpenHelper
 * wraps a RoomOpenHelper whose delegate creates or drops today_history and food_checked_dummy2,
 * forwards create, open and destructive-migration events to registered callbacks, and compares
 * both tables with the expected columns. The DAO getters build each DAO once under the database's
 * lock. clearAllTables deletes all rows of both tables in one transaction, then checkpoints and
 * vacuums.
 */
package jp.co.fenvelin.android.stepbabyfood.db.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.fenvelin.android.stepbabyfood.db.room.dao.FoodCheckedDummyDao;
import jp.co.fenvelin.android.stepbabyfood.db.room.dao.FoodCheckedDummyDao_Impl;
import jp.co.fenvelin.android.stepbabyfood.db.room.dao.TodayHistoryDao;
import jp.co.fenvelin.android.stepbabyfood.db.room.dao.TodayHistoryDao_Impl;

/**
 * Room database of schema version 5: the tables today_history and food_checked_dummy2. A database
 * opened at an older version is brought up by the migrations AppDatabase registers, then checked
 * against these tables; a fresh one gets them from createAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The field is volatile so the unlocked first check in todayHistoryDao sees a fully built DAO
  // published by another thread.
  private volatile TodayHistoryDao _todayHistoryDao;

  private volatile FoodCheckedDummyDao _foodCheckedDummyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares the stored version with 5 and checks the identity hashes passed
    // after the delegate against room_master_table. From that it decides whether to create,
    // migrate or validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags must match onValidateSchema exactly. AUTOINCREMENT
        // keeps SQLite from reusing a localId after its row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `today_history` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `childId` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, `eatDate` INTEGER NOT NULL, `babyStep` INTEGER NOT NULL, `scheduleMonth` INTEGER, `scheduleDay` INTEGER, `scheduleTime` INTEGER, `memo` TEXT NOT NULL, `stamp` INTEGER NOT NULL, `eatFoods` TEXT NOT NULL, `firebaseId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `food_checked_dummy2` (`id` INTEGER NOT NULL, `food_id` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, `eat_date` INTEGER, `emotion` INTEGER NOT NULL, `memo` TEXT, `fire_store_id` TEXT, `children_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A later open compares the hash written here with the expected one, so the schema and
        // this hash must change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e928b7b009ddf5d0037e41e94bdcf55')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs on destructive migration. The callbacks are told only after both tables are
        // gone.
        db.execSQL("DROP TABLE IF EXISTS `today_history`");
        db.execSQL("DROP TABLE IF EXISTS `food_checked_dummy2`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker starts, so the tracker and later
        // queries use this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Columns are compared by name, type affinity, NOT NULL and primary key position, not by
        // order, so the columns that MIGRATION_1_2 and MIGRATION_2_3 append still match.
        final HashMap<String, TableInfo.Column> _columnsTodayHistory = new HashMap<String, TableInfo.Column>(12);
        // The arguments are name, type affinity, NOT NULL, primary key position and default.
        // localId is NOT NULL and is the first and only key column.
        _columnsTodayHistory.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayHistory.put("childId", new TableInfo.Column("childId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayHistory.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayHistory.put("eatDate", new TableInfo.Column("eatDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayHistory.put("babyStep", new TableInfo.Column("babyStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false means nullable, so schedule values may be NULL, as in CREATE TABLE.
        _columnsTodayHistory.put("scheduleMonth", new TableInfo.Column("scheduleMonth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayHistory.put("scheduleDay", new TableInfo.Column("scheduleDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayHistory.put("scheduleTime", new TableInfo.Column("scheduleTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayHistory.put("memo", new TableInfo.Column("memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayHistory.put("stamp", new TableInfo.Column("stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayHistory.put("eatFoods", new TableInfo.Column("eatFoods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodayHistory.put("firebaseId", new TableInfo.Column("firebaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodayHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodayHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodayHistory = new TableInfo("today_history", _columnsTodayHistory, _foreignKeysTodayHistory, _indicesTodayHistory);
        // TableInfo.read inspects the table as it exists on disk. The check stops at the first
        // table that differs, so food_checked_dummy2 is not checked if this one fails.
        final TableInfo _existingTodayHistory = TableInfo.read(db, "today_history");
        if (!_infoTodayHistory.equals(_existingTodayHistory)) {
          // RoomOpenHelper raises an IllegalStateException carrying this expected-versus-found
          // text.
          return new RoomOpenHelper.ValidationResult(false, "today_history(jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity).\n"
                  + " Expected:\n" + _infoTodayHistory + "\n"
                  + " Found:\n" + _existingTodayHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodCheckedDummy2 = new HashMap<String, TableInfo.Column>(8);
        _columnsFoodCheckedDummy2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCheckedDummy2.put("food_id", new TableInfo.Column("food_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCheckedDummy2.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCheckedDummy2.put("eat_date", new TableInfo.Column("eat_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCheckedDummy2.put("emotion", new TableInfo.Column("emotion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCheckedDummy2.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCheckedDummy2.put("fire_store_id", new TableInfo.Column("fire_store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // children_id is NOT NULL in both CREATE and validation. eat_date, memo and fire_store_id
        // are the nullable columns.
        _columnsFoodCheckedDummy2.put("children_id", new TableInfo.Column("children_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodCheckedDummy2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodCheckedDummy2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodCheckedDummy2 = new TableInfo("food_checked_dummy2", _columnsFoodCheckedDummy2, _foreignKeysFoodCheckedDummy2, _indicesFoodCheckedDummy2);
        final TableInfo _existingFoodCheckedDummy2 = TableInfo.read(db, "food_checked_dummy2");
        if (!_infoFoodCheckedDummy2.equals(_existingFoodCheckedDummy2)) {
          return new RoomOpenHelper.ValidationResult(false, "food_checked_dummy2(jp.co.fenvelin.android.stepbabyfood.db.room.entity.FoodCheckedDummyEntity).\n"
                  + " Expected:\n" + _infoFoodCheckedDummy2 + "\n"
                  + " Found:\n" + _existingFoodCheckedDummy2);
        }
        // This is reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9e928b7b009ddf5d0037e41e94bdcf55", "8981c3cda61988c9829c85a20eb4ea82");
    // config.name is the database file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these two tables notify observers. There are no views or shadow tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "today_history","food_checked_dummy2");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes run in one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls both back.
      _db.execSQL("DELETE FROM `today_history`");
      _db.execSQL("DELETE FROM `food_checked_dummy2`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, even after a failed delete. VACUUM is skipped while an
      // outer transaction is still open, because SQLite refuses to VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converter classes it needs, so Room can check at build time that they
    // were supplied.
    _typeConvertersMap.put(TodayHistoryDao.class, TodayHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodCheckedDummyDao.class, FoodCheckedDummyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because there are no auto-migrations; upgrades rely only on manual Migration objects.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TodayHistoryDao todayHistoryDao() {
    // Fast path without the lock; the null check is repeated under the lock so two threads cannot
    // create two DAOs.
    if (_todayHistoryDao != null) {
      return _todayHistoryDao;
    } else {
      synchronized(this) {
        if(_todayHistoryDao == null) {
          _todayHistoryDao = new TodayHistoryDao_Impl(this);
        }
        return _todayHistoryDao;
      }
    }
  }

  @Override
  public FoodCheckedDummyDao foodCheckedDummyDao() {
    if (_foodCheckedDummyDao != null) {
      return _foodCheckedDummyDao;
    } else {
      // Same double check as todayHistoryDao, using the same lock on this database.
      synchronized(this) {
        if(_foodCheckedDummyDao == null) {
          _foodCheckedDummyDao = new FoodCheckedDummyDao_Impl(this);
        }
        return _foodCheckedDummyDao;
      }
    }
  }
}
