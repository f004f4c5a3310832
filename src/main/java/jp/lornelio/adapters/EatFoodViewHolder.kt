/*
 * Holds the three text views of one food row, found once when the holder is created, and declares
 * the callback that receives a tapped row's position and food.
 */
package jp.lornelio.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood

class EatFoodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val foodName: TextView = view.findViewById(R.id.food_name)
    val foodAmount: TextView = view.findViewById(R.id.food_amount)
    val foodUnit: TextView = view.findViewById(R.id.food_unit)

    //食材タップ時のイベント
    interface ItemClickListener {
        fun onItemClick(position: Int, food: EatFood)
    }
}
