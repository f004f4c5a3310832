/*
 * Names the two schedule tabs, each with its Japanese month label.
 */
package jp.co.fenvelin.android.stepbabyfood.core.enum_

enum class TabSchedule(val title: String) {
    SEVEN_MONTH(title = "7ヶ月"),
    EIGHT_MONTH(title = "8ヶ月"),
}
