/*
 * Holds the present list, tracks which presents are new, and records when the P button was last
 * triggered. Items load from IPresentRepository once at construction and are posted to
 * presentItems. A click clears isNew locally first, then records the click through the repository.
 * The trigger date is stored as an epoch day, so after setLastTriggeredDate, isNeedTriggerPButton
 * stays false for the rest of that day.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import javax.inject.Inject
import jp.co.fenvelin.android.stepbabyfood.models.PresentItem
import jp.co.fenvelin.android.stepbabyfood.models.ScreenLinkType
import jp.co.fenvelin.android.stepbabyfood.repository.IPresentRepository
import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository
import kotlinx.coroutines.launch

class PresentViewModel @Inject constructor(
    private val presentRepository: IPresentRepository
) : ViewModel(), IPresentViewModel {
    override val presentItems = MutableLiveData<List<PresentItem>>(emptyList())

    var screenLinkType: ScreenLinkType = ScreenLinkType.NONE

    init {
        fetch()
    }

    private fun fetch() {
        viewModelScope.launch {
            presentItems.postValue(presentRepository.getPresentItems())
        }
    }

    override fun onPresentClicked(presentId: String) {
        viewModelScope.launch {
            // This maps over the current value; if the initial fetch has not been delivered yet,
            // it maps over the empty starting list.
            val presentItemsUpdated =
                presentItems.value?.map { presentItem ->
                    presentItem.copy(isNew = if (presentItem.id == presentId) false else presentItem.isNew)
                }

            presentItems.postValue(presentItemsUpdated)

            // The local list is updated before the repository call, so the UI does not wait on it.
            presentRepository.updateClickedState(presentId)
        }
    }

    override fun countNewPresent(): Int {
        // The count uses the last delivered value, so an update just posted may not be counted
        // yet.
        return presentItems.value.orEmpty().filter { it.isNew }.size
    }

    fun isNeedTriggerPButton(): Boolean {
        val lastPButtonTriggeredDate = SharedPreferenceRepository().lastPButtonTriggeredDate
        // For example, if the stored epoch day is yesterday's, isBefore returns true; if it is
        // today's, it returns false.
        val lastTriggeredDate = LocalDate.ofEpochDay(lastPButtonTriggeredDate)
        return lastTriggeredDate.isBefore(LocalDate.now())
    }

    fun setLastTriggeredDate() {
        SharedPreferenceRepository().lastPButtonTriggeredDate = LocalDate.now().toEpochDay()
    }
}
