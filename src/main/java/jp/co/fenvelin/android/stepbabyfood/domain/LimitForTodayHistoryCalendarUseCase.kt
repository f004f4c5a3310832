/*
 * Decides whether the today-history calendar should be limited. The result is always false when a
 * campaign applies. If a start date is stored in the preferences, the limit applies once six days
 * have passed since that date. Without a stored start date, the limit applies once all children
 * together have at least seven history records. The coroutine runs in the caller's context.
 */
package jp.co.fenvelin.android.stepbabyfood.domain

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.LocalDate

import javax.inject.Inject

import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository
import jp.lornelio.repositories.TodayHistoryRepository

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LimitForTodayHistoryCalendarUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferenceRepository: ISharedPreferenceRepository
) {
    companion object {
        private const val LIMIT_IF_MORE_THAN_DAYS_PASSED = 6L
        private const val LIMIT_IF_MORE_THAN_RECORD_COUNT = 7
    }

    /**
     * The suspended caller is resumed from inside a coroutine launched in its own context. Each
     * branch below resumes exactly once and then returns.
     */
    suspend operator fun invoke(isAppliedCampaign: Boolean): Boolean = suspendCoroutine { continuation ->
        CoroutineScope(continuation.context).launch {
            if (isAppliedCampaign) {
                continuation.resume(false)
                return@launch
            }

            val startLimitDateOrigin = sharedPreferenceRepository.getStartLimitDateOriginForHistoryCalender()

            if (startLimitDateOrigin.isNotBlank()) {
                // The stored text must be an ISO-8601 date. For an origin day D, the result is
                // false through D+5 and true from D+6 onward.
                val startLimitDate = LocalDate.parse(startLimitDateOrigin).plusDays(LIMIT_IF_MORE_THAN_DAYS_PASSED)
                if (LocalDate.now().isBefore(startLimitDate)) {
                    continuation.resume(false)
                    return@launch
                }
                continuation.resume(true)
                return@launch
            }

            val todayHistoryCount = TodayHistoryRepository(context).selectCountAllHistoryAllChildren()
            // Counts from 0 to 6 give false, and a count of 7 or more gives true.
            if (todayHistoryCount < LIMIT_IF_MORE_THAN_RECORD_COUNT) {
                continuation.resume(false)
            } else {
                continuation.resume(true)
            }
        }
    }
}
