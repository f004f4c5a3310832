/*
 * Defines the Room database for today-history records and food_checked_dummy rows, and builds it
 * with migrations that step an older schema up to version 5. buildDatabase registers four chained
 * migrations, and Room runs only those needed to reach the declared version from the file's
 * current one. If a step is missing, Room drops and recreates the database rather than failing.
 * Main-thread queries are permitted, so DAO calls are not rejected on the UI thread.
 */
package jp.co.fenvelin.android.stepbabyfood.db.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.fenvelin.android.stepbabyfood.db.room.dao.FoodCheckedDummyDao
import jp.co.fenvelin.android.stepbabyfood.db.room.dao.TodayHistoryDao
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.FoodCheckedDummyEntity
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity

@Database(
    entities = [
        TodayHistoryEntity::class, FoodCheckedDummyEntity::class
    ],
    version = 5   //バージョンを変更したらMIGRATIONも記載する
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun todayHistoryDao(): TodayHistoryDao
    abstract fun foodCheckedDummyDao(): FoodCheckedDummyDao

    companion object {
        fun buildDatabase(context: Context): AppDatabase {
            // The database file is named app_database; each call builds a new instance, so sharing
            // one is up to the caller.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "app_database"
            ).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration() //バージョンを上げてもMIGRATIONが記載されていない場合にデータベースを再構成する
                .build()
        }

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both columns are nullable, so existing rows receive NULL and no default value is
                // needed.
                database.execSQL("ALTER TABLE today_history ADD scheduleDay INTEGER")
                database.execSQL("ALTER TABLE today_history ADD scheduleTime INTEGER")
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE today_history ADD scheduleMonth INTEGER")
                // Must follow the ALTER above and relies on scheduleDay from 1→2. A row with
                // scheduleDay 3 and babyStep 0 gets scheduleMonth 5, while rows with scheduleDay
                // NULL stay NULL.
                database.execSQL("UPDATE today_history SET scheduleMonth = 5 WHERE scheduleDay IS NOT NULL AND babyStep = 0")
            }
        }

        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These columns must match FoodCheckedDummyEntity, or Room's schema check after
                // migration fails.
                database.execSQL(
                    "CREATE TABLE food_checked_dummy ("
                            + "id INTEGER NOT NULL PRIMARY KEY, "
                            + "food_id INTEGER NOT NULL, "
                            + "is_checked INTEGER NOT NULL, "
                            + "eat_date INTEGER, "
                            + "emotion INTEGER NOT NULL, "
                            + "memo TEXT, "
                            + "fire_store_id TEXT, "
                            + "children_id INTEGER NOT NULL"
                            + ")"
                )
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates food_checked_dummy2 with the same column layout as food_checked_dummy
                // from the previous step.
                database.execSQL(
                    "CREATE TABLE food_checked_dummy2 ("
                        + "id INTEGER NOT NULL PRIMARY KEY, "
                        + "food_id INTEGER NOT NULL, "
                        + "is_checked INTEGER NOT NULL, "
                        + "eat_date INTEGER, "
                        + "emotion INTEGER NOT NULL, "
                        + "memo TEXT, "
                        + "fire_store_id TEXT, "
                        + "children_id INTEGER NOT NULL"
                        + ")"
                )
            }
        }
    }
}
