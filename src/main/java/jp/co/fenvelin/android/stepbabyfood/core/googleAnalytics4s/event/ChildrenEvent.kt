package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event

enum class ChildrenEvent: IEvent {
    /** マップ > この時期を選ぶ */
    tap_この時期を選ぶ,

    /** 家族画面 > 子どもを追加 */
    add_子ども,

    /** 家族画面 > 子どもを更新 */
    update_子ども,

    /** 家族画面 > 子どもを削除 */
    delete_子ども,

    ;

    /**
     * The logged name is the constant name; renaming it sends a different event.
     */
    override val eventName: String = this.name
}
