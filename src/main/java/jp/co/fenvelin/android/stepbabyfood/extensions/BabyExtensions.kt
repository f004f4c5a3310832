/*
 * Turns a birth date into a month age. It steps one-month windows forward from the birth date and
 * counts each one that has ended by today. The toAgeInt result feeds both the display label and
 * the zero-padded analytics code. babyMonthAgeByHeader runs its own loop, in which each window
 * ends one day later.
 */
package jp.co.fenvelin.android.stepbabyfood.extensions

import android.util.Log
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters

// 実際に表示される xx歳x ヶ月
val Date?.babyMonthAge: String
    get() {
        // A null birth date shows as 0歳0ヶ月.
        return this?.let {
            val ageArray = it.toAgeInt()
            "${ageArray.first}歳${ageArray.second}ヶ月"
        } ?: run {
            "0歳0ヶ月"
        }
    }

// Analytics に送信する xxyxxm
val Date.babyMonthAnalyticsAge: String
    get() {
        val ageArray = toAgeInt()
        // For example, (1, 3) becomes 01y03m.
        return String.format(Locale.JAPAN, "%02dy%02dm", ageArray.first, ageArray.second)
    }
fun Date.toAgeInt(): Pair<Int, Int> {
    var age = 0
    var month = 0
    val calendar = Calendar.getInstance()
    calendar.time = this
    val babyDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    val nowDate = LocalDate.now()
    var startDate = babyDate
    var endDate = startDate.plusMonths(1).minusDays(1)
    var endDateLastDay = endDate.with(TemporalAdjusters.lastDayOfMonth())
    var plus = 0L
    while (true) {
        // Example: born on the 15th, with today the 20th two months later. The windows ending on
        // the 14th of each of the next two months both qualify, giving (0, 2). Before the first
        // window ends, the result stays (0, 0).
        if (endDate.isBefore(nowDate) || endDate.isEqual(nowDate)) {
            age = (plus / 12).toInt()
            month = ((plus % 12) + 1).toInt()
            // The month reaches 12 only when plus % 12 is 11, that is, after the twelfth window of
            // a year. It then rolls into the next year as month 0.
            if (month >= 12) {
                age += 1
                month = 0
            }
            Log.d("###", "### 月齢:[$age 歳 $month ヶ月] 開始日:[$startDate] 終了日:[$endDate] 終了日の月末日:[$endDateLastDay] ###")
            plus++
            startDate = babyDate.plusMonths(plus)
            endDate = babyDate.plusMonths(plus + 1).minusDays(1)
            endDateLastDay = endDate.with(TemporalAdjusters.lastDayOfMonth())
        } else {
            break
        }
    }
    return Pair(age, month)
}

val Date?.babyMonthAgeByHeader: String
    get() {
        var result = "0歳0ヶ月"
        this?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            val babyDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
            val nowDate = LocalDate.now()
            var startDate = babyDate
            // Unlike toAgeInt, this window ends on the same day of the next month. So a baby born
            // on the 15th reaches 0歳1ヶ月 on the 15th rather than the 14th.
            var endDate = startDate.plusMonths(1)
            endDate.with(TemporalAdjusters.lastDayOfMonth())
            var plus = 0L
            while (true) {
                if (endDate.isBefore(nowDate) || endDate.isEqual(nowDate)) {
                    var age = (plus / 12).toInt()
                    var month = ((plus % 12) + 1).toInt()
                    if (month >= 12) {
                        age += 1
                        month = 0
                    }
                    result =  "${age}歳${month}ヶ月"
                    plus++
                    startDate = babyDate.plusMonths(plus)
                    endDate = babyDate.plusMonths(plus + 1)
                    endDate.with(TemporalAdjusters.lastDayOfMonth())
                } else {
                    break
                }
            }
        }
        return result
    }
