/*
 * Maps the stored feeding period to a month number, then to a food schedule tab position.
 * loadTabCurrentItemPosition calls getPeriodMonth, passes the month to
 * FoodScheduleTabType.fromMonth, and posts the resulting tab position to tabCurrentItemPosition
 * for observers. Every input is read from SharedPreferenceUtils on each call, and nothing is
 * cached.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import jp.co.fenvelin.android.stepbabyfood.core.enum_.Period
import jp.co.fenvelin.android.stepbabyfood.core.enum_.TabSchedule
import jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule.FoodScheduleTabType
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

class FoodScheduleViewModel : BaseViewModel() {
    val tabCurrentItemPosition = MutableLiveData<Int>()

    /**
     * postValue delivers asynchronously, so observers may not see the new position until later.
     */
    fun loadTabCurrentItemPosition(context: Context) {
        tabCurrentItemPosition.postValue(
            FoodScheduleTabType.fromMonth(getPeriodMonth(context)).tabPosition
        )
    }

    /**
     * Returns 5 for GOKKUN_PRE, 6 for GOKKUN_POST, 7 or 8 for MOGUMOGU, and -1 for any other
     * stored value; a missing key reads as 0 and is matched like any stored value.
     */
    fun getPeriodMonth(context: Context): Int {
        val currentPeriod = SharedPreferenceUtils.getInt(
            context,
            "current_period",
            0
        )

        return when (currentPeriod) {
            Period.GOKKUN_PRE.ordinal -> {
                5
            }
            Period.GOKKUN_POST.ordinal -> {
                6
            }
            Period.MOGUMOGU.ordinal -> {
                val currentSelectChildId = SharedPreferenceUtils.getInt(
                    context,
                    "current_selected_children_id",
                    0
                )
                val shownEightMonthScheduleChildrenList = SharedPreferenceUtils.getInts(
                    context,
                    "shown_eight_month_schedule_children_list",
                )
                // A null list from getInts counts as not shown.
                val hasShownEightMonthSchedule = shownEightMonthScheduleChildrenList?.contains(currentSelectChildId) ?: false
                // With no saved tab, this defaults to the seven-month tab.
                val tabSchedulePosition =
                    SharedPreferenceUtils.getInt(
                        context,
                        "schedule_tab_position",
                        TabSchedule.SEVEN_MONTH.ordinal
                    )
                // The saved tab only counts once the child has been shown the eight-month schedule
                val currentTabSchedulePosition = if (hasShownEightMonthSchedule) {
                    tabSchedulePosition
                } else {
                    TabSchedule.SEVEN_MONTH.ordinal
                }
                // Any position other than SEVEN_MONTH gives 8; for example, a shown child with a
                // saved seven-month tab gets 7.
                if (currentTabSchedulePosition == TabSchedule.SEVEN_MONTH.ordinal) {
                    7
                } else {
                    8
                }
            }
            else -> -1
        }
    }
}
