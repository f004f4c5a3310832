/*
 * Renders SuggestViewModel entries in a RecyclerView through data binding. Callers pass lists to
 * submitList, and the diff treats entries with equal food values as the same item. Each bind gives
 * the binding the lifecycle owner, sets the view model and applies the binding at once.
 */
package jp.lornelio.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemSuggestBinding
import jp.lornelio.viewmodels.SuggestViewModel

class SuggestAdapter(
    private val viewLifecycleOwner: LifecycleOwner
) : androidx.recyclerview.widget.ListAdapter<SuggestViewModel, SuggestAdapter.ViewHolder>(DiffCallback) {

    private object DiffCallback : DiffUtil.ItemCallback<SuggestViewModel>() {
        override fun areItemsTheSame(
            oldItem: SuggestViewModel,
            newItem: SuggestViewModel
        ): Boolean {
            return oldItem.item.food == newItem.item.food
        }

        override fun areContentsTheSame(
            oldItem: SuggestViewModel,
            newItem: SuggestViewModel
        ): Boolean {
            // This is the same check as item identity, so an entry with an unchanged food value is
            // not rebound even if its other fields differ.
            return oldItem.item.food == newItem.item.food
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return ViewHolder(ItemSuggestBinding.inflate(layoutInflater, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The lifecycle owner lets LiveData in the layout push updates into this row.
        viewHolder.binding.lifecycleOwner = viewLifecycleOwner
        viewHolder.binding.viewModel = getItem(position)
        viewHolder.binding.executePendingBindings()
    }

    class ViewHolder(
        val binding: ItemSuggestBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
