/*
 * Loads the first in-house ad from remote config when created, and exposes its image location and
 * link target. The init block looks up the ad model under a fixed key. If a model is present, the
 * first ad is kept and its local image path is resolved on the IO dispatcher, then posted to
 * imageUri. Its destination URL also replaces the built-in default.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.fenvelin.android.inhouse.ad.FirstAdImageKey
import jp.co.fenvelin.android.inhouse.ad.InHouseAd
import jp.co.fenvelin.android.stepbabyfood.core.MyApplication
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirstAdViewModel : ViewModel() {
    val imageUri = MutableLiveData<Uri>()
    var inHouseAd: InHouseAd? = null
    private val configKey = FirstAdImageKey.DOWNLOAD_FIRST.key
    /**
     * This default is kept when remote config has no model or the first ad has no destination URL.
     */
    var destinationUrl =
        "https://campaign.example/campaign/top?utm_source=step&utm_medium=guide_local&utm_content=najimase_default"

    init {
        val inHouseAdModel = RemoteConfigUtil.getInHouseAdModel(configKey)
        if (inHouseAdModel != null) {
            setupInHouseAd(inHouseAdModel.data)
        }
    }

    private fun setupInHouseAd(allAd: List<InHouseAd>?) {
        // A null or empty list leaves inHouseAd null, so imageUri receives null and the default
        // URL stays.
        inHouseAd = allAd?.firstOrNull()
        viewModelScope.launch(Dispatchers.IO) {
            imageUri.postValue(
                inHouseAd?.localImagePath(
                    MyApplication.instance as Context,
                    configKey
                )
            )
        }
        // This runs synchronously, so destinationUrl is set before the image path from the
        // launched coroutine arrives.
        inHouseAd?.destinationUrl?.let { url ->
            this.destinationUrl = url
        }
    }
}
