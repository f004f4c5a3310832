/*
 * Reads in-house ad entries from remote config at construction and fills in the waiting and start
 * image URIs, destination URLs and names. Built-in defaults are kept for any value an entry lacks,
 * and loadComplete is posted once the entries are read. Separately,
 * setMonitoringFamilyRegistration listens on the stored families ID and posts updateChildrenId
 * when incoming JSON has a non-zero status. removeMonitoringFamilyRegistration stops that
 * listener.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.ListenerRegistration

import jp.co.fenvelin.android.inhouse.ad.FirstAdImageKey
import jp.co.fenvelin.android.inhouse.ad.InHouseAd
import jp.co.fenvelin.android.stepbabyfood.core.MyApplication
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.utilities.Logger

import org.json.JSONException
import org.json.JSONObject

class WaitingViewModel(): ViewModel() {

    var familyStartUri: Uri? = null
    var familyWaitingUri: Uri? = null
    /**
     * This field is kept so the listener can be removed later with
     * removeMonitoringFamilyRegistration.
     */
    private var monitoringFamilyRegistration: ListenerRegistration? = null

    val loadComplete = MutableLiveData<Unit>()

    /**
     * These defaults stay in place when the config entry has no destination or name.
     */
    var familyWaitingDestinationUrl: String = "https://campaign.example/campaign/top?utm_source=step&utm_medium=guide_family"
    var familyWaitingName: String = "family_waiting"
    var familyStartDestinationUrl: String = "https://campaign.example/campaign/top?utm_source=step&utm_medium=guide_family"
    var familyStartName: String = "family_start"

    val updateChildrenId = MutableLiveData<Unit>()

    init {
        val inHouseAdModel = RemoteConfigUtil.getInHouseAdModel(CONFIG_KEY)
        // When remote config returns no model, setupFirstFamilyInfo is not called, so loadComplete
        // is never posted and all defaults remain.
        inHouseAdModel?.let{
            setupFirstFamilyInfo(it.data)
        }
    }

    private fun setupFirstFamilyInfo(allAd: List<InHouseAd>?) {
        // Entry 0 fills the waiting fields and entry 1 fills the start fields; further entries are
        // ignored. A null list still posts loadComplete.
        allAd?.forEachIndexed { index, ad ->
            when (index) {
                0 -> {
                    familyWaitingUri = ad.localImagePath(MyApplication.instance!!, CONFIG_KEY)
                    familyWaitingDestinationUrl = ad.destinationUrl ?: familyWaitingDestinationUrl
                    familyWaitingName = ad.name ?: familyWaitingName
                }
                1 -> {
                    familyStartUri = ad.localImagePath(MyApplication.instance!!, CONFIG_KEY)
                    familyStartDestinationUrl = ad.destinationUrl ?: familyStartDestinationUrl
                    familyStartName = ad.name ?: familyStartName
                }
            }
        }
        // postValue works from any thread and delivers the value on the main thread.
        loadComplete.postValue(Unit)
    }

    /**
     * 家族化モニタリング登録
     */
    fun setMonitoringFamilyRegistration(context: Context) {
        val familiesId = SharedPreferenceUtils.getString(context, "families_id", "")
        Logger.debug(String.format("### familiesId:[%s] ###", familiesId))
        // With no stored ID, no listener is registered and monitoringFamilyRegistration keeps its
        // previous value.
        if (familiesId.isEmpty()) {
            return
        }

        monitoringFamilyRegistration = KNFirebaseUtil.monitoringFamilies(familiesId) { data ->
            when (data) {
                // A null payload is skipped without posting anything.
                null -> return@monitoringFamilies
                else -> {
                    try {
                        val jsonObject = JSONObject(data)
                        val status = jsonObject.getInt("status")
                        // For example, {"status":0} posts nothing and {"status":2} posts an
                        // update. A missing status or invalid JSON throws a JSONException, which
                        // is caught and printed.
                        if (status != 0) {
                            updateChildrenId.postValue(Unit)
                        }
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    fun removeMonitoringFamilyRegistration() {
        monitoringFamilyRegistration?.remove()
    }

    companion object {
        // 初回家族広告画像のキー
        private val CONFIG_KEY = FirstAdImageKey.DOWNLOAD_FIRST_FAMILY.key
    }
}
