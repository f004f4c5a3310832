/*
 * Shows the food schedule as a tab strip over a ViewPager2, one page per FoodScheduleTabType. The
 * GOKKUN_EARLY page is always a FoodScheduleTabFragment, and the other pages are real only while
 * the campaign state is true; otherwise they show a SupportPlusFragment. When the campaign state
 * becomes true, the adapter is rebuilt in place. Tab selection logs a screen view and, under the
 * campaign, may record the schedule tab and show a one-time 8-month dialog per child, tracked in
 * shared preferences. A back stack listener repeats the dialog check when this screen comes back
 * to the top.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.enum_.Period
import jp.co.fenvelin.android.stepbabyfood.core.enum_.TabSchedule
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.ScreenView
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodScheduleBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusType
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodScheduleViewModel
import jp.lornelio.dialogs.ImageDialog
import jp.lornelio.viewmodels.TodayHistoryViewModel
import kotlinx.coroutines.launch

class FoodScheduleFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws NullPointerException.
     */
    private var _binding: FragmentFoodScheduleBinding? = null
    private val binding: FragmentFoodScheduleBinding
        get() = _binding!!

    /**
     * Activity-scoped, so the reset in onCreateView is seen by other fragments sharing these
     * models.
     */
    private val model: TodayHistoryViewModel by activityViewModels()
    private val viewModel: FoodScheduleViewModel by viewModels()
    private val campaignViewModel: CampaignViewModel by activityViewModels()

    /**
     * Fires on every back stack change in the activity, but acts only when this fragment is last
     * in the list and the campaign is applied. It reads binding, which is why it must be removed
     * in onDestroyView.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (isScreenOnTop() && campaignViewModel.appliedCampaignState.value) {
            val currentItem = binding.viewPager.currentItem
            checkAndShowSchedule8monthDialog(FoodScheduleTabType.fromPosition(currentItem))
        }
    }

    companion object {
        fun newInstance() = FoodScheduleFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again when the view is recreated from the back
        // stack.
        GoogleAnalytics4.getInstance().clearLastSendViewName()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        model.todayHistorySaved.value = false
        _binding = FragmentFoodScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader()
        createPagerAdapter()
        setupTabs()
        observeModel()
        collectStateFlow()
        addBackstackListener()
    }

    private fun setHeader() {
        val titles = resources.getStringArray(R.array.food_schedule_title)
        // The stored period, default 0, is used directly as an index, so it must stay within the
        // food_schedule_title array.
        val period = SharedPreferenceUtils.getInt(requireContext(), "current_period", 0)
        binding.header.setTitle(titles[period])
        binding.header.setLeftButtonListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * With isReload the pager keeps its current page; otherwise it targets the GOKKUN_EARLY tab.
     */
    private fun createPagerAdapter(isReload: Boolean = false) {
        // Captured once, so pages already created keep their kind until the adapter is replaced.
        val isAppliedCampaign = campaignViewModel.appliedCampaignState.value
        val viewPagerCurrentItem = if (isReload)
            binding.viewPager.currentItem
        else FoodScheduleTabType.GOKKUN_EARLY.tabPosition
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = FoodScheduleTabType.values().size

            override fun createFragment(position: Int): Fragment {
                // For example, with the campaign not applied, every position except GOKKUN_EARLY's
                // gets the BABY_FOOD_CALENDAR SupportPlusFragment.
                return if (isAppliedCampaign || position == FoodScheduleTabType.GOKKUN_EARLY.tabPosition) {
                    FoodScheduleTabFragment.newInstance(FoodScheduleTabType.fromPosition(position))
                } else {
                    SupportPlusFragment.newInstance(SupportPlusType.BABY_FOOD_CALENDAR, true)
                }
            }
        }

        binding.viewPager.adapter = adapter
        // When the target is the GOKKUN_EARLY tab, neither the page nor handleTabSelected is
        // touched here.
        if (viewPagerCurrentItem != FoodScheduleTabType.GOKKUN_EARLY.tabPosition) {
            binding.viewPager.currentItem = viewPagerCurrentItem
            handleTabSelected(viewPagerCurrentItem)
        }
    }

    private fun setupTabs() {
        // Labels each tab from its FoodScheduleTabType string resource, looked up by position.
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = getString(FoodScheduleTabType.fromPosition(position).tabNameRes)
        }
        tabLayoutMediator.attach()

        // Reselecting the same tab does nothing, so the analytics event and dialog check run only
        // on an actual change of tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = tab.position
                    handleTabSelected(position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun observeModel() {
        // Each emitted position clears the last-sent view name, logs that tab's screen and jumps
        // the pager there without animation.
        viewModel.tabCurrentItemPosition.observe(viewLifecycleOwner) {
            GoogleAnalytics4.getInstance().apply {
                clearLastSendViewName()
                screenView(
                    ScreenView(
                        FoodScheduleTabType.fromPosition(it).screenName
                    )
                )
            }
            binding.viewPager.setCurrentItem(it, false)
        }
        // Called after the observer is registered, so the loaded position reaches it.
        viewModel.loadTabCurrentItemPosition(requireContext())
    }

    private fun addBackstackListener() {
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(
            backStackListener
        )
    }

    private fun removeBackstackListener() {
        requireActivity().supportFragmentManager.removeOnBackStackChangedListener(
            backStackListener
        )
    }

    private fun collectStateFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on each return to STARTED, so the
            // handler can run more than once per view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                campaignViewModel.appliedCampaignState.collect {
                    onStateChangedAppliedCampaign(it)
                }
            }
        }
    }

    /**
     * A false value is ignored, so pages built as real tabs stay until the view is recreated.
     */
    private fun onStateChangedAppliedCampaign(campaignApplied: Boolean) {
        if (campaignApplied) {
            createPagerAdapter(isReload = true)
        }
    }

    private fun handleTabSelected(position: Int) {
        val type = FoodScheduleTabType.fromPosition(position)
        GoogleAnalytics4.getInstance().screenView(ScreenView(type.screenName))
        if (campaignViewModel.appliedCampaignState.value) {
            checkAndShowSchedule8monthDialog(type)
        }
    }

    private fun checkAndShowSchedule8monthDialog(tabType: FoodScheduleTabType) {
        // The child id defaults to 0, and the shown list may be null when nothing has been saved
        // yet.
        val currentSelectedChildrenId = SharedPreferenceUtils.getInt(requireActivity(), "current_selected_children_id", 0)
        val shownEightMonthScheduleChildrenList = SharedPreferenceUtils.getInts(requireActivity(), "shown_eight_month_schedule_children_list")
        // モグモグ期以外の場合は 食事進捗期間をラッチしない
        if (SharedPreferenceUtils.getInt(requireContext(), "current_period", 0) == Period.MOGUMOGU.ordinal &&
            (tabType == FoodScheduleTabType.MOGUMOGU_7_MONTH || tabType == FoodScheduleTabType.MOGUMOGU_8_MONTH)
        ) {
            // The 7-month tab maps to TabSchedule.SEVEN_MONTH's ordinal, and the 8-month tab maps
            // to EIGHT_MONTH's.
            val scheduleTabPosition = if (tabType == FoodScheduleTabType.MOGUMOGU_7_MONTH) TabSchedule.SEVEN_MONTH.ordinal
            else TabSchedule.EIGHT_MONTH.ordinal
            SharedPreferenceUtils.saveInt(requireActivity(), "schedule_tab_position", scheduleTabPosition)
        }
        // The dialog needs three things: the 8-month tab is selected, the current child has not
        // been recorded yet, and this fragment is on top.
        if (tabType == FoodScheduleTabType.MOGUMOGU_8_MONTH
            && shownEightMonthScheduleChildrenList?.contains(currentSelectedChildrenId) != true
            && isScreenOnTop()
        ) {
            val view = ScreenView("離乳食スケジュール8ヶ月おめでとうダイアログ")
            ImageDialog.newInstance(R.drawable.dialog_schedule_8month, view)
                .show(requireActivity().supportFragmentManager, "ScheduleEightMonthDialog")
            // Merging through a sorted set removes duplicates and keeps order; for example, a
            // stored [3, 1] with child 2 becomes [1, 2, 3].
            val newValue = if (shownEightMonthScheduleChildrenList != null) {
                shownEightMonthScheduleChildrenList.toSortedSet().apply {
                    add(currentSelectedChildrenId)
                }.toIntArray()
            } else intArrayOf(currentSelectedChildrenId)
            SharedPreferenceUtils.saveInts(
                requireActivity(),
                "shown_eight_month_schedule_children_list",
                newValue
            )
            // After the dialog is shown once, back stack changes stop triggering checks for the
            // rest of this view. Tab selection can still check, but the saved list blocks a repeat
            // for the same child.
            removeBackstackListener()
        }
    }

    /**
     * Compares only the last fragment in the activity's fragment manager, not what is visible.
     */
    private fun isScreenOnTop(): Boolean {
        val fragments = requireActivity().supportFragmentManager.fragments
        return fragments.lastOrNull() is FoodScheduleFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed right after binding is cleared, so no back stack change can
        // reach the dead binding.
        _binding = null
        removeBackstackListener()
    }
}
