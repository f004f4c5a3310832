/*
 * Shows the food schedule screen for the period stored in shared preferences, with a header title
 * picked by that period. For MOGUMOGU the screen is a TabLayout linked to a ViewPager2 of month
 * pages; any other period shows one ScheduleAdapterFragment in a container. The chosen tab is
 * saved in preferences, but the eight-month tab is reopened only for children already recorded in
 * a stored id list. The first time a child selects that tab, the screen logs an event, shows an
 * image dialog and adds the child to that list. After setup it logs a screen event picked from the
 * period and the opening tab.
 */
package jp.lornelio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.AppConsts
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.enum_.Period
import jp.co.fenvelin.android.stepbabyfood.core.enum_.TabSchedule
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.dialogs.ImageDialog
import jp.lornelio.viewmodels.TodayHistoryViewModel
import jp.lornelio.views.HeaderView

class FoodScheduleFragment : Fragment() {

    private lateinit var scheduleMonthAdapter: ScheduleMonthAdapter

    private val model: TodayHistoryViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // This flag lives in the activity-scoped ViewModel, so it is shared with other fragments
        // of the same activity and is cleared on every view creation.
        model.todayHistorySaved.value = false
        return inflater.inflate(R.layout.fragment_food_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val titles = resources.getStringArray(R.array.food_schedule_title)
        // The stored period, 0 when unset, is used as an index into the title array and the color
        // array, and is compared with Period ordinals.
        val position = SharedPreferenceUtils.getInt(requireContext(), "current_period", 0)
        // Stays SEVEN_MONTH for periods without tabs, which decides the analytics index below.
        var tabPosition = TabSchedule.SEVEN_MONTH.ordinal

        view.findViewById<HeaderView>(R.id.header).apply {
            this.setTitle(titles[position])
            setLeftButtonListener {
                requireActivity().onBackPressed()
            }
        }

        if (position == Period.MOGUMOGU.ordinal) {
            requireView().findViewById<TabLayout>(R.id.tab_layout).visibility = View.VISIBLE
            requireView().findViewById<ViewPager2>(R.id.view_pager).visibility = View.VISIBLE

            scheduleMonthAdapter = ScheduleMonthAdapter(this)
            view.findViewById<ViewPager2>(R.id.view_pager).adapter = scheduleMonthAdapter

            // Inside this lambda, position is the tab index and shadows the period; labels follow
            // TabSchedule declaration order.
            TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_layout), view.findViewById<ViewPager2>(R.id.view_pager)) { tab, position ->
                tab.text = TabSchedule.values()[position].title
            }.attach()

            val typedArray = requireActivity().resources.obtainTypedArray(R.array.period_color)
            // Here position is the period again, so the indicator takes that period's color, or 0
            // if the entry is missing.
            view.findViewById<TabLayout>(R.id.tab_layout).setSelectedTabIndicatorColor(typedArray.getColor(position, 0))
            typedArray.recycle()

            val currentChildrenId = SharedPreferenceUtils.getInt(requireActivity(), "current_selected_children_id", 0)
            val shownChildrenList = SharedPreferenceUtils.getInts(requireActivity(), "shown_eight_month_schedule_children_list")
            // A null stored list counts as not shown.
            var showEightMonth = shownChildrenList?.contains(currentChildrenId) ?: false
            tabPosition = SharedPreferenceUtils.getInt(requireActivity(), "schedule_tab_position", TabSchedule.SEVEN_MONTH.ordinal)
            // The saved tab applies only if this child is in the list; for example, child 3 with
            // list [1, 2] opens on SEVEN_MONTH even when EIGHT_MONTH was saved.
            if (!showEightMonth) {
                tabPosition = TabSchedule.SEVEN_MONTH.ordinal
            }

            // The tab is selected before the listener is attached, so this first selection neither
            // saves a position nor shows the dialog.
            view.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tabPosition)?.select()
            view.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(tabPosition, false)

            view.findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Every selection is saved, and a null tab is stored as SEVEN_MONTH.
                    SharedPreferenceUtils.saveInt(requireActivity(), "schedule_tab_position", tab?.position ?: TabSchedule.SEVEN_MONTH.ordinal)
                    // The eight-month notice is shown once per child
                    if (tab?.position == TabSchedule.EIGHT_MONTH.ordinal) {
                        // showEightMonth is a local captured by this listener, so after it is set
                        // the dialog does not show again while this view exists.
                        if (!showEightMonth) {
                            PRAnalytics.getInstance().log(
                                    "ユーザー操作",
                                    "離乳食スケジュール_終了のお知らせ",
                                    "",
                            )
                            val dialog = ImageDialog.newInstance(R.drawable.dialog_schedule_8month)
                            dialog.show(requireActivity().supportFragmentManager, "ScheduleEightMonthDialog")
                            // toSortedSet drops duplicate ids before the list is saved back.
                            val list = shownChildrenList?.toSortedSet()
                            if (list == null) {
                                SharedPreferenceUtils.saveInts(requireActivity(), "shown_eight_month_schedule_children_list", intArrayOf(currentChildrenId))
                            } else {
                                list.add(currentChildrenId)
                                SharedPreferenceUtils.saveInts(requireActivity(), "shown_eight_month_schedule_children_list", list.toIntArray())
                            }
                            showEightMonth = true
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

        } else {
            // Other periods use no tabs; replace swaps out any fragment already in the container
            // instead of stacking a new one.
            requireView().findViewById<FrameLayout>(R.id.schedule_container).visibility = View.VISIBLE

            childFragmentManager.beginTransaction()
                    .replace(R.id.schedule_container, ScheduleAdapterFragment.newInstance(), null)
                    .commit()
        }

        // GOKKUN_PRE maps to 0 and GOKKUN_POST to 1. MOGUMOGU maps to 2 on SEVEN_MONTH, or to 3
        // when it opens on another tab, which needs a saved tab and a child already in the list.
        val index = when (position) {
            Period.GOKKUN_PRE.ordinal -> {
                0
            }
            Period.GOKKUN_POST.ordinal -> {
                1
            }
            Period.MOGUMOGU.ordinal -> {
                if (tabPosition == TabSchedule.SEVEN_MONTH.ordinal) {
                    2
                } else {
                    3
                }
            }
            else -> -1
        }
        PRAnalytics.getInstance().log(
                "ユーザー操作",
                AppConsts.FA_ACTION_SCHEDULE[index],
                "",
        )
        // The base call runs only after all views and listeners are set up.
        super.onViewCreated(view, savedInstanceState)
    }

}
