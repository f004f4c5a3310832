/*
 * Groups one day's meals under its day number; the menu list is mutable.
 */
package jp.lornelio.repositories

data class DailySchedule(
    val day: Int,
    val menu: MutableList<Menu>
)
