/*
 * Shows a randomly chosen text banner on a settings TextView, using entries fetched as JSON from a
 * remote endpoint. The public request launches on the main thread and awaits the private request,
 * which downloads and parses on the Default dispatcher. It then binds the chosen entry's title,
 * icon and tap handler and reveals the view. A tap stores a "last_setting_banner_click" time in
 * SharedPreferences, which later runs read to skip the banner until that time passes. The
 * companion's createInstance builds a fresh instance and starts this flow.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.random.Random

class SettingBanner {

    /**
     * Parsed banner entries; null until a fetch yields a non-empty array, and reset to null when
     * the array is empty.
     */
    private var bannerInfo: JSONArray? = null
    /**
     * Index of the entry shown; the tap handler reads it again to get "interval".
     */
    private var bannerIndex: Int = 0
    fun request(activity: Activity, target: TextView) = GlobalScope.launch(Dispatchers.Main) {
        val lastSettingBannerClick =
            SharedPreferenceUtils.getLong(
                activity,
                "last_setting_banner_click", 0
            )
        // 差し込み期間
        if (lastSettingBannerClick > System.currentTimeMillis()) return@launch

        // Stops a second call on the same instance from fetching and binding again once entries
        // are loaded.
        if (bannerInfo != null) return@launch

        bannerInfo = request(URL("https://ads.example/uploads/app_ads/step/step_ad_603.json")).await()
        if (bannerInfo == null) return@launch
        // An empty array is cleared so a later call on this instance fetches again rather than
        // returning at the guard above.
        if (bannerInfo!!.length() == 0) {
            bannerInfo = null
            return@launch
        }

        // nextInt(n) yields 0 to n-1; with 3 entries the index is 0, 1 or 2.
        bannerIndex = Random.nextInt(bannerInfo!!.length())
        val title =
            bannerInfo!!.getJSONObject(bannerIndex).getString("title")
        val img = bannerInfo!!.getJSONObject(bannerIndex).getString("img")
        val url = bannerInfo!!.getJSONObject(bannerIndex).getString("url")

        target.setOnClickListener {
            if (activity is AppCompatActivity) {
                val cal = Calendar.getInstance()
                // The entry's "interval" string is read as a day count; with "7", the stored time
                // is seven days from the tap.
                val interval = bannerInfo!!.getJSONObject(bannerIndex).getString("interval").toInt()
                cal.add(Calendar.DATE, interval)
                SharedPreferenceUtils.saveLong(activity,
                    "last_setting_banner_click", cal.timeInMillis
                )

                // Hides the banner at once, since the new timestamp only takes effect on a later
                // run.
                target.visibility = View.GONE
                PRAnalytics.getInstance()
                    .log("設定タブテキストバナー広告_タップ_"
                        + title + "_"
                        + img)
                ADEvent.ad_設定_バナー_tap.sendLog(
                    listOf(
                        EventParamString(
                            EventParamKey.DETAIL,
                            url
                        )
                    )
                )
                // The web page is added over android.R.id.content and pushed on the back stack, so
                // Back returns to the settings screen.
                activity.supportFragmentManager
                    .beginTransaction()
                    // 表示位置をBackStackに追加
                    .add(
                        android.R.id.content,
                        WebFragment.newInstance(
                            "お知らせ",
                            url, ""
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }

        PRAnalytics.getInstance()
            .log("設定タブテキストバナー広告_表示_"
                + title + "_"
                + img)
        ADEvent.ad_設定_バナー_view.sendLog(
            listOf(
                EventParamString(
                    EventParamKey.DETAIL,
                    url
                )
            )
        )
        // The icon from HomeBanner.iconImg goes on the left and the arrow on the right.
        target.setCompoundDrawablesWithIntrinsicBounds(
            HomeBanner.iconImg(img),
            0, R.mipmap.button_arrow, 0
        )
        target.text = title
        target.visibility = View.VISIBLE
    }


    /**
     * Returns a Deferred that yields the "text" field of the response object parsed as a JSON
     * array, or null on IOException or JSONException.
     */
    private fun request(url: URL) = GlobalScope.async(Dispatchers.Default) {
        try {
            var text = ""
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val reader = BufferedReader(InputStreamReader(connection.inputStream))
                val stringBuilder = StringBuilder()
                try {
                    while (true) {
                        // Lines are joined with no separator, which is fine for JSON because it
                        // does not depend on line breaks.
                        val line = reader.readLine() ?: break
                        stringBuilder.append(line)
                    }
                } finally {
                    reader.close()
                    connection.disconnect()
                }
                if (stringBuilder.isNotEmpty()) {
                    text = stringBuilder.toString()
                }
            }
            // Reached on both status paths, so the connection is disconnected even when the
            // response is not OK.
            connection.disconnect()
            val data = JSONObject(text)
            return@async JSONArray(data.getString("text"))
        } catch (e: IOException) {
            return@async null
        } catch (e: JSONException) {
            return@async null
        }
    }


    companion object {
        lateinit var instance: SettingBanner

        fun createInstance(
            activity: Activity,
            target: TextView
        ) {
            // Each call replaces the shared instance, and the new instance has no loaded entries,
            // so it always runs the full check and fetch.
            instance = SettingBanner()
            instance.request(activity, target)
        }

    }

}
