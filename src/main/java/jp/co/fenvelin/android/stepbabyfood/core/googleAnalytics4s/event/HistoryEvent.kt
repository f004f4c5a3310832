package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event

enum class HistoryEvent: IEvent {
    /** 今日食べたよ履歴一覧 > 今日食べたよを追加 */
    add_今日食べたよ,

    /** 今日食べたよ履歴一覧 > 今日食べたよを更新 */
    update_今日食べたよ,

    /** 今日食べたよ履歴一覧 > 今日食べたよを削除 */
    delete_今日食べたよ,

    /** 今日食べたよ履歴一覧 > 表示切り替え */
    tap_今日食べたよ表示切り替え,

    /** みんなの食べたもの画面 > 単位を追加 */
    add_食べたものの単位,

    /** みんなの食べたもの画面 > 単位を削除 */
    delete_食べたものの単位,

    /** 記録画面 > 食べたものから追加 */
    tap_食べたもの履歴から追加,
    ;

    /**
     * Each constant's name is sent verbatim, Japanese characters included, so keep names stable.
     */
    override val eventName: String = this.name
}
