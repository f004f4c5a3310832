/*
 * Holds the views of one history row, found once when the holder is created, so
 * TodayHistoryListAdapter can fill them on each bind. It also declares ItemClickListener, which
 * the adapter calls with the row's position when its tap area is clicked.
 */
package jp.lornelio.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R

class TodayListViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val tapArea: View = view.findViewById(R.id.tap_area)
    val monthText: TextView = view.findViewById(R.id.month_text)
    val dateText: TextView = view.findViewById(R.id.date_text)
    val dayOfWeek: TextView = view.findViewById(R.id.day_of_week)
    val time: TextView = view.findViewById(R.id.time_text)
    val stamp: ImageView = view.findViewById(R.id.child_stamp)
    val foodList: RecyclerView = view.findViewById(R.id.food_list)
    val babyStep: View = view.findViewById(R.id.baby_step)
    val memo: TextView = view.findViewById(R.id.memo)

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
