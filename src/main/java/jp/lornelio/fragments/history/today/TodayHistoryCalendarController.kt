/*
 * Builds an Epoxy list for the month shown, with one or more rows for each day counted from
 * displayLocalDate. Setting itemList triggers a rebuild. buildModels groups the entries by their
 * local calendar date and emits one bound row per entry. A day with no entries gets an empty-day
 * row instead, and an empty list gives one empty row per day. Clicks are passed back through the
 * two constructor callbacks: new-entry clicks send a LocalDate, and update clicks send an index
 * into itemList.
 */
package jp.lornelio.fragments.history.today

import android.content.Context
import android.text.format.DateUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelClickListener
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.TodayHistoryCalendarEmptyViewBindingModel_
import jp.co.fenvelin.android.stepbabyfood.TodayHistoryCalendarViewBindingModel_
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyTodayHistoryCalendarViewBinding
import jp.lornelio.adapters.TodayHistoryEatFoodAdapter
import jp.lornelio.data.models.TodayHistoryData
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * The callbacks are owned by the caller; this controller only invokes them from click listeners.
 */
class TodayHistoryCalendarController(
        private val context: Context,
        private val displayLocalDate: LocalDate,
        private val onNewListClick: (LocalDate) -> Unit,
        private val onUpdateListClick: (Int) -> Unit
) : EpoxyController() {

    var itemList = emptyList<TodayHistoryData>()
        set(value) {
            field = value
            // Each assignment replaces the whole list and schedules buildModels again, so callers
            // should assign a new list rather than change the current one in place.
            requestModelBuild()
        }

    init {
        // With duplicate filtering on, Epoxy drops a later model whose id repeats an earlier one
        // instead of throwing.
        setFilterDuplicates(true)
    }

    override fun buildModels() {

        // Gives the iteration count, e.g. 30 for a 30-day month, so the days are displayLocalDate
        // plus 0 through 29.
        val listSize = displayLocalDate.lengthOfMonth()

        if (itemList.isNotEmpty()) {
            for (index in 0 until listSize) {
                val currentDate = displayLocalDate.plusDays(index.toLong())
                itemList
                        .filter {
                            // Timestamps are placed on a day using the device's default zone, and
                            // a null eatDate throws here.
                            Instant.ofEpochMilli(it.eatDate!!).atZone(ZoneId.systemDefault()).toLocalDate() == currentDate
                        }
                        .forEachIndexed { index2, it ->
                            val date = Instant.ofEpochMilli(it.eatDate!!).atZone(ZoneId.systemDefault()).toLocalDate()

                            // isTopView is true only for the first entry of each day, in itemList
                            // order, so that row can show the date and weekday header.
                            TodayHistoryCalendarViewBindingModel_()
                                    .id(it.eatDate!!)
                                    .isTopView(index2 == 0)
                                    .date(date.dayOfMonth)
                                    .week(getDayOfWeekString(date.dayOfWeek))
                                    .time(DateUtils.formatDateTime(context, it.eatDate!!, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL))
                                    .stamp(it.stamp ?: -1)
                                    .showFoodList(!it.eatFoods.isNullOrEmpty())
                                    .memo(it.memo ?: "")
                                    .also { model ->
                                        val colors = context.resources.obtainTypedArray(R.array.period_color)
                                        // babyStep indexes the color array, with null treated as
                                        // 0, and a missing index yields color 0.
                                        val periodColor = colors.getColor(it.babyStep ?: 0, 0)
                                        // The TypedArray must be recycled after each read, since
                                        // it is obtained again for every model.
                                        colors.recycle()

                                        model.babyStepColor(periodColor)
                                    }
                                    .onBind(OnModelBoundListener<TodayHistoryCalendarViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> { _, holder, _ ->
                                        val currentListData = it.eatFoods ?: return@OnModelBoundListener
                                        // The cast assumes this model's layout binding, and the
                                        // adapter is rebuilt on every bind from the captured
                                        // entry's foods.
                                        val binding = holder.dataBinding as EpoxyTodayHistoryCalendarViewBinding
                                        val adapter = TodayHistoryEatFoodAdapter(context, currentListData)
                                        binding.foodList.adapter = adapter
                                        binding.foodList.layoutManager = LinearLayoutManager(context)
                                    })
                                    .onUpdateClickListener(OnModelClickListener<TodayHistoryCalendarViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> { model, _, _, _ ->
                                        val activeItemIndex = itemList.indexOfFirst { item ->
                                            item.eatDate == model.id()
                                        }
                                        // The lookup maps the model id, which is eatDate, back to
                                        // the first item with that time; it yields -1 if none
                                        // matches.
                                        onUpdateListClick(activeItemIndex)
                                    })
                                    .onNewClickListener(OnModelClickListener<TodayHistoryCalendarViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> { model, _, _, _ ->
                                        val date = Instant.ofEpochMilli(model.id()).atZone(ZoneId.systemDefault()).toLocalDate()
                                        onNewListClick(date)
                                    })
                                    .addTo(this)
                        }
                // 当日のデータがない場合は空データを作成
                itemList
                        .filter {
                            Instant.ofEpochMilli(it.eatDate!!).atZone(ZoneId.systemDefault()).toLocalDate() == currentDate
                        }.also {
                            // Only days with no matching entries get an empty row, keyed by day of
                            // month.
                            if (it.size <= 0) {
                                TodayHistoryCalendarEmptyViewBindingModel_()
                                        .id(currentDate.dayOfMonth)
                                        .date(currentDate.dayOfMonth)
                                        .week(getDayOfWeekString(currentDate.dayOfWeek))
                                        .onClickListener(OnModelClickListener<TodayHistoryCalendarEmptyViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> { _, _, _, _ ->
                                            // 日付をセットする
                                            onNewListClick(currentDate)
                                        })
                                        .addTo(this)
                            }
                        }
            }
        }

        // アイテムが存在しない場合はから表示にする
        if (itemList.isEmpty()) {
            (0 until listSize).forEach { index ->
                val date = displayLocalDate.plusDays(index.toLong())
                // Here every row is an empty model in day order, so the adapter position equals
                // the day offset. For example, position 4 maps to displayLocalDate plus 4 days.
                TodayHistoryCalendarEmptyViewBindingModel_()
                        .id(date.dayOfMonth)
                        .date(date.dayOfMonth)
                        .week(getDayOfWeekString(date.dayOfWeek))
                        .onClickListener(OnModelClickListener<TodayHistoryCalendarEmptyViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> { _, _, _, position ->
                            // 日付をセットする
                            onNewListClick(displayLocalDate.plusDays(position.toLong()))
                        })
                        .addTo(this)
            }
        }
    }
}
