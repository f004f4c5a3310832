package jp.lornelio.fragments.history.today

import org.threeten.bp.DayOfWeek

/**
 * Maps a weekday to its one-character Japanese label; Saturday is reached through else.
 */
fun DayOfWeek.getDayOfWeekString() = when(this) {
    DayOfWeek.SUNDAY -> "日"
    DayOfWeek.MONDAY -> "月"
    DayOfWeek.TUESDAY -> "火"
    DayOfWeek.WEDNESDAY -> "水"
    DayOfWeek.THURSDAY -> "木"
    DayOfWeek.FRIDAY -> "金"
    else -> "土"
}
