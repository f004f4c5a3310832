package jp.co.fenvelin.android.stepbabyfood.core.enum_

/**
 * アプリ内メッセージのイベント種類
 * @param event String アプリ内メッセージを表示するために利用される文字列
 */
enum class InAppMessagingTrigger(val event: String) {
    /**
     * Changing an event string changes which in-app message it triggers.
     */
    OSHIRASE(event = "lornelio_oshirase"),    // WebAPIのkaradanote_oshirase内で利用することで、アプリ内メッセージが表示される
    P_BUTTON(event = "p_button"),  // 10P配布へ誘導するアプリ内メッセージを表示するためのpボタン
}
