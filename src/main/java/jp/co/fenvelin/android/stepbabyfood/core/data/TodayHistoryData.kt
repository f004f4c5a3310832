/*
 * Holds one meal history record with its eaten foods and epoch-millisecond eat time, and converts
 * that time to a local calendar date.
 */
package jp.co.fenvelin.android.stepbabyfood.core.data

import java.util.ArrayList

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

data class TodayHistoryData(
    var localId: Int? = null,
    // epoch時間 (new date(...).getTime())
    var eatDate: Long? = null,
    var babyStep: Int? = null,
    var scheduleMonth: Int? = null,
    var scheduleDay: Int? = null,
    var scheduleTime: Int? = null,
    var memo: String? = null,
    // スタンプ
    var stamp: Int? = null,
    var eatFoods: ArrayList<EatFood>? = null,

    var fireStoreId: String? = null
    ) {

    val eatLocalDate: LocalDate
        get() {
            // Throws when eatDate is null; the day depends on the device's current time zone.
            return Instant.ofEpochMilli(eatDate!!)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        }
}
