/*
 * Shows the foods eaten before, lets the user tick some, and hands the ticked ones back to the
 * fragment that opened this screen. The eatFoods LiveData fills the controller with unticked
 * copies. The add button filters controller.items for ticked entries, posts them as a fragment
 * result, then pops the back stack. The activity-scoped campaign state switches the controller's
 * limitation image on or off and reloads the history, and tapping that image opens a web page over
 * the activity content.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.controller.FoodHistoryController
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.HistoryEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodHistoryBinding
import jp.co.fenvelin.android.stepbabyfood.extensions.setOnClickPreListener
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodHistoryViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.LimitationViewModel
import jp.co.fenvelin.android.stepbabyfood.views.LimitationWithImageView

import kotlinx.coroutines.launch

class FoodHistoryFragment : GA4Fragment() {
    override fun screenName(): String {
        return getString(R.string.food_history_title)
    }

    private lateinit var binding: FragmentFoodHistoryBinding
    private val foodHistoryViewModel: FoodHistoryViewModel by viewModels()
    private val campaignViewModel: CampaignViewModel by activityViewModels()
    private val limitationViewModel: LimitationViewModel by viewModels()
    /**
     * The controller is a property, so it is built once with the fragment and attached to each
     * newly inflated list in onCreateView.
     */
    private val controller = FoodHistoryController(
        onLimitationImageClick = { goLiftLimitationLP() },
    )

    companion object {
        private const val KEY_PERIOD = "KEY_PERIOD"

        // A null period leaves KEY_PERIOD out of the bundle, so setHeader falls back to the stored
        // "current_period" value.
        fun newInstance(period: Int?): FoodHistoryFragment {
            return FoodHistoryFragment().apply {
                val bundle = Bundle()
                period?.let {
                    bundle.putInt(KEY_PERIOD, it)
                }
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFoodHistoryBinding.inflate(inflater, container, false).apply {
            // Binding to the view lifecycle stops data-bound LiveData updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = foodHistoryViewModel
            historyListView.setController(controller)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader()
        // The observer is registered before the first load so the first list is not missed;
        // collectStateFlow then loads again on each campaign emission.
        observeModel()
        setListener()
        collectStateFlow()
    }

    private fun setHeader() {
        val bundle = arguments
        // With no arguments, for example when the fragment was not built by newInstance, the
        // header keeps its layout color.
        if (bundle != null) {
            // Example: newInstance(2) reads 2, and newInstance(null) reads the saved
            // current_period, or 0 if none is saved.
            val value = bundle.getInt(
                KEY_PERIOD,
                SharedPreferenceUtils.getInt(requireContext(), "current_period", 0)
            )
            val periodNameTypeArray = resources.obtainTypedArray(R.array.period_color)
            // The period value indexes the period_color array, and 0 is the color used when that
            // entry holds none.
            val bgColor = periodNameTypeArray.getColor(value, 0)
            binding.header.setBackgroundColor(bgColor)
            periodNameTypeArray.recycle()
        }
    }

    private fun observeModel() {
        // Every new list replaces the items with copies whose isSelected is false, so a reload
        // clears any ticks and the list scrolls back to the top.
        foodHistoryViewModel.eatFoods.observe(viewLifecycleOwner) { list ->
            // 選択状態を解除したリストを表示する
            val resetList = arrayListOf<EatFood>()
            list.forEach {
                val eatFood = it.copy(isSelected = false)
                resetList.add(eatFood)
            }
            controller.items = resetList
            binding.historyListView.scrollToPosition(0)
        }
        foodHistoryViewModel.loadFoodHistoryItems(requireContext())
    }

    private fun setListener() {
        binding.backButton.setOnClickPreListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.addButton.setOnClickPreListener {
            PRAnalytics.getInstance().log("ユーザー操作", "今日食べたよ_履歴から食材を追加", "")
            HistoryEvent.tap_食べたもの履歴から追加.sendLog()
            // Null items give an empty list. Then no result is posted, but the screen still
            // closes.
            val filteredList = controller.items?.filter { it.isSelected } ?: emptyList()
            if (filteredList.isNotEmpty()) {
                val bundle = Bundle()
                val list = ArrayList(filteredList)
                bundle.putParcelableArrayList("FOOD_LIST_RESULT_KEY", list)
                // The receiving fragment must listen on parentFragmentManager with this request
                // key and read the list under FOOD_LIST_RESULT_KEY.
                parentFragmentManager.setFragmentResult("FOOD_HISTORY_REQUEST_KEY", bundle)
            }
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.deleteAllChecked.setOnClickPreListener {
            // すべてのチェックを外す
            controller.items = controller.items?.map { eatFood ->
                eatFood.copy(isSelected = false)
            }
        }
    }

    private fun collectStateFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled on stop, so
            // the handler can run again on return, including its reload and view event.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                campaignViewModel.appliedCampaignState.collect { isAppliedCampaign ->
                    onStateChangedAppliedCampaign(isAppliedCampaign)
                }
            }
        }
    }

    private fun onStateChangedAppliedCampaign(isAppliedCampaign: Boolean) {
        // Outside a campaign the limitation image is shown, and each pass logs the limitation view
        // event.
        if (isAppliedCampaign) {
            controller.shouldShowFoodHistoryLimitationImage = false
        } else {
            controller.shouldShowFoodHistoryLimitationImage = true
            // 機能制限画像を表示したときに「ad_機能制限_view」イベントを送信する
            ADEvent.ad_機能制限_view.sendLog(listOf(EventParamString(EventParamKey.DETAIL, "食べたもの履歴")))
        }
        // The history is reloaded after every campaign-state change.
        foodHistoryViewModel.loadFoodHistoryItems(requireContext())
    }

    private fun goLiftLimitationLP() {
        val url = limitationViewModel.getLiftLimitationUrl(
            LimitationWithImageView.LimitationTypeWithoutLimitationView.TodayHistoryList
        )
        // The web page is added over the activity content with a back-stack entry, so going back
        // removes it and shows this screen again.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WebFragment.newInstance("お知らせ", url, ""))
            .addToBackStack(null)
            .commit()
        // 機能制限解除LPへの遷移時にイベントを送信する
        ADEvent.ad_機能制限_tap.sendLog(listOf(EventParamString(EventParamKey.DETAIL, "食べたもの履歴")))
    }

}
