/*
 * Splits the time since a birth date into one-month windows up to today, each labelled with the
 * age at its start. The last finished window is used to schedule a monthly notification at 9:05.
 * Conversions between Date and LocalDate use the system default time zone.
 */
package jp.co.fenvelin.android.stepbabyfood.extensions

import java.util.Calendar
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.TemporalAdjusters

// 0 "y" -> "[0歳0ヶ月]"
// 1 "day" -> "[開始日]"
// 2 "day" -> "[終了日]"
val Date?.monthAgedList: MutableList<Triple<String, Date, Date>>
    get() {
        val pieList = mutableListOf<Triple<String, Date, Date>>()
        this?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            val birthDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
            val afterMonthDate = birthDate.plusMonths(1)
            val nowDate = LocalDate.now()
            var startDate = birthDate
            var endDate = afterMonthDate.minusDays(1)
            endDate.with(TemporalAdjusters.lastDayOfMonth())
            var plus = 0L
            // Only windows whose last day is before today are added, so a window ending today is
            // left out. A null or very recent birth date gives an empty list.
            while (endDate.isBefore(nowDate)) {
                val y = (plus / 12).toInt()
                // Labels count from 0, so the first window is 0歳0ヶ月.
                val m = (plus % 12).toInt()
                val age = "${y}歳${m}ヶ月"
                val startDateYMDStr = startDate.atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
                // The end is midnight of the day after the last day, which makes it exclusive. For
                // someone born on the 15th, the first entry runs to the 15th of the next month.
                val endDateYMDStr = endDate.plusDays(1).atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
                pieList.add(
                    Triple(
                    age,
                    Date(startDateYMDStr),
                    Date(endDateYMDStr)
                ))
                plus++
                startDate = birthDate.plusMonths(plus)
                endDate = birthDate.plusMonths(plus + 1).minusDays(1)
                endDate.with(TemporalAdjusters.lastDayOfMonth())
            }
        }
        return pieList
    }


val Date?.monthAgedNotifyTargetDateTime: LocalDateTime?
    get() {
        return this?.let {
            val pieList = it.monthAgedList
            val calendar = Calendar.getInstance()
            // The last window's exclusive end is the latest month-age boundary reached. If there
            // is no window yet, the birth date itself is used.
            calendar.time = if (pieList.isNotEmpty()) {
                pieList.last().third
            } else {
                it
            }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            val now = LocalDateTime.now()
            val notifyMonthAgedTime: LocalDateTime = LocalDateTime.of(year, month, dayOfMonth, 9, 5) // 9:05
            // If 9:05 on that day has already passed, the same day next month is returned. For
            // example, born on the 15th with today the 20th gives the 15th of next month.
            if (now.isBefore(notifyMonthAgedTime)) {
                notifyMonthAgedTime
            } else {
                notifyMonthAgedTime.plusMonths(1) // 来月
            }
        }
    }
