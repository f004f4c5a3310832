/*
 * Shows the eating-history screen as a two-page pager with tabs. The starting tab comes from the
 * link-type argument or from the tab position saved in shared preferences, and each selected tab
 * is saved back there. On start it asks MonthAgedFoodViewModel whether a month-aged report is due.
 * The completion LiveData then either loads the report, which is added over the activity content
 * only when the saved tab is the first one, or clears the badge and posts the daily dialog. A bus
 * subscription held only between onResume and onPause repeats that check when a
 * ReCheckMonthAgedFoodReport event arrives.
 */
package jp.lornelio.fragments.history

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.ads.DailyDialogManager
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.ScreenView
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentHistoryBaseBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.MonthAgedFoodReportFragment
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedBadgeModel
import jp.co.fenvelin.android.stepbabyfood.models.ReCheckMonthAgedFoodReport
import jp.co.fenvelin.android.stepbabyfood.models.ScreenLinkType
import jp.co.fenvelin.android.stepbabyfood.utils.Bus
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.utils.registerInBus
import jp.co.fenvelin.android.stepbabyfood.viewmodel.MonthAgedFoodViewModel
import jp.lornelio.fragments.history.today.TodayHistoryFragment
import jp.lornelio.viewmodels.TodayHistoryViewModel
import kotlinx.coroutines.flow.update

