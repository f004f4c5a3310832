/*
 * Caches the three row TextViews once per view so binding reads fields instead of searching the
 * hierarchy.
 */
package jp.lornelio.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R

class TodayHistoryEatFoodViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    /**
     * The !! throws at construction if the inflated layout lacks this id.
     */
    val foodName: TextView = view.findViewById(R.id.food_name)!!
    val foodAmount: TextView = view.findViewById(R.id.food_amount)!!
    val foodUnit: TextView = view.findViewById(R.id.food_unit)!!
}
