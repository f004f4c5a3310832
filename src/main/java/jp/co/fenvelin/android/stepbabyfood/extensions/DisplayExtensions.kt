/*
 * Converts dp values to pixels and reports the screen size and metrics. On Android R and later it
 * uses the WindowMetrics API; on earlier versions it uses the deprecated Display calls.
 */
package jp.co.fenvelin.android.stepbabyfood.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Insets
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics

/**
 * Display 系 汎用 Extension
 */

val Float.dp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * Uses the system display density rather than the context's. The result is truncated toward zero,
 * so 1.5 px becomes 1.
 */
val Int.dp: Int get() = toFloat().dp.toInt()

val Context.displaySize: Point get() {
    val size = Point()
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics = wm.currentWindowMetrics
        val bounds = windowMetrics.bounds
        // Bar insets are taken ignoring visibility, so the status and navigation bars are
        // subtracted from the height even while hidden. The width is left whole.
        val insets: Insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        size.set(bounds.width(), bounds.height() - insets.top - insets.bottom)
    } else {
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getSize(size)
    }
    return size
}

val Context.displayRealSize: Point get() {
    val size = Point()
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics = wm.currentWindowMetrics
        val bounds = windowMetrics.bounds
        // Returns the full window bounds, with the bars included.
        size.set(bounds.width(), bounds.height())
    } else {
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealSize(size)
    }
    return size
}

val Context.displayMetrics: DisplayMetrics get() {
    val metrics: DisplayMetrics
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On R and later, the system resources' metrics are returned instead of values read from
        // the window's display.
        metrics = Resources.getSystem().displayMetrics
    } else {
        metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
    }
    return metrics
}
