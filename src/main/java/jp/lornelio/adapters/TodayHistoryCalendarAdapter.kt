/*
 * Renders a calendar grid in a RecyclerView from a prebuilt list of TodayHistoryCalendarData,
 * where each entry's type picks either a day-of-week header cell or a day-of-month cell. The
 * adapter hands the list element at each position to the holder's onBind, and forwards its two
 * click callbacks into each day-of-month holder. Day cells are sized square to share the screen
 * width and colour their text by month membership, today and weekend. They are shaded when
 * selected and show a count of history entries tinted from the last entry's babyStep. Tapping a
 * day cell calls one of the two callbacks depending on whether it is already selected.
 */
package jp.lornelio.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemTodayHistoryCalendarDayOfMonthBinding
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemTodayHistoryCalendarDayOfWeekBinding
import jp.lornelio.fragments.history.today.CalendarItemType
import jp.lornelio.fragments.history.today.TodayHistoryCalendarData
import jp.lornelio.fragments.history.today.getDayOfWeekString
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class TodayHistoryCalendarAdapter(
    private val itemList: List<TodayHistoryCalendarData>,
    private val onItemClick: (TodayHistoryCalendarData) -> Unit,
    private val onNewRecordsClick: (TodayHistoryCalendarData) -> Unit
) : RecyclerView.Adapter<TodayHistoryCalendarAdapter.ItemViewHolder>() {
    /**
     * The type's numeric value serves as the view type that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].type.value
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only DAY_OF_MONTH gets the clickable day cell; any other view type value falls through
        // to the weekday header holder.
        return when (viewType) {
            CalendarItemType.DAY_OF_MONTH.value -> {
                val binding = ItemTodayHistoryCalendarDayOfMonthBinding.inflate(inflater, parent, false)
                // The lambdas forward to the adapter's own callbacks, so every day holder reports
                // to the same pair.
                ItemDayOfMonthViewHolder(binding, { onItemClick(it) }, { onNewRecordsClick(it) })
            }
            else -> {
                val binding = ItemTodayHistoryCalendarDayOfWeekBinding.inflate(inflater, parent, false)
                ItemDayOfWeekViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(itemList[position])
    }

    class ItemDayOfMonthViewHolder(
        private val binding: ItemTodayHistoryCalendarDayOfMonthBinding,
        private val onItemClick: (TodayHistoryCalendarData) -> Unit,
        private val onNewRecordsClick: (TodayHistoryCalendarData) -> Unit
    ) : ItemViewHolder(binding) {

        /**
         * Last bound item, read by the click listener set once in init so a recycled holder acts
         * on what it currently shows; it is null until the first onBind, and a tap before that
         * does nothing.
         */
        private var item: TodayHistoryCalendarData? = null

        override fun onBind(item: TodayHistoryCalendarData) {
            this.item = item
            with(binding) {
                root.setBackgroundResource(getDayBackground(item))
                tvDayOfMonth.text = item.date.dayOfMonth.toString()
                tvDayOfMonth.setTextColor(ContextCompat.getColor(root.context, getDayTextColor(item)))
                tvDayOfMonth.setBackgroundResource(getTodayBackground(item.date))
                // The count is the number of history entries followed by RECORDS_SUFFIX, so 3
                // entries show "3" plus the suffix; with no entries the label is hidden.
                tvNumberRecord.text = item.historyDataList.size.toString() + RECORDS_SUFFIX
                tvNumberRecord.isVisible = item.historyDataList.isNotEmpty()

                // The badge takes the last entry's colour, set in place according to the
                // drawable's concrete type; any other drawable type keeps its existing colour.
                if (item.historyDataList.isNotEmpty()) {
                    val color = getBgNumberRecord(root.context, item.historyDataList.last())
                    when (val background = tvNumberRecord.background) {
                        is ShapeDrawable -> background.paint.color = color
                        is GradientDrawable -> background.setColor(ColorStateList.valueOf(color))
                        is ColorDrawable -> background.color = color
                    }
                }
            }
        }

        init {
            // Square cells sized so that a row of columns fills the screen width
            val spacing = itemView.context.resources.getDimensionPixelOffset(R.dimen.today_history_calendar_item_divider_width)
            // The width left after one spacing per column is split evenly across seven columns,
            // e.g. 1080 px wide with 6 px spacing gives (1080 - 42) / 7 = 148.28, truncated to 148
            // px square.
            val size = (itemView.context.resources.displayMetrics.widthPixels.toFloat() -
                NUM_COLUMN_CALENDAR * spacing) / NUM_COLUMN_CALENDAR
            itemView.layoutParams = itemView.layoutParams.apply {
                width = size.toInt()
                height = size.toInt()
            }

            // A tap on an already selected day calls onNewRecordsClick; any other tap calls
            // onItemClick.
            itemView.setOnClickListener {
                item?.let {
                    if (it.isSelected) {
                        onNewRecordsClick(it)
                    } else {
                        onItemClick(it)
                    }
                }
            }
        }

        /**
         * Out-of-month days take the first colour whatever the date; otherwise today wins over the
         * weekend colours, with today judged in the system default zone at bind time.
         */
        private fun getDayTextColor(item: TodayHistoryCalendarData): Int {
            return when {
                !item.isInMonth -> {
                    R.color.cmn_color_757575
                }
                item.date.isEqual(LocalDate.now(ZoneId.systemDefault())) -> {
                    R.color.white
                }
                else -> {
                    when (item.date.dayOfWeek) {
                        DayOfWeek.SUNDAY -> R.color.cmn_color_EF6B5F
                        DayOfWeek.SATURDAY -> R.color.cmn_color_4883D5
                        else -> R.color.black
                    }
                }
            }
        }

        /**
         * Returning 0 makes setBackgroundResource clear the background, so a recycled cell drops
         * the today marker.
         */
        private fun getTodayBackground(date: LocalDate): Int {
            return when {
                date.isEqual(LocalDate.now(ZoneId.systemDefault())) -> {
                    R.drawable.bg_item_calendar_today
                }
                else -> {
                    0
                }
            }
        }

        /**
         * Selection only changes the cell background resource; the text colour is decided
         * separately.
         */
        private fun getDayBackground(item: TodayHistoryCalendarData): Int {
            return when {
                item.isSelected -> {
                    R.color.cmn_color_E0E0E0
                }
                else -> {
                    R.color.white
                }
            }
        }

        /**
         * Reads period_color with the entry's babyStep as the index, using index 0 when babyStep
         * is null and 0 as the fallback colour, and recycles the TypedArray right after reading.
         */
        @ColorInt
        private fun getBgNumberRecord(context: Context, todayHistoryData: TodayHistoryData): Int {
            val colorArray = context.resources.obtainTypedArray(R.array.period_color)
            @ColorInt
            val colorPeriod = colorArray.getColor(todayHistoryData.babyStep ?: 0, 0)
            colorArray.recycle()
            return colorPeriod
        }

        companion object {
            private const val NUM_COLUMN_CALENDAR = 7
            private const val RECORDS_SUFFIX = "回"
        }
    }

    /**
     * Common base so the adapter binds either cell kind through one onBind call.
     */
    abstract class ItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun onBind(item: TodayHistoryCalendarData)
    }

    class ItemDayOfWeekViewHolder(private val binding: ItemTodayHistoryCalendarDayOfWeekBinding) : ItemViewHolder(binding) {

        /**
         * Only the day of week of item.date is used here; the header cell ignores selection,
         * records and month membership.
         */
        override fun onBind(item: TodayHistoryCalendarData) {
            with(binding.tvDayOfWeek) {
                this.text = item.date.dayOfWeek.getDayOfWeekString()
                this.setTextColor(ContextCompat.getColor(context, getDayOfWeekTextColor(item.date)))
            }
        }

        /**
         * Uses the same weekend colours as the day cells, but has no today or out-of-month case.
         */
        private fun getDayOfWeekTextColor(date: LocalDate): Int {
            return when (date.dayOfWeek) {
                DayOfWeek.SUNDAY -> {
                    R.color.cmn_color_EF6B5F
                }
                DayOfWeek.SATURDAY -> {
                    R.color.cmn_color_4883D5
                }
                else -> {
                    R.color.black
                }
            }
        }
    }
}
