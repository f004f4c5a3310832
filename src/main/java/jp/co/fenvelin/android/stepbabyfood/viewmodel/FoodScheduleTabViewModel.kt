/*
 * Decides whether the food schedule tab shows the support-plus confirmation dialog or opens the
 * support-plus screen. The dialog check runs the use case in viewModelScope and reports through a
 * callback, so the caller gets the answer asynchronously.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.co.fenvelin.android.stepbabyfood.domain.LimitForFoodScheduleGokkunEarlyTabUseCase
import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository
import kotlinx.coroutines.launch

class FoodScheduleTabViewModel @Inject constructor(
    application: Application,
    private val sharedPreferenceRepository: SharedPreferenceRepository,
    private val limitForFoodScheduleGokkunEarlyTabUseCase: LimitForFoodScheduleGokkunEarlyTabUseCase
) : AndroidViewModel(application) {
    companion object {
        private const val START_DAY_SHOW_SUPPORT_PLUS = 22
    }

    /**
     * When true, the dialog check reports false without calling the use case, because &&
     * short-circuits.
     */
    var alreadyShowDialogConfirmSupportPlus = false

    fun setHideDialogConfirmSupportPlus() {
        viewModelScope.launch {
            sharedPreferenceRepository.setHideDialogConfirmSupportPlus()
        }
    }

    /**
     * The callback runs inside the coroutine, after the use case returns.
     */
    fun needShowDialogConfirmSupportPlus(isAppliedCampaign: Boolean, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            callback(
                !alreadyShowDialogConfirmSupportPlus &&
                        limitForFoodScheduleGokkunEarlyTabUseCase(isAppliedCampaign)
            )
        }
    }

    /**
     * With no campaign applied, day 21 gives false and day 22 gives true; an applied campaign
     * always gives false.
     */
    fun shouldOpenSupportPlusScreen(isAppliedCampaign: Boolean, day: Int): Boolean =
        !isAppliedCampaign && day >= START_DAY_SHOW_SUPPORT_PLUS
}
