/*
 * Shows unit names as a selectable list whose contents the caller supplies through setItemList,
 * with a check image beside the current unit. A delete mode reveals delete buttons on added units,
 * and clicks are reported through UnitListViewHolder.ItemClickListener.
 */
package jp.lornelio.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R

class UnitListAdapter(
    private val context: Activity,
    private val currentItem: String?,
    private val listener: UnitListViewHolder.ItemClickListener
) : RecyclerView.Adapter<UnitListViewHolder>() {

    /**
     * Positions below this array's size count as default units; positions at or past it count as
     * added units.
     */
    private val defaultUnitList = context.resources.getStringArray(R.array.unit_list)
    private var itemList: MutableList<String> = mutableListOf()

    /**
     * Changing the mode notifies a full data change, so the rows rebind with the new delete
     * visibility and title-click behaviour.
     */
    var isAddUnitDeleteMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setItemList(itemList: List<String>) {
        this.itemList = itemList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitListViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_unit_list, parent, false)
        return UnitListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: UnitListViewHolder, position: Int) {
        // Delete shows only in delete mode, on added units, and never on the current unit.
        holder.delete.visibility = if (isAddUnitDeleteMode && position >= defaultUnitList.size && currentItem != itemList[position]) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.delete.setOnClickListener {
            // The index is relative to the added units, e.g. with 5 defaults, position 7 reports
            // 2.
            listener.onDeleteClick(position - defaultUnitList.size)
        }
        holder.title.text = itemList[position]
        holder.title.setOnClickListener {
            // Title taps are ignored while delete mode is on.
            if (!isAddUnitDeleteMode) listener.onItemClick(itemList[position])
        }

        holder.image.visibility = if (currentItem == itemList[position]) View.VISIBLE else View.INVISIBLE
    }
}
