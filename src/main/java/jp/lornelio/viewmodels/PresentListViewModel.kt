/*
 * Fetches the present list once when the view model is created and parses the response text with
 * Gson. It publishes the last-update stamp, whether the list counts as new, and one
 * PresentListItemViewModel per ad entry. Every item shares itemClick, which posts the chosen entry
 * to presentUrl and logs an analytics event carrying its URL. Any network or parsing failure just
 * ends the coroutine.
 */
package jp.lornelio.viewmodels

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.lornelio.networks.ApiClient
import jp.lornelio.networks.PresentList
import jp.lornelio.networks.PresentListItem
import jp.lornelio.repositories.PresentListRepository
import kotlinx.coroutines.launch

class PresentListViewModel(application: Application) : AndroidViewModel(application) {

    val lastupdate = MutableLiveData<String>()
    /**
     * Starts false, so a bound badge stays hidden until the fetch posts a result.
     */
    val newMark = MutableLiveData<Boolean>().apply { value = false }
    val items : MutableLiveData<List<PresentListItemViewModel>> = MutableLiveData()
    val presentUrl : MutableLiveData<PresentListItem> = MutableLiveData()
    val itemClick : (View, PresentListItem) -> Unit = { view, presentListItem ->
        presentUrl.postValue(presentListItem)

        val message = String.format("おすすめ_プレゼント選択_%s",  presentListItem.url)
        PRAnalytics.getInstance().log(message)
    }

    init {
        viewModelScope.launch {
            val response = try {
               ApiClient.getPresentList()
            } catch (e: java.lang.Exception) {
                return@launch
            }

            // A failure partway through leaves earlier posts such as lastupdate in place, and
            // items is never posted.
            try {
                val items = mutableListOf<PresentListItemViewModel>()

                val presentList = Gson().fromJson(response.text, PresentList::class.java)
                lastupdate.postValue(presentList.lastupdate)

                val newList = PresentListRepository.newList(application, presentList.lastupdate)
                newMark.postValue(newList)

                presentList.ad.forEach { apiItem ->
                    items.add(PresentListItemViewModel(application, apiItem, itemClick))
                }
                this@PresentListViewModel.items.postValue(items)

            } catch (e: Exception) {
                return@launch
            }
        }
    }
}
