/*
 * Lists the push-notification channels, each with a group label, a user-facing description and a
 * request code.
 */
package jp.co.fenvelin.android.stepbabyfood.core.enum_

/**
 * プッシュ通知のチャンネル
 * @param groupName String  チャンネルグループ名
 * @param description String チャンネルの説明
 * @param requestCode Int    チャンネルのリクエストコード
 */
enum class NoticeChannel(val groupName: String, val description: String? = null, val requestCode: Int) {
    STEP_UP(groupName = "ステップアップの目安", description = "月齢に合わせた時期変更の目安をお知らせします。", requestCode = 1),
    MONTH_AGED_REPORT(groupName = "月齢レポート", description = "1ヶ月の赤ちゃんの成長を振り返るレポートの更新をお知らせします。", requestCode = 4),
    PUSH_NOTIFICATION(groupName = "運営からのお知らせ", description = "ステップ離乳食からの大切なお知らせやシステム情報などを通知します。", requestCode = 5),
    /**
     * Request code 6 is also read by both RecordReminderNotification entries, so changing it moves
     * those too.
     */
    RECORD_REMINDER(groupName = "記録のリマインド", description = "記録忘れをリマインドします。", requestCode = 6)
}
