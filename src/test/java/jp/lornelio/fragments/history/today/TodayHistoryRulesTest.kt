/*
 * Checks the rules beneath the meal-record screens without starting any activity, calling the use
 * case, repository and view model directly under Robolectric. Records go in through
 * TodayHistoryRepository.insertData inside runBlocking. LimitForTodayHistoryCalendarUseCase,
 * getAllFinishedSchedule and getNextFoodScheduleIndex then read back what was stored. The unit
 * test instead drives the view model's unitItems LiveData, calling getUnitItems around each
 * setOriginalUnit before it reads the value.
 */
package jp.lornelio.fragments.history.today

import android.content.Context
import java.time.LocalDate
import java.util.Date
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.domain.LimitForTodayHistoryCalendarUseCase
import jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule.FoodScheduleTabType
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost
import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.repositories.TodayHistoryRepository
import jp.lornelio.viewmodels.TodayHistoryViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules under J13 and J16: the calendar limit, the finished-schedule marks, custom units. */
@RunWith(RobolectricTestRunner::class)
class TodayHistoryRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() {
        AppHost.installContentProviders()
    }

    @Test
    fun calendarLocksSixDaysAfterTheStoredStartElseAtSevenRecords() = runBlocking {
        val prefs = SharedPreferenceRepository()
        val limit = LimitForTodayHistoryCalendarUseCase(context, prefs)
        val repository = TodayHistoryRepository(context)
        repeat(6) { repository.insertData(TodayHistoryData(eatDate = System.currentTimeMillis(), memo = "m$it")) }
        assertFalse(limit(false))
        repository.insertData(TodayHistoryData(eatDate = System.currentTimeMillis(), memo = "m7"))
        assertTrue(limit(false))
        assertFalse(limit(true))

        // Seven records are already stored, yet a start 5 days back still gives false, so the
        // saved date overrides the count. At 6 days back the calendar locks.
        prefs.saveStartLimitDateOriginForHistoryCalender(LocalDate.now().minusDays(5).toString())
        assertFalse(limit(false))
        prefs.saveStartLimitDateOriginForHistoryCalender(LocalDate.now().minusDays(6).toString())
        assertTrue(limit(false))
    }

    @Test
    fun aRecordIsSavedWhileTheBackedUpChildHasNoServerIdYet() = runBlocking {
        SharedPreferenceUtils.saveBoolean(context, "is_backup_first", true)
        val childId = RealmWrapper.insertChildrenOnlyLocal(context, 0, "はなこ", Date(), null, false)
        SharedPreferenceUtils.saveInt(context, "current_selected_children_id", childId)
        // The insert runs on GlobalScope and is awaited under a 5000 ms withTimeout. An insert
        // that never completes fails with a timeout instead of leaving runBlocking hanging.
        val insert = GlobalScope.async { TodayHistoryRepository(context).insertData(TodayHistoryData(eatDate = System.currentTimeMillis(), memo = "m")) }
        withTimeout(5_000) { insert.await() }
        assertEquals(1, TodayHistoryRepository(context).selectAllHistory(childId).size)
    }

    @Test
    fun finishedScheduleMarksTheDayAndMovesToTheNext() = runBlocking {
        val model = TodayHistoryViewModel()
        // With no record yet, the next index for GOKKUN_EARLY is 0.
        assertEquals(0, model.getNextFoodScheduleIndex(context, FoodScheduleTabType.GOKKUN_EARLY))
        // One record with scheduleMonth 5, scheduleDay 1 and scheduleTime 1 is expected to become
        // a single finished schedule on day 1. It should also move GOKKUN_EARLY to index 1 and
        // leave GOKKUN_LATE at 0.
        TodayHistoryRepository(context).insertData(
            TodayHistoryData(
                eatDate = System.currentTimeMillis(), scheduleMonth = 5, scheduleDay = 1, scheduleTime = 1,
                eatFoods = arrayListOf(EatFood("10倍がゆ", 1, "さじ", false))
            )
        )
        val finished = model.getAllFinishedSchedule(context)
        assertEquals(1, finished.size)
        assertEquals(1, finished[0].scheduleDay)
        assertEquals(1, model.getNextFoodScheduleIndex(context, FoodScheduleTabType.GOKKUN_EARLY))
        assertEquals(0, model.getNextFoodScheduleIndex(context, FoodScheduleTabType.GOKKUN_LATE))
    }

    @Test
    fun aCustomUnitIsSavedOnceAndOfferedAgain() {
        val model = TodayHistoryViewModel()
        // The same custom unit is set twice with a refresh between, and the list must still hold
        // it exactly once.
        model.getUnitItems(context)
        model.setOriginalUnit(context, "小鉢")
        model.getUnitItems(context)
        model.setOriginalUnit(context, "小鉢")
        model.getUnitItems(context)
        assertEquals(1, model.unitItems.value!!.count { it == "小鉢" })
        // With a text argument, the unit list must still offer the saved unit that begins with
        // that text.
        model.getUnitItems(context, "小")
        assertTrue(model.unitItems.value!!.contains("小鉢"))
    }
}
