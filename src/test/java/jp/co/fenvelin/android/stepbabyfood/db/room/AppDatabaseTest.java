/*
 * Exercises the Room database built by AppDatabase.buildDatabase, in two ways. The first test
 * stores meal-log rows through the today-history DAO and a checked-food row through the other DAO.
 * It then checks counts, maxima, a single-row read, an update and a delete. The second test writes
 * a version 1 SQLite file by hand under the same database name before building, so Room must open
 * an older schema and carry its row forward. The history helper builds entities that differ only
 * in child, time, and schedule month and day.
 */
package jp.co.fenvelin.android.stepbabyfood.db.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.co.fenvelin.android.stepbabyfood.db.room.dao.FoodCheckedDummyDao;
import jp.co.fenvelin.android.stepbabyfood.db.room.dao.TodayHistoryDao;
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.FoodCheckedDummyEntity;
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity;

/** J13: the daily meal log is kept in Room's app_database, also after an upgrade from version 1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * A local id of 0 leaves the key to Room's autoincrement. The month and day arguments are the
     * schedule fields that selectMaxDay and the migrated row's getScheduleMonth read back, and
     * null leaves a row without a schedule.
     */
    private static TodayHistoryEntity history(int childId, long eatDate, Integer month, Integer day) {
        return new TodayHistoryEntity(0, childId, eatDate, eatDate, 0, month, day, 1, "memo", 2, "[\"卵黄\"]", null);
    }

    @Test
    public void newDatabaseStoresTodayHistoryAndCheckedFoods() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.Companion.buildDatabase(context);
        TodayHistoryDao dao = db.todayHistoryDao();

        // The row id returned by the first insert is kept, so that the same row can be fetched,
        // updated and deleted later.
        long first = dao.insert(history(1, 100L, 5, 1));
        dao.insert(history(1, 200L, 5, 3));
        // A second child's row without a schedule counts toward the all-children total of 3, but
        // not toward child 1's schedule queries.
        dao.insert(history(2, 300L, null, null));
        assertEquals(3, dao.selectCountAllTodayHistoryAllChildren());
        // The highest schedule day among child 1's rows in month 5: days 1 and 3 give 3.
        assertEquals(3, dao.selectMaxDay(1, 5));
        // Both of child 1's rows have a schedule, so both count as finished; the row of child 2
        // does not.
        assertEquals(2, dao.selectAllFinishedSchedule(1).length);

        TodayHistoryEntity stored = dao.selectTodayHistory((int) first);
        assertEquals("memo", stored.getMemo());
        stored.setScheduleDay(7);
        dao.update(stored);
        // Raising the first row's day from 1 to 7 lifts the maximum above the other row's 3.
        assertEquals(7, dao.selectMaxDay(1, 5));
        dao.deleteFromLocalId((int) first);
        assertNull(dao.selectTodayHistory((int) first));

        FoodCheckedDummyDao foods = db.foodCheckedDummyDao();
        foods.insert(new FoodCheckedDummyEntity(10, 12, true, 100L, 1, null, null, 1));
        // The single inserted row for child 1 is flagged true, so the ate count is 1.
        assertEquals(1, foods.selectAteCount(1));
        db.close();
    }

    @Test
    public void versionOneDatabaseIsMigratedAndKeepsItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the path that Room uses for app_database, so the builder finds this file and
        // upgrades it instead of creating a new one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app_database"), null);
        old.execSQL("CREATE TABLE IF NOT EXISTS `today_history` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `childId` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, `eatDate` INTEGER NOT NULL, `babyStep` INTEGER NOT NULL, `memo` TEXT NOT NULL, `stamp` INTEGER NOT NULL, `eatFoods` TEXT NOT NULL, `firebaseId` TEXT)");
        old.execSQL("INSERT INTO today_history (childId, updateAt, eatDate, babyStep, memo, stamp, eatFoods) VALUES (1, 5, 5, 0, 'old', 0, '')");
        // Stamping the file as version 1 is what sends Room down its upgrade path when the
        // database is built below.
        old.setVersion(1);
        old.close();

        AppDatabase db = AppDatabase.Companion.buildDatabase(context);
        TodayHistoryEntity[] rows = db.todayHistoryDao().selectAllTodayHistory(1);
        assertEquals(1, rows.length);
        assertEquals("old", rows[0].getMemo());
        // The schedule month column does not exist in the version 1 table, so the migrated row
        // reads it back as null.
        assertNull(rows[0].getScheduleMonth());
        // The checked-food table exists after the upgrade and starts empty.
        assertEquals(0, db.foodCheckedDummyDao().selectAllCount());
        db.close();
    }
}
