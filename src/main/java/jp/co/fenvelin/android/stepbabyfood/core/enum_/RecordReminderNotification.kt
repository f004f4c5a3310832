package jp.co.fenvelin.android.stepbabyfood.core.enum_

/**
 * リマインド通知を発行する時の該当月齢の種類
 * @param requestCode Int       リクエストコード
 * @param notificationName String 通知名
 * @param notificationId Int    通知ID
 */
enum class RecordReminderNotification(val requestCode: Int, val notificationName: String, val notificationId: Int) {
    /**
     * Both entries share the channel's request code 6, so only notificationId tells the two
     * reminders apart.
     */
    AFTER_SIX_DAYS_NOTIFICATION(requestCode = NoticeChannel.RECORD_REMINDER.requestCode, notificationName = "初回起動の6日後", notificationId = 1),  // 初回起動の6日後 通知
    FIVE_MONTHS_OLD_NOTIFICATION(requestCode = NoticeChannel.RECORD_REMINDER.requestCode, notificationName = "月齢5ヶ月到達", notificationId = 2),    // 月齢5ヶ月到達 通知
}
