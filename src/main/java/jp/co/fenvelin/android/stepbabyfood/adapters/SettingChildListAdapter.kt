/*
 * Lists children for settings in a RecyclerView, optionally followed by one extra row with no
 * child. When isMama is true, the count is one more than the list size, and onBindViewHolder gives
 * that last position a null childData; the listener's nullable parameters fit that row. All rows
 * share the constructor's listener, and setChildData replaces the list and redraws every row.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemSettingChildListBinding
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp

class SettingChildListAdapter(private val isMama: Boolean, private val onChildSelectListener: OnChildSelectListener) : RecyclerView.Adapter<SettingChildListAdapter.SettingChildListViewHolder>() {

    private var childDataList: List<ChildrenTemp>? = null

    interface OnChildSelectListener {
        fun onListSelected(children: ChildrenTemp?)
        fun onChildChecked(children: ChildrenTemp?)
    }

    class SettingChildListViewHolder(val binding: ItemSettingChildListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingChildListAdapter.SettingChildListViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_setting_child_list, parent, false) as ItemSettingChildListBinding

        binding.listener = onChildSelectListener

        return SettingChildListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingChildListAdapter.SettingChildListViewHolder, position: Int) {
        childDataList?.let {
            // Positions past the list are the extra mama row: with three children, position 3 gets
            // null. If no list has been set, this block is skipped and childData is left
            // unassigned.
            if (position < it.size) {
                holder.binding.childData = it[position]
            } else {
                holder.binding.childData = null
            }
        }

        holder.binding.executePendingBindings()
    }

    /**
     * With three children there are 4 rows in mama mode and 3 otherwise; before any list is set
     * there is 1 row or 0.
     */
    override fun getItemCount(): Int {
        // In mama mode one extra row without child data follows the children
        return if (isMama) (childDataList?.size?.plus(1) ?: 1) else childDataList?.size ?: 0
    }

    fun setChildData(newList: List<ChildrenTemp>) {
        childDataList = newList
        notifyDataSetChanged()
    }
}
