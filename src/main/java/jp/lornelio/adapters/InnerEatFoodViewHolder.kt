/*
 * Finds the name, amount and unit text views once per holder, so each bind in InnerEatFoodAdapter
 * only sets text and visibility.
 */
package jp.lornelio.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R

class InnerEatFoodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val foodName: TextView = view.findViewById(R.id.food_name)
    val foodAmount: TextView = view.findViewById(R.id.food_amount)
    val foodUnit: TextView = view.findViewById(R.id.food_unit)
}
