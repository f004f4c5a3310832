/*
 * Wraps two lookups as suspend functions. getAppSetId suspends until the AppSet client's success
 * listener hands back the id. getMamabKey sends a POST with the given uuid and basic
 * authentication on the Default dispatcher, then reads user_key from the JSON reply. If any of the
 * caught exception types is thrown, the stack trace is printed and the empty string is returned.
 * The companion's sleep returns a Deferred that blocks a Default thread for the given time.
 */
package jp.lornelio.utilities

import android.content.Context
import android.util.Base64

import com.google.android.gms.appset.AppSet
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import org.json.JSONException
import org.json.JSONObject

open class Asyncs(val context: Context) {

    // app_set_idの取得
    open suspend fun getAppSetId(): String = suspendCoroutine { result ->
        AppSet.getClient(context)
            .appSetIdInfo
            .addOnSuccessListener {
                result.resume(it.id)
            }
    }

    // ユーザキーの取得
    open suspend fun getMamabKey(uuid: String) = GlobalScope.async(Dispatchers.Default) {
        val url = "https://service.example/api/v2/app_user?app=4&uuid=" + uuid
        var response = ""
        try {
            val obj = URL(url)
            val con = FirebasePerfUrlConnection.instrument(obj.openConnection()) as HttpURLConnection
            con.requestMethod = "POST"
            val credential ="<BASIC_AUTH_CREDENTIAL>"
            con.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(credential.toByteArray(), Base64.NO_WRAP))
            con.doInput = true
            con.connect()
            val br: BufferedReader?
            if (con.responseCode == 200) {
                br = BufferedReader(InputStreamReader(con.inputStream))
            } else {
                // Falls back to the input stream when errorStream is null.
                br = BufferedReader(InputStreamReader(con.errorStream ?: con.inputStream))
            }
            val sb = StringBuilder()

            val returnvalue: String
            try {
                var inputLine = br.readLine()
                while (inputLine != null) {
                    sb.append(inputLine)
                    inputLine = br.readLine()
                }
                // A non-200 status or an empty body yields "". JSONObject("") then throws
                // JSONException at the next step, which is caught, so response stays "".
                returnvalue = if (con.responseCode == 200 && sb.toString().isNotEmpty()) sb.toString() else ""
            } finally {
                br.close()
                con.disconnect()
            }

            // getString also throws JSONException when user_key is missing, and that case likewise
            // returns "".
            response = JSONObject(returnvalue).getString("user_key")
        } catch (e: ProtocolException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This value is the async block's result, which is awaited before the function returns.
        response
    }.await()

    companion object {
        // The caller must await the returned Deferred to actually wait. An interrupt ends the
        // sleep early and only prints the trace.
        fun sleep(millis: Long) = GlobalScope.async(Dispatchers.Default) {
            try {
                Thread.sleep(millis)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }
}
