/*
 * One month's number paired with its list of daily messages.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule

data class MonthlyMessage(
    val month: Int,
    val messages: List<DailyMessage>
)
