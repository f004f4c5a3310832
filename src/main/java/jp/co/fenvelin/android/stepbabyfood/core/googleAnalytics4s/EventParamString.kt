package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s

/**
 * 文字列のパラメーターを組み立てる
 * @param key EventParamKey キー名
 * @param value String 値
 */
data class EventParamString(override val key: EventParamKey, override val value: String?) : EventParam
