/*
 * One meal: its time value and the foods served then.
 */
package jp.lornelio.repositories

data class Menu(
    val time: Int,
    val foods: List<Food>
)
