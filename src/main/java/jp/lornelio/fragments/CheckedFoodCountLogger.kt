/*
 * When invoked, sends an ad view analytics event carrying a fixed detail text and the number of
 * checked foods.
 */
package jp.lornelio.fragments

import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import kotlin.Unit

internal class CheckedFoodCountLogger(private val count: Int?) : () -> Unit {
    override fun invoke() {
        // A null count is sent as the text "null", because toString on a nullable Int returns that
        // string.
        ADEvent.ad_食べたよ褒め後_view.sendLog(
                listOf(
                        EventParamString(EventParamKey.DETAIL, "レビュー訴求"),
                        EventParamString(EventParamKey.NUMBER_OF_CHECKED_FOOD, count.toString())
                )
        )
    }
}
