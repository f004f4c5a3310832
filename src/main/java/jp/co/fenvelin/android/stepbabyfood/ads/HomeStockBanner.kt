/*
 * Downloads banner JSON and, depending on the stored current_period value, shows a fixed banner
 * image that links to a period-specific page. createInstance replaces the shared instance and
 * starts request. That call downloads on a background dispatcher and resumes on the main thread to
 * call showIfNeed once data has arrived. The companion's showIfNeed and showIfNeedByOnlyPeriod do
 * nothing until createInstance has run. linkUrls and jikiNames are parallel arrays indexed by
 * current_period, and an empty link turns the banner off for that period.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HomeStockBanner {

    /**
     * Indexed by current_period. The last two entries are empty, which makes showIfNeed clear the
     * image and showIfNeedByOnlyPeriod hide the view. Entries 0 and 1 are identical.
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
     * Each instance downloads at most once after a success. A failed download leaves bannerInfo
     * null, so a later call on the same instance tries again. await suspends the main-thread
     * coroutine without blocking it.
     */
    fun request(activity: Activity, target: ImageView) =
        GlobalScope.launch(Dispatchers.Main) {
            if (bannerInfo != null)
                return@launch

            val res = request(URL("https://campaign.example/uploads/app_ads/step/step_ad_604.json"))

            bannerInfo = res.await()
            if (bannerInfo?.length() ?: 0 >= 1) {
                showIfNeed(activity, target)
            }
        }


    /**
     * Stays null until a download succeeds and parses.
     */
    private var bannerInfo: JSONArray? = null

    /**
     * Produces the parsed array, or null on any IOException or JSONException. The response must be
     * a JSON object whose "text" field is a string that itself holds a JSON array. For example,
     * {"text":"[{\"url\":\"x\"}]"} yields a one-element array.
     */
    private fun request(url: URL): Deferred<JSONArray?> =
        GlobalScope.async(Dispatchers.Default) {
            var jsonArray: JSONArray? = null

            try {
                // Wraps the connection so that Firebase Performance records the request.
                val conn =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                var responseBody = StringBuilder()
                try {
                    conn.requestMethod = "GET"
                    conn.connect()
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        // Lines are concatenated without separators, which does not affect JSON
                        // parsing.
                        val reader_br = BufferedReader(InputStreamReader(conn.inputStream))
                        var line: String?
                        try {
                            while (true) {
                                line = reader_br.readLine()
                                if (line == null) break
                                responseBody.append(line)
                            }
                        } finally {
                            reader_br.close()
                        }
                        val result = responseBody.toString()
                        responseBody = StringBuilder()
                        if (result.isNotEmpty()) {
                            responseBody.append(result)
                        }

                    }
                } finally {
                    // Runs even if reading throws, so the connection is always released.
                    conn.disconnect()
                }

                // On a non-200 response the body stays empty, JSONObject("") throws JSONException,
                // and the result is null.
                val jsonObject = JSONObject(responseBody.toString())
                jsonArray = JSONArray(jsonObject.getString("text"))

            } catch (e: IOException) {

            } catch (e: JSONException) {

            }

            jsonArray
        }

    /**
     * Clears the image when the period has no link, when no data has been downloaded, or when the
     * first element's "url" is empty. Otherwise it sets the banner and logs an impression. The
     * downloaded url only acts as an on/off switch, because clicks open linkUrls[currentPeriod].
     */
    private fun showIfNeed(activity: Activity, target: ImageView) {
        val currentPeriod = SharedPreferenceUtils.getInt(activity, "current_period", 0)

        if (linkUrls[currentPeriod].isEmpty()) {
            target.setImageResource(0)
        } else {
            if (bannerInfo == null) {
                target.setImageResource(0)
            } else {
                val url = bannerInfo!!.getJSONObject(0).getString("url")

                // No URL(EMPTY)
                if (url.isEmpty()) {
                    target.setImageResource(0)
                } else {
                    // The click does anything only when the activity is an AppCompatActivity. It
                    // logs the click, tries the intent restricted to one package, and falls back
                    // to an unrestricted VIEW intent when that package cannot handle it.
                    target.setOnClickListener {
                        if (activity is AppCompatActivity) {
                            // loggin click banner
                            PRAnalytics.getInstance()
                                .log("ストック離乳食_バナークリック数_" + jikiNames[currentPeriod])

                            val uri = Uri.parse(linkUrls[currentPeriod])
                            val likeIng = Intent(Intent.ACTION_VIEW, uri)
                            likeIng.setPackage("com.instagram.android")

                            if (isIntentAvailable(activity, likeIng)) {
                                activity.startActivity(likeIng)
                            } else {
                                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                                activity.startActivity(browserIntent)
                            }
                        }
                    }
                    // The same drawable is used for every period.
                    target.setImageResource(R.drawable.step_stockbanner_200608)

                    // log banner impression
                    PRAnalytics.getInstance()
                        .log("ストック離乳食_バナー表示_" + jikiNames[currentPeriod])
                }
            }
        }

    }

    /**
     * Parallel to linkUrls; each name is appended to the analytics event names for its period.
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
     * Sets visibility from the period alone, without looking at downloaded data or making any
     * network call.
     */
    private fun showIfNeedByOnlyPeriod(activity: Activity, target: ImageView) {
        val currentPeriod = SharedPreferenceUtils.getInt(activity, "current_period", 0)
        if (linkUrls[currentPeriod].isNotEmpty()) {
            target.visibility = View.VISIBLE;
        } else {
            target.visibility = View.GONE;
        }
    }

    /**
     * True when at least one activity matches with MATCH_DEFAULT_ONLY. If the target package is
     * not installed, the list is empty.
     */
    private fun isIntentAvailable(ctx: Context, intent: Intent): Boolean {
        val packageManager = ctx.packageManager
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    companion object {

        /**
         * Each createInstance swaps in a fresh instance whose bannerInfo is null, so the banner is
         * downloaded again.
         */
        lateinit var instance: HomeStockBanner

        fun createInstance(activity: Activity, target: ImageView) {
            instance = HomeStockBanner()
            instance.request(activity, target)
        }

        fun showIfNeed(activity: Activity, target: ImageView) {
            if(::instance.isInitialized)
                instance.showIfNeed(activity, target)
        }

        fun showIfNeedByOnlyPeriod(activity: Activity, target: ImageView) {
            if(::instance.isInitialized)
                instance.showIfNeedByOnlyPeriod(activity, target)
        }

    }
}
