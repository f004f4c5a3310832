/*
 * Renders PresentListItemViewModel entries in a RecyclerView through data binding. Callers pass
 * whole lists to submitList, and DiffUtil compares old and new lists by the present item's id to
 * work out row inserts, moves and removals. Each bind attaches the lifecycle owner, sets the view
 * model and applies the binding at once.
 */
package jp.lornelio.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemPresentListBinding
import jp.lornelio.viewmodels.PresentListItemViewModel

class PresentListAdapter(
    private val viewLifecycleOwner: LifecycleOwner
) : androidx.recyclerview.widget.ListAdapter<PresentListItemViewModel, PresentListAdapter.ViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return ViewHolder(ItemPresentListBinding.inflate(layoutInflater, viewGroup, false))
    }
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Without a lifecycle owner, LiveData used in the layout would not be observed and the row
        // would not update.
        viewHolder.binding.lifecycleOwner = viewLifecycleOwner
        viewHolder.binding.viewModel = getItem(position)
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show old values.
        viewHolder.binding.executePendingBindings()
    }

    private object DiffCallback : DiffUtil.ItemCallback<PresentListItemViewModel>() {
        override fun areItemsTheSame(
            oldItem: PresentListItemViewModel,
            newItem: PresentListItemViewModel
        ): Boolean {
            return oldItem.presentListItem.id == newItem.presentListItem.id
        }

        override fun areContentsTheSame(
            oldItem: PresentListItemViewModel,
            newItem: PresentListItemViewModel
        ): Boolean {
            // Contents are compared only by id, so an entry whose id is unchanged is never rebound
            // by the diff, even if its other data changed.
            return oldItem.presentListItem.id == newItem.presentListItem.id
        }
    }

    class ViewHolder(
        val binding: ItemPresentListBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
