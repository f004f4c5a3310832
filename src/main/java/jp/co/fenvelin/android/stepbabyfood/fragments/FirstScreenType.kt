/*
 * First-screen choices, each pairing a numeric id with a Japanese label.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

enum class FirstScreenType(val id: Int, val type: String) {
    Skip(0, "スキップ"),
    FoodList(1, "食べ物リスト"),
    Support(2, "サポート"),
}
