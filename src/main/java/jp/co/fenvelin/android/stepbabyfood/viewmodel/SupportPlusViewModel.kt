/*
 * Holds the screen's SupportPlusType and whether it is shown inside a tab. It also increments an
 * ingredient-added counter kept in the shared preference repository. A callback reports whether
 * support plus should be shown, as decided by LimitForAddIngredientUseCase.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.co.fenvelin.android.stepbabyfood.domain.LimitForAddIngredientUseCase
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusType
import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository
import kotlinx.coroutines.launch

class SupportPlusViewModel @Inject constructor(
    application: Application,
    private val repository: ISharedPreferenceRepository,
    private val limitForAddIngredientUseCase: LimitForAddIngredientUseCase,
): AndroidViewModel(application) {
    /**
     * Defaults to ALL_FUNCTION until a caller assigns another type.
     */
    var type = SupportPlusType.ALL_FUNCTION
    var isInTab =false

    fun setTimesForAddIngredient() {
        viewModelScope.launch {
            val times = repository.getTimesAddedIngredient()
            // Stores the previously read count plus one, so the first call on a count of 0 saves
            // 1.
            repository.setTimesAddedIngredient(times + 1)
        }
    }

    fun isShowSupportPlus(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the callback fires there after the
            // use case returns, and not at all if the ViewModel is cleared first.
            callback(limitForAddIngredientUseCase.invoke())
        }
    }

}
