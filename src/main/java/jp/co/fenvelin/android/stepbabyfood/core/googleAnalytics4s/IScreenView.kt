package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s

/**
 * 画面遷移のトラッキング用のインターフェース
 */
interface IScreenView {

    /**
     * 画面毎のイベント名を組み立てる
     * @return String? イベント名
     */
    fun screenName(): String?

    /**
     * 画面毎のイベントパラメーターを組み立てる
     * @return List<EventParamString>? イベントパラメーター
     */
    fun eventParam(): List<EventParamString>?
}
