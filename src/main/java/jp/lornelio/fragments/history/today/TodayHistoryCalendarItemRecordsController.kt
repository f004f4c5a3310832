/*
 * Builds Epoxy models for a flat list of history records: one row per record, or a single
 * empty-state row when the list is empty. Assigning itemList triggers a rebuild. Each row shows
 * day, weekday, time, stamp, memo, a colour taken from the babyStep index and a nested food list
 * attached on bind. Tapping a row's update control passes the row's model id, which is the
 * record's eatDate, back to the caller.
 */
package jp.lornelio.fragments.history.today

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import java.util.UUID
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.TodayHistoryCalendarItemRecordsEmptyViewBindingModel_
import jp.co.fenvelin.android.stepbabyfood.TodayHistoryCalendarItemRecordsViewBindingModel_
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyTodayHistoryCalendarItemRecordsViewBinding
import jp.lornelio.adapters.TodayHistoryEatFoodAdapter

class TodayHistoryCalendarItemRecordsController(
    private val context: Context,
    private val onUpdateListClick: (index: Long) -> Unit,
): EpoxyController() {

    init {
        // Models with duplicate ids are filtered, so two records sharing an eatDate yield only one
        // row.
        setFilterDuplicates(true)
    }

    var itemList: List<TodayHistoryData> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        itemList.forEachIndexed { index, todayHistoryData ->
            val eatLocalDate = todayHistoryData.eatLocalDate
            // The id is eatDate, so it must be non-null, and it is the value later sent to
            // onUpdateListClick; isTopView is true only for index 0.
            TodayHistoryCalendarItemRecordsViewBindingModel_()
                .id(todayHistoryData.eatDate!!)
                .isTopView(index == 0)
                .date(eatLocalDate.dayOfMonth)
                .week(eatLocalDate.dayOfWeek.getDayOfWeekString())
                .time(DateUtils.formatDateTime(context, todayHistoryData.eatDate!!, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL))
                .stamp(todayHistoryData.stamp ?: -1)
                .showFoodList(!todayHistoryData.eatFoods.isNullOrEmpty())
                .memo(todayHistoryData.memo ?: "")
                .babyStepColor(context.resources.obtainTypedArray(R.array.period_color).run{
                    // babyStep indexes period_color, defaulting to 0, with transparent as the
                    // fallback colour; the TypedArray is recycled right after the read.
                    getColor(todayHistoryData.babyStep ?: 0, Color.TRANSPARENT).also {
                        recycle()
                    }
                })
                .onBind { model, view, _ ->
                    val data = view.dataBinding as EpoxyTodayHistoryCalendarItemRecordsViewBinding
                    // The adapter and layout manager are rebuilt on every bind, and only when
                    // eatFoods is non-null.
                    todayHistoryData.eatFoods?.let {
                        data.foodList.adapter = TodayHistoryEatFoodAdapter(context, it)
                        data.foodList.layoutManager = LinearLayoutManager(context)
                    }
                }
                .onUpdateClickListener(OnModelClickListener<TodayHistoryCalendarItemRecordsViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> { model, parentView, clickedView, position ->
                    onUpdateListClick(model.id())
                })
                .addTo(this)
        }

        // The empty-state row gets a fresh random id on every build.
        if (itemList.isEmpty()) {
            TodayHistoryCalendarItemRecordsEmptyViewBindingModel_()
                .id(UUID.randomUUID().toString())
                .addTo(this)
        }
    }
}
