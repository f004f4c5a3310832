/*
 * Shows rows that pair a count with a date, which callers put straight into the public items list.
 * Each row's title is the count followed by a fixed label, and the date is formatted
 * year/month/day. Row views are inflated once and reused, with their text views kept in a
 * ViewHolder stored in the view's tag.
 */
package jp.lornelio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.fenvelin.android.stepbabyfood.R

class PraiseListAdapter : BaseAdapter() {

    val items = mutableListOf<Item>()

    override fun getView(pos: Int, convertView_: View?, parent_: ViewGroup?): View {
        var convertView = convertView_
        if (convertView == null) {
            convertView = LayoutInflater.from(parent_!!.context).inflate(R.layout.item_praise_list, null)
            convertView?.tag = ViewHolder(convertView!!)
        }
        (convertView?.tag as ViewHolder).apply {
            this.title.text = items[pos].count.toString() + "品目の食べたよ画像"
            this.date.text = SimpleDateFormat("yyyy/M/d").format(items[pos].date)
        }
        return convertView!!
    }

    override fun getItem(pos: Int): Any {
        return items[pos]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(pos: Int): Long {
        // The count doubles as the row id, so two rows with the same count share an id.
        return items[pos].count.toLong()
    }

    class Item(
        val count: Int,
        val date: Date
    )

    class ViewHolder(cell: View) {
        var title = cell.findViewById<TextView>(coil.base.R.id.title)
        var date = cell.findViewById<TextView>(R.id.date)
    }

}
