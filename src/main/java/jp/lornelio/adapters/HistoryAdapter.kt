/*
 * Backs an AdapterView with BabyFoodDetail history rows that callers put straight into the public
 * items list. Each row view is inflated once and then reused, with its looked-up child views kept
 * in a ViewHolder stored in the view's tag. Each bind shows the name, an allergy mark, a category
 * label, the eat date and an emotion icon. Taps on the check image go to the optional listener.
 */
package jp.lornelio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import java.text.SimpleDateFormat
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail

class HistoryAdapter : BaseAdapter() {

    /**
     * The adapter does not watch this list, so after changing it callers need notifyDataSetChanged
     * for the rows to redraw.
     */
    val items = mutableListOf<BabyFoodDetail>()
    var listener: Listener? = null

    override fun getView(pos: Int, convertView_: View?, parent_: ViewGroup?): View {
        var convertView = convertView_
        if (convertView == null) {
            convertView = LayoutInflater.from(parent_!!.context).inflate(R.layout.item_history, null)
            convertView?.tag = ViewHolder(convertView!!)
        }
        (convertView?.tag as ViewHolder).apply {
            this.check.setOnClickListener {
                listener?.onCheck(items[pos])
            }
            // INVISIBLE keeps the mark's space, so rows line up whether or not the food is an
            // allergen.
            this.allergy.visibility = if (items[pos].babyFoodInfo.isAllergies) View.VISIBLE else View.INVISIBLE
            this.title.text = items[pos].babyFoodInfo.name

            this.category.apply {
                val categoryList = parent_!!.resources.getStringArray(R.array.list_category)
                // Categories are 1-based: category 1 reads index 0 of list_category, and 0 or a
                // value past the array's end throws.
                this.text = categoryList[items[pos].babyFoodInfo.category - 1]
            }
            // Year/month/day order with month and day unpadded, using the default locale.
            this.date.text = SimpleDateFormat("yyyy/M/d").format(items[pos].eatDate)
            // The emotion value indexes emotionIconList: 0 maps to null and hides the icon, 1 to 4
            // pick an icon, and values outside 0..4 throw.
            val emotionRes = emotionIconList[items[pos].emotion]
            emotionRes?.let {
                this.emotion.visibility = View.VISIBLE
                this.emotion.setImageResource(it)
            } ?: run {
                this.emotion.visibility = View.INVISIBLE
            }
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
        // Every row reports id 0.
        return 0
    }

    class ViewHolder(cell: View) {
        val check = cell.findViewById<ImageView>(R.id.check)
        val allergy = cell.findViewById<View>(R.id.allergy)
        val title = cell.findViewById<TextView>(coil.base.R.id.title)
        val category = cell.findViewById<TextView>(R.id.category)
        val date = cell.findViewById<TextView>(R.id.date)
        val emotion = cell.findViewById<ImageView>(R.id.emotion)
    }

    interface Listener {
        fun onCheck(food: BabyFoodDetail)
    }

    companion object {
        val emotionIconList = listOf(
            null,
            R.mipmap.seal_01_like,
            R.mipmap.seal_02_nogood,
            R.mipmap.seal_03_noreaction,
            R.mipmap.seal_04_allergy
        )
    }
}
