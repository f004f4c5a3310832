/*
 * Lists the support periods, each with a header title, background color, period number and header
 * index; the declaration order drives the screen order.
 */
package jp.co.fenvelin.android.stepbabyfood.controller

import jp.co.fenvelin.android.stepbabyfood.R

/**
 * 月齢(period)と離乳食ページ(headerIndex)は別なので気をつけること
 */
enum class SupportPeriodType(
    val titleRes: Int,
    val titleBgColorRes: Int,
    val period: Int,
    val headerIndex: Int,
) {
    GOKKUN_PROPHASE(R.string.support_tab_gokkun_prophase_header_title, R.color.skyblue, 0, 0),
    GOKKUN_LATE(R.string.support_tab_gokkun_late_header_title, R.color.skyblue, 1, 1),
    MOGU_MOGU(R.string.support_tab_mogu_mogu_header_title, R.color.orange, 2, 2),
    KAMI_KAMI(R.string.support_tab_kami_kami_header_title, R.color.green, 3, 3),
    INFANT_FOOD(R.string.support_tab_infant_food_header_title, R.color.blue, 3, 5);

    companion object {
        /**
         * The first declared match wins, so of(3) yields KAMI_KAMI, never INFANT_FOOD. Any
         * unmatched period, such as 7, falls back to GOKKUN_PROPHASE.
         */
        fun of(period: Int) = values().firstOrNull { it.period == period } ?: GOKKUN_PROPHASE
    }
}
