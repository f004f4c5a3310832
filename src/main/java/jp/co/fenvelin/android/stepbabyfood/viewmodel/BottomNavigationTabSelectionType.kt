/*
 * Lists the bottom navigation tabs, each with a fixed integer id.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

enum class BottomNavigationTabSelectionType(val id: Int) {
    FoodList(0),
    History(1),
    Support(2),
    Recommend(3),
    Setting(4),
}
