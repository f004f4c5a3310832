/*
 * Declares the Room data-access methods for per-child food records. Room generates the
 * implementation, and callers write whole entities, fetch rows by child, food or eat-date range,
 * page through a child's rows, and count or clear rows. Each call is synchronous, so it must run
 * off the main thread unless the database allows main-thread queries.
 */
package jp.co.fenvelin.android.stepbabyfood.db.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.FoodCheckedDummyEntity

@Dao
interface FoodCheckedDummyDao {
    /**
     * Returns the row id that SQLite assigned to the new row.
     */
    @Insert
    fun insert(entity: FoodCheckedDummyEntity): Long

    @Update
    fun update(entity: FoodCheckedDummyEntity)

    @Delete
    fun delete(entity: FoodCheckedDummyEntity)

    /**
     * Pages by offset: start=20 and max=10 skip twenty rows and return at most ten, and with no
     * ORDER BY their order is not fixed.
     */
    @Query("select * from FoodCheckedDummyEntity where childrenId == :children limit :max offset :start")
    fun selectFoodCheckedLimited(children: Int, start: Int, max: Int): List<FoodCheckedDummyEntity>

    /**
     * Gives null when no row matches.
     */
    @Query("select * from FoodCheckedDummyEntity where foodId == :food and childrenId == :children")
    fun selectFoodChecked(food: Int, children: Int): FoodCheckedDummyEntity?

    @Query("select * from FoodCheckedDummyEntity where foodId == :food and childrenId == :children")
    fun selectFood(food: Int, children: Int): FoodCheckedDummyEntity?

    @Query("SELECT * from FoodCheckedDummyEntity WHERE :startDate <= eatDate AND eatDate <= :endDate AND childrenId == :children")
    fun selectDateSpecifiedFoodChecked(children: Int, startDate: Long, endDate: Long): List<FoodCheckedDummyEntity>

    @Query("select * from FoodCheckedDummyEntity where childrenId == :children")
    fun selectAllFood(children: Int): List<FoodCheckedDummyEntity>

    /**
     * Removes this food's rows for every child, not just one.
     */
    @Query("DELETE FROM FoodCheckedDummyEntity where foodId == :foodId")
    fun deleteFromFoodId(foodId: Int)

    @Query("SELECT COUNT(*) FROM FoodCheckedDummyEntity")
    fun selectAllCount(): Int

    /**
     * Counts only the checked rows of one child, while selectAllCount counts every row.
     */
    @Query("SELECT COUNT(*) FROM FoodCheckedDummyEntity WHERE isChecked == '1' AND childrenId == :children")
    fun selectAteCount(children: Int): Int

    @Query("DELETE FROM FoodCheckedDummyEntity")
    fun deleteTable()

    @Insert
    fun insert(entities: List<FoodCheckedDummyEntity>)
}
