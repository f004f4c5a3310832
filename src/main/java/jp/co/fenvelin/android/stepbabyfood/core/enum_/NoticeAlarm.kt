package jp.co.fenvelin.android.stepbabyfood.core.enum_

/**
 * アラームのID
 * @param id Int
 */
enum class NoticeAlarm(val id: Int) {
    /**
     * IDs are not contiguous (no 2 or 3); keep each one unique.
     */
    STEP_UP(id = 1),                             // 進む目安のお知らせ
    MONTH_AGED_REPORT(id = 4),                   // 月齢レポートのお知らせ
    PUSH_NOTIFICATION(id = 5),                   // push通知のお知らせ
    RECORD_REMINDER_AFTER_SIX_DAYS(id = 6),      // 記録のリマインド 初回起動の6日後
    RECORD_REMINDER_FIVE_MONTHS_OLD(id = 7),     // 記録のリマインド 月齢5ヶ月の時
}
