/*
 * Holds one analytics event, open_from_notification, named by its constant.
 */
package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event

enum class NotificationEvent: IEvent {
    /** 通知起動 */
    open_from_notification,
    ;

    override val eventName: String = this.name
}
