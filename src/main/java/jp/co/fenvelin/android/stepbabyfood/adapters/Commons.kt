/*
 * Styles a row's mark cell from an integer code, pairing an icon in the ImageView with a
 * background colour on the given layout.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import jp.co.fenvelin.android.stepbabyfood.R

class Commons {
    companion object {
        fun setMark(
            layout: LinearLayout,
            view: ImageView,
            mark: Int
        ) {
            // Resetting to hidden and gray first means a reused view never keeps a previous mark,
            // and any code other than 1, 2 or 3, such as 0, leaves this default.
            view.visibility = View.INVISIBLE
            layout.setBackgroundResource(R.color.light_gray)
            when (mark) {
                1 -> {
                    view.setImageResource(R.mipmap.mark_maru)
                    layout.setBackgroundResource(R.color.lightblue)
                    view.visibility = View.VISIBLE
                }
                2 -> {
                    // For example, mark 2 shows mark_sankaku on a yellow background.
                    view.setImageResource(R.mipmap.mark_sankaku)
                    layout.setBackgroundResource(R.color.yellow)
                    view.visibility = View.VISIBLE
                }
                3 -> {
                    view.setImageResource(R.mipmap.mark_batsu)
                    layout.setBackgroundResource(R.color.red)
                    view.visibility = View.VISIBLE
                }
            }
        }
    }
}
