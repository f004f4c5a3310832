/*
 * Pairs an id with a category number, which the graph model counts by value.
 */
package jp.co.fenvelin.android.stepbabyfood.models

data class MonthAgedFoodHistoryModel(
    val id: Int,
    val category: Int
)
