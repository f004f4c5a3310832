/*
 * Two background fetch helpers that return Deferred results for the caller to await: requestPopup
 * downloads and parses a JSON object, and loadImage downloads and decodes a bitmap. Both run on
 * the Default dispatcher. For the exceptions they catch, they print the stack trace and yield null
 * instead of throwing.
 */
package jp.co.fenvelin.android.stepbabyfood.ads

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONException
import org.json.JSONObject

class PopupAdvertisement {
    companion object {
        fun requestPopup(urlString: String) = GlobalScope.async(Dispatchers.Default) {
            try {
                val url = URL(urlString)
                val con = url.openConnection() as HttpURLConnection
                con.requestMethod = "GET"
                con.doInput = true
                con.connect()

                // A non-200 reply or an empty body leaves this empty, which JSONObject rejects
                // with JSONException, so the caller gets null rather than an empty object.
                var result = ""
                try {
                    if (con.responseCode == HttpURLConnection.HTTP_OK) {
                        val reader = BufferedReader(InputStreamReader(con.inputStream))
                        val strBuilder = StringBuilder()
                        // The inner finally closes the reader even when readLine throws
                        // mid-stream; the outer finally disconnects whatever the read does.
                        try {
                            var line = reader.readLine()
                            while (line != null) {
                                // Lines are joined without their breaks, which JSON parsing
                                // tolerates.
                                strBuilder.append(line)
                                line = reader.readLine()
                            }
                        } finally {
                            reader.close()
                        }

                        if (strBuilder.isNotEmpty()) {
                            result = strBuilder.toString()
                        }
                    }
                } finally {
                    con.disconnect()
                }

                return@async JSONObject(result)

            } catch (e: ProtocolException) {
                e.printStackTrace()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return@async null
        }

        fun loadImage(urlString: String) = GlobalScope.async(Dispatchers.Default) {
            try {
                val url = URL(urlString)
                val con = url.openConnection() as HttpURLConnection
                con.requestMethod = "GET"
                con.connect()

                // decodeStream returns null for data it cannot decode, so callers receive null
                // both for a non-200 status and for a body that is not an image.
                val bitmap = if (con.responseCode == HttpURLConnection.HTTP_OK) {
                    BitmapFactory.decodeStream(con.inputStream)
                } else {
                    null
                }

                con.disconnect()
                return@async bitmap

            } catch (e: ProtocolException) {
                e.printStackTrace()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return@async null
        }
    }

}
