/*
 * Holds a popup ad whose text field is a JSON array of PopupAdText. The derived properties parse
 * that JSON on every read and use only the first element's url and type. A null, malformed or
 * empty text gives a null URL and the None type.
 */
package jp.co.fenvelin.android.stepbabyfood.networks.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// ポップアップ広告情報
data class PopupAd(
    // コード
    val code: String?,
    // ポップアップのタイトル
    var title: String?,
    // 広告先URL
    var url: String?,
    // 詳細文をJson化した文字列
    var text: String?
) {
    // 詳細文のリスト
    private val textInfoList get() = text?.let {
        // This is a getter without caching, so each read of adAfterPraiseUrl or adAfterPraiseType
        // parses text again.
        convertJson(it)
    }

    // 広告後の更新に向けたURL情報を保持
    val adAfterPraiseUrl: String? get() = getUrlFromTextInfoList()

    // 広告表示後の訴求タイプ
    val adAfterPraiseType: AdAfterPraiseType get() = getTypeFromTextInfoList()

    // PopupAdText リストに変換
    private fun convertJson(json: String): List<PopupAdText>? {
        // Builds a new Moshi instance and a List<PopupAdText> adapter on each call.
        val adapter: JsonAdapter<List<PopupAdText>> = Moshi.Builder().build()
            .adapter(Types.newParameterizedType(
                List::class.java,
                PopupAdText::class.java
            ))
        return try {
            adapter.fromJson(json)
        } catch (e: Exception) {
            // Malformed JSON or an element missing a required field throws, and that failure is
            // turned into null, which callers treat like an empty list.
            null
        }
    }

    private fun getUrlFromTextInfoList(): String? {
        // Reads the getter once into a local, so the list is parsed once per call and the null
        // check smart-casts.
        val textInfoList = textInfoList
        return if (textInfoList.isNullOrEmpty()) null else {
            textInfoList[0].url
        }
    }

    private fun getTypeFromTextInfoList(): AdAfterPraiseType {
        val textInfoList = textInfoList
        return if (textInfoList.isNullOrEmpty()) AdAfterPraiseType.None else {
            // Only the first element counts; for example, [{"type":"review",...}] gives Review,
            // while "x" or "" gives None.
            when(textInfoList[0].type) {
                AdAfterPraiseType.Backup.type -> AdAfterPraiseType.Backup
                AdAfterPraiseType.Pairing.type -> AdAfterPraiseType.Pairing
                AdAfterPraiseType.Review.type -> AdAfterPraiseType.Review
                AdAfterPraiseType.Ad.type -> AdAfterPraiseType.Ad
                else -> AdAfterPraiseType.None
            }
        }
    }
}
