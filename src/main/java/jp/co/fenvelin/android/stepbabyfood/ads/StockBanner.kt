/*
 * Fetches a remote ad descriptor and, when it allows, shows a stock baby food banner in an
 * ImageView whose tap opens a link chosen by period. newInstance replaces the shared instance and
 * starts request, which awaits requestAsync on a background dispatcher and then calls showIfNeed
 * on the main thread. showIfNeed reads the stored current period, which indexes both linkUrls and
 * jikiNames, and then either clears the image or sets the banner, its click handler and the view
 * logs. isIntentAvailable lets the click prefer one app before falling back to any viewer.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StockBanner {
    /**
     * Indexed by the stored period; an empty entry means no banner for that period, as at indexes
     * 4 and 5.
     */
    private val linkUrls = arrayOf(
        "https://www.instagram.com/explore/tags/%E3%82%B9%E3%83%88%E3%83%83%E3%82%AF%E9%9B%A2%E4%B9%B3%E9%A3%9F%E3%82%B4%E3%83%83%E3%82%AF%E3%83%B3%E6%9C%9F/?hl=ja",
        "https://www.instagram.com/explore/tags/%E3%82%B9%E3%83%88%E3%83%83%E3%82%AF%E9%9B%A2%E4%B9%B3%E9%A3%9F%E3%82%B4%E3%83%83%E3%82%AF%E3%83%B3%E6%9C%9F/?hl=ja",
        "https://www.instagram.com/explore/tags/%E3%82%B9%E3%83%88%E3%83%83%E3%82%AF%E9%9B%A2%E4%B9%B3%E9%A3%9F%E3%83%A2%E3%82%B0%E3%83%A2%E3%82%B0%E6%9C%9F/?hl=ja",
        "https://www.instagram.com/explore/tags/%E3%82%B9%E3%83%88%E3%83%83%E3%82%AF%E9%9B%A2%E4%B9%B3%E9%A3%9F%E3%82%AB%E3%83%9F%E3%82%AB%E3%83%9F%E6%9C%9F/?hl=ja",
        "",
        ""
    )
    /**
     * Kept parallel to linkUrls; the entry for the period is appended to the analytics event
     * names.
     */
    private val jikiNames = arrayOf(
        "ゴックン期",
        "ゴックン期",
        "モグモグ期",
        "カミカミ期",
        "",
        ""
    )

    /**
     * Stays null until a fetch returns a parsed array, and is set only by request.
     */
    private var bannerInfo: JSONArray? = null

    companion object {
        lateinit var instance: StockBanner
        /**
         * Each call builds a fresh instance, so the bannerInfo guard in request always starts from
         * null here.
         */
        fun newInstance(activity: Activity, target: ImageView) {
            instance = StockBanner()
            instance.request(activity, target)
        }
    }
    private fun request(activity: Activity, target: ImageView): Job {
        return GlobalScope.launch(Dispatchers.Main){
            if(bannerInfo != null) return@launch
            bannerInfo = requestAsync(URL("https://stockbanner.example/uploads/app_ads/step/step_ad_604.json")).await()
            // A failed fetch or an empty array leaves the target untouched.
            if(bannerInfo==null || bannerInfo!!.length()<1) return@launch
            showIfNeed(activity, target)
        }
    }

    /**
     * Returns a Deferred that yields the array parsed from the "text" string field of a JSON
     * object, or null on an IO or JSON error.
     */
    private fun requestAsync(url: URL) = GlobalScope.async(Dispatchers.Default) {
        var response=""
        try {
            //通信開始
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"

            connection.connect()

            // On any other status the response stays empty, so the JSONObject parse below throws
            // JSONException and the result is null.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val reader = BufferedReader(
                    InputStreamReader(connection.inputStream)
                )
                val sb = StringBuilder()
                try {
                    do {
                        val line = reader.readLine()
                        if (line == null) break
                        // readLine strips line breaks, so the lines are joined with no separators.
                        sb.append(line)
                    } while (true)
                } finally {
                    reader.close()
                    connection.disconnect()
                }
                if (sb.toString().isNotEmpty()) response = sb.toString()
            }
            connection.disconnect()
            JSONArray(JSONObject(response).getString("text"))
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        }
    }

    private fun showIfNeed(activity: Activity, target: ImageView){
        // Defaults to 0; the period must be 0 to 5 to index both arrays.
        val period = SharedPreferenceUtils.getInt(activity, "current_period",0)

        if(linkUrls[period].isEmpty() || bannerInfo==null){
            target.setImageResource(0)
        }else{
            // Only the first entry's "url" is checked, and it decides only whether to show; the
            // image itself is a bundled drawable.
            val json = bannerInfo!!.getJSONObject(0)
            val path = json.getString("url")
            if (path.isEmpty()){
                target.setImageResource(0)
            }else {
                target.setOnClickListener {
                    // Clicks from other Activity types do nothing.
                    if (activity is AppCompatActivity) {
                        PRAnalytics.getInstance().log("ストック離乳食_バナークリック数_${jikiNames[period]}")
                        ADEvent.ad_旬の食材_バナー_tap.sendLog()
                        val uri: Uri = Uri.parse(linkUrls[period])
                        // Prefer the Instagram app, fall back to any viewer
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.setPackage("com.instagram.android")
                        // If no activity matches with the package set, a second intent without a
                        // package lets the system pick any viewer.
                        if (isIntentAvailable(activity, intent)) {
                            activity.startActivity(intent)
                        } else {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                    }
                }
                target.setImageResource(R.drawable.image_banner_stockbabyfood)
                PRAnalytics.getInstance().log("ストック離乳食_バナー表示_${jikiNames[period]}")
                ADEvent.ad_旬の食材_バナー_view.sendLog()
            }
        }

    }

    /**
     * Returns true when at least one activity matches the intent as a default handler.
     */
    private fun isIntentAvailable(ctx: Context, intent: Intent): Boolean {
        val packageManager = ctx.packageManager
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }
}
