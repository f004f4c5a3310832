/*
 * Loads the selected child's food history into LiveData for display, and signals progress through
 * the inherited loading flag. The child id and campaign flag are read from preferences first. The
 * repository query then runs on the IO dispatcher, and its result is posted to eatFoods.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.repositories.TodayHistoryRepository
import jp.lornelio.utilities.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FoodHistoryViewModel : BaseViewModel() {
    val eatFoods = MutableLiveData<List<EatFood>>()

    fun loadFoodHistoryItems(context: Context) {
        viewModelScope.launch {
            try {
                loading.postValue(true)
                // Falls back to 0 when no child id is stored.
                val id =
                    SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
                val isAppliedCampaign =
                    SharedPreferenceUtils.getBoolean(context, "is_applied_campaign", false)
                val eatFoods = withContext(Dispatchers.IO) {
                    val todayHistoryRepository = TodayHistoryRepository(context)
                    todayHistoryRepository.loadFoodHistoryItems(id, isAppliedCampaign)
                }
                this@FoodHistoryViewModel.eatFoods.postValue(eatFoods)
            } catch (e: Exception) {
                Logger.error(e)
            } finally {
                loading.postValue(false)
            }
        }
    }
}