class NavigationHistoryFragment : Fragment() {
    companion object {
        /**
         * Pages are indexed from 0: position 0 is the "first eaten" tab and position 1 is the
         * "eaten today" tab.
         */
        private const val TODAY_HISTORY_TAB_POSITION = 1
        private const val SCREEN_LINK_TYPE_KEY = "SCREEN_LINK_TYPE_KEY"

        /**
         * onViewCreated reads this argument with !!, so the fragment must be built with the
         * link-type argument present (as this factory does) or view creation throws.
         */
        fun newInstance(screenLinkType: ScreenLinkType = ScreenLinkType.NONE) = NavigationHistoryFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SCREEN_LINK_TYPE_KEY, screenLinkType)
            }
        }
    }

    private lateinit var binding : FragmentHistoryBaseBinding
    private lateinit var collectionAdapter: CollectionAdapter
    private val model: TodayHistoryViewModel by activityViewModels()
    private val monthAgedFoodViewModel: MonthAgedFoodViewModel by viewModels()
    /**
     * Is true from onCreateView until the daily dialog is first posted, so each created view
     * requests that dialog at most once, from whichever observer reaches it first.
     */
    private var isDailyDialog = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentHistoryBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        isDailyDialog = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectionAdapter = CollectionAdapter(this@NavigationHistoryFragment)
        binding.pager.adapter = collectionAdapter
        val tabLayout: TabLayout = view.findViewById(R.id.tab_layout)
        // The mediator runs this block for each tab whenever it builds the tabs, so the first-tab
        // screen view is logged when the tabs are built, whichever tab ends up selected.
        TabLayoutMediator(tabLayout, binding.pager) { tab, position ->
            tab.text = if (position == 0) "はじめて食べたよ" else "今日食べたよ"
            if (position == 0) {
                GoogleAnalytics4.getInstance().screenView(ScreenView("はじめて食べたよ"))
            }
        }.attach()

        // インジゲーター色変え
        val currentSelectedMonthAgoIndex =
                SharedPreferenceUtils.getInt(requireActivity(), "current_period", 0)
        // The indicator color is taken from the period_color array at the saved "current_period"
        // index. The TypedArray must be recycled after use, which the code does once the color is
        // read.
        val colorArray = requireActivity().resources.obtainTypedArray(R.array.period_color)
        tabLayout.setSelectedTabIndicatorColor(colorArray.getColor(currentSelectedMonthAgoIndex, 0))
        colorArray.recycle()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                SharedPreferenceUtils.saveInt(
                    requireActivity(),
                    "tab_position",
                    tab?.position ?: 0
                )
                // A null tab gives a null position, which is not 0, so it falls into the today
                // branch. The fragment tagged "f1" is looked up, and the call is skipped if it is
                // missing or is not a TodayHistoryFragment.
                if (tab?.position != 0) {
                    // 今日食べたよタブ
                    val history =
                        childFragmentManager.findFragmentByTag("f1")
                    (history as? TodayHistoryFragment)?.handleStateCalendarToolTip()
                    PRAnalytics.getInstance().googleAnalytics("ユーザー操作", "食べたよ！履歴_今日食べたよ_表示", "")
                } else {
                    // はじめて食べたよタブ
                    PRAnalytics.getInstance().googleAnalytics("ユーザー操作", "食べたよ！履歴_はじめて食べたよ_表示", "")
                    GoogleAnalytics4.getInstance().screenView(ScreenView("はじめて食べたよ"))
                }
            }
        })
        val arguments = arguments!!
        // API 33 and above use the typed getSerializable. Older versions use the deprecated
        // untyped call, and a value of the wrong type becomes null through the as? cast.
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(SCREEN_LINK_TYPE_KEY, ScreenLinkType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(SCREEN_LINK_TYPE_KEY) as? ScreenLinkType
        }
        val screenLinkType = serializable!!
        // For example, TODAY_EATING_CALENDAR opens tab 1 with the calendar forced on. Any other
        // type reopens the saved "tab_position" (default 0), and the calendar shows only if the
        // last display index is 1.
        val showTab = when (screenLinkType) {
            ScreenLinkType.TODAY_EATING_CALENDAR -> {
                model.showCalendar.update { true }
                TODAY_HISTORY_TAB_POSITION
            }
            else -> {
                val lastDisplayIndex = model.getLastDisplayIndex(requireContext())
                model.showCalendar.update { lastDisplayIndex == 1 }
                SharedPreferenceUtils.getInt(requireActivity(), "tab_position", 0)
            }
        }
        // Passing false jumps straight to the page without scrolling through the pages in between.
        binding.pager.setCurrentItem(showTab, false)
        // The flag is reset to false before the page is switched, so each save moves the pager to
        // the today tab once. Later emissions of false do nothing.
        model.todayHistorySaved.observe(viewLifecycleOwner, Observer {
            if (model.todayHistorySaved.value == true) {
                model.todayHistorySaved.value = false
                binding.pager.setCurrentItem(TODAY_HISTORY_TAB_POSITION, false)
            }
        })
        setObserve()
    }

    private fun setObserve() {
        // lifecycleOwner was set to viewLifecycleOwner in onCreateView, so these observers are
        // removed together with the view. If it were null, no observers would be registered.
        binding.lifecycleOwner?.also { owner ->
            monthAgedFoodViewModel.setNextShowMonthAgedReportComplete.observe(owner, Observer {
                // 次表示する月齢レポートがあれば表示する
                if (monthAgedFoodViewModel.isShowMonthAgedReport(requireContext())) {
                    monthAgedFoodViewModel.loadMonthAged(requireContext())
                } else {
                    Bus.send(MonthAgedBadgeModel(showBadge = false))
                    activity?.also { activity ->
                        if (activity.supportFragmentManager.findFragmentByTag("monthAgedReport") == null) {
                            if (isDailyDialog) {
                                isDailyDialog = false
                                Handler(Looper.getMainLooper()).post {
                                    this@NavigationHistoryFragment.activity?.also { DailyDialogManager.showIfNeed(it) }
                                }
                            }
                        }
                    }
                }
            })
            monthAgedFoodViewModel.monthAgedInfo.observe(owner, Observer { model ->
                val showTab = SharedPreferenceUtils.getInt(requireActivity(),
                    "tab_position", 0)
                // This uses the saved tab position rather than the pager's current item, so it
                // reflects the last tab the user selected or the default of 0.
                if (showTab == 0) { //はじめてタブ
                    activity?.also { activity ->
                        PRAnalytics.getInstance().log(
                            "ユーザー操作",
                            "月齢レポート_表示",
                            model.monthAged
                        )
                        // The report is added over android.R.id.content of the activity and put on
                        // the back stack, so pressing back removes it. The "monthAgedReport" tag
                        // is what the completion observer checks for.
                        activity.supportFragmentManager.beginTransaction()
                            .add(
                                android.R.id.content, MonthAgedFoodReportFragment.newInstance(
                                    model,
                                    model.monthAged
                                ), "monthAgedReport"
                            )
                            .addToBackStack(null).commit()
                        val selectedChildId = SharedPreferenceUtils.getInt(
                            context,
                            "current_selected_children_id", 0
                        )
                        // Copies the pending report marker to the displayed marker for the
                        // selected child. For example, for child id 3 the value of
                        // "3_is_needs_show_month_aged_food_report" is saved under
                        // "3_displayed_month_aged_food_report".
                        val key = selectedChildId.toString() + "_is_needs_show_month_aged_food_report"
                        val lastMonthAgedFoodReport = SharedPreferenceUtils.getString(context, key, "")
                        val saveKey = selectedChildId.toString() + "_displayed_month_aged_food_report"
                        SharedPreferenceUtils.saveString(context, saveKey, lastMonthAgedFoodReport)
                        Bus.send(MonthAgedBadgeModel(showBadge = false))
                    }
                } else {
                    // When the saved tab is not the first tab, the loaded report is not shown and
                    // only the daily dialog is offered.
                    if (isDailyDialog) {
                        isDailyDialog = false
                        Handler(Looper.getMainLooper()).post {
                            activity?.also { DailyDialogManager.showIfNeed(it) }
                        }
                    }
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs the check every time the fragment becomes visible, including on return from other
        // screens, which starts the observer chain above.
        checkMonthAgedFoodReport()
    }

    private fun setEventRegister() {
        // The subscription is registered under this fragment, and onPause unregisters it. Pairing
        // it with onResume keeps exactly one subscription while resumed and none while paused.
        Bus.bus.ofType(ReCheckMonthAgedFoodReport::class.java)?.let {
            it.subscribe {
                checkMonthAgedFoodReport()
            }?.registerInBus(this)
        }
    }

    private fun checkMonthAgedFoodReport() {
        monthAgedFoodViewModel.checkNeedsShowMonthAgedReport(requireContext())
    }

    override fun onResume() {
        super.onResume()
        setEventRegister()
    }

    override fun onPause() {
        super.onPause()
        Bus.unregister(this)
    }

    /**
     * Uses binding, so it must only be called after onCreateView. Before that, the lateinit
     * property throws.
     */
    fun gotoTodayHistoryCalendar() {
        // 今日食べたよタブを表示
        binding.pager.setCurrentItem(TODAY_HISTORY_TAB_POSITION, false)
        model.showCalendar.update { true }
    }
}
