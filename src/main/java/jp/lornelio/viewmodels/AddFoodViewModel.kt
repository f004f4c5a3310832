/*
 * Loads suggested foods for the selected child from the history repository, wraps each one in a
 * SuggestViewModel tagged with the stored period, and publishes the list through suggestItems.
 * Every wrapper shares one click callback that posts the tapped EatFood to clickValue, so
 * observers watch suggestItems for the list and clickValue for selections.
 */
package jp.lornelio.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.repositories.TodayHistoryRepository
import kotlinx.coroutines.launch

class AddFoodViewModel : ViewModel() {

    val clickValue : MutableLiveData<EatFood> = MutableLiveData()
    val suggestItems : MutableLiveData<List<SuggestViewModel>> = MutableLiveData()
    private val clickSuggestItem : (View, EatFood) -> Unit = { _, eatfood ->
        clickValue.postValue(eatfood)
    }
    fun getSuggestItems(context: Context) {
        // Both preference reads fall back to 0 when the key is unset.
        val currentPeriod = SharedPreferenceUtils.getInt(context,"current_period", 0)
        val childID = SharedPreferenceUtils.getInt(context,"current_selected_children_id", 0)
        viewModelScope.launch {
            val suggestItems = TodayHistoryRepository(context).selectSuggestItems(childID)
            val items = ArrayList<SuggestViewModel>()
            suggestItems.forEach { item ->
                items.add(
                    SuggestViewModel(currentPeriod, item, clickSuggestItem)
                )
            }
            // Resets any earlier selection to null before the new list is posted.
            clickValue.postValue(null)
            this@AddFoodViewModel.suggestItems.postValue(items)
        }
    }
}
