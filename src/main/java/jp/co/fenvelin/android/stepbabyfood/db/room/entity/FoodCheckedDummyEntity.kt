/*
 * Holds one row of food_checked_dummy2, recording whether a child has eaten a food, when they ate
 * it, an emotion value, a memo and a remote store id. The id key is assigned by the caller, not
 * generated.
 */
package jp.co.fenvelin.android.stepbabyfood.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "food_checked_dummy2")
data class FoodCheckedDummyEntity(
    @PrimaryKey
    var id: Int,
    @ColumnInfo(name = "food_id") val foodId: Int,
    @ColumnInfo(name = "is_checked") val isChecked: Boolean,
    @ColumnInfo(name = "eat_date") val eatDate: Long?,
    val emotion: Int,
    val memo: String?,
    @ColumnInfo(name = "fire_store_id") val fireStoreId: String?,
    @ColumnInfo(name = "children_id") val childrenId: Int)
