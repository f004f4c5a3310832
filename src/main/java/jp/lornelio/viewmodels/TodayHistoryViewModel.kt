/*
 * Holds the state for an eating-history screen: a month calendar grid, the selected month and
 * date, the loaded history records, and a user-extendable list of food units. getHistoryData loads
 * records for the child id kept in shared preferences into todayHistoryList, and
 * getMonthCalendarData builds the grid from that list, so the list must be loaded first for days
 * to show records. Inserts, updates and deletes go through TodayHistoryRepository inside
 * viewModelScope and then reload the list. Custom units are stored as a JSON string array under
 * "food_unit_list" and are listed after the built-in resource array.
 */
package jp.lornelio.viewmodels

import android.content.Context

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity
import jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule.FoodScheduleTabType
import jp.co.fenvelin.android.stepbabyfood.utils.DateUtils
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.fragments.history.today.CalendarItemType
import jp.lornelio.fragments.history.today.TodayHistoryCalendarData
import jp.lornelio.repositories.ScheduleJsonRepository
import jp.lornelio.repositories.TodayHistoryRepository
import jp.lornelio.utilities.Logger

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import org.threeten.bp.LocalDate

class TodayHistoryViewModel : ViewModel() {

    companion object {
        private const val NUM_COLUMN_CALENDAR = 7
    }

    /**
     * Holds a Compose snapshot list inside a StateFlow; when selection flags change in place, the
     * list is replaced with a fresh copy so that collectors receive a new instance.
     */
    private val _monthCalendarData = MutableStateFlow(mutableStateListOf<TodayHistoryCalendarData>())
    val monthCalendarData = _monthCalendarData
    /**
     * Always the first day of a month, so that only the month part matters when it is compared.
     */
    private val _selectedMonth = MutableStateFlow(LocalDate.now().withDayOfMonth(1))
    val selectedMonth = _selectedMonth
    private val _selectedDate = MutableStateFlow(LocalDate.now())
    val selectedDate = _selectedDate
    private val _showCalendar = MutableStateFlow(false)
    val showCalendar = _showCalendar

    var todayHistoryList = MutableLiveData<List<TodayHistoryData>>()
    var todayHistoryData = MutableLiveData<TodayHistoryData>()
    var todayHistorySaved = MutableLiveData<Boolean>()

    fun getMonthCalendarData() {

        val distinctDate = DateUtils.getMonthDays(_selectedMonth.value)
        // The first row holds the day-of-week headers, followed by the days of the month
        val monthCalendarList = mutableListOf<LocalDate>()
            .apply {
                // The first NUM_COLUMN_CALENDAR dates are added twice: the copies at indexes 0 to
                // 6 become weekday header cells that take their day from those dates, and the full
                // month list follows, so 35 dates from getMonthDays give 42 cells.
                addAll(distinctDate.take(NUM_COLUMN_CALENDAR))
                addAll(distinctDate)
            }
            .mapIndexed { index: Int, date: LocalDate ->

            if (index < NUM_COLUMN_CALENDAR)
                // Header cells carry no records or flags, only the date used for their weekday
                // label.
                TodayHistoryCalendarData(date, type = CalendarItemType.DAY_OF_WEEK)
            else
                TodayHistoryCalendarData(
                    date,
                    todayHistoryList.value?.filter { date.isEqual(it.eatLocalDate) } ?: listOf(),
                    date.monthValue == _selectedMonth.value.monthValue,
                    date.isEqual(_selectedDate.value),
                    CalendarItemType.DAY_OF_MONTH)
        }
        _monthCalendarData.update{ monthCalendarList.toMutableStateList() }
    }

    /**
     * The item is expected to be an element of the current grid; its flag is changed in place
     * after the previously selected cell is cleared, so at most one cell stays selected.
     */
    fun onCalendarItemClick(
        item: TodayHistoryCalendarData
    ) {
        _selectedDate.update { item.date }
        _monthCalendarData.value.firstOrNull { it.isSelected }?.isSelected = false
        item.isSelected = true
        _monthCalendarData.update { it.toMutableStateList() }
    }

    fun getItemRecords(): List<TodayHistoryData> {

        val selectedItem = _monthCalendarData.value.firstOrNull {
            // The type check matters because header cells hold the same dates as the first seven
            // day cells. If the grid is not built or the date is not in it, the result is empty.
            it.type == CalendarItemType.DAY_OF_MONTH &&
                    it.date == _selectedDate.value }

        return selectedItem?.historyDataList ?: listOf()
    }

    fun getAllFinishedSchedule(context: Context): Array<TodayHistoryEntity> {
        return TodayHistoryRepository(context).getAllFinishedSchedule()
    }

    @Throws(IOException::class)
    fun getNextFoodScheduleIndex(context: Context, tabType: FoodScheduleTabType): Int {
        // Maps each tab to a stage number that the repository uses to find the records for that
        // schedule.
        val stage = when (tabType) {
            FoodScheduleTabType.GOKKUN_EARLY -> 5
            FoodScheduleTabType.GOKKUN_LATE -> 6
            FoodScheduleTabType.MOGUMOGU_7_MONTH -> 7
            FoodScheduleTabType.MOGUMOGU_8_MONTH -> 8
        }

        val lastAddedDay = TodayHistoryRepository(context).getLastAtaDay(stage)
        // Day numbers are 1-based and 0 means nothing is recorded yet, so both 0 and 1 map to
        // index 0; for example, day 3 gives index 2.
        val lastAddedDayIndex = if (lastAddedDay == 0) 0 else lastAddedDay - 1

        val lastAtaTime = TodayHistoryRepository(context).getLastAtaTime(stage, lastAddedDay)

        // The number of menu entries planned for that day. If 2 are planned and 2 are recorded at
        // index 2, the result is 3; at index 27 it stays 27.
        val lastAddedDayTotal = ScheduleJsonRepository(context).getDailySchedule(tabType)[lastAddedDayIndex].menu.size

        //最後の1日がすでに予定通りに追加されたら、次の日のInsertIndexに渡す
        return if (lastAtaTime == lastAddedDayTotal
            && lastAddedDayIndex != 27) {
            lastAddedDayIndex + 1
        } else {
            lastAddedDayIndex
        }
    }

