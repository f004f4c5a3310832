/*
 * Lists the four schedule tabs with their tab position, screen name, month and title resource. The
 * companion finds a tab by position or by month. Any value that matches nothing, such as
 * fromMonth(9) or fromPosition(-1), falls back to GOKKUN_EARLY.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule

import jp.co.fenvelin.android.stepbabyfood.R

enum class FoodScheduleTabType(
    val tabPosition: Int,
    val screenName: String,
    val month: Int,
    val tabNameRes: Int) {
    GOKKUN_EARLY(0,"離乳食スケジュール_ゴックン前期", 5, R.string.food_schedule_gokkun_prophase_tab_name),
    GOKKUN_LATE(1,"離乳食スケジュール_ゴックン後期", 6, R.string.food_schedule_gokkun_late_tab_name),
    MOGUMOGU_7_MONTH(2,"離乳食スケジュール_モグモグ期7ヶ月", 7, R.string.food_schedule_mogumogu_7_month_tab_name),
    MOGUMOGU_8_MONTH(3,"離乳食スケジュール_モグモグ期8ヶ月", 8, R.string.food_schedule_mogumogu_8_month_tab_name);

    companion object {
        fun fromPosition(position: Int) = values().firstOrNull { it.tabPosition == position } ?: GOKKUN_EARLY
        fun fromMonth(month: Int) = values().firstOrNull { it.month == month } ?: GOKKUN_EARLY
    }
}
