/*
 * Works out whether a month-age food report is due for the currently selected child, and feeds the
 * month-age food screens through LiveData and Bus events. checkNeedsShowMonthAgedReport stores a
 * pending report key in shared preferences under "<childId>_is_needs_show_month_aged_food_report".
 * That key has seven underscore-separated fields: start year, month and day, end year, month and
 * day, and the `first` value of the month-age triple. isShowMonthAgedReport and loadMonthAged only
 * parse that key, so checkNeedsShowMonthAgedReport has to run first. It is compared with the
 * "_displayed_" key, which is written somewhere other than these methods.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.extensions.monthAgedList
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedBadgeModel
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel
import jp.co.fenvelin.android.stepbabyfood.utils.Bus
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MonthAgedFoodViewModel : ViewModel() {

    /**
     * Receives the single period and its histories parsed from the pending key, posted by
     * loadMonthAged.
     */
    val monthAgedInfo = MutableLiveData<MonthAgedFoodGraphModel>()
    /**
     * Holds one model per month-age period that has at least one history record; periods with none
     * are dropped.
     */
    val monthAgedList = MutableLiveData<List<MonthAgedFoodGraphModel>>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Set to true on every exit of checkNeedsShowMonthAgedReport, so observers know the pending
     * key has been rewritten.
     */
    val setNextShowMonthAgedReportComplete = MutableLiveData<Boolean>()

    /**
     * 月齢食report表示すべきかBoolean
     * @param context Context
     * @return Boolean
     */
    fun isShowMonthAgedReport(context: Context): Boolean {

        // Falls back to child id 0 when no child is selected, which then reads the keys prefixed
        // "0_".
        val childrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        val needsShowReport = SharedPreferenceUtils.getString(context, "${childrenId}_is_needs_show_month_aged_food_report", "")
        val alreadyShowReport = SharedPreferenceUtils.getString(context, "${childrenId}_displayed_month_aged_food_report", "")
        if (needsShowReport.isNotEmpty() && needsShowReport != alreadyShowReport) {
            val dateTime = LocalDateTime.now()
            val reportData = needsShowReport.split("_")
            // Fields 3 to 5 of the key are the end date. For example, "2020_5_10_2020_6_9_L" gives
            // 2020-06-09, so the report shows only on that day.
            val showDate = LocalDate.of(reportData[3].toInt(), reportData[4].toInt(), reportData[5].toInt())
            // 終了日が今日 かつ 08:00~21:59に表示
            val today = LocalDate.now()
            if (showDate.isEqual(today) && dateTime.hour > 7 && dateTime.hour < 22) {
                return true
            }
            return false
        }
        return false
    }

    /**
     * 月齢食の記録画面を表示すべきかチェック
     * @param context Context
     */
    fun checkNeedsShowMonthAgedReport(context: Context): Job = viewModelScope.launch {
        // ストレージからデータを取って来る
        val children = withContext(Dispatchers.IO) { RealmWrapper.getSelectedChild(context) }
        // 全部の月齢リスト
        val allMonthAged = if (children.birthday != null) {
            // Each entry is a triple: first is stored in the key, second is the start Date and
            // third is the end Date.
            children.birthday!!.monthAgedList
        } else emptyList()
        if (allMonthAged.isEmpty()) {
            // With no periods, the pending key is cleared so isShowMonthAgedReport and
            // loadMonthAged see nothing to show.
            SharedPreferenceUtils.saveString(context, "${children.id}_is_needs_show_month_aged_food_report", "")
            setNextShowMonthAgedReportComplete.postValue(true)
            return@launch
        }
        // Only the final entry of the list is checked for new records.
        val monthAged = allMonthAged.last()
        val startCalendar = Calendar.getInstance()
        startCalendar.time = monthAged.second
        val startYear = startCalendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based while LocalDate.of expects 1 to 12, so a stored May is 4
        // and becomes 5.
        val startMonth = startCalendar[Calendar.MONTH] + 1
        val startDay = startCalendar[Calendar.DAY_OF_MONTH]
        val startDate = LocalDate.of(startYear, startMonth, startDay)
        val endCalendar = Calendar.getInstance()
        endCalendar.time = monthAged.third
        val endYear = endCalendar[Calendar.YEAR]
        val endMonth = endCalendar[Calendar.MONTH] + 1
        val endDay = endCalendar[Calendar.DAY_OF_MONTH]
        val endDate = LocalDate.of(endYear, endMonth, endDay)
        // 月齢食の記録を取って来る
        val newMonthAgedFoodList = withContext(Dispatchers.IO) {
            // Both bounds are midnight in the device time zone; the end bound is the start of the
            // end day, not its close.
            RealmWrapper.getMonthAgedFoodHistories(
                context,
                Date(startDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()),
                Date(endDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
            )
        }

        // 進捗は変化があるかチェック
        val needsShowReport = SharedPreferenceUtils.getString(context, "${children.id}_is_needs_show_month_aged_food_report", "")
        val alreadyShowReport = SharedPreferenceUtils.getString(context, "${children.id}_displayed_month_aged_food_report", "")
        // The key is written only when the period has records and the stored key is empty or
        // differs from the displayed one. If the stored key equals the displayed key, control
        // falls through and the key is cleared.
        if (newMonthAgedFoodList.isNotEmpty() && (needsShowReport.isEmpty() || needsShowReport != alreadyShowReport)) {
            // Writes the seven-field key, e.g. "2020_5_10_2020_6_9_L". The seven-part check in
            // loadMonthAged holds only while the first value contains no underscore.
            SharedPreferenceUtils.saveString(context, "${children.id}_is_needs_show_month_aged_food_report", "${startYear}_${startMonth}_${startDay}_${endYear}_${endMonth}_${endDay}_${monthAged.first}")
            setNextShowMonthAgedReportComplete.postValue(true)
            return@launch
        }
        SharedPreferenceUtils.saveString(context, "${children.id}_is_needs_show_month_aged_food_report", "")
        setNextShowMonthAgedReportComplete.postValue(true)
    }

    /**
     * 月齢food list
     * @param context Context
     */
    fun loadMonthAgedList(context: Context): Job = viewModelScope.launch {
        // postValue is used here, so the true flag reaches observers asynchronously, before the IO
        // work is done.
        loading.postValue(true)
        // ストレージからデータを取って来る
        val children = withContext(Dispatchers.IO) { RealmWrapper.getSelectedChild(context) }
        val tempMonthAgedFoodGraphModels = ArrayList<MonthAgedFoodGraphModel>()
        // 全部の月齢リスト
        val allMonthAged = if (children.birthday != null) {
            children.birthday!!.monthAgedList
        } else emptyList()
        for (item in allMonthAged) {
            Log.d("###", "### loadMonthAgedList tempMonthAged:[$item] ###")
        }
        // 月齢ごとの記録を取って来る
        for (item in allMonthAged) {
            // Runs one IO query per period in sequence, so the load time grows with the number of
            // periods.
            val infos = withContext(Dispatchers.IO) {
                RealmWrapper.getMonthAgedFoodHistories(context, item.second, item.third)
            }
            if (infos.isNotEmpty()) {
                tempMonthAgedFoodGraphModels.add(MonthAgedFoodGraphModel(item.first, infos))
            }
        }
        // Assigns value directly, which needs the main thread; viewModelScope resumes on the main
        // dispatcher after each withContext.
        monthAgedList.value = tempMonthAgedFoodGraphModels
        loading.postValue(false)
    }

    /**
     * 月齢食の表示
     * @param context Context
     */
    fun loadMonthAged(context: Context): Job = viewModelScope.launch {
        // ストレージからデータを取って来る
        val children = withContext(Dispatchers.IO) { RealmWrapper.getSelectedChild(context) }
        val needsShowReport = SharedPreferenceUtils.getString(
            context, "${children.id}_is_needs_show_month_aged_food_report",
            ""
        )
        // An empty key splits into a single empty string, so it fails the size check below and
        // hides the bar.
        val needsShowReportList = needsShowReport.split("_")
        if (children.birthday == null) {
            // 月齢食バーを隠す
            Bus.send(MonthAgedBadgeModel(false))
            return@launch
        }
        if (needsShowReportList.isEmpty() || needsShowReportList.size != 7) {
            // 月齢食バーを隠す
            Bus.send(MonthAgedBadgeModel(false))
            return@launch
        }
        // The start and end dates are rebuilt from the stored key, not from the child's current
        // month-age list.
        val startDate = LocalDate.of(needsShowReportList[0].toInt(), needsShowReportList[1].toInt(), needsShowReportList[2].toInt())
        val endDate = LocalDate.of(needsShowReportList[3].toInt(), needsShowReportList[4].toInt(), needsShowReportList[5].toInt())
        val tempMonthAgedFoodGraphModels = withContext(Dispatchers.IO) {
            RealmWrapper.getMonthAgedFoodHistories(
                context,
                Date(startDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()),
                Date(endDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
            )
        }
        // The bar is shown only if the stored period still has history records when this runs.
        if (tempMonthAgedFoodGraphModels.isNotEmpty()) {
            // 月齢食バー表示イベント
            Bus.send(MonthAgedBadgeModel(true))
            // Field 6 is the month-age value, passed on as the model's first argument.
            monthAgedInfo.postValue(MonthAgedFoodGraphModel(needsShowReportList[6], tempMonthAgedFoodGraphModels))
        } else {
            // 月齢食バーを隠す
            Bus.send(MonthAgedBadgeModel(false))
        }
    }
}
