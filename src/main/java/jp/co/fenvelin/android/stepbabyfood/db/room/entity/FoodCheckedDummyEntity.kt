package jp.co.fenvelin.android.stepbabyfood.db.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id must be supplied by the caller and be unique.
 */
@Entity
data class FoodCheckedDummyEntity(
    @PrimaryKey
    var id: Int,
    val foodId: Int,
    val isChecked: Boolean,
    val eatDate: Long?,
    val emotion: Int,
    val memo: String?,
    val fireStoreId: String?,
    val childrenId: Int)
