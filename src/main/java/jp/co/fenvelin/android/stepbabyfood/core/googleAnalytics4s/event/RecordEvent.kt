package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event

enum class RecordEvent: IEvent {
    /** はじめて食べたよ画面 > 食材記録を追加 */
    add_はじめて食べたよ,

    /** はじめて食べたよ画面 > 食材記録を更新 */
    update_はじめて食べたよ,

    /** はじめて食べたよ画面 > 食材記録を削除 */
    delete_はじめて食べたよ,

    /** 修正画像タップ後画面 > 食材を追加 */
    add_追加食材,

    /** 修正画像タップ後画面 > 食材を更新 */
    update_追加食材,

    /** 修正画像タップ後画面 > 食材を削除 */
    delete_追加食材,

    /** レコードページ > これで絞り込む */
    tap_これで絞り込み,

    /** 食材詳細 > アレルギー表示 */
    tap_アレルギー表示,

    ;

    /**
     * As in the other event enums, the logged name is the constant name, so renames change
     * reporting.
     */
    override val eventName: String = this.name
}
