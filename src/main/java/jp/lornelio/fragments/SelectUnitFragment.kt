/*
 * Lets the user pick a quantity unit for a food entry from a list, type and save their own unit,
 * or delete saved ones, all through a view model shared with the activity. The view model's unit
 * list is observed and pushed into the adapter, and every list change (search text, deletion) is
 * made by calling getUnitItems again. A chosen or saved unit is written to selectedUnitItem and
 * the screen is closed by a back press. The header's right button keeps the screen mode only in
 * its visible label, which is read back to decide what a tap does.
 */
package jp.lornelio.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSelectUnitBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.lornelio.adapters.UnitListAdapter
import jp.lornelio.adapters.UnitListViewHolder
import jp.lornelio.viewmodels.TodayHistoryViewModel

class SelectUnitFragment : GA4Fragment() {
    private val model: TodayHistoryViewModel by activityViewModels()
    /**
     * Lazy and cached on first use, so it must not be read before createUnitListAdapter has set
     * the RecyclerView adapter, or null is cached for good.
     */
    private val adapter by lazy {
        binding.recyclerView.adapter as? UnitListAdapter
    }
    private lateinit var binding: FragmentSelectUnitBinding

    override fun screenName(): String = "食べたもの・量の単位"

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectUnitBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The order matters: the adapter is created before observe(), because the observer and its
     * first load write into that adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        setHeaderRightButton(HeaderRightButtonType.EDIT)
        createUnitListAdapter()
        observe()
        setListener()
    }

    /**
     * ヘッダーの右ボタンを設定する
     */
    private fun setHeaderRightButton(type: HeaderRightButtonType) {
        // For SAVE only the label changes, so editUnit keeps whatever visibility it had before.
        binding.rightButton.setText(type.nameRes)
        when (type) {
            HeaderRightButtonType.COMPLETE -> {
                binding.editUnit.visibility = View.GONE
            }
            HeaderRightButtonType.EDIT -> {
                binding.editUnit.visibility = View.VISIBLE
            }
            HeaderRightButtonType.SAVE -> {
            }
        }
    }

    /**
     * 量の単位のAdapter 作成
     */
    private fun createUnitListAdapter() {
        // 区切り線
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // Adapter
        val adapter = UnitListAdapter(requireActivity(),
                model.selectedUnitItem.value.takeIf { !it.isNullOrEmpty() } ?: "なし",
                object : UnitListViewHolder.ItemClickListener {
                    override fun onItemClick(unitItem: String) {
                        model.selectedUnitItem.value = unitItem
                        finishFragment()
                    }
                    override fun onDeleteClick(position: Int) {
                        val tracker = PRAnalytics.getInstance()
                        tracker.log("ユーザー操作", "食べたもの_単位_削除", "")
                        // The unit is deleted by its list position, and the list is then reloaded
                        // so the observer refreshes the adapter.
                        model.deleteOriginalUnit(requireContext(), position)
                        model.getUnitItems(requireActivity())
                    }
                }
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * 量の単位リストを監視し、読み込む
     */
    private fun observe() {
        // Observed with the view's lifecycle as owner, so the observer is removed when the view
        // is destroyed; the isAdded check drops any callback that arrives while detached.
        model.unitItems.observe(viewLifecycleOwner, Observer { unitItems ->
            if (!isAdded) {
                return@Observer
            }
            adapter?.setItemList(unitItems)
        })
        model.getUnitItems(requireActivity())
    }

    /**
     * 各ビューのリスナーを設定する
     */
    private fun setListener() {
        binding.backButton.setOnClickListener {
            finishFragment()
        }
        binding.rightButton.setOnClickListener {
            context ?: return@setOnClickListener
            // The mode is read back from the button's own text: if the label equals the text of
            // R.string.save, the type is SAVE, and any label matching no type is treated as EDIT.
            val type = HeaderRightButtonType.of(requireContext(), binding.rightButton.text.toString())
            when (type) {
                HeaderRightButtonType.SAVE -> {
                    // 保存ボタン
                    if (!binding.editUnit.text.isNullOrEmpty()) {
                        // Blank input saves nothing, but the screen still closes.
                        saveUnit(binding.editUnit.text.toString())
                    }
                    finishFragment()
                }
                HeaderRightButtonType.EDIT -> {
                    // 編集ボタン
                    setHeaderRightButton(HeaderRightButtonType.COMPLETE)
                    // Entering delete mode changes the label to COMPLETE, so the next tap takes
                    // the COMPLETE branch and leaves delete mode.
                    adapter?.isAddUnitDeleteMode = true
                }
                HeaderRightButtonType.COMPLETE -> {
                    // 完了ボタン
                    setHeaderRightButton(HeaderRightButtonType.EDIT)
                    adapter?.isAddUnitDeleteMode = false
                }
            }
        }
        binding.editUnit.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (!binding.editUnit.text.isNullOrEmpty()) {
                    saveUnit(binding.editUnit.text.toString())
                }
                finishFragment()
                true
            } else {
                false
            }
        }
        // 入力値をリスナ 部分一致で量の単位を検索しリストに表示する
        binding.editUnit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Each edit reloads the list filtered by the current text, so the list shows units
                // matching part of what was typed.
                model.getUnitItems(requireActivity(), editable.toString())
                // Empty input puts the label back to EDIT and shows editUnit; any text makes the
                // label SAVE, so a tap then saves instead of toggling delete mode.
                if (editable.isNullOrEmpty()) {
                    binding.clearBtn.visibility = View.GONE
                    setHeaderRightButton(HeaderRightButtonType.EDIT)
                } else {
                    binding.clearBtn.visibility = View.VISIBLE
                    setHeaderRightButton(HeaderRightButtonType.SAVE)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // 入力値クリア
        binding.clearBtn.setOnClickListener {
            binding.editUnit.text.clear()
        }
    }

    /**
     * 単位を選択状態にし、独自の単位として保存する
     */
    private fun saveUnit(unit: String) {
        model.selectedUnitItem.value = unit
        // Both callers pass editUnit's text as unit, so the selected value and the stored unit are
        // the same string.
        model.setOriginalUnit(requireContext(), binding.editUnit.text.toString())
    }

    /**
     * この画面を終了する
     */
    private fun finishFragment() {
        // The keyboard is hidden before the back press, while the view's window token can still be
        // read.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        requireActivity().onBackPressed()
    }

    /**
     * ヘッダーの右ボタン
     */
    enum class HeaderRightButtonType(val nameRes: Int) {
        EDIT(R.string.edit),
        SAVE(R.string.save),
        COMPLETE(R.string.complete),
        ;

        companion object {
            fun of(context: Context, name: String): HeaderRightButtonType {
                // Matching uses the localized strings, so it depends on the button text being set
                // only from nameRes; the first match wins.
                return values().firstOrNull {
                    context.getString(it.nameRes) == name
                } ?: EDIT
            }
        }
    }

    companion object {

        fun newInstance(): SelectUnitFragment {
            return SelectUnitFragment()
        }
    }
}
