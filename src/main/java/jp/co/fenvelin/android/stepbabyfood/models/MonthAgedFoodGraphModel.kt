/*
 * Counts a month's foods in categories 1 to 4 and turns those counts into bar heights, labels and
 * axis values for a graph. The bar heights are scaled to the current window width.
 * getGraphMaxCount rounds the largest count up to a multiple of ten. Each height method scales the
 * bar area to the window, multiplies it by its own count and divides by that rounded maximum.
 * Every height call queries the window size again through getTargetSize.
 */
package jp.co.fenvelin.android.stepbabyfood.models

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Parcelable
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import jp.co.fenvelin.android.stepbabyfood.extensions.dp
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonthAgedFoodGraphModel(

    val monthAged: String = "",
    val sourceEnergyEatCount: Int = 0,
    val proteinSourceEatCount: Int = 0,
    val vitaminMineralSourceEatCount: Int = 0,
    val otherSourceEatCount: Int = 0

): Parcelable {

    /**
     * Foods whose category is not 1 to 4 are not counted, so the total can be smaller than
     * foods.size.
     */
    constructor(monthAged: String, foods: List<MonthAgedFoodHistoryModel>) : this(
        monthAged = monthAged,
        sourceEnergyEatCount = foods.count { it.category == 1 },
        proteinSourceEatCount = foods.count { it.category == 2 },
        vitaminMineralSourceEatCount = foods.count { it.category == 3 },
        otherSourceEatCount = foods.count { it.category == 4 }
    )

    // 目標サイズを動的に取得
    fun getTargetSize(context: Context, viewSize: Int): Int {
        val metrics: WindowMetrics
        val size = Point()

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // On API 30 and later this uses the window bounds minus the top and bottom system-bar
        // insets, and older versions use the display size. Only size.x is read afterwards, so the
        // height adjustment does not change the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            metrics = wm.currentWindowMetrics

            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )

            val windowBounds = metrics.bounds

            size.x = windowBounds.width()
            size.y = windowBounds.height() - insets.top - insets.bottom

        } else {
            wm.defaultDisplay.getSize(size)
        }

//      画面幅の取得
        val targetDisplayWidth: Int = (size.x).minus(DIALOG_HORIZONTAL_MARGIN.dp)
        // This scales viewSize.dp by the ratio of the usable width to GRAPH_STANDARD_SIZE.dp. The
        // multiplication happens before the division, so integer truncation happens only once. If
        // the usable width equals GRAPH_STANDARD_SIZE.dp, the result is exactly viewSize.dp.
        val displaySize = (targetDisplayWidth * viewSize.dp).div(GRAPH_STANDARD_SIZE.dp)

        return displaySize

    }

    /**
     * If all four counts are 0, getGraphMaxCount returns 0, the divisor is taken as 1 and the
     * height is 0. The same holds for the three methods below.
     */
    fun getSourceEnergyEatCountHeight(context: Context) : Int {
        // The bar area is the size for 61 (65 - 4). With counts 7, 3, 0 and 0 the maximum rounds
        // up to 10, so this bar is area*7/10 and the protein bar is area*3/10.
        return getTargetSize(context, GRAPH_LINE_HEIGHT - GRAPH_BOTTOM_LINE_MARGIN).times(sourceEnergyEatCount).div(getGraphMaxCount().coerceAtLeast(1))
    }

    fun getProteinSourceEatCountHeight(context: Context) : Int {
        return getTargetSize(context, GRAPH_LINE_HEIGHT - GRAPH_BOTTOM_LINE_MARGIN).times(proteinSourceEatCount).div(getGraphMaxCount().coerceAtLeast(1))
    }

    fun getVitaminMineralSourceEatCountHeight(context: Context) : Int {
        return getTargetSize(context, GRAPH_LINE_HEIGHT - GRAPH_BOTTOM_LINE_MARGIN).times(vitaminMineralSourceEatCount).div(getGraphMaxCount().coerceAtLeast(1))
    }

    fun getOtherSourceEatCountHeight(context: Context) : Int {
        return getTargetSize(context, GRAPH_LINE_HEIGHT - GRAPH_BOTTOM_LINE_MARGIN).times(otherSourceEatCount).div(getGraphMaxCount().coerceAtLeast(1))
    }

//  月齢の文字列を整形
    fun getShowChildBirthdayText() : String {
        // Every space is removed, including any inside monthAged, not only those near the line
        // break.
        return "${monthAged}の\nレポート".replace(" ","")
    }

//  すべてのカテゴリーの合計を算出
    fun getShowFoodCountTotal() : String {
        return (sourceEnergyEatCount + proteinSourceEatCount + vitaminMineralSourceEatCount + otherSourceEatCount).toString()
    }

//  グラフの最大値を10単位に切り上げて取得する
    fun getGraphMaxCount() : Int {
        val maxCount = listOf(sourceEnergyEatCount, proteinSourceEatCount, vitaminMineralSourceEatCount, otherSourceEatCount).maxOrNull() ?: 0
        // Examples: a maximum of 23 has remainder 3 and becomes 30, a maximum of 20 stays 20, and
        // 0 stays 0.
        val remainder = maxCount.rem(10)
        val adjustedCount = when (remainder) {
            0 -> maxCount
            else -> maxCount - remainder + 10
        }
        return adjustedCount
    }

//   グラフのサイズ中間値を取得
    fun getGraphMiddleCount() : Int {
        // This is integer half of the rounded maximum, so 30 gives 15 and 10 gives 5.
        return (getGraphMaxCount().div(2))
    }

    companion object {
        private const val GRAPH_LINE_HEIGHT = 65
        private const val GRAPH_STANDARD_SIZE = 272
        private const val GRAPH_BOTTOM_LINE_MARGIN = 4
        /**
         * The two margins are summed in dp and converted with dp before use.
         */
        private const val DIALOG_HORIZONTAL_MARGIN = 60 + 28
    }
}
