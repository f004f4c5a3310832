/*
 * ListView that passes its adapterListener to any FoodListAdapter given to setAdapter.
 */
package jp.lornelio.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ListAdapter
import android.widget.ListView

import jp.co.fenvelin.android.stepbabyfood.adapters.FoodListAdapter

class FoodListView(context: Context?, attrs: AttributeSet?) : ListView(context, attrs) {
    var adapterListener: FoodListAdapter.Listener? = null

    override fun setAdapter(adapter: ListAdapter?) {
        // Applied only at this moment, so adapterListener must be set before setAdapter; other
        // adapters skip it.
        adapterListener?.let { (adapter as? FoodListAdapter)?.setListener(it) }
        super.setAdapter(adapter)
    }
}
