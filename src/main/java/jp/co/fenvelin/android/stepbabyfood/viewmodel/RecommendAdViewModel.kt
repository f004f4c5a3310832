/*
 * Loads the first in-house ad stored under the daily recommend remote config key when the
 * ViewModel is created. The ad's destination URL is copied straight into a field. Its locally
 * stored image URI is resolved on the IO dispatcher and published through LiveData later.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.fenvelin.android.inhouse.ad.InHouseAd
import jp.co.fenvelin.android.inhouse.ad.OtherAdImageKey
import jp.co.fenvelin.android.stepbabyfood.core.MyApplication
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecommendAdViewModel : ViewModel() {
    var inHouseAd: InHouseAd? = null
    private val configKey = OtherAdImageKey.DAILY_RECOMMEND_AD.key
    val imageUri = MutableLiveData<Uri?>()
    var destinationUrl = ""

    init {
        // If remote config has no model for this key, setup never runs, so imageUri gets no value
        // and destinationUrl stays empty.
        RemoteConfigUtil.getInHouseAdModel(configKey)?.let { setupInHouseAd(it.data) }
    }

    private fun setupInHouseAd(allAd: List<InHouseAd>?) {
        // A null or empty list leaves inHouseAd null, so the coroutine below posts a null URI.
        inHouseAd = allAd?.firstOrNull()
        // Resolve the locally stored ad image off the main thread
        viewModelScope.launch(Dispatchers.IO) {
            val uri = inHouseAd?.localImagePath(
                MyApplication.instance!!,
                configKey
            )
            // postValue is required here because this line runs on an IO thread, not the main
            // thread.
            imageUri.postValue(uri)
        }
        inHouseAd?.destinationUrl?.let {
            destinationUrl = it
        }
    }
}
