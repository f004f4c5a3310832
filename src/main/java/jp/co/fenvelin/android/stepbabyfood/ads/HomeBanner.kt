/*
 * Fetches a remote list of text-banner entries and shows one at random in a TextView.
 * createInstance replaces the shared instance and starts request on the main thread, which waits
 * on a background HTTP fetch, fills the view and wires its tap. A tap stores a future timestamp,
 * hides the banner and opens the entry's url in a WebFragment. Until that timestamp passes, later
 * requests skip loading.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlin.random.Random
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HomeBanner {

    companion object {
        val icon = mapOf(
            "01" to R.mipmap.text_banner_icon_01,
            "02" to R.mipmap.text_banner_icon_02,
            "03" to R.mipmap.text_banner_icon_03,
            "04" to R.mipmap.text_banner_icon_04,
            "05" to R.mipmap.text_banner_icon_05,
            "06" to R.mipmap.text_banner_icon_06,
            "07" to R.mipmap.text_banner_icon_07
        )

        lateinit var instance: HomeBanner

        /**
         * Each call builds a fresh instance, so its bannerInfo starts empty and a new fetch is
         * made; reading instance before any call throws UninitializedPropertyAccessException.
         */
        fun createInstance(activity: Activity, target: TextView) {
            instance = HomeBanner()
            instance.request(activity, target)
        }

        /**
         * Unknown or missing keys fall back to the 01 icon, e.g. "09" yields text_banner_icon_01.
         */
        fun iconImg(img: String): Int {
            if (icon[img] == null) {
                return icon["01"]!!
            }
            return icon[img]!!
        }
    }

    /**
     * Parsed entries, each read for title, img, interval and url; bannerIndex is the shown entry,
     * which the tap handler reads again.
     */
    private var bannerInfo: JSONArray? = null
    private var bannerIndex = 0

    fun request(activity: Activity, target: TextView) = GlobalScope.launch(Dispatchers.Main) {
        val lastClickTime = SharedPreferenceUtils.getLong(activity, "last_home_banner_click", 0L)
        // The stored value is a future time set on tap, so the banner stays hidden until then; the
        // default 0 never blocks.
        if (lastClickTime > System.currentTimeMillis()) return@launch

        if (bannerInfo != null) return@launch

        bannerInfo = request(URL("https://ads.example/uploads/app_ads/step/step_ad_605.json")).await()
        if (bannerInfo == null || bannerInfo!!.length() == 0) return@launch

        // Uniform pick over all entries, e.g. with 4 entries an index from 0 to 3.
        bannerIndex = Random.nextInt(bannerInfo!!.length())

        val title = bannerInfo!!.getJSONObject(bannerIndex).getString("title")
        val img = bannerInfo!!.getJSONObject(bannerIndex).getString("img")

        target.setOnClickListener {
            // Only an AppCompatActivity supplies supportFragmentManager, so taps from other
            // activities do nothing.
            if(activity is AppCompatActivity) {
                // Interval counts days to stay hidden: "3" tapped now stores now plus three days;
                // a non-numeric value throws NumberFormatException.
                val interval = bannerInfo!!.getJSONObject(bannerIndex).getString("interval").toInt()
                val date = Calendar.getInstance()
                date.add(Calendar.DATE, interval)
                SharedPreferenceUtils.saveLong(activity, "last_home_banner_click", date.timeInMillis)
                target.visibility = View.GONE

                PRAnalytics.getInstance().log("食材一覧下テキストバナー広告_タップ_${title}_${img}")
                activity.supportFragmentManager.beginTransaction().add(
                    android.R.id.content,
                    WebFragment.newInstance("お知らせ", bannerInfo!!.getJSONObject(bannerIndex).getString("url"), "")
                ).addToBackStack(null).commit()
            }
        }

        PRAnalytics.getInstance().log("食材一覧下テキストバナー広告_表示_${title}_${img}")
        target.setCompoundDrawablesWithIntrinsicBounds(iconImg(img), 0, R.mipmap.button_arrow, 0)
        target.text = title
        target.visibility = View.VISIBLE
    }

    /**
     * Runs on the Default dispatcher and yields null on IOException or JSONException. The body is
     * a JSON object whose text field is a string holding the entry array; a non-200 reply or empty
     * body leaves result empty, which JSONObject rejects, so null follows.
     */
    private fun request(url: URL): Deferred<JSONArray?> = GlobalScope.async(Dispatchers.Default) {
        var conn: HttpURLConnection? = null
        var reader: BufferedReader? = null
        try {
            conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connect()

            var result: String? = ""
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                reader = BufferedReader(InputStreamReader(conn.inputStream))
                val strBuilder = StringBuilder()
                var line = reader.readLine()
                while (line != null) {
                    strBuilder.append(line)
                    line = reader.readLine()
                }
                reader.close()

                if (strBuilder.isNotEmpty()) {
                    result = strBuilder.toString()
                }
            }

            conn.disconnect()
            val json = JSONObject(result)
            return@async JSONArray(json.getString("text"))

        } catch (e: IOException) {
            // WebAPIの接続で例外が発生
        } catch (e: JSONException) {
            // JSONオブジェクトの変換で例外が発生

        } finally {
            reader?.close()
            conn?.disconnect()
        }
        return@async null
    }
}
