/*
 * Room data access for the today_history table. Most selects are limited to one childId. babyStep
 * 0 separates the rows listed by selectAllTodayHistory from the step rows that the other reads
 * use.
 */
package jp.lornelio.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TodayHistoryDao {
    // 挿入・更新・削除
    @Insert
    fun insert(todayHistoryEntity: TodayHistoryEntity): Long

    @Update
    fun update(todayHistoryEntity: TodayHistoryEntity)

    @Delete
    fun delete(todayHistoryEntity: TodayHistoryEntity)

    /**
     * localId is the primary key, so this removes at most one row.
     */
    @Query("DELETE FROM today_history WHERE localId = :localId")
    fun deleteFromLocalId(localId: Int)

    /**
     * firebaseId is not declared unique, so every row with a matching value is deleted.
     */
    @Query("DELETE FROM today_history WHERE firebaseId = :firebaseId")
    fun deleteFromDataSync(firebaseId: String)

    @Query("SELECT * FROM today_history WHERE babyStep = 0 AND childId = :selectedChildId ORDER BY eatDate DESC")
    fun selectAllTodayHistory(selectedChildId: Int): Array<TodayHistoryEntity>

    /**
     * Passing 0 for selectedStep returns nothing, because of the babyStep != 0 condition.
     */
    @Query("SELECT * FROM today_history WHERE babyStep != 0 AND babyStep = :selectedStep AND childId = :selectedChildId ORDER BY eatDate DESC")
    fun selectAllFinishedSchedule(selectedChildId: Int, selectedStep: Int): Array<TodayHistoryEntity>

    /**
     * Returns the raw eatFoods text of each step row. Any splitting of that text is left to the
     * caller.
     */
    @Query("SELECT eatFoods from today_history WHERE childId = :selectedChildId AND babyStep != 0")
    fun selectEatFoodsByChildId(selectedChildId: Int): Array<String>

    @Query("SELECT * from today_history WHERE localId = :localId")
    fun selectTodayHistory(localId: Int): TodayHistoryEntity

    /**
     * Finds the highest scheduleDay within one scheduleMonth. selectMaxTime then narrows this to
     * the highest scheduleTime on one day of that month.
     */
    @Query("SELECT MAX(scheduleDay) from today_history WHERE childId = :selectedChildId AND scheduleMonth = :month")
    fun selectMaxDay(selectedChildId: Int, month: Int): Int

    @Query("SELECT MAX(scheduleTime) from today_history WHERE childId = :selectedChildId AND scheduleMonth = :month AND scheduleDay = :day")
    fun selectMaxTime(selectedChildId: Int, month: Int, day: Int): Int
}
