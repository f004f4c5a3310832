/*
 * Backup and restore tap events, each sent under its constant's declared name.
 */
package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event

enum class BackupEvent: IEvent {
    /** 引き継ぎコードの取得（続行） */
    tap_引き継ぎコードの取得_続行,

    /** 引き継ぎコードを送る */
    tap_引き継ぎコードを送る,

    /** 復元する */
    tap_復元する,
    ;

    override val eventName: String = this.name
}
