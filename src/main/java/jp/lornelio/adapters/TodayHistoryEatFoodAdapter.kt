/*
 * Lists eaten foods in a RecyclerView, inflating one row layout per entry from the given Context
 * and filling the name, amount and unit views held by TodayHistoryEatFoodViewHolder.
 */
package jp.lornelio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood

class TodayHistoryEatFoodAdapter(
    private val context: Context,
    private val itemList: ArrayList<EatFood>
) : RecyclerView.Adapter<TodayHistoryEatFoodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayHistoryEatFoodViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.today_history_eat_food_view, parent, false)
        return TodayHistoryEatFoodViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * A missing amount is set to GONE and takes no space, while a missing unit is only INVISIBLE
     * and keeps its space; both branches set visibility because rows are recycled.
     */
    override fun onBindViewHolder(holder: TodayHistoryEatFoodViewHolder, position: Int) {
        val eatFood: EatFood = itemList[position]
        holder.foodName.text = eatFood.food
        val amount: Int? = eatFood.amount
        if (amount != null) {
            holder.foodAmount.visibility = View.VISIBLE
            holder.foodAmount.text = amount.toString()
        } else {
            holder.foodAmount.visibility = View.GONE
        }
        val unit: String? = eatFood.unit
        if (unit != null) {
            holder.foodUnit.visibility = View.VISIBLE
            holder.foodUnit.text = unit
        } else {
            holder.foodUnit.visibility = View.INVISIBLE
        }
    }
}
