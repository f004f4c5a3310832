/*
 * Holds one history record with its eat date, schedule month, day and time, memo, stamp, a list of
 * foods eaten, and a Firestore id.
 */
package jp.lornelio.data.models

data class TodayHistoryData(
        var localId: Int? = null,
        var eatDate: Long? = null,
        var babyStep: Int? = null,
        val scheduleMonth: Int? = null,
        val scheduleDay: Int? = null,
        val scheduleTime: Int? = null,
        var memo: String? = null,
        var stamp: Int? = null,
        var eatFoods: ArrayList<EatFood>? = null,

        var fireStoreId: String? = null,
)
