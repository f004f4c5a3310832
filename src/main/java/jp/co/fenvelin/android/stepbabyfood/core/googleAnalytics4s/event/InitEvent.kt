package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event

/**
 * tutorial_begin and tutorial_complete follow GA4 recommended event names; keep their spelling,
 * since every constant name is logged verbatim.
 */
enum class InitEvent: IEvent {
    /* チュートリアル */

    // チュートリアル開始
    tutorial_begin,

    // チュートリアル完了
    tutorial_complete,

    // スタート画面 > はじめる
    tap_はじめる,

    // スタート画面 > 家族と共有する
    tap_家族と共有する,

    // スタート画面 > データを復元する
    tap_データを復元する,

    // 子ども追加画面 > 初回時の子ども追加
    add_子ども_初回,

    // 子ども追加ダイアログ > チュートリアル進行 はい
    tap_アプリの使い方表示_はい,

    // 子ども追加ダイアログ > チュートリアル進行 いいえ
    tap_アプリの使い方表示_いいえ,

    // 子ども追加ダイアログ > スキップ
    tap_アプリの使い方_スキップ,

    // 子ども追加ダイアログ > はじめる
    tap_家族初回_はじめる,

    ;

    override val eventName: String = this.name
}
