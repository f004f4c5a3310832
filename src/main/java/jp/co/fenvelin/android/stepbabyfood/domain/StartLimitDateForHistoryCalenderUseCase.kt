/*
 * Saves today's date as the start-limit origin for the history calendar, but only when at least
 * one history entry exists across all children. The count query and the preference write both run
 * on the IO dispatcher, so callers must invoke this from a coroutine. When the count is zero,
 * nothing is saved.
 */
package jp.co.fenvelin.android.stepbabyfood.domain

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository
import jp.lornelio.repositories.TodayHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartLimitDateForHistoryCalenderUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferenceRepository: ISharedPreferenceRepository
) {
    suspend operator fun invoke() {
        return withContext(Dispatchers.IO) {
            val todayHistoryRepository = TodayHistoryRepository(context)
            val historyCount = todayHistoryRepository.selectCountAllHistoryAllChildren()
            if (historyCount > 0) {
                val now = LocalDate.now().toString()
                sharedPreferenceRepository.saveStartLimitDateOriginForHistoryCalender(now)
            }
        }
    }
}
