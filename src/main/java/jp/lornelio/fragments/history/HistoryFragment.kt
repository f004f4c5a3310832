/*
 * Shows every food the repository lists as eaten in a HistoryAdapter, with a total count, an empty
 * state, a sort order and an allergy-only filter. All list changes go through refresh(), which
 * re-reads the repository, sorts, filters and notifies the adapter. refresh() runs when the view
 * is created, when the allergy switch LiveData changes, when the sort button is toggled, after a
 * check mark is removed, and when a local "ACTION_REFRESH_RECEIVE" broadcast arrives. The allergy
 * switch state is kept in shared preferences under "allergy_only_switch" and is restored each time
 * the view is created.
 */
package jp.lornelio.fragments.history

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.util.Collections

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentHistoryBinding
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.fragments.FoodDetailFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.MonthAgedFoodHistoryListFragment
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodSortNew
import jp.co.fenvelin.android.stepbabyfood.models.ReCheckMonthAgedFoodReport
import jp.co.fenvelin.android.stepbabyfood.utils.Bus
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.adapters.HistoryAdapter
import jp.lornelio.dialogs.PraiseListDialog
import jp.lornelio.repositories.BabyFoodRealmRepository
import jp.lornelio.viewmodels.HistoryViewModel

class HistoryFragment : Fragment() {
    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }

    /**
     * Scoped to this fragment; it holds sortIsOld and the showAllergyOnly LiveData that both
     * refresh() and the bound layout read.
     */
    val viewModel: HistoryViewModel by viewModels()
    lateinit var binding: FragmentHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        // Exposing the fragment lets the layout call clickMemory, clickReport and clickSort; the
        // lifecycle owner lets bound LiveData update the views.
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        val adapter = HistoryAdapter()
        // Removing a check mark is confirmed first; on the positive button the eat flag is set to
        // false, passing the stored "is_backup_first" preference along.
        adapter.listener = object : HistoryAdapter.Listener {
            override fun onCheck(food: BabyFoodDetail) {
                AlertDialog.Builder(activity!!)
                    .setMessage("本当にチェックマークを外しますか？")
                    .setNegativeButton("キャンセル", null)
                    .setPositiveButton("外す") { dialogInterface: DialogInterface?, i: Int ->
                        RealmWrapper.updateEatCheck(
                            activity, food, false, SharedPreferenceUtils.getBoolean(
                                activity!!, "is_backup_first", false
                            )
                        )
                        // Runs after the update so the list drops the unchecked food; the Bus
                        // message then lets other screens re-check the month-aged report.
                        refresh()
                        Bus.send(ReCheckMonthAgedFoodReport)
                    }.create().show()
            }
        }
        binding.list.setAdapter(adapter)
        // Opens the tapped food's detail on top of the whole activity content; the back stack
        // entry lets Back return to this list.
        binding.list.setOnItemClickListener { parent, view, position, id ->
            val detail = parent.adapter.getItem(position) as BabyFoodDetail
            val fragment = FoodDetailFragment.newInstance(
                detail.babyFoodInfo.id,
                detail.babyFoodInfo.name,
                detail.babyFoodInfo.fireStoreId,
            )
            requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, fragment, "FoodDetailFragment")
                .addToBackStack("FoodDetailFragment")
                .commit()
        }
        // Must come after setAdapter, because refresh() casts the list's adapter to
        // HistoryAdapter.
        refresh()
        return binding.root
    }

    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeding the LiveData from the stored switch means the observer's first call sees the
        // stored value unchanged, so it logs nothing and only saves it again and refreshes.
        viewModel.showAllergyOnly.value =
            SharedPreferenceUtils.getBoolean(requireActivity(), "allergy_only_switch", false)
        binding.viewModel!!.showAllergyOnly.observe(
            viewLifecycleOwner,
            Observer { aBoolean: Boolean ->
                if (!SharedPreferenceUtils.getBoolean(
                        requireActivity(),
                        "allergy_only_switch",
                        false
                    )
                ) {
                    if (aBoolean) {
                        PRAnalytics.getInstance().log("はじめて食べたよ_アレルギーON")
                    }
                }
                SharedPreferenceUtils.saveBoolean(
                    requireActivity(),
                    "allergy_only_switch",
                    aBoolean
                )
                refresh()
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration here is paired with the unregister in onDetach, so the receiver is live
        // only while the fragment is attached.
        val filter = IntentFilter()
        filter.addAction("ACTION_REFRESH_RECEIVE")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(refreshReceiver, filter)
    }

    override fun onDetach() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshReceiver)
        super.onDetach()
    }

    fun clickMemory(view: View) {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PraiseListDialog.newInstance())
            .addToBackStack(null)
            .commit()
    }

    fun clickReport(view: View) {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MonthAgedFoodHistoryListFragment.newInstance()).addToBackStack(null)
            .commit()
    }

    fun clickSort(view: View) {
        // The flag flips on each click, and refresh() reapplies the order and the button label.
        viewModel.sortIsOld = !viewModel.sortIsOld
        refresh()
    }

    private fun refresh() {
        // Count and empty state use the unfiltered size. For example, with 5 eaten foods of which
        // 2 are allergy entries and the switch on, the count shows 5 and the list shows 2.
        val list: MutableList<BabyFoodDetail> =
            BabyFoodRealmRepository.pickupTabetaListAll(activity)
        binding.emptyState.visibility = if (list.size == 0) View.VISIBLE else View.GONE
        binding.count.text = list.size.toString()
        // 並び替え
        if (!viewModel.sortIsOld) {
            Collections.sort(list, BabyFoodSortNew())
            binding.sort.setText(R.string.history_sort_new)
        } else {
            binding.sort.setText(R.string.history_sort_old)
        }
        val adapter = binding.list.adapter as HistoryAdapter
        // The whole item list is rebuilt each time, and a single notifyDataSetChanged follows the
        // loop.
        adapter.items.clear()
        for (food in list) {
            // この状態でnullになることはおそらく無いが一応
            if (food.babyFoodInfo != null) {
                if (viewModel.showAllergyOnly.value == true) {
                    if (food.emotion == CommonUtils.EMOTION_ALLERGY) {
                        adapter.items.add(food)
                    }
                    // In allergy-only mode this skips the unconditional add below, so only foods
                    // whose emotion is EMOTION_ALLERGY are added.
                    continue
                }
                adapter.items.add(food)
            }
        }
        adapter.notifyDataSetChanged()
    }


}
