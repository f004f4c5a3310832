/*
 * Loads month-aged reports through MonthAgedFoodViewModel and shows a loading state, an empty
 * image or the history list. onCreateView hides both the image and the list, and onViewCreated
 * then wires the close button and starts observing. Each non-empty result builds a new
 * MonthAgedFoodHistoryController, and its clicks open MonthAgedFoodReportFragment over the
 * activity content.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import jp.co.fenvelin.android.stepbabyfood.controller.MonthAgedFoodHistoryController
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentMonthAgedFoodHistoryListBinding
import jp.co.fenvelin.android.stepbabyfood.extensions.setOnClickPreListener
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.viewmodel.MonthAgedFoodViewModel

class MonthAgedFoodHistoryListFragment : GA4Fragment() {
    companion object {
        fun newInstance() = MonthAgedFoodHistoryListFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    private val viewModel: MonthAgedFoodViewModel by viewModels()

    private lateinit var binding: FragmentMonthAgedFoodHistoryListBinding

    override fun screenName() = "月齢レポート一覧"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMonthAgedFoodHistoryListBinding.inflate(inflater, container, false)
            .also {
                // Observers hang off the view's lifecycle, so they stop when the view is destroyed
                // and are not stacked when it is recreated.
                it.lifecycleOwner = viewLifecycleOwner
            }

        // Both start hidden, so neither the empty image nor the list appears before the first
        // result.
        binding.showEmptyImage = false
        binding.showHistoryList = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PRAnalytics.getInstance()
            .log("ユーザー操作", "月齢レポート_履歴タップ", "")

        setListener()
        setObserve()
    }

    private fun setListener() {
        binding.close.setOnClickPreListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun setObserve() {
        // With no lifecycle owner, nothing is observed, but the load below still runs.
        binding.lifecycleOwner?.also { lifecycleOwner ->
            viewModel.loading.observe(lifecycleOwner) {
                binding.loading = it
            }
            viewModel.monthAgedList.observe(lifecycleOwner) { reports ->
                binding.also {
                    // Every list result clears loading, whatever the loading LiveData last
                    // emitted.
                    it.loading = false
                    it.showEmptyImage = reports.isEmpty()
                    it.showHistoryList = reports.isNotEmpty()
                }

                // An empty list installs no controller and only hides the list.
                if (reports.isNotEmpty()) {
                    // Tapping a report opens its detail on top of this screen
                    val controller = MonthAgedFoodHistoryController {
                        PRAnalytics.getInstance()
                            .log("ユーザー操作", "月齢レポートリスト", it.monthAged)

                        // The fragment is added rather than replaced, so this list stays
                        // underneath and Back returns to it.
                        requireActivity().supportFragmentManager
                            .beginTransaction()
                            .add(
                                android.R.id.content,
                                MonthAgedFoodReportFragment.newInstance(it, it.monthAged),
                            )
                            .addToBackStack(null)
                            .commit()
                    }
                    binding.historyView.setController(controller)
                    controller.items = reports
                }
            }
        }

        // The load runs after the observers are registered, so the first results reach them.
        viewModel.loadMonthAgedList(requireContext())
    }
}
