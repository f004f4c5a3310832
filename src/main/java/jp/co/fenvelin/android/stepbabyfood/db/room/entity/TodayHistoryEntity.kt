/*
 * Holds one row of today_history for a child. Room assigns localId on insert when it is 0, and the
 * schedule fields stay null until set, which the finished-schedule query relies on.
 */
package jp.co.fenvelin.android.stepbabyfood.db.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "today_history")
data class TodayHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    var localId: Int,
    val childId: Int,
    val updateAt: Long,
    val eatDate: Long,

    val babyStep: Int,
    var scheduleMonth: Int? = null,
    var scheduleDay: Int? = null,
    var scheduleTime: Int? = null,
    val memo: String,
    val stamp: Int,
    val eatFoods: String,
    val firebaseId: String?

)
