/*
 * Date helpers built on the ThreeTen backport LocalDate. getMonthDays builds a month grid padded
 * out to whole Sunday-to-Saturday weeks. The other functions turn a java.util.Date, a "yyyy/MM/dd"
 * string or epoch milliseconds into a LocalDate. The Date and epoch conversions use the device's
 * default time zone.
 */
package jp.co.fenvelin.android.stepbabyfood.utils

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date

object DateUtils {

    fun getMonthDays(selectedMonth: LocalDate): List<LocalDate> {
        val dayList = mutableListOf<LocalDate>()
        var date: LocalDate = LocalDate.of(selectedMonth.year, selectedMonth.month, 1)
        val lastDay: LocalDate = date.with(TemporalAdjusters.lastDayOfMonth())
        // 月初が含まれる週の日曜日まで日付を遡る
        var firstDay = date.minusDays(1)
        // Walks back from the day before the 1st until it reaches a Saturday, inserting each day
        // at the front. A month starting on Wednesday gets Sunday to Tuesday before it; a month
        // starting on Sunday gets nothing.
        while (firstDay.dayOfWeek != DayOfWeek.SATURDAY) {
            dayList.add(0, firstDay)
            firstDay = firstDay.minusDays(1)
        }
        // その月の日付を全て追加
        while (date.monthValue == selectedMonth.monthValue) {
            dayList.add(date)
            date = date.plusDays(1)
        }
        // 月末が含まれる週の土曜日まで日付を追加
        val startOfNextWeek = lastDay.plusDays(1)
        var diffDay = startOfNextWeek
        // Adds days after the last day until the next Sunday, which is not added. A month ending
        // on Saturday gets no padding, so the list runs Sunday to Saturday and its length is a
        // multiple of 7.
        while (diffDay.dayOfWeek != DayOfWeek.SUNDAY) {
            dayList.add(diffDay)
            diffDay = diffDay.plusDays(1)
        }
        return dayList
    }

    fun convertDateToLocalDate(date: Date): LocalDate {
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        return LocalDate.of(year, month, day)
    }

    fun convertFormattedDateToLocalDate(string: String): LocalDate? {
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        return try {
            LocalDate.parse(string, formatter)
        } catch (e: DateTimeParseException) {
            // A string in another layout, such as one using dashes, returns null instead of
            // throwing.
            null
        }
    }

    fun convertFromCurrentTimeMsToLocalDate(currentTimeMs: Long): LocalDate {
        return Instant.ofEpochMilli(currentTimeMs)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
    }
}
