/*
 * Shows an alert dialog where the user picks a unit from a list held by the activity-scoped
 * TodayHistoryViewModel or types a custom one. onCreateDialog inflates the layout, starts
 * observing the model's unit items, asks the model to load them and wires up the text field. Each
 * choice path stores the result in mUnitText and then calls dismiss. The overridden dismiss logs
 * the unit and hands it to the optional listener.
 */
package jp.lornelio.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.lornelio.adapters.UnitListAdapter
import jp.lornelio.adapters.UnitListViewHolder
import jp.lornelio.viewmodels.TodayHistoryViewModel

class SelectUnitDialog(val listener: OnSelectItemListener? = null) : DialogFragment() {

    private val model: TodayHistoryViewModel by activityViewModels()
    private lateinit var recyclerView: RecyclerView
    private lateinit var clearBtn: ImageView
    /**
     * Stays null until a choice is made; an empty string means the "なし" entry was picked.
     */
    private var mUnitText: String? = null

    interface OnSelectItemListener {
        fun onItemSelected(unit: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_select_unit, null)
        builder.setView(dialogView)
        builder.setNegativeButton(R.string.dialog_cancel, null)
        builder.setPositiveButton(R.string.action_complete) { _, _ ->
            val edit: EditText = dialogView.findViewById(R.id.edit_unit)
            // With empty input this button neither saves a unit nor calls the overridden dismiss,
            // so the listener is not told.
            if (edit.text.isNotEmpty()) {
                model.setOriginalUnit(requireContext(), edit.text.toString())
                mUnitText = edit.text.toString()
                dismiss()
            }
        }
        builder.setTitle(R.string.add_food_unit)
        recyclerView = dialogView.findViewById(R.id.recyclerView)
        clearBtn = dialogView.findViewById(R.id.clear_btn)

        observe()
        model.getUnitItems(requireActivity())
        setListener(dialogView)

        return builder.create()
    }

    private fun observe() {
        // Observes with this fragment's lifecycle; the isAdded check stops requireActivity() from
        // throwing if an update arrives while the fragment is not added.
        model.unitItems.observe(this, { items ->
            if (!isAdded) {
                return@observe
            }
            // A new adapter is built on each emission, so a click indexes into the list from that
            // emission.
            val adapter = UnitListAdapter(requireActivity(), items,
                    object : UnitListViewHolder.ItemClickListener {
                        override fun onItemClick(position: Int) {
                            // "なし" (none) selects an empty unit
                            mUnitText = if (items[position] == "なし") "" else items[position]
                            dismiss()
                        }
                    })
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        })
    }

    private fun setListener(dialogView: View) {
        val edit: EditText = dialogView.findViewById(R.id.edit_unit)
        edit.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                val view = v as EditText
                model.setOriginalUnit(requireContext(), view.text.toString())
                mUnitText = view.text.toString()
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the field holds text.
                clearBtn.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        clearBtn.setOnClickListener { edit.text.clear() }
    }

    /**
     * Reached from a list click, the positive button or Enter. A null mUnitText is passed to the
     * listener as "", so a list pick of "なし" and no stored choice look the same to it.
     */
    override fun dismiss() {
        super.dismiss()
        sendAnalytics()
        listener?.onItemSelected(mUnitText ?: "")
    }

    private fun sendAnalytics() {
        val unit = mUnitText
        // Empty units, including the "なし" choice, are not logged.
        if (!unit.isNullOrEmpty()) {
            PRAnalytics.getInstance().log(String.format("単位_%s", unit))
        }
    }
}
