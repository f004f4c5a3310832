package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event

enum class ShareEvent: IEvent {
    /* 家族共有 */

    // 家族メンバー > 家族に招待コードを送るボタン
    tap_家族に招待コードを送る,

    // 家族メンバー > 共有を承認ボタン
    tap_共有の承認,

    // 家族メンバー > 共有の削除ボタン
    tap_共有の削除,

    // 招待看板画面 > 送信して承認を待つ はいボタン
    tap_送信して承認を待つ_続行,

    // 招待看板画面 > 送信して承認を待つ いいえボタン
    tap_送信して承認を待つ_いいえ,

    ;

    /**
     * The event name sent to analytics is exactly the constant's name.
     */
    override val eventName: String = this.name
}
