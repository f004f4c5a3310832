/*
 * Fetches a JSON list of banner entries, picks one at random and shows it either as an AdMob
 * banner or as a tappable image. createInstance replaces the shared instance and starts the public
 * request on the main thread. The private request does the blocking HTTP read on a background
 * dispatcher and returns the chosen entry, or null on I/O or JSON failure. bannerInfo keeps the
 * chosen entry, so a later call on the same instance returns at once after a successful fetch.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.squareup.picasso.Picasso

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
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

class AllergyBanner {

    var bannerInfo: JSONObject? = null

    companion object {
        /**
         * Replaced on every createInstance call; reading it before the first call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AllergyBanner
        fun createInstance(activity: Activity, target: ImageView, adView: AdView) {
            instance = AllergyBanner()
            instance.request(activity, target, adView)
        }
    }

    /**
     * IOException and JSONException become a null result; any other exception is rethrown to the
     * caller by await.
     */
    private fun request(url: URL): Deferred<JSONObject?> {
        return GlobalScope.async(Dispatchers.Default) {
            try {
                // Stays empty for any status other than 200, so JSONObject("") then throws
                // JSONException and the result is null.
                var result = ""
                val con = url.openConnection() as HttpURLConnection
                con.requestMethod = "GET"
                con.connect()
                when (con.responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val reader = BufferedReader(InputStreamReader(con.inputStream))
                        val sb = StringBuilder()
                        var line: String?
                        try {
                            // readLine drops line breaks, so the lines are joined with no
                            // separator before parsing.
                            while (reader.readLine().also { line = it } != null) {
                                sb.append(line)
                            }
                        } catch (e: IOException) {
                            // The connection is closed before the error is rethrown, and the outer
                            // catch turns it into null.
                            con.disconnect()
                            throw e
                        } finally {
                            reader.close()
                        }
                        if (sb.toString().isNotEmpty()) {
                            result = sb.toString()
                        }
                    }
                }

                con.disconnect()
                val obj = JSONObject(result)
                // "text" holds the array as a JSON-encoded string rather than a nested array, so
                // it is parsed a second time.
                val json = JSONArray(obj.getString("text"))
                // Random.nextInt(n) returns 0 to n-1; for example, three entries give index 0, 1
                // or 2, and an empty array gives null.
                if (json.length() == 0) null else json.getJSONObject(Random.nextInt(json.length()))
            } catch (e: IOException) {
                null
            } catch (e: JSONException) {
                null
            }
        }
    }

    fun request(activity: Activity, target: ImageView, adView: AdView): Job = GlobalScope.launch(Dispatchers.Main) {
        // Skips the fetch once an entry has been kept; after a failed fetch bannerInfo is still
        // null, so a later call tries again.
        if (bannerInfo != null) return@launch
        bannerInfo = request(URL("https://ads.example/uploads/app_ads/step/step_ad_400.json")).await()
        if (bannerInfo == null) return@launch
        // Any adType other than "admob" takes the image path, which reads the entry's "img" and
        // "url" fields.
        if (bannerInfo!!.getString("adType") == "admob") {
            adView.visibility = View.VISIBLE
            adView.loadAd(AdRequest.Builder().build())
        } else {
            // A tap opens the entry's "url" in a WebFragment over the content with a back-stack
            // entry, but only when the activity is an AppCompatActivity; otherwise the tap does
            // nothing.
            target.setOnClickListener {
                if (activity is AppCompatActivity) {
                    PRAnalytics.getInstance().log("ママレシピ")
                    activity.supportFragmentManager?.beginTransaction()
                        ?.add(
                            android.R.id.content,
                            WebFragment.newInstance(
                                "お知らせ",
                                bannerInfo!!.getString("url"),
                                ""
                            )
                        )
                        ?.addToBackStack(null)
                        ?.commit()
                }
            }
            // Picasso fills the image asynchronously, while the view is made visible at once.
            Picasso.get().load(bannerInfo!!.getString("img")).into(target)
            target.visibility = View.VISIBLE
        }
    }
}
