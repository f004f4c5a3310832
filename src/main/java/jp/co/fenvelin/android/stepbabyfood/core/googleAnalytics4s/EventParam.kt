/*
 * Pairs an analytics parameter key with any value, possibly null.
 */
package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s

/**
 * GoogleAnalytics4のイベントパラメーターのインターフェース
 */
interface EventParam {

    val key: EventParamKey  // キー

    val value: Any?          // 値
}
