/*
 * Builds the models of several screens' Epoxy controllers under Robolectric and checks their
 * count, order, type and a few bound values. Each test fills a controller's inputs, then calls the
 * shared models helper. That helper requests a build, drains the main looper so the build actually
 * runs, and reads back the adapter's copy of the models. The millis helper turns a calendar day
 * into the epoch milliseconds that the meal-log data carries, taken at local noon.
 */
package jp.co.fenvelin.android.stepbabyfood.controller

import android.os.Looper
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import jp.co.fenvelin.android.stepbabyfood.FoodHistoryItemBindingModel_
import jp.co.fenvelin.android.stepbabyfood.FoodHistoryLimitationImageBindingModel_
import jp.co.fenvelin.android.stepbabyfood.MonthAgedFoodHistoryItemBindingModel_
import jp.co.fenvelin.android.stepbabyfood.NavigationSupportHeaderBindingModel_
import jp.co.fenvelin.android.stepbabyfood.TodayHistoryCalendarItemRecordsViewBindingModel_
import jp.co.fenvelin.android.stepbabyfood.TodayHistoryListHeaderViewBindingModel_
import jp.co.fenvelin.android.stepbabyfood.TodayHistoryListViewBindingModel_
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel
import jp.lornelio.fragments.history.today.TodayHistoryCalendarItemRecordsController
import jp.lornelio.fragments.history.today.TodayHistoryListController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

/** The Epoxy controllers build their models from the screens' data. */
@RunWith(RobolectricTestRunner::class)
class EpoxyControllersTest {
    /**
     * The Robolectric application, passed as the Context to the controllers whose constructors
     * take one.
     */
    private val context = RuntimeEnvironment.getApplication()

    private fun models(controller: EpoxyController): List<EpoxyModel<*>> {
        controller.requestModelBuild()
        // requestModelBuild only schedules the build on the main thread, and idling the main
        // looper runs it. Without this step the adapter would still hold an empty or earlier model
        // list.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels
    }

    /**
     * Noon in the system zone keeps the instant well inside the given local day, so the calendar
     * test can add an hour without crossing midnight and both records still report the same day.
     */
    private fun millis(date: LocalDate) = date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun foodHistoryListsTheFoodsThenTheLimitationImage() {
        val controller = FoodHistoryController {}
        controller.items = listOf(EatFood("にんじん", 10, "g"), EatFood("かぼちゃ"))
        controller.shouldShowFoodHistoryLimitationImage = true

        val models = models(controller)

        // Two food rows come first, then the limitation image that the flag asks for. Of the two
        // food rows, only the second is flagged as the last item.
        assertEquals(3, models.size)
        assertEquals(listOf(false, true), models.take(2).map { (it as FoodHistoryItemBindingModel_).isLastItem() })
        assertEquals(FoodHistoryLimitationImageBindingModel_::class, models[2]::class)
    }

    @Test
    fun monthAgedHistoryHasOneItemPerMonth() {
        // The empty lambda is the controller's callback; nothing is clicked in this test.
        val controller = MonthAgedFoodHistoryController({})
        controller.items = listOf(MonthAgedFoodGraphModel("5ヶ月", 1), MonthAgedFoodGraphModel("6ヶ月", 2))

        val models = models(controller)

        assertEquals(listOf("5ヶ月", "6ヶ月"), models.map { (it as MonthAgedFoodHistoryItemBindingModel_).state().monthAged })
    }

    @Test
    fun supportTabHasAHeaderBeforeEachStage() {
        // The lambda ignores its five callback arguments, since no row is clicked here.
        val models = models(NavigationSupportController(context) { _, _, _, _, _ -> })

        val headers = models.withIndex().filter { it.value is NavigationSupportHeaderBindingModel_ }.map { it.index }
        // Headers sit at every even index of ten models, so each of the five headers is followed
        // by exactly one other model.
        assertEquals(listOf(0, 2, 4, 6, 8), headers)
        assertEquals(10, models.size)
    }

    @Test
    fun mealLogListGroupsRecordsUnderTheirMonth() {
        val march = TodayHistoryData(localId = 1, eatDate = millis(LocalDate.of(2024, 3, 5)))
        val april = TodayHistoryData(localId = 2, eatDate = millis(LocalDate.of(2024, 4, 1)))
        // The month labels are given newest first, while the records are given oldest first.
        val controller = TodayHistoryListController(context, listOf("2024年4月", "2024年3月"), listOf(march, april)) {}

        val models = models(controller)

        assertEquals(
            listOf(TodayHistoryListHeaderViewBindingModel_::class, TodayHistoryListViewBindingModel_::class,
                TodayHistoryListHeaderViewBindingModel_::class, TodayHistoryListViewBindingModel_::class),
            models.map { it::class })
        // The first record row shows day 1, which is the April record. The list therefore follows
        // the order of the labels, not the order of the records.
        assertEquals(1, (models[1] as TodayHistoryListViewBindingModel_).date())
    }

    @Test
    fun calendarDayListsItsRecordsWithTheFirstOnTop() {
        val controller = TodayHistoryCalendarItemRecordsController(context, {})
        controller.itemList = listOf(
            TodayHistoryData(localId = 1, eatDate = millis(LocalDate.of(2024, 3, 5))),
            TodayHistoryData(localId = 2, eatDate = millis(LocalDate.of(2024, 3, 5)) + 3_600_000),
        )

        // Every model is cast, because each record is expected to become one record view and
        // nothing else.
        val models = models(controller).map { it as TodayHistoryCalendarItemRecordsViewBindingModel_ }

        // Only the first record is marked as the top view, even though both fall on the same day.
        assertEquals(listOf(true, false), models.map { it.isTopView() })
        // The second record is one hour later on the same day, so both rows report day 5.
        assertEquals(listOf(5, 5), models.map { it.date() })
    }
}
