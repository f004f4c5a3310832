/*
 * Advertisement analytics events, mostly paired as a view and a tap per ad placement, plus two
 * entry events that have no pair.
 */
package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event

enum class ADEvent: IEvent {
    ad_既に応募済み,
    ad_応募完了,

    ad_初回_view,
    ad_初回_tap,

    ad_プレゼント_view,
    ad_プレゼント_tap,

    ad_デイリー_view,
    ad_デイリー_tap,

    ad_おすすめ_デイリー_view,
    ad_おすすめ_デイリー_tap,

    ad_おすすめ_プレゼント_view,
    ad_おすすめ_プレゼント_tap,

    ad_旬の食材_バナー_view,
    ad_旬の食材_バナー_tap,

    ad_設定_バナー_view,
    ad_設定_バナー_tap,

    ad_サポート_バナー_view,
    ad_サポート_バナー_tap,

    ad_食べたよ褒め後_view,
    ad_食べたよ褒め後_tap,

    ad_機能制限_view,
    ad_機能制限_tap,

    ad_家族初回_view,
    ad_家族初回_tap
    ;

    /**
     * Each constant's declared name, Japanese text included, is sent as the event name.
     */
    override val eventName: String = this.name
}
