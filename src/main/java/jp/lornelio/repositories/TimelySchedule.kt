/*
 * Holds one day number, a time number within that day, and the list of foods for it.
 */
package jp.lornelio.repositories

data class TimelySchedule(
    val day: Int,
    val time: Int,
    val foods: List<Food>
)