    fun changeViewType(isCalendar: Boolean? = null) {
        // null keeps the current order but assigns the value again, so observers are notified
        // again. true sorts by eatDate with the newest first, and false negates the key to put the
        // oldest first. Every record needs a non-null eatDate.
        val list = isCalendar?.let {
            todayHistoryList.value?.sortedByDescending { it.eatDate!! * if (isCalendar) 1 else -1 }
        } ?: run {
            todayHistoryList.value
        }
        todayHistoryList.value = list
    }

    fun getHistoryData(context: Context) {
        // Falls back to child id 0 when no child has been selected.
        val currentChildrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)

        viewModelScope.launch {
            val repository = TodayHistoryRepository(context)
            // Sorts the newest first while the calendar is hidden and the oldest first while it is
            // shown. The grid is not rebuilt here.
            val allList = repository.selectAllHistory(currentChildrenId).sortedByDescending { it.eatDate!! * (if (_showCalendar.value) -1 else 1)}
            todayHistoryList.value = allList
        }
    }

    fun saveTodayHistoryData(context: Context, data: TodayHistoryData) {
        viewModelScope.launch {
            // Joining the inner launch makes the insert finish before getHistoryData starts its
            // own loading coroutine.
            launch {
                TodayHistoryRepository(context).insertData(data)
            }.join()

            getHistoryData(context)
        }
    }

    fun updateTodayHistoryData(context: Context, data: TodayHistoryData, currentChildId: Int) {
        viewModelScope.launch {
            TodayHistoryRepository(context).update(data, currentChildId)

            getHistoryData(context)
        }
    }

    fun deleteData(context: Context, data: TodayHistoryData) {
        viewModelScope.launch {
            TodayHistoryRepository(context).delete(data)

            getHistoryData(context)
        }
    }

    fun initDetailData() {
        // Replaces the LiveData instance itself, so observers attached to the old instance stop
        // receiving values and must observe again.
        todayHistoryData = MutableLiveData()
    }

    /**
     * Only resets the values; the grid keeps its old cells until getMonthCalendarData runs again.
     */
    fun resetSelectedMonthDate() {
       _selectedMonth.update {  LocalDate.now().withDayOfMonth(1) }
       _selectedDate.update {  LocalDate.now() }
    }

    val unitItems = MutableLiveData<List<String>>()
    val selectedUnitItem = MutableLiveData<String>()

    fun getLastDisplayIndex(context: Context) = TodayHistoryRepository(context).getLastDisplayIndex()

    fun saveLastDisPlayIndex(context: Context, index: Int) {
        TodayHistoryRepository(context).saveLastDisplayIndex(index)
    }

    fun isShowCalendarToolTip(context: Context): Boolean {
        return TodayHistoryRepository(context).isShowCalendarToolTip()
    }

    fun hideCalendarToolTip(context: Context) {
        TodayHistoryRepository(context).hideCalendarToolTip()
    }

    fun getUnitItems(context: Context, word: String = "") {
        val unitList = context.resources.getStringArray(R.array.unit_list).toMutableList()
        getOriginUnitList(context)?.let {
            if (it.isNotEmpty()) unitList.addAll(it)
        }
        // Matching is case-sensitive substring matching, and the default empty word keeps every
        // unit.
        unitItems.value = unitList.filter { it.contains(word) }
    }

    fun setOriginalUnit(context: Context, unit: String) {
        if (unit.isEmpty()) return

        // Saves nothing when unitItems has not been loaded, because null == false is false. The
        // stored list changes, but unitItems does not until getUnitItems runs again.
        if (unitItems.value?.contains(unit) == false) {
            val gson = Gson()
            val originUnitList = getOriginUnitList(context)
            val jsonUnitList = if (originUnitList.isNullOrEmpty()) {
                mutableListOf()
            } else {
                originUnitList.toMutableList()
            }
            jsonUnitList.add(unit)
            val json = gson.toJson(jsonUnitList)

            Logger.debug("### setOriginalUnit json:[$json] ###")
            SharedPreferenceUtils.saveString(context, "food_unit_list", json)
        }
    }

    fun deleteOriginalUnit(context: Context, position: Int) {
        // position indexes the stored custom list, not unitItems, where the built-in units come
        // first.
        val originUnitList = getOriginUnitList(context) ?: return
        val json = mutableListOf<String>()
        json.addAll(originUnitList)
        json.removeAt(position)
        SharedPreferenceUtils.saveString(context, "food_unit_list", Gson().toJson(json))
    }

    private fun getOriginUnitList(context: Context): List<String>? {
        val json = SharedPreferenceUtils.getString(context, "food_unit_list", "")
        // An empty stored string means no custom units, which is reported as null rather than an
        // empty list.
        return if (json.isEmpty()) {
            null
        } else {
            val listType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, listType)
        }
    }
}
