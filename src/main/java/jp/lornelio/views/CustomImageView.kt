/*
 * Clips the image view's drawing to its bounds with only the top corners rounded, the radius
 * coming from a dimension resource on each draw.
 */
package jp.lornelio.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import jp.co.fenvelin.android.stepbabyfood.R

class CustomImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val radius = context.resources.getDimensionPixelSize(R.dimen.radius_textfield).toFloat()
        // Pairs of x,y radii in order top-left, top-right, bottom-right, bottom-left, so only the
        // top corners curve.
        val outerRadius = floatArrayOf(
            radius, radius,
            radius, radius,
            0f, 0f,
            0f, 0f
        )
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), outerRadius, Path.Direction.CW)
        }
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
