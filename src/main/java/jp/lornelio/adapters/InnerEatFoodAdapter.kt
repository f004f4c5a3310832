/*
 * Binds a list of EatFood entries, one item_inner_eat_food row each. The food name is always
 * shown, while amount and unit appear only when set. The list is read at bind time, so its current
 * contents decide what each row shows.
 */
package jp.lornelio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R
import jp.lornelio.data.models.EatFood

class InnerEatFoodAdapter(
    private val context: Context,
    private val itemList: ArrayList<EatFood>
) :
    RecyclerView.Adapter<InnerEatFoodViewHolder>(){

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): InnerEatFoodViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_inner_eat_food, viewGroup, false)
        return InnerEatFoodViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: InnerEatFoodViewHolder, position: Int) {
        val data = itemList[position]
        holder.foodName.text = data.food
        // Both branches set visibility because holders are recycled; a view hidden for one row
        // would otherwise stay hidden for the next.
        data.amount?.let {
            holder.foodAmount.visibility = View.VISIBLE
            holder.foodAmount.text = it.toString()
        } ?: run {
            holder.foodAmount.visibility = View.GONE
        }
        data.unit?.let {
            holder.foodUnit.visibility = View.VISIBLE
            holder.foodUnit.text = it.toString()
        } ?: run {
            // Unlike a missing amount, which uses GONE and frees its space, a missing unit uses
            // INVISIBLE and keeps its width.
            holder.foodUnit.visibility = View.INVISIBLE
        }
    }

}
