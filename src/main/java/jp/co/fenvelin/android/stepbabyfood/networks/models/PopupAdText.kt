/*
 * Describes one element of the JSON array in PopupAd.text; the generated Moshi adapter requires
 * all four fields to be present and non-null.
 */
package jp.co.fenvelin.android.stepbabyfood.networks.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopupAdText(
    // 広告の種類
    val adType: String,
    // リンクタイプ
    val type: String,
    // リンクのタイトル
    val text: String,
    // リンクURL
    val url: String
)
