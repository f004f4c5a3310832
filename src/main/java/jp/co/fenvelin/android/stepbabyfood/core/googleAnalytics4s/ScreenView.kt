package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s

/**
 * 画面遷移のトラッキングのデータ
 * @param screenName String スクリーン名
 * @param eventParam List<EventParamString>? イベントパラメーター
 */
data class ScreenView(
    private val screenName: String,
    private val eventParam: List<EventParamString>? = null
) : IScreenView {
    /**
     * A non-null name is still skipped when blank, since screenView checks isNullOrBlank.
     */
    override fun screenName(): String = screenName

    override fun eventParam(): List<EventParamString>? = eventParam
}
