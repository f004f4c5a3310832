/*
 * Holds a unit row's delete area, title and check image, and declares the callback interface the
 * unit list reports to.
 */
package jp.lornelio.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R

class UnitListViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val delete: LinearLayout = view.findViewById(R.id.image_delete)
    val title: TextView = view.findViewById(R.id.text_unit)
    val image: ImageView = view.findViewById(R.id.image_check)

    /**
     * onDeleteClick gets an index counted from the first added unit, and onItemClick gets the
     * tapped unit text.
     */
    interface ItemClickListener {
        fun onDeleteClick(position: Int)
        fun onItemClick(unitItem: String)
    }
}
