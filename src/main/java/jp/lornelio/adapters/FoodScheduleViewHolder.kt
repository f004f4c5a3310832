/*
 * Holds the views of one schedule-day row, looking each one up by id once in init so
 * FoodScheduleAdapter can reuse them on every bind. The two nested interfaces are the callbacks
 * the adapter calls: one for the meyasu button with the month, one for a record button with the
 * meal data and toast flag.
 */
package jp.lornelio.adapters

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R
import jp.lornelio.data.models.TodayHistoryData

class FoodScheduleViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val buttonMeyasu: Button
    val katasaImage: ImageView
    val katasaAnnotation: TextView
    val dayIndex: TextView
    val tableFirst: TableLayout
    val tableSecond: TableLayout
    val recordButtonFirst: Button
    val recordButtonSecond: Button
    val eatTimeSecondRow: TableRow

    /**
     * Every id must exist in the inflated layout, because these non-null properties take
     * findViewById's result directly.
     */
    init {
        buttonMeyasu = view.findViewById(R.id.button_meyasu)
        katasaImage = view.findViewById(R.id.katasa_image)
        katasaAnnotation = view.findViewById(R.id.katasa_annotation)
        dayIndex = view.findViewById(R.id.day_index)
        tableFirst = view.findViewById(R.id.food_menu_table_first)
        tableSecond = view.findViewById(R.id.food_menu_table_second)
        recordButtonFirst = view.findViewById(R.id.record_button_first)
        recordButtonSecond = view.findViewById(R.id.record_button_second)
        eatTimeSecondRow = view.findViewById(R.id.eat_time_second_row)
    }

    interface MeyasuButtonClickListener {
        /**
         * The adapter passes its month as period.
         */
        fun onButtonClick(period:Int)
    }

    interface RecordButtonClickListener {
        /**
         * toastFlag is true when some food's displayed amount differs from its amount's string
         * form.
         */
        fun onButtonClick(data: TodayHistoryData,toastFlag: Boolean)
    }
}
