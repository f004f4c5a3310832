package jp.co.fenvelin.android.stepbabyfood.db.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity

@Dao
interface TodayHistoryDao {
    @Insert
    fun insert(todayHistoryEntity: TodayHistoryEntity): Long

    @Update
    fun update(todayHistoryEntity: TodayHistoryEntity)

    @Delete
    fun delete(todayHistoryEntity: TodayHistoryEntity)

    @Query("SELECT * FROM TodayHistoryEntity WHERE localId == :localId")
    fun selectTodayHistory(localId: Int): TodayHistoryEntity

    @Query("DELETE FROM TodayHistoryEntity where localId == :localId")
    fun deleteFromLocalId(localId: Int)

    /**
     * Removes rows by their remote sync id rather than by the local key.
     */
    @Query("DELETE FROM TodayHistoryEntity where firebaseId == :firebaseId")
    fun deleteFromDataSync(firebaseId: String)

    @Insert
    fun insertAll(todayHistoryEntityList: List<TodayHistoryEntity>)

    /**
     * Counts rows of every child.
     */
    @Query("SELECT COUNT(*) FROM TodayHistoryEntity")
    fun selectCountAllTodayHistoryAllChildren(): Int

    /**
     * Newest update first.
     */
    @Query("SELECT * FROM TodayHistoryEntity WHERE childId == :selectedChildId ORDER BY updateAt DESC")
    fun selectAllTodayHistory(selectedChildId: Int): Array<TodayHistoryEntity>

    /**
     * Leaves out rows whose scheduleMonth is null, so only scheduled entries come back, in
     * ascending month, day and time order.
     */
    @Query("SELECT * FROM TodayHistoryEntity WHERE childId == :selectedChildId AND scheduleMonth IS NOT NULL ORDER BY scheduleMonth, scheduleDay, scheduleTime")
    fun selectAllFinishedSchedule(selectedChildId: Int): Array<TodayHistoryEntity>

    @Query("SELECT MAX(scheduleDay) FROM TodayHistoryEntity WHERE childId == :selectedChildId AND scheduleMonth == :month")
    fun selectMaxDay(selectedChildId: Int, month: Int): Int

    @Query("SELECT MAX(scheduleTime) FROM TodayHistoryEntity WHERE childId == :selectedChildId AND scheduleMonth == :month AND scheduleDay == :day")
    fun selectMaxTime(selectedChildId: Int, month: Int, day: Int): Int

    /**
     * Each distinct non-empty eatFoods string appears once, ordered by schedule.
     */
    @Query("SELECT DISTINCT eatFoods FROM TodayHistoryEntity WHERE childId == :selectedChildId AND eatFoods != '' ORDER BY scheduleMonth, scheduleDay, scheduleTime")
    fun selectEatFoodsByChildId(selectedChildId: Int): Array<String>
}
