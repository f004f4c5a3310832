/*
 * Shows a mutable list of EatFood entries in a RecyclerView, one inflated row per entry. Callers
 * can append, replace or remove entries, and each change is followed by a RecyclerView
 * notification. The list passed in is held by reference, so these edits also change the caller's
 * list, and items returns that same list. Taps on a row's food name go to the supplied listener.
 */
package jp.lornelio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood

class EatFoodAdapter(
    private val context: Context,
    private val itemList: ArrayList<EatFood>,
    private val itemClickListener: EatFoodViewHolder.ItemClickListener
) : RecyclerView.Adapter<EatFoodViewHolder>() {

    val items: ArrayList<EatFood>
        get() {
            return itemList
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EatFoodViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_eat_food, parent, false)
        return EatFoodViewHolder(view)
    }

    //リストの件数
    override fun getItemCount(): Int {
        return itemList.size
    }

    //１行ごとの表示制御
    override fun onBindViewHolder(holder: EatFoodViewHolder, position: Int) {
        val food = itemList[position]
        holder.foodName.text = food.food
        //nullでなければ表示する
        food.amount?.let {
            holder.foodAmount.visibility = View.VISIBLE
            holder.foodAmount.text = it.toString()
        } ?: let {
            holder.foodAmount.visibility = View.GONE
        }
        food.unit?.let {
            holder.foodUnit.visibility = View.VISIBLE
            holder.foodUnit.text = it
        } ?: let {
            // INVISIBLE, unlike the GONE used for amount, keeps the unit view's space in the
            // layout.
            holder.foodUnit.visibility = View.INVISIBLE
        }
        //食材名タップ時
        holder.foodName.setOnClickListener {
            // The position and food are captured when the row is bound, so the listener receives
            // the values from this holder's latest bind.
            itemClickListener.onItemClick(position, food)
        }
    }

    /**
     * New entries are added after the existing ones, and then every row is redrawn.
     */
    fun updateItems(foods: ArrayList<EatFood>) {
        itemList.addAll(foods)
        notifyDataSetChanged()
    }

    /**
     * A negative position means a new entry: with 3 items and position -1, the entry goes to index
     * 3 and an insert at index 3 is announced. A non-negative position replaces that entry and
     * throws if it is past the end.
     */
    fun updateItem(position: Int, food: EatFood) {
        if (position >= 0) {
            itemList[position] = food
            notifyItemChanged(position)
        } else {
            itemList.add(food)
            notifyItemInserted(itemList.size - 1)
        }
    }

    /**
     * Throws for an invalid position; the full refresh rebinds all rows so click listeners capture
     * their new positions.
     */
    fun deleteItem(position: Int) {
        itemList.removeAt(position)
        notifyDataSetChanged()
    }
}
