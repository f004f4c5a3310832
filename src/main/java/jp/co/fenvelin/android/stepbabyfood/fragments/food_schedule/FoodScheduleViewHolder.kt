/*
 * Looks up the views of one schedule-day card once, so the adapter can rebind them on every
 * recycle without searching again. It also declares the two callbacks the adapter calls from the
 * card's buttons.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData

class FoodScheduleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each id must exist in the inflated item layout; a missing view makes construction fail when
     * null meets a non-null field.
     */
    val buttonMeyasu: Button = view.findViewById(R.id.button_meyasu)
    val katasaImage: ImageView = view.findViewById(R.id.katasa_image)
    val dayIndex: TextView = view.findViewById(R.id.day_index)
    val tableFirst: TableLayout = view.findViewById(R.id.food_menu_table_first)
    val tableSecond: TableLayout = view.findViewById(R.id.food_menu_table_second)
    val recordButtonFirst: Button = view.findViewById(R.id.record_button_first)
    val recordButtonSecond: Button = view.findViewById(R.id.record_button_second)
    val eatTimeSecondRow: TableRow = view.findViewById(R.id.eat_time_second_row)
    val scheduleMessage: FrameLayout = view.findViewById(R.id.schedule_message)
    val messageImage: ImageView = view.findViewById(R.id.message_image)
    val messageText: TextView = view.findViewById(R.id.message_text)
    val spacerEnd: Space = view.findViewById(R.id.spacer_end)

    /**
     * Receives the meal record to save, a flag set when any displayed amount differs from its raw
     * amount, and the schedule day.
     */
    fun interface RecordButtonClickListener {
        fun onButtonClick(
            data: TodayHistoryData,
            toastFlag: Boolean,
            day: Int)
    }

    /**
     * Receives the tab whose meyasu button was tapped; the adapter only wires this on the first
     * card of three tabs.
     */
    fun interface MeyasuButtonClickListener {
        fun onButtonClick(tabType: FoodScheduleTabType)
    }
}
