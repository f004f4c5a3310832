/*
 * Decides, on the IO dispatcher, whether to show the Support Plus guidance dialog for the gokkun
 * period. The dialog is skipped when a campaign applies, and when the shared preferences say it
 * should stay hidden. Otherwise the use case scans every finished schedule in the today-history
 * store. It returns true on the first record whose month is GOKKUN_EARLY's month and whose day
 * falls within 15 to 21, and false if no record matches.
 */
package jp.co.fenvelin.android.stepbabyfood.domain

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule.FoodScheduleTabType
import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository
import jp.lornelio.repositories.TodayHistoryRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** ごっくん期の支援プラス案内ダイアログ 表示に関するロジック */
class LimitForFoodScheduleGokkunEarlyTabUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferenceRepository: SharedPreferenceRepository
) {
    companion object {
        private const val START_RECORD_SHOW_DIALOG_SUPPORT_PLUS = 15
        private const val END_RECORD_SHOW_DIALOG_SUPPORT_PLUS = 21
    }

    suspend operator fun invoke(
        isAppliedCampaign: Boolean
    ): Boolean {
        return withContext(Dispatchers.IO) {
            //キャンペーン設定ONの場合は表示しない。
            if (isAppliedCampaign) return@withContext false
            //端末内でダイアログを開いていない場合は記録を確認する。
            if (!sharedPreferenceRepository.needHideDialogConfirmSupportPlus()) {
                //本日履歴の全データ
                var isShowed = false
                // The range is inclusive: days 15 and 21 both count, while 14 and 22 do not.
                val period = START_RECORD_SHOW_DIALOG_SUPPORT_PLUS..END_RECORD_SHOW_DIALOG_SUPPORT_PLUS
                for (todayHistory in TodayHistoryRepository(context).getAllFinishedSchedule()) {
                    // The null checks mean a record with no month or no day never matches.
                    val isGokkunEarlyList = todayHistory.scheduleMonth != null && todayHistory.scheduleMonth == FoodScheduleTabType.GOKKUN_EARLY.month
                    val isRecord15to21 =
                        todayHistory.scheduleDay != null && todayHistory.scheduleDay in period
                    if (isGokkunEarlyList && isRecord15to21) {
                        isShowed = true
                        break
                    }
                }
                return@withContext isShowed
            }
            return@withContext false
        }
    }
}
