/*
 * Sets a view's background to the period_color entry at the saved current_period index, which
 * defaults to 0. The typed array is recycled only after the color has been read.
 */
package jp.co.fenvelin.android.stepbabyfood.extensions

import android.view.View
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

fun View.setCurrentPeriodBackgroundColor() {
    val period = SharedPreferenceUtils.getInt(context, "current_period", 0)
    val periodColorArray = context.resources.obtainTypedArray(R.array.period_color)
    setBackgroundColor(periodColorArray.getColor(period, 0))
    periodColorArray.recycle()
}
