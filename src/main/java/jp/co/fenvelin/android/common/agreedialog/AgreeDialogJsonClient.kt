/*
 * Downloads the terms-revision JSON once and keeps it in memory. fetchAgreeDialogJsonIfNeed reads
 * the production or staging address on the IO dispatcher and parses the text with Gson.
 * getAgreeDialogJson then returns the cached value, or null if nothing has been fetched yet.
 */
package jp.co.fenvelin.android.common.agreedialog

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.net.URL

/**
 * 規約改定の内容（サーバーのJSON）
 *
 * @param revisedAt 改定日時（ミリ秒）。これより前に同意していれば同意ダイアログを出す
 * @param required true: 同意が必須 / false: お知らせのみ
 */
data class AgreeDialogJson(
    val revisedAt: Long = 0L,
    val required: Boolean = false,
    val title: String = "",
    val message: String = "",
    val url: String = ""
) : Serializable

/**
 * 同意ダイアログのJSONを取得して保持する
 */
class AgreeDialogJsonClient(private val application: Application) {
    private var agreeDialogJson: AgreeDialogJson? = null

    // 未取得のときだけ取得する。失敗したときは何も表示しない
    suspend fun fetchAgreeDialogJsonIfNeed(isStaging: Boolean) {
        // Only a successful parse fills the cache. A failure leaves null, so the next call tries
        // the network again.
        if (agreeDialogJson != null) return
        agreeDialogJson = withContext(Dispatchers.IO) {
            try {
                // readText blocks until the whole body has arrived, which is why this runs inside
                // withContext(Dispatchers.IO).
                val text = URL(if (isStaging) STAGING_URL else URL).readText()
                Gson().fromJson(text, AgreeDialogJson::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun getAgreeDialogJson(): AgreeDialogJson? = agreeDialogJson

    companion object {
        private const val URL = "https://app-ads.example/uploads/app_ads/step/agree_dialog.json"
        private const val STAGING_URL = "https://app-ads.example/uploads/app_ads/step/agree_dialog_staging.json"
    }
}
