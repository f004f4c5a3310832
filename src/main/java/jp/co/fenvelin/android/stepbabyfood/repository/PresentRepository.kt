/*
 * Downloads a JSON document on an IO thread and unwraps the item list stored under its text key.
 * Each entry is marked new unless its ID is in a private preference file, and entries missing an
 * ID, title, link or image are dropped. A click appends the ID to that comma-separated preference
 * value, so later fetches clear the new flag. Any network or parse failure yields an empty list
 * rather than an exception.
 */
package jp.co.fenvelin.android.stepbabyfood.repository

import android.content.Context

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject
import javax.inject.Singleton

import jp.co.fenvelin.android.stepbabyfood.models.PresentItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PresentRepository @Inject constructor(
    @ApplicationContext private val appContext: Context
) : IPresentRepository {

    companion object {
        private const val PREF = "present_button.pref"
        private const val KEY = "clicked_ids"
    }

    override suspend fun getPresentItems(): List<PresentItem> {
        // This is null only when the request throws; a non-200 reply returns an empty string,
        // which ends in the empty list below.
        val jsonString = getJsonString() ?: return emptyList()
        
        val presents: List<PresentItem> = try {
            // The body is a JSON object whose text field is itself a JSON string holding the item
            // array, so it is parsed twice.
            val mapType = object : TypeToken<Map<String, String>>() {}.type
            val data: Map<String, String> = Gson().fromJson(jsonString, mapType)
            val listType = object : TypeToken<List<PresentItem>>() {}.type
            Gson().fromJson<List<PresentItem>>(data["text"], listType)
        } catch (e: Exception) {
            emptyList()
        }

        presents.forEach { item ->
            item.isNew = isNewPresent(item.id)
        }

        return presents.filter { item ->
            !item.id.isNullOrEmpty() && !item.title.isNullOrEmpty() &&
            !item.url.isNullOrEmpty() && !item.img.isNullOrEmpty()
        }
    }

    private suspend fun getJsonString(): String? = withContext(Dispatchers.IO) {
        val sb = StringBuilder()
        try {
            val url = URL("https://ads.example/uploads/app_ads/step/step_ad_22.json")
            val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as? HttpURLConnection
            conn?.apply {
                try {
                    requestMethod = "GET"
                    doInput = true
                    connect()
                    if (responseCode == 200) {
                        inputStream?.bufferedReader()?.use { reader ->
                            reader.forEachLine { sb.append(it) }
                        }
                    }
                } finally {
                    disconnect()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
        sb.toString()
    }

    private fun isNewPresent(presentId: String?): Boolean {
        // Example: stored "a,b" and ID "b" split to [a, b], which contains the ID, so the item is
        // not new; a missing ID always counts as new.
        if (presentId.isNullOrEmpty()) return true
        val pref = appContext.getSharedPreferences(PREF, Context.MODE_PRIVATE)
        val ids = pref.getString(KEY, "")
        // 保存値はカンマ区切りのID一覧
        return ids?.split(",")?.contains(presentId) == false
    }

    override suspend fun updateClickedState(presentId: String) {
        withContext(Dispatchers.IO) {
            val pref = appContext.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            var ids = pref.getString(KEY, "")
            // An empty value becomes "x" and the value "a" becomes "a,x"; repeated clicks append
            // the same ID again.
            if (ids != "") ids += ","
            ids += presentId
            val editor = pref.edit()
            editor.putString(KEY, ids)
            // commit writes synchronously and returns only after the write, so it runs on the IO
            // dispatcher.
            editor.commit()
        }
    }
}
