/*
 * Holds one suggested food with its period and passes clicks, with the item, to the shared
 * listener.
 */
package jp.lornelio.viewmodels

import android.view.View
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood

class SuggestViewModel(val period: Int, val item: EatFood, val listener: (View, EatFood) -> Unit) {
    /**
     * Periods 0 and 1 share the sky-blue background; any value outside 0..5 throws.
     */
    fun background(period: Int): Int {
        return when (period) {
            0 -> R.drawable.ripple_suggest_skyblue
            1 -> R.drawable.ripple_suggest_skyblue
            2 -> R.drawable.ripple_suggest_orange
            3 -> R.drawable.ripple_suggest_green
            4 -> R.drawable.ripple_suggest_pink
            5 -> R.drawable.ripple_suggest_blue
            else -> throw RuntimeException()
        }
    }

    fun click(view: View) {
        listener(view, item)
    }
}
