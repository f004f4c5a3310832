/*
 * Holds one calendar cell: a date, a list of history records, an in-month flag, a mutable
 * selection flag and the cell's item type.
 */
package jp.lornelio.fragments.history.today

import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import org.threeten.bp.LocalDate

data class TodayHistoryCalendarData(
    val date: LocalDate,
    val historyDataList: List<TodayHistoryData> = listOf(),
    val isInMonth: Boolean = false,
    var isSelected: Boolean = false,
    val type: CalendarItemType
)
