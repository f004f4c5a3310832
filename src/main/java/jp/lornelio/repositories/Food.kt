/*
 * One food in a meal: first-time flag, display text, numeric amount and unit.
 */
package jp.lornelio.repositories

data class Food(
    val food: String,
    val isFirstFood: Boolean,
    val amountForView: String,
    val amount: Int,
    val unit: String
)
