/*
 * Contract for the analytics event enums: an event name plus a sendLog helper.
 */
package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event

import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4

interface IEvent {
    val eventName: String
    /**
     * Passes the receiver itself, so each enum only has to supply eventName.
     */
    fun sendLog(
        params: List<EventParamString>? = null
    ) = GoogleAnalytics4.getInstance().event(this, params)
}
