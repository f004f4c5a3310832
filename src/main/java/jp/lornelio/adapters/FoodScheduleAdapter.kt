/*
 * Binds one RecyclerView row per DailySchedule entry, listing one or two meals of foods with a
 * record button for each meal. Every row inflates one food TableRow per food into the holder's
 * tables. The row builds a TodayHistoryData from the month, day, meal time and foods, and passes
 * it with a toast flag to RecordButtonClickListener. A record button is disabled when
 * finishedSchedule already holds an entry with the same month, day and time. Only position 0 shows
 * the katasa image, the katasa annotation and, for months 6 to 8, the meyasu button.
 */
package jp.lornelio.adapters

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
import jp.lornelio.data.db.TodayHistoryEntity
import jp.lornelio.data.models.EatFood
import jp.lornelio.data.models.TodayHistoryData
import jp.lornelio.repositories.DailySchedule

class FoodScheduleAdapter(
    private val context: Context,
    private val month: Int,
    private val katasaImage: Bitmap,
    private val katasaAnnotation: String,
    private val dailyScheduleList: List<DailySchedule>,
    private val finishedSchedule:Array<TodayHistoryEntity>,
    private val recordButtonClickListener: FoodScheduleViewHolder.RecordButtonClickListener,
    private val meyasuButtonClickListener: FoodScheduleViewHolder.MeyasuButtonClickListener
) : RecyclerView.Adapter<FoodScheduleViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FoodScheduleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_day, parent, false)
        return FoodScheduleViewHolder(view)
    }

    override fun onBindViewHolder(holder: FoodScheduleViewHolder, position: Int) {
        // Holders are recycled, so every other position must hide these views explicitly.
        // Otherwise a holder reused from position 0 would keep them visible.
        if (position == 0) {
            // Month 5 hides the button. Months 6 to 8 show it and pass the month to the listener.
            // Any other month leaves its visibility as it was.
            when (month) {
                5 -> holder.buttonMeyasu.visibility = View.GONE
                6, 7, 8 ->
                {
                    holder.buttonMeyasu.visibility = View.VISIBLE
                    holder.buttonMeyasu.setOnClickListener{meyasuButtonClickListener.onButtonClick(month)}
                }
            }

            holder.katasaImage.visibility = View.VISIBLE
            holder.katasaImage.setImageBitmap(katasaImage)
            holder.katasaAnnotation.visibility = View.VISIBLE
            holder.katasaAnnotation.text = katasaAnnotation
        } else {
            holder.buttonMeyasu.visibility = View.GONE
            holder.katasaImage.visibility = View.GONE
            holder.katasaAnnotation.visibility = View.GONE
        }
        val day = dailyScheduleList[position].day
        holder.dayIndex.text = day.toString() + "日目"
        // Both tables are cleared because a recycled holder still holds the food rows from its
        // previous binding, and new rows would pile up after them.
        holder.tableFirst.removeAllViews()
        holder.tableSecond.removeAllViews()
        // menu[0] is read without a check, so each DailySchedule must have at least one menu.
        val layoutInflater = LayoutInflater.from(context)
        val firstMenu = dailyScheduleList[position].menu[0]
        val eatFoodList = arrayListOf<EatFood>()
        var toastFlag = false
        firstMenu.foods.forEach {
            // With a non-null root, inflate attaches the layout to the new TableRow and returns
            // that row, so foodLayout is the row that gets added to the table.
            val foodLayout = layoutInflater.inflate(R.layout.item_schedule_food,
                TableRow(context)
            )
            val foodName = foodLayout.findViewById<TextView>(R.id.food_name)
            val foodAmount = foodLayout.findViewById<TextView>(R.id.food_amount)
            foodName.text = it.food
            if (it.isFirstFood) {
                foodName.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            foodAmount.text = "${it.amountForView}${it.unit}"
            eatFoodList.add(EatFood(it.food,it.amount,it.unit))
            holder.tableFirst.addView(foodLayout)
            // 数値とぴったりではない場合はトースト表示
            if (it.amount.toString() != it.amountForView){
                toastFlag = true
            }
        }
        // Only month, day, meal time and foods are filled in. Every other field is null.
        val todayHistoryFirst = TodayHistoryData(null,null,null,month,day,firstMenu.time,null,null,eatFoodList,null)
        holder.recordButtonFirst.setOnClickListener { recordButtonClickListener.onButtonClick(todayHistoryFirst,toastFlag) }
        // A meal that already appears in finishedSchedule cannot be recorded again.
        holder.recordButtonFirst.isEnabled = !finishedSchedule.any {
            schedule -> (schedule.scheduleMonth == month
                        && schedule.scheduleDay == day
                        && schedule.scheduleTime == firstMenu.time)
        }
        // The second meal appears only when there are exactly two menus. Any other count hides the
        // row, and entries beyond the first are ignored.
        if (dailyScheduleList[position].menu.size == 2) {
            val secondMenu = dailyScheduleList[position].menu[1]
            holder.eatTimeSecondRow.visibility = View.VISIBLE
            val eatFoodListSecond = arrayListOf<EatFood>()
            var toastFlagSecond = false
            secondMenu.foods.forEach {
                val foodLayout = layoutInflater.inflate(R.layout.item_schedule_food, TableRow(context))
                val foodName = foodLayout.findViewById<TextView>(R.id.food_name)
                val foodAmount = foodLayout.findViewById<TextView>(R.id.food_amount)
                foodName.text = it.food
                if (it.isFirstFood) {
                    foodName.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
                foodAmount.text = "${it.amountForView}${it.unit}"
                eatFoodListSecond.add(EatFood(it.food,it.amount,it.unit))
                holder.tableSecond.addView(foodLayout)
                if (it.amount.toString() != it.amountForView){
                    toastFlagSecond = true
                }
            }
            val todayHistorySecond = TodayHistoryData(null,null,null,month,day,secondMenu.time,null,null,eatFoodListSecond,null)
            holder.recordButtonSecond.setOnClickListener { recordButtonClickListener.onButtonClick(todayHistorySecond,toastFlagSecond) }
            holder.recordButtonSecond.isEnabled = !finishedSchedule.any {
                schedule -> (schedule.scheduleMonth == month
                                && schedule.scheduleDay == day
                                && schedule.scheduleTime == secondMenu.time)
            }
        } else {
            holder.eatTimeSecondRow.visibility = View.GONE
        }
    }

    /**
     * One row per day, in list order.
     */
    override fun getItemCount(): Int {
        return dailyScheduleList.size
    }
}
