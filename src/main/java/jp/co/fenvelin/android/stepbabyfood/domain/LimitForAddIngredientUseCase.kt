/*
 * Reports, on the IO dispatcher, whether the stored count of added ingredients has reached the
 * limit.
 */
package jp.co.fenvelin.android.stepbabyfood.domain

import javax.inject.Inject

import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LimitForAddIngredientUseCase @Inject constructor(
    private val repository: ISharedPreferenceRepository,
) {
    suspend operator fun invoke(): Boolean {
        return withContext(Dispatchers.IO) {
            val timesAddedIngredient = repository.getTimesAddedIngredient()
            // With a limit of 1, a count of 0 gives false, and a count of 1 or more gives true.
            timesAddedIngredient >= LIMIT_TIMES_ADD_INGREDIENT
        }
    }

    companion object {
        private const val LIMIT_TIMES_ADD_INGREDIENT = 1
    }
}
