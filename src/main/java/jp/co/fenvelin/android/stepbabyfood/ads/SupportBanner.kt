/*
 * Fetches a JSON list of banners on a background dispatcher and picks one entry at random. On the
 * main thread, it then either shows the AdMob view or loads the entry's image into the ImageView
 * with a tap handler that opens a WebFragment. Views and taps are logged to analytics.
 * createInstance replaces the shared instance and starts a request. bannerInfo caches the chosen
 * entry, so later request calls on that instance do nothing.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.squareup.picasso.Picasso
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import kotlin.random.Random
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SupportBanner {
    companion object {
        /**
         * Set only by createInstance; reading it before that call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: SupportBanner

        fun createInstance(activity: Activity, target: ImageView, adView: AdView) {
            instance = SupportBanner()
            instance.request(activity, target, adView)
        }
    }

    /**
     * Holds the single banner entry chosen by the private request; once non-null, further request
     * calls return without network or view work.
     */
    var bannerInfo: JSONObject? = null

    fun request(activity: Activity, target: ImageView, adView: AdView): Job = GlobalScope.launch(Dispatchers.Main) {
        if (bannerInfo != null) return@launch
        // await suspends the Main coroutine without blocking it; a null result (network or parse
        // failure, or an empty list) ends the launch with bannerInfo still null, so a later call
        // tries again.
        bannerInfo = request(URL("https://ads.example/uploads/app_ads/step/step_ad_400.json")).await()?: return@launch
        val info = bannerInfo!!
        // An "admob" entry shows and loads the AdMob view and skips the image banner entirely,
        // leaving the ImageView untouched.
        if (info.getString("adType") == "admob") {
            adView.visibility = View.VISIBLE
            adView.loadAd(AdRequest.Builder().build())
            return@launch
        }

        val link = bannerInfo!!.getString("url")
        target.setOnClickListener {
            // supportFragmentManager exists only on AppCompatActivity, so taps from any other
            // Activity type do nothing.
            if (activity is AppCompatActivity) {
                PRAnalytics.getInstance().log(String.format("サポートバナー_タップ_%s", link))
                ADEvent.ad_サポート_バナー_tap.sendLog(listOf(EventParamString(EventParamKey.DETAIL, link)))
                activity.supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, WebFragment.newInstance("お知らせ", link, ""))
                        .addToBackStack(null)
                        .commit()
            }
        }

        // Picasso loads asynchronously, so the view becomes visible and the view event is logged
        // before the image arrives.
        Picasso.get()
                .load(info.getString("img"))
                .into(target)
        target.visibility = View.VISIBLE
        PRAnalytics.getInstance().log(String.format("サポートバナー_表示_%s", link))
        ADEvent.ad_サポート_バナー_view.sendLog(listOf(EventParamString(EventParamKey.DETAIL, link)))
    }

    /**
     * The root object's "text" field is itself a JSON array encoded as a string, so it is parsed a
     * second time.
     */
    private fun request(url: URL): Deferred<JSONObject?> =
        GlobalScope.async (Dispatchers.Default) {
            try {
                val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                conn.requestMethod = "GET"
                conn.connect()
                val sb = StringBuilder()
                var json = ""
                if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                    val br = BufferedReader(InputStreamReader(conn.inputStream))
                    try {
                        while (true) {
                            val line = br.readLine() ?: break
                            sb.append(line)
                        }
                    } finally {
                        br.close()
                        conn.disconnect()
                    }
                    if (sb.toString().isNotEmpty()) {
                        json = sb.toString()
                    }
                }
                conn.disconnect()
                // Any body that does not parse as a JSON object with a "text" array lands in the
                // JSONException catch and yields null.
                val rootJsonObj = JSONObject(json)
                val bannerJSONArray = JSONArray(rootJsonObj.getString("text"))
                // Returning on an empty array avoids Random.nextInt(0), which throws; with 3
                // entries, nextInt(3) picks index 0, 1 or 2, each equally likely.
                if (bannerJSONArray.length() == 0) return@async null
                // Pick one banner at random from the list
                return@async bannerJSONArray.getJSONObject(Random.nextInt(bannerJSONArray.length()))
            } catch (e: IOException) {
                null
            } catch (e: JSONException) {
                null
            }
        }
}
