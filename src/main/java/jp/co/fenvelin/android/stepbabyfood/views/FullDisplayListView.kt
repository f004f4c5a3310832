/*
 * Overrides only measurement, swapping the parent's height spec for one that is effectively
 * unbounded.
 */
package jp.co.fenvelin.android.stepbabyfood.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * スクロールの中に置く ListView。すべての行が見える高さまで伸びる
 */
class FullDisplayListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A spec's top two bits hold the mode, so shr 2 gives the largest size a spec can carry.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
