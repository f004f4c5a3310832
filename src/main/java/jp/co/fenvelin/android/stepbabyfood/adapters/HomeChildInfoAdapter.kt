/*
 * Lists children in a RecyclerView through data binding. setChildData stores the list and redraws,
 * and onBindViewHolder puts one ChildrenTemp into each row's binding. The single listener passed
 * to the constructor is set on every row's binding.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemHomeChildInfoBinding
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp

class HomeChildInfoAdapter(private val onChildSelectListener: OnChildSelectListener) : RecyclerView.Adapter<HomeChildInfoAdapter.HomeChildInfoViewHolder>() {

    /**
     * This is null until setChildData is first called, so until then the list shows zero rows.
     */
    private var childDataList: List<ChildrenTemp>? = null

    interface OnChildSelectListener {
        fun onListSelected(children: ChildrenTemp)
    }

    class HomeChildInfoViewHolder(val binding: ItemHomeChildInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeChildInfoAdapter.HomeChildInfoViewHolder {
        /**
         * The cast relies on item_home_child_info being the layout behind
         * ItemHomeChildInfoBinding.
         */
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_home_child_info, parent, false) as ItemHomeChildInfoBinding

        binding.listener = onChildSelectListener

        return HomeChildInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeChildInfoAdapter.HomeChildInfoViewHolder, position: Int) {
        childDataList?.let {
            holder.binding.childData = it[position]
        }

        // This applies the new childData at once rather than on the next frame, so a recycled row
        // doesn't briefly show the previous child.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return childDataList?.size ?: 0
    }

    fun setChildData(newList: List<ChildrenTemp>) {
        childDataList = newList
        notifyDataSetChanged()
    }
}
