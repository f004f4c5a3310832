/*
 * Each row is one dated record for a child, with a babyStep type, memo, stamp and foods eaten.
 * localId is generated by Room, so inserting with 0 gets a new key. The schedule fields stay null
 * unless they are set.
 */
package jp.lornelio.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "today_history")
data class TodayHistoryEntity(
        @PrimaryKey(autoGenerate = true) var localId: Int,
        val childId: Int,      // 誰の記録か
        val updateAt: Long,    // データの最終更新日
        val eatDate: Long,     // いつ食べたか
        val babyStep: Int,     // ステップの種別
        var scheduleMonth: Int? = null, // スケジュールの月齢
        var scheduleDay: Int? = null, // スケジュールの日
        var scheduleTime: Int? = null,
        val memo: String,      // メモ
        val stamp: Int,        // スタンプ
        val eatFoods: String,  // 摂取した離乳食
        val firebaseId: String? // FireBaseのid
)
