/*
 * Room database whose only table is today_history, at schema version 3. The two Migration objects
 * carry an older file forward step by step, from 1 to 2 and then from 2 to 3, by adding nullable
 * columns.
 */
package jp.lornelio.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = arrayOf(
        TodayHistoryEntity::class
), version = 3)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        const val APP_DB_NAME = "app_database"

        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The added columns are nullable INTEGERs, matching the Int? fields in
                // TodayHistoryEntity, so existing rows get NULL.
                database.execSQL("ALTER TABLE today_history ADD scheduleDay INTEGER")
                database.execSQL("ALTER TABLE today_history ADD scheduleTime INTEGER")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE today_history ADD scheduleMonth INTEGER")
                // Backfills scheduleMonth with 5 only for rows that have a scheduleDay and a
                // babyStep of 0. All other rows keep a NULL scheduleMonth.
                database.execSQL("UPDATE today_history SET scheduleMonth = 5 WHERE scheduleDay IS NOT NULL AND babyStep = 0")
            }
        }
    }

    abstract fun todayHistoryDao(): TodayHistoryDao
}
