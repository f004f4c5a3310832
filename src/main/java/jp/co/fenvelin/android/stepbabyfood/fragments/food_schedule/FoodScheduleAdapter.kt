/*
 * Binds each DailySchedule to a day card in a RecyclerView. It fills one table per meal, one or
 * two meals a day, and wires each record button to send a TodayHistoryData with that meal's foods.
 * A record button is disabled once finishedSchedule holds an entry for the same month, day and
 * time. finishedSchedule is shared state set through setFinishedSchedule, which triggers no
 * rebind, so it only affects cards bound after it is set. Only the first card shows the katasa
 * image and, for some tabs, the meyasu button, and a message box appears on days that have a
 * DailyMessage.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity
import jp.lornelio.repositories.DailySchedule

class FoodScheduleAdapter(
    private val context: Context,
    private val tabType: FoodScheduleTabType,
    private val periodMonth: Int,
    private val katasaImage: Bitmap,
    private val dailyScheduleList: List<DailySchedule>,
    private val messageList: List<DailyMessage>,
    private val recordButtonClickListener: FoodScheduleViewHolder.RecordButtonClickListener,
    private val meyasuButtonClickListener: FoodScheduleViewHolder.MeyasuButtonClickListener
) : RecyclerView.Adapter<FoodScheduleViewHolder>() {

    /**
     * Empty until set, so every record button starts enabled.
     */
    private var finishedSchedule: Array<TodayHistoryEntity> = arrayOf()

    fun setFinishedSchedule(
        finishedSchedule: Array<TodayHistoryEntity>
    ) {
        // Stores the array only; visible cards keep their old button states until they are bound
        // again.
        this.finishedSchedule = finishedSchedule
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FoodScheduleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(R.layout.item_schedule_day, parent, false)
        return FoodScheduleViewHolder(view)
    }

    override fun onBindViewHolder(holder: FoodScheduleViewHolder, position: Int) {
        // Holders are recycled, so the else branch must hide what position 0 shows, or the image
        // and button would reappear on later cards.
        if (position == 0) {
            when (tabType) {
                FoodScheduleTabType.GOKKUN_LATE,
                FoodScheduleTabType.MOGUMOGU_7_MONTH,
                FoodScheduleTabType.MOGUMOGU_8_MONTH -> {
                    holder.buttonMeyasu.visibility = View.VISIBLE
                    holder.buttonMeyasu.setOnClickListener {
                        meyasuButtonClickListener.onButtonClick(tabType)
                    }
                }
                // The earliest tab hides the meyasu button even on the first card.
                FoodScheduleTabType.GOKKUN_EARLY -> {
                    holder.buttonMeyasu.visibility = View.GONE
                }
                else -> {
                }
            }
            holder.katasaImage.visibility = View.VISIBLE
            holder.katasaImage.setImageBitmap(katasaImage)
        } else {
            holder.buttonMeyasu.visibility = View.GONE
            holder.katasaImage.visibility = View.GONE
        }
        // The label and history matching use the schedule's own day number, not the adapter
        // position.
        val day = dailyScheduleList[position].day
        holder.dayIndex.text = "${day}日目"
        // A recycled holder still holds the previous day's rows, so both tables are cleared before
        // refilling.
        holder.tableFirst.removeAllViews()
        holder.tableSecond.removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Assumes at least one meal; an empty menu list throws IndexOutOfBoundsException here.
        val firstMenu = dailyScheduleList[position].menu[0]
        val firstFoods = arrayListOf<EatFood>()
        var firstValueLack = false
        for (i in 0 until firstMenu.foods.size) {
            val row = TableRow(context)
            // With a non-null root, inflate attaches the layout to row and returns row, so foodRow
            // is the whole TableRow added below.
            val foodRow = inflater.inflate(R.layout.item_schedule_food, row)
            val foodName = foodRow.findViewById<TextView>(R.id.food_name)
            val foodAmount = foodRow.findViewById<TextView>(R.id.food_amount)
            val foodData = firstMenu.foods[i]
            foodName.text = foodData.food
            if (foodData.isFirstFood) {
                foodName.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            foodAmount.text = "${foodData.amountForView}${foodData.unit}"
            // The record carries the raw amount, not the displayed text, with the fourth argument
            // always false.
            firstFoods.add(EatFood(foodData.food, foodData.amount, foodData.unit, false))
            holder.tableFirst.addView(foodRow)
            // Sets the flag when the displayed amount differs from the raw amount's string form.
            // If amount prints as "10" and amountForView is also "10", the flag stays false; any
            // other display text sets it. The flag is passed on as toastFlag.
            if (foodData.amount.toString() != foodData.amountForView) {
                firstValueLack = true
            }
        }

        // The lambda captures this bind's day, meal and food list, so rebinding a holder replaces
        // it with fresh values.
        holder.recordButtonFirst.setOnClickListener {
            recordButtonClickListener.onButtonClick(
                TodayHistoryData(
                    scheduleMonth = tabType.month,
                    scheduleDay = day,
                    scheduleTime = firstMenu.time,
                    eatFoods = firstFoods
                ),
                firstValueLack,
                day
            )
        }
        holder.recordButtonFirst.let {
            // Enabled only when no history entry matches month, day and meal time. filter never
            // returns null, so isNullOrEmpty acts as isEmpty here.
            it.isEnabled = finishedSchedule.filter { history ->
                history.scheduleMonth == tabType.month
                        && history.scheduleDay == day
                        && history.scheduleTime == firstMenu.time
            }.isNullOrEmpty()
        }

        // The second meal is shown only for exactly two menus. With three or more, only the first
        // meal appears and the second row is hidden.
        if (dailyScheduleList[position].menu.size == 2) {
            val secondMenu = dailyScheduleList[position].menu[1]
            holder.eatTimeSecondRow.visibility = View.VISIBLE
            val secondFoods = arrayListOf<EatFood>()
            var secondValueLack = false
            for (i in 0 until secondMenu.foods.size) {
                val row = TableRow(context)
                val foodRow = inflater.inflate(R.layout.item_schedule_food, row)
                val foodName = foodRow.findViewById<TextView>(R.id.food_name)
                val foodAmount = foodRow.findViewById<TextView>(R.id.food_amount)
                val foodData = secondMenu.foods[i]
                foodName.text = foodData.food
                if (foodData.isFirstFood) {
                    foodName.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
                foodAmount.text = "${foodData.amountForView}${foodData.unit}"
                secondFoods.add(EatFood(foodData.food, foodData.amount, foodData.unit, false))
                holder.tableSecond.addView(foodRow)
                if (foodData.amount.toString() != foodData.amountForView) {
                    secondValueLack = true
                }
            }

            holder.recordButtonSecond.setOnClickListener {
                recordButtonClickListener.onButtonClick(
                    TodayHistoryData(
                        scheduleMonth = tabType.month,
                        scheduleDay = day,
                        scheduleTime = secondMenu.time,
                        eatFoods = secondFoods
                    ),
                    secondValueLack,
                    day
                )
            }
            holder.recordButtonSecond.let {
                it.isEnabled = finishedSchedule.filter { history ->
                    history.scheduleMonth == tabType.month
                            && history.scheduleDay == day
                            && history.scheduleTime == secondMenu.time
                }.isNullOrEmpty()
            }

        } else {
            // The second button keeps any listener from an earlier bind, but its row is hidden.
            holder.eatTimeSecondRow.visibility = View.GONE
        }

        // Reset before the scan; if several messages share a day, the last one in the list wins.
        holder.scheduleMessage.visibility = View.GONE
        messageList.forEach { message ->
            if (message.day == day) {
                holder.scheduleMessage.visibility = View.VISIBLE
                holder.messageText.text = message.message
                // Any illustration name not listed, including an empty one, falls back to the
                // heart drawable.
                holder.messageImage.setImageResource(
                    when (message.illust) {
                        "illust_schedule_carrot" -> R.drawable.illust_schedule_carrot
                        "illust_schedule_spinach" -> R.drawable.illust_schedule_spinach
                        "illust_schedule_flower" -> R.drawable.illust_schedule_flower
                        "illust_schedule_flag" -> R.drawable.illust_schedule_flag
                        else -> R.drawable.illust_schedule_heart
                    }
                )
            }
        }
        // Only the card for day 28 gets the trailing spacer; every other card hides it again after
        // recycling.
        if (day == 28) {
            holder.spacerEnd.visibility = View.VISIBLE
        } else {
            holder.spacerEnd.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // One card per DailySchedule entry.
        return dailyScheduleList.size
    }
}
