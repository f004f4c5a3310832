/*
 * Fetches a JSON list of ad entries on a background dispatcher and picks one entry at random. Back
 * on the main thread, it either shows an AdMob banner or loads an image banner with Picasso that
 * opens a WebFragment when tapped. createInstance replaces the shared instance and starts the
 * public request. That request launches the coroutine and awaits the private request, which
 * performs the HTTP GET and the parsing. The chosen entry is kept in bannerInfo; the image's click
 * listener reads it later, and it stops a second fetch on the same instance.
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

class SearchBanner {
    /**
     * Holds the chosen entry. It is null until loading finishes or when loading fails, and the
     * click listener reads it at tap time.
     */
    var bannerInfo: JSONObject? = null

    companion object {
        /**
         * Set only by createInstance; reading it before the first call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance:SearchBanner

        fun createInstance(activity: Activity,target: ImageView,adView: AdView){
            instance = SearchBanner()
            instance.request(activity,target,adView)
        }
    }

    /**
     * Runs on Dispatchers.Main so the view changes below happen on the UI thread, while the
     * network work runs on Dispatchers.Default and is awaited.
     */
    fun request(activity: Activity,target: ImageView,adView: AdView): Job =
            GlobalScope.launch(Dispatchers.Main) {
                // Skips the fetch when this instance already holds an entry; a failed fetch leaves
                // bannerInfo null, so a later call tries again.
                if (bannerInfo != null) {
                    return@launch
                }
                val infoUrl = URL("https://media.example/uploads/app_ads/step/step_ad_606.json")
                bannerInfo = request(infoUrl).await()
                if (bannerInfo == null) {
                    return@launch
                }
                // Any adType other than "admob" takes the image branch, which expects "url" and
                // "img" keys in the same entry.
                if (bannerInfo!!.getString("adType").equals("admob")) {
                    adView.visibility = View.VISIBLE
                    //admobバナー
                    val adRequest = AdRequest.Builder()
                            .build()
                    adView.loadAd(adRequest)
                } else {
                    // The listener acts only when the host is an AppCompatActivity, because it
                    // needs the support fragment manager; otherwise taps are ignored.
                    target.setOnClickListener { v: View? ->

                        if (activity is AppCompatActivity) {
                            PRAnalytics.getInstance().log("ママレシピ")
                            activity
                                    .supportFragmentManager.beginTransaction()
                                    .add(
                                            android.R.id.content,
                                            WebFragment.newInstance(
                                                    "お知らせ",
                                                    bannerInfo!!.getString("url"),
                                                    ""
                                            )
                                    )
                                    .addToBackStack(null)
                                    .commit()
                        }
                    }
                    Picasso.get()
                            .load(bannerInfo!!.getString("img"))
                            .into(target)
                    target.visibility = View.VISIBLE
                }
            }

    /**
     *
     * JSONデータをリクエストします。
     */
    private fun request(url: URL): Deferred<JSONObject?> = GlobalScope.async(Dispatchers.Default){
        // Declared outside try so the finally block can disconnect even when an exception is
        // thrown partway through.
        var urlConnection: HttpURLConnection? = null
        try {
            //オブジェクトはっこう
            urlConnection = url.openConnection() as HttpURLConnection
            //リクエストメソッドをGETに
            urlConnection.requestMethod = "GET"
            //接続
            urlConnection.connect()
            var jsonText = ""
            // Any status other than 200, or an empty body, leaves jsonText empty, so
            // JSONObject("") throws JSONException and the result becomes null.
            if (urlConnection.responseCode == 200) {
                //レスポンスデータ読み込み
                val lis = BufferedReader(
                        InputStreamReader(urlConnection.inputStream)
                )
                val builder = StringBuilder()
                var line: String?
                try {
                    // readLine drops line terminators, so multi-line JSON is joined into one line,
                    // which still parses because JSON needs no newlines between tokens.
                    while (lis.readLine().also { line = it } != null) {
                        builder.append(line)
                    }
                } finally {
                    lis.close()
                }
                if (builder.toString().length != 0) {
                    jsonText = builder.toString()
                }
            }
            //切断
            urlConnection.disconnect()
            //JSON文字列をJSONObjectに
            val json = JSONObject(jsonText)
            // The "text" value is read as a string and parsed again as a JSONArray; with three
            // entries, Random.nextInt(3) returns 0, 1 or 2 and picks one of them.
            val text = JSONArray(json.getString("text"))
            // An empty array yields null, and the caller's null check then stops without showing
            // any banner.
            if (text.length() == 0) null else text.getJSONObject(Random.nextInt(text.length()))
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        } finally {
            // This disconnect covers the exception paths; the earlier call covers the normal one.
            urlConnection?.disconnect()
        }
    }
}
