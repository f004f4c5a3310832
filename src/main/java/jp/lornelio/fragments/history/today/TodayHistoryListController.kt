/*
 * Builds a month-grouped history list: for each header string, a header model followed by every
 * record whose eat date falls in that month. Headers are sticky, detected by model class. Each
 * record row shows day, weekday, time, stamp, memo, a colour indexed by babyStep and a food list
 * attached on bind. Tapping a row's update control reports that record's position in itemList,
 * found by matching eatDate against the model id.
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
import jp.co.fenvelin.android.stepbabyfood.TodayHistoryListHeaderViewBindingModel_
import jp.co.fenvelin.android.stepbabyfood.TodayHistoryListViewBindingModel_
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyTodayHistoryListViewBinding
import jp.lornelio.adapters.TodayHistoryEatFoodAdapter

class TodayHistoryListController(
    private val context: Context,
    private val headerList: List<String>,
    private val itemList: List<TodayHistoryData>,
    private val onUpdateListClick: (index: Int) -> Unit,
): EpoxyController() {

    init {
        // Records sharing an eatDate collide on id, and all but one are dropped.
        setFilterDuplicates(true)
    }

    override fun isStickyHeader(position: Int): Boolean {
        // A position is sticky only when its model is exactly the header model class.
        return adapter.getModelAtPosition(position)::class == TodayHistoryListHeaderViewBindingModel_::class
    }

    override fun buildModels() {
        // Headers get random ids, so every build creates new header ids.
        headerList.forEach { headerData ->
            TodayHistoryListHeaderViewBindingModel_()
                .id(UUID.randomUUID().toString())
                .date(headerData)
                .addTo(this)

            // Matching is by exact text: for month 3 of year Y the header must read "Y年3月", with
            // no zero padding; records whose month has no header are not shown.
            itemList.filter { item ->
                item.eatLocalDate.let { date -> headerData == "${date.year}年${date.monthValue}月" }
            }
                .forEach { itemData ->
                    val eatLocalDate = itemData.eatLocalDate
                    // The id is eatDate, which must be non-null and is used to find the record
                    // again on tap.
                    TodayHistoryListViewBindingModel_()
                        .id(itemData.eatDate!!)
                        .date(eatLocalDate.dayOfMonth)
                        .week(eatLocalDate.dayOfWeek.getDayOfWeekString())
                        .time(DateUtils.formatDateTime(context, itemData.eatDate!!, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL))
                        .stamp(itemData.stamp ?: -1)
                        .showFoodList(!itemData.eatFoods.isNullOrEmpty())
                        .memo(itemData.memo ?: "")
                        .babyStepColor(context.resources.obtainTypedArray(R.array.period_color).run{
                            // babyStep defaults to 0 and transparent is the fallback colour; the
                            // TypedArray is recycled right after the read.
                            getColor(itemData.babyStep ?: 0, Color.TRANSPARENT).also {
                                recycle()
                            }
                        })
                        .onBind { model, view, _ ->
                            val data = view.dataBinding as EpoxyTodayHistoryListViewBinding
                            // The food adapter and layout manager are set on each bind, only when
                            // eatFoods is non-null.
                            itemData.eatFoods?.let {
                                data.foodList.adapter = TodayHistoryEatFoodAdapter(context, it)
                                data.foodList.layoutManager = LinearLayoutManager(context)
                            }
                        }
                        .onUpdateClickListener(OnModelClickListener<TodayHistoryListViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> { model, parentView, clickedView, position ->
                            val index = itemList.indexOfFirst {
                                // eatDate is compared with the Long model id; indexOfFirst gives
                                // the first match when records share an eatDate, and -1 when none
                                // matches.
                                it.eatDate == model.id()
                            }
                            onUpdateListClick(index)
                        })
                        .addTo(this)
                }
        }
    }
}
