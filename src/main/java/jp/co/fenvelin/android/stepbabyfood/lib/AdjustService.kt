/*
 * Sends an Adjust event when a URL path contains a "complete" segment, sending each event token at
 * most once per install. The segment before the last "complete" (or the URL host, if "complete" is
 * the first segment) is taken as a campaign code. adjustEventToken maps that code to a fixed
 * token. canSendEvent then checks a JSON list of sent tokens kept in shared preferences, and adds
 * the new token to the list before Adjust.trackEvent runs.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

/**
 * adjust用サービスオブジェクト
 */
object AdjustService {
    /**
     * Preference key under which the sent tokens are stored as a JSON array of strings.
     */
    private const val KEY_ADJUST_EVENT_TOKEN_LIST = "KEY_ADJUST_EVENT_TOKEN_LIST"

    /**
     * Adjustにイベントを送信するメソッド
     *
     * @param context コンテキスト
     * @param urlString URL
     */
    fun sendEvent(context: Context, urlString: String) {
        val uri = Uri.parse(urlString)
        val segmentList = uri.pathSegments
        // lastIndexOf picks the final "complete" when the path repeats it, for example segments
        // [a, complete, life_campaign, complete] give index 3.
        val endIndex = segmentList.lastIndexOf("complete")

        // 対象のセグメントが存在しない場合は以下の処理を行わない。
        if (endIndex < 0) {
            return
        }

        // キャンペーンコードを取得する。
        // 直前のセグメントがあればそれを、なければhostを使う。
        val campaignCode = if (endIndex > 0) {
            // For segments [a, life_campaign, complete], endIndex is 2, so the code is
            // "life_campaign".
            segmentList[endIndex - 1]
        } else {
            // "complete" is the first path segment here, so the host stands in as the campaign
            // code. The "healthyway.jp" entry in the table below matches this case.
            uri.host ?: ""
        }

        // キャンペーンコードからイベントトークンを取得
        val eventToken = adjustEventToken(campaignCode)

        if (canSendEvent(context, eventToken)) {
            // Adjustへイベント送信
            Adjust.trackEvent(AdjustEvent(eventToken))
        }
    }

    /**
     * キャンペーンコードからAdjustのイベントトークンを取得するメソッド
     *
     * @param campaignCode キャンペーンコード
     */
    private fun adjustEventToken(campaignCode: String): String {
        // Every unknown code falls through to the default token, so all unknown campaigns share
        // one once-only send.
        return when (campaignCode) {
            "life_campaign" -> "5xonp3"
            "premama_campaign" -> "tf3v52"
            "home_delivery_campaign" -> "xxu16i"
            "mama_campaign" -> "1w56ru"
            "guide_campaign" -> "a2gt87"
            "housing_campaign" -> "u9n3kr"
            "education_campaign" -> "colxo2"
            "lottery_campaign" -> "toudfn"
            "yakult_visitwork_campaign" -> "tfjejq"
            "healthyway.jp" -> "cpn45z"
            "radish_campaign" -> "l94z7e"
            // 存在しない値だった場合はこちらのキャンペーンとする
            else -> "v4qecu"
        }
    }

    /**
     * 同一イベント送信済みかをチェックするメソッド
     *
     * @param context コンテキスト
     * @param eventToken adjustイベントトークン
     */
    private fun canSendEvent(context: Context, eventToken: String): Boolean {
        // 送信済みイベントトークンを取得する。
        val json = SharedPreferenceUtils.getString(context, KEY_ADJUST_EVENT_TOKEN_LIST, "[]")?: "[]"
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val jsonAdapter = moshi.adapter<MutableList<String>>(type)
        // A null parse result counts as "do not send", so nothing is written back.
        val tokenList = jsonAdapter.fromJson(json) ?: return false

        // 送信済みのイベントの場合は送信不要。
        if (tokenList.contains(eventToken)) {
            return false
        }

        // 送信済みリストに追加する。
        tokenList.add(eventToken)
        // The token is persisted here, before sendEvent calls trackEvent, so a later call with the
        // same token returns false.
        SharedPreferenceUtils.saveString(context, KEY_ADJUST_EVENT_TOKEN_LIST, jsonAdapter.toJson(tokenList))
        return true
    }
}
