/*
 * Top-level JSON holder: a list of per-month message groups.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule

data class MessageJsonData(
    val months: List<MonthlyMessage>
)
