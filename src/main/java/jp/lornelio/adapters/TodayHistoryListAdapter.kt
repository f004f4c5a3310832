/*
 * Renders TodayHistoryData entries as item_today_history rows with date, weekday, time, stamp,
 * nested food list, memo and a baby-step color bar. Each entry's eatDate goes into a Calendar, and
 * needDisplayMonth shows a year-month header only where the month differs from the row above. Taps
 * are passed to the ItemClickListener by position.
 */
package jp.lornelio.adapters

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import jp.co.fenvelin.android.stepbabyfood.R
import jp.lornelio.data.models.TodayHistoryData
import jp.lornelio.fragments.TodayHistoryDetailFragment

class TodayHistoryListAdapter(private val context: Context,
                              private val itemList: ArrayList<TodayHistoryData>,
                              private val itemClickListener: TodayListViewHolder.ItemClickListener
):
    RecyclerView.Adapter<TodayListViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TodayListViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_today_history, viewGroup, false)
        return TodayListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: TodayListViewHolder, position: Int) {
        val data = itemList[position]
        val calendar = Calendar.getInstance()
        // A missing eatDate falls back to the time of binding, so that row shows the current date.
        calendar.timeInMillis = data.eatDate ?: System.currentTimeMillis()

        // 月をつけるか判定
        if (position == 0 || needDisplayMonth(position)) {
            holder.monthText.visibility = View.VISIBLE
            holder.monthText.text = "${calendar.get(Calendar.YEAR)}年${calendar.get(Calendar.MONTH) + 1}月"
        } else {
            holder.monthText.visibility = View.GONE
        }

        // 時間の設定
        holder.dateText.text = "${calendar.get(Calendar.DATE)}日"
        holder.dayOfWeek.text = getDayOfWeekString(calendar.get(Calendar.DAY_OF_WEEK))
        holder.time.text = DateUtils.formatDateTime(context, calendar.timeInMillis, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL)

        // 幼児用スタンプ表示
        if (data.stamp != null) {
            holder.stamp.visibility = View.VISIBLE
            if (data.stamp == TodayHistoryDetailFragment.ChildStamp.GOOD.ordinal) {
                holder.stamp.setImageResource(R.mipmap.list_stamp_good)
            } else if (data.stamp == TodayHistoryDetailFragment.ChildStamp.SOSO.ordinal) {
                holder.stamp.setImageResource(R.mipmap.list_stamp_soso)
            } else if (data.stamp == TodayHistoryDetailFragment.ChildStamp.BAD.ordinal) {
                holder.stamp.setImageResource(R.mipmap.list_stamp_bad)
            } else {
                // スタンプがよく分からない場合は表示しない
                // スペースだけ空ける
                holder.stamp.visibility = if (itemList[position].eatFoods.isNullOrEmpty()) View.GONE else View.INVISIBLE
            }
        } else {
            // 食べ物が登録ない場合は表示していない
            // 食べ物が登録してある場合スペースは空けておく
            holder.stamp.visibility = if (itemList[position].eatFoods.isNullOrEmpty()) View.GONE else View.INVISIBLE
        }

        // 内部のリスト
        itemList[position].eatFoods?.let {
            // A new adapter and layout manager are set on every bind, replacing whatever a
            // recycled holder carried.
            if (it.isNotEmpty()) {
                holder.foodList.visibility = View.VISIBLE
                val adapter = InnerEatFoodAdapter(context, it)
                holder.foodList.adapter = adapter
                holder.foodList.layoutManager = LinearLayoutManager(context)
            } else {
                holder.foodList.visibility = View.GONE
            }
        } ?: run {
            holder.foodList.visibility = View.GONE
        }

        // メモ
        if (!TextUtils.isEmpty(itemList[position].memo)) {
            // TextUtils.isEmpty is true for both null and "", so either one hides the memo.
            holder.memo.visibility = View.VISIBLE
            holder.memo.text = itemList[position].memo
        } else {
            holder.memo.visibility = View.GONE
        }

        // アイテムタップ
        holder.tapArea.setOnClickListener {
            itemClickListener.onItemClick(position)
        }

        // ベビーステップ
        data.babyStep?.let {
            // babyStep indexes the period_color array, and an entry with no value yields color 0,
            // which is transparent. The TypedArray is recycled right after the single read.
            val periodColors = context.resources.obtainTypedArray(R.array.period_color)
            holder.babyStep.setBackgroundColor(periodColors.getColor(it,0))
            periodColors.recycle()
        } ?: run {
            // Set explicitly so a recycled row drops a previous entry's color.
            holder.babyStep.setBackgroundColor(Color.TRANSPARENT)
        }

        // 高さ設定
        holder.tapArea.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    // 曜日の文字列を返す
    private fun getDayOfWeekString(dayOfWeek: Int): String {
        // Saturday and any value outside SUNDAY to FRIDAY fall through to the else branch.
        val dayString = when (dayOfWeek) {
            Calendar.SUNDAY -> "日"
            Calendar.MONDAY -> "月"
            Calendar.TUESDAY -> "火"
            Calendar.WEDNESDAY -> "水"
            Calendar.THURSDAY -> "木"
            Calendar.FRIDAY -> "金"
            else -> "土"
        }
        return "($dayString)"
    }

    // このアイテムの月と、その上のアイテムの月が一致するかの判定
    // 一致しない場合は true
    private fun needDisplayMonth(position: Int): Boolean {
        // Needs position of at least 1. Year is compared too, so January 2023 above January 2024
        // still counts as a change.
        val itemCalendar = Calendar.getInstance()
        itemCalendar.timeInMillis = itemList[position].eatDate ?: System.currentTimeMillis()
        val itemAboveCalendar = Calendar.getInstance()
        itemAboveCalendar.timeInMillis = itemList[position - 1].eatDate ?: System.currentTimeMillis()

        // The YEAR and MONTH fields are compared.
        return itemCalendar.get(Calendar.MONTH) != itemAboveCalendar.get(Calendar.MONTH) ||
                itemCalendar.get(Calendar.YEAR) != itemAboveCalendar.get(Calendar.YEAR)
    }
}
