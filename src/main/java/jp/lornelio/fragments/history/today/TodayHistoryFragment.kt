/*
 * Shows a history of eaten foods as either a month calendar with the day's records below it or a
 * month-grouped list, and lets the user switch between the two. Data flows from the
 * activity-scoped TodayHistoryViewModel: the history list LiveData rebuilds the list and requests
 * month calendar data, whose StateFlow rebuilds the calendar grid. The showCalendar StateFlow
 * drives the visible mode, the saved mode index, analytics and the limitation overlay, which the
 * CampaignViewModel limit flag can also show or hide. Record screens and the limitation page are
 * added over android.R.id.content with back-stack entries, and a broadcast receiver registered
 * between onResume and onPause reloads the history.
 */
package jp.lornelio.fragments.history.today

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import java.util.Calendar
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.ScreenView
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.HistoryEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentTodayHistoryBinding
import jp.co.fenvelin.android.stepbabyfood.extensions.setOnClickPreListener
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.views.LimitationWithImageView
import jp.lornelio.adapters.TodayHistoryCalendarAdapter
import jp.lornelio.viewmodels.TodayHistoryViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

/**
 * Both view models are scoped to the activity, so their state outlives this fragment's view; the
 * selected month is reset in onDetach so a later instance starts fresh.
 */
class TodayHistoryFragment : GA4Fragment() {

    companion object {
        /**
         * Screen names used both by screenName and by the screen view events logged when the mode
         * changes.
         */
        const val SCREEN_VIEW_CALENDAR = "今日食べたよ_カレンダー"
        const val SCREEN_VIEW_LIST = "今日食べたよ_一覧"

        /**
         * Column count of the calendar grid, shared by its GridLayoutManager and by the divider
         * math in TodayHistoryCalendarItemDecoration.
         */
        private const val NUM_COLUMN_CALENDAR = 7

        fun newInstance() = TodayHistoryFragment()
    }

    private val viewModel by activityViewModels<TodayHistoryViewModel>()
    private val campaignViewModel by activityViewModels<CampaignViewModel>()
    /**
     * Public and lateinit, so handleStateCalendarToolTip checks isInitialized before touching it.
     */
    lateinit var binding: FragmentTodayHistoryBinding
    /**
     * Recreated on each onResume and unregistered in onPause, so the two calls must stay paired.
     */
    private lateinit var receiver: BroadcastReceiver

    /**
     * Reads the mode at call time, so the reported name follows the current calendar or list
     * choice.
     */
    override fun screenName() = if (viewModel.showCalendar.value) SCREEN_VIEW_CALENDAR else SCREEN_VIEW_LIST

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        this.binding = FragmentTodayHistoryBinding.inflate(inflater, container, false)
        this.binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout the current mode at once, before the showCalendar collector starts and
        // keeps it in sync.
        this.binding.showCalendar = viewModel.showCalendar.value

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tooltip visibility is settled before the collectors start, since the mode collector
        // hides a visible tooltip when calendar mode is active.
        handleStateCalendarToolTip()

        observe()

        // StateFlow
        collect()

        setLimitationView()

        setListener()

        addListViewItemDecoration()

        // The load is requested only after observers, collectors and listeners exist, so its
        // result reaches all of them.
        viewModel.getHistoryData(requireContext())
    }

    override fun onDetach() {
        viewModel.resetSelectedMonthDate()
        super.onDetach()
    }

    private fun observe() {
        // On each emission, an empty or null list shows the empty state; a non-empty one also
        // rebuilds the list and asks for the calendar limit check. Month calendar data is
        // requested in both cases.
        viewModel.todayHistoryList.observe(viewLifecycleOwner) {
            binding.showEmpty = it.isNullOrEmpty()
            if (!it.isNullOrEmpty()) {
                createListView()
                campaignViewModel.judgeLimitTodayHistoryCalendar()
            }
            viewModel.getMonthCalendarData()
        }
    }

    private fun collect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // For the current month and year, selectedDate gets today's day of month; any other
            // month keeps the day carried by the emitted value. The year is compared too, so the
            // same month in another year is not treated as current.
            viewModel.selectedMonth.collect { date ->
                binding.selectedYear = date.year
                binding.selectedMonth = date.monthValue
                // 今月の場合は日付を当日に設定する
                if (date.monthValue != LocalDate.now().monthValue || date.year != LocalDate.now().year) {
                    viewModel.selectedDate.update { date }
                } else {
                    viewModel.selectedDate.update { date.withDayOfMonth(LocalDate.now().dayOfMonth) }
                }
            }
        }
        // Runs for the whole view lifetime, so every new month calendar value replaces the grid
        // and the records below it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.monthCalendarData.collect {
                createTodayHistoryCalendar(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other collectors, this one runs only while STARTED, so the overlay state
            // and its ad view event are applied again each time the view returns to the
            // foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                campaignViewModel.isLimitedForTodayHistoryCalendar.collect {
                    if (!it) {
                        binding.limitationView.visibility = View.GONE
                    } else {
                        // When limited, the overlay appears and the view event is sent only in
                        // calendar mode; the list mode never shows it.
                        if (viewModel.showCalendar.value) {
                            binding.limitationView.visibility = View.VISIBLE
                            ADEvent.ad_機能制限_view.sendLog(listOf(EventParamString(EventParamKey.DETAIL, "カレンダー")))
                        }
                    }
                }
            }
        }
        // Started last inside collect so that the mode collector runs after the month and calendar
        // collectors are set up.
        handleDisplayChanged()
    }

    /**
     * Viewに対してリスナーを設定するメソッド
     */
    private fun setListener() {
        binding.calendarBack.setOnClickListener {
            // Moving one month back or forward goes through selectedMonth, whose collector updates
            // the header and selectedDate.
            viewModel.selectedMonth.update { it.minusMonths(1) }
            viewModel.changeViewType()
        }
        binding.calendarNext.setOnClickListener {
            viewModel.selectedMonth.update { it.plusMonths(1) }
            viewModel.changeViewType()
        }
        binding.recordButton.setOnClickPreListener {
            PRAnalytics.getInstance()
                .googleAnalytics("食べたよ！履歴_今日食べたよ", "記録", "")
            // In calendar mode the record screen opens on the selected calendar date; in list mode
            // it opens from today.
            if (viewModel.showCalendar.value) {
                showNewDetailFragmentSelectDate(viewModel.selectedDate.value, false)
            } else {
                showNewDetailFragmentFromToday()
            }
        }
        binding.tvToolTip.setOnClickPreListener {
            binding.calendarTooltip.visibility = View.GONE
        }
        binding.displayChangeLayout.setOnClickListener {
            viewModel.showCalendar.update {
                // The new value is the opposite of what the binding currently shows;
                // handleDisplayChanged then applies the change.
                !binding.showCalendar!!
            }
        }
    }


    private fun handleDisplayChanged() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A StateFlow gives its current value as soon as collection starts, so this block also
            // runs once for the initial mode on every view creation, including its screen view and
            // analytics calls.
            viewModel.showCalendar.collect { isShowCalendar ->
                binding.showCalendar = isShowCalendar
                // Stores the mode as an index, 1 for calendar and 0 for list.
                viewModel.saveLastDisPlayIndex(
                    requireContext(),
                    if (isShowCalendar) { 1 } else { 0 }
                )

                if (isShowCalendar) {
                    if (campaignViewModel.isLimitedForTodayHistoryCalendar.value) {
                        binding.limitationView.visibility = View.VISIBLE
                    }
                    // Entering calendar mode always selects today, whatever day was selected
                    // before.
                    viewModel.selectedDate.update { LocalDate.now() }
                    viewModel.changeViewType(false)
                    // Showing the calendar counts as having seen the tooltip, so it is hidden and
                    // the viewModel is told to stop showing it.
                    if (binding.calendarTooltip.visibility == View.VISIBLE) {
                        binding.calendarTooltip.visibility = View.GONE
                        viewModel.hideCalendarToolTip(requireContext())
                    }
                    GoogleAnalytics4.getInstance().screenView(ScreenView(SCREEN_VIEW_CALENDAR))
                    HistoryEvent.tap_今日食べたよ表示切り替え.sendLog(
                        listOf(EventParamString(EventParamKey.DETAIL, "カレンダー"))
                    )
                    PRAnalytics.getInstance()
                        .googleAnalytics("食べたよ！履歴_今日食べたよ", "食べたよ一覧画面_表示切替", "")
                } else {
                    // The overlay belongs to the calendar only, so list mode always hides it
                    // regardless of the limit flag.
                    binding.limitationView.visibility = View.GONE
                    viewModel.changeViewType(true)
                    GoogleAnalytics4.getInstance().screenView(ScreenView(SCREEN_VIEW_LIST))
                    HistoryEvent.tap_今日食べたよ表示切り替え.sendLog(
                        listOf(EventParamString(EventParamKey.DETAIL, "一覧"))
                    )
                    PRAnalytics.getInstance()
                        .googleAnalytics("食べたよ！履歴_今日食べたよ", "カレンダー画面_表示切替", "")
                }
            }
        }
    }

    /**
     * 対象のRecyclerView(一覧)に区切り線を表示する
     */
    private fun addListViewItemDecoration() {
        // If the drawable cannot be loaded, no divider is added; a new binding per view means the
        // decoration is added once per view.
        ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.recyclerview_divider_home_child_info
        )?.let { divider ->
            val dividerItemDecoration = DividerItemDecoration(
                context,
                LinearLayoutManager(activity).orientation
            ).apply {
                setDrawable(divider)
            }
            binding.listView.addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     * カレンダーのツールチップを表示するかどうかを判断する
     */
    fun handleStateCalendarToolTip() {
        // onCreateViewが呼ばれていない場合は処理しない
        if (!this::binding.isInitialized) {
            return
        }
        // The tooltip shows only when the stored flag says so and the list is displayed; in
        // calendar mode the flag is cleared straight away instead.
        val hasShowCalendarToolTip = viewModel.isShowCalendarToolTip(requireContext())
        binding.calendarTooltip.visibility =
            if (hasShowCalendarToolTip && !viewModel.showCalendar.value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (hasShowCalendarToolTip && viewModel.showCalendar.value) {
            viewModel.hideCalendarToolTip(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        receiver = UpdateReceiver(viewModel)
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts
        // from inside the app reach it; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                receiver,
                IntentFilter("ACTION_REFRESH_RECEIVE_HISTORY"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                receiver,
                IntentFilter("ACTION_REFRESH_RECEIVE_HISTORY")
            )
        }

        // Called on each resume after registration, with no arguments, like the month navigation
        // buttons.
        viewModel.changeViewType()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(receiver)
    }

    /**
     * Holds the view model rather than the fragment; a refresh broadcast reloads history, which
     * then reaches the UI through the todayHistoryList observer.
     */
    class UpdateReceiver(
        private val model: TodayHistoryViewModel
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            model.getHistoryData(context)
        }
    }


    private fun createListView() {
        // A null list is treated as empty, which produces no headers and an empty controller.
        val todayHistoryList = viewModel.todayHistoryList.value ?: listOf()
        val monthList = mutableListOf<String>()
        // Adds one header each time the month or year differs from the previous item. For example, eat
        // dates in months 3, 3, 2 give the two headers for 3 and then 2. The list is expected to
        // be ordered so that each month's items sit together.
        for ((index, history) in todayHistoryList.withIndex()) {
            val eatDate = history.eatLocalDate
            if (index == 0) {
                monthList.add("${eatDate.year}年${eatDate.monthValue}月")
            } else if (history.eatLocalDate.monthValue != todayHistoryList[index - 1].eatLocalDate.monthValue ||
                history.eatLocalDate.year != todayHistoryList[index - 1].eatLocalDate.year) {
                monthList.add("${eatDate.year}年${eatDate.monthValue}月")
            }
        }

        // A new controller and layout manager are set on every list change; the update callback's
        // value is converted to Int and used as the position in todayHistoryList.
        val controller = TodayHistoryListController(
            requireContext(),
            monthList,
            todayHistoryList,
            onUpdateListClick = {
            showUpdateDetailFragment(it.toInt())
        })
        binding.listView.setController(controller)
        // The sticky header layout keeps the current month header pinned while scrolling.
        binding.listView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
        controller.requestModelBuild()
    }


    /**
     * カレンダーを作成するメソッド
     * monthCalendarData : カレンダーに表示するデータ
     */
    fun createTodayHistoryCalendar(monthCalendarData: List<TodayHistoryCalendarData>) {
        createCalendarView(monthCalendarData)
        // The records below the grid are refreshed from the viewModel each time the calendar is
        // rebuilt.
        showCalendarItemRecords(viewModel.getItemRecords())
    }

    /**
     * カレンダーのViewを作成するメソッド
     * monthCalendarData : カレンダーに表示するデータ
     */
    private fun createCalendarView(
        monthCalendarData: List<TodayHistoryCalendarData>
    ) {
        val calendarView = binding.calendarView

        // A null adapter marks the first build, so the layout manager and the decoration are added
        // once; adding the decoration again would stack the offsets.
        if (calendarView.adapter == null) {
            // RecyclerViewに対してLayoutManagerを設定
            calendarView.layoutManager = GridLayoutManager(requireContext(), NUM_COLUMN_CALENDAR)
            calendarView.addItemDecoration(TodayHistoryCalendarItemDecoration(requireContext()))
        }

        // The adapter is replaced on every emission rather than updated in place.
        calendarView.adapter = TodayHistoryCalendarAdapter(
            monthCalendarData,
            onItemClick = {
                viewModel.onCalendarItemClick(it)
            },
            onNewRecordsClick = {
                showNewDetailFragmentSelectDate(it.date, true)
            })
    }


    /**
     * カレンダーの下に表示されるViewにアイテムを表示するメソッド
     * historyList : 選択されている日付で食べたアイテムのリスト
     */
    private fun showCalendarItemRecords(historyList: List<TodayHistoryData>) {
        val controller = TodayHistoryCalendarItemRecordsController(
            requireContext(),
            onUpdateListClick = { eatDate ->
                viewModel.todayHistoryList.value?.let { historyList ->
                    val index = historyList.indexOfFirst {
                        it.eatDate == eatDate
                    }
                    showUpdateDetailFragment(index)
                }
            })
        binding.calendarItemRecordsView.setController(controller)
        // The controller is given its items after being attached to the view.
        controller.itemList = historyList
    }

    /**
     * 今日から記録画面へ遷移するメソッド
     */
    private fun showNewDetailFragmentFromToday() {
        // The from-action value tells the record screen whether it was opened from the calendar's
        // or the list's button.
        val fragment = TodayHistoryDetailFragment.newInstance(
            if (binding.showCalendar == true) TodayHistoryDetailFragment.FromAction.CALENDAR_FLOATING_ACTION_BUTTON.value
            else TodayHistoryDetailFragment.FromAction.LIST_FLOATING_ACTION_BUTTON.value)
        // The screen is added rather than replaced, so this fragment stays beneath it and back
        // returns here.
        requireActivity().supportFragmentManager.beginTransaction().add(
            android.R.id.content,
            fragment
        ).addToBackStack(null).commit()
    }

    /**
     * 日付を選択して記録画面へ遷移するメソッド
     * localDate : 選択されている日付
     * isFromCalendar : カレンダーから遷移したかどうか
     */
    private fun showNewDetailFragmentSelectDate(localDate: LocalDate, isFromCalendar: Boolean) {
        if (isFromCalendar) {
            PRAnalytics.getInstance()
                .googleAnalytics(
                    "食べたよ！履歴_今日食べたよ",
                    "カレンダーの日付セルから記録",
                    ""
                )
        }
        // Starts from the current time and overwrites only the date fields, so the time of day
        // stays the current one; for example, monthValue 3 becomes Calendar.MONTH 2.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, localDate.year)
        // monthは0から始まるため-1する
        calendar.set(Calendar.MONTH, localDate.monthValue - 1)
        calendar.set(Calendar.DAY_OF_MONTH, localDate.dayOfMonth)

        // A date cell tap reports CALENDAR_DATE; the record button in calendar mode reports the
        // floating action button.
        val fromAction = if (isFromCalendar) TodayHistoryDetailFragment.FromAction.CALENDAR_DATE
        else TodayHistoryDetailFragment.FromAction.CALENDAR_FLOATING_ACTION_BUTTON
        val fragment = TodayHistoryDetailFragment.newInstance(
            fromAction.value,
            calendar.timeInMillis,
            isFromCalendar
        )
        requireActivity().supportFragmentManager.beginTransaction().add(
            android.R.id.content,
            fragment
        ).addToBackStack(null).commit()
    }

    /**
     * 記録を更新する画面へ遷移するメソッド
     * position : todayHistoryListの位置
     */
    private fun showUpdateDetailFragment(position: Int) {
        PRAnalytics.getInstance().googleAnalytics(
            "食べたよ！履歴_今日食べたよ",
            "カレンダーの日付セルから記録",
            ""
        )
        // The position indexes todayHistoryList, and the mode picks between the CALENDAR and LIST
        // from-actions.
        val fragment = TodayHistoryDetailFragment.newInstance(
            if (binding.showCalendar == true) TodayHistoryDetailFragment.FromAction.CALENDAR.value
            else TodayHistoryDetailFragment.FromAction.LIST.value,
            position,
            true
        )
        requireActivity().supportFragmentManager.beginTransaction().add(
            android.R.id.content,
            fragment,
        ).addToBackStack(null).commit()
    }

    /**
     * 機能制限の画像表示Viewセットアップ
     */
    private fun setLimitationView() {
        // The overlay is prepared over calendarBase for the calendar limitation type, and its tap
        // hands back the page URL to open.
        binding.limitationView.prepare(
            binding.calendarBase,
            LimitationWithImageView.LimitationType.TodayHistoryCalendar,
        ) { urlLimitationLP ->
            gotoLimitationLP(urlLimitationLP)
        }
    }

    /**
     * 制限の内容を表示させる LP に遷移
     * @param urlLimitationLP 開く LP のURL
     */
    private fun gotoLimitationLP(urlLimitationLP: String) {
        // The web page is added over the content with a back-stack entry, and the tap event is
        // logged after the transaction is committed.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .add(
                android.R.id.content,
                WebFragment.newInstance("お知らせ", urlLimitationLP, "")
            ).addToBackStack(null)
            .commit()

        ADEvent.ad_機能制限_tap.sendLog(
            listOf(
                EventParamString(
                    EventParamKey.DETAIL,
                    "カレンダー"
                )
            )
        )
    }

    /**
     * カレンダーのアイテム間にdividerを表示するためのItemDecoration
     */
    class TodayHistoryCalendarItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        /**
         * Read once from resources in pixels and used for both the bottom and the right offsets.
         */
        private val dividerWidth: Int = context.resources.getDimensionPixelSize(R.dimen.today_history_calendar_item_divider_width)


        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A view being removed can report NO_POSITION, -1, which fails the row check and gets
            // only the bottom offset.
            val position = parent.getChildAdapterPosition(view)

            // Every cell gets the bottom offset, including cells in the first row.
            outRect.bottom = dividerWidth

            // 一番上の段以外で、各行の先頭以外は右にdividerを表示
            if (position >= NUM_COLUMN_CALENDAR) {
                // With 7 columns, position 9 is column 2 and gets a right offset, position 7
                // starts a row and does not, and positions 0 to 6 never do.
                if (position % NUM_COLUMN_CALENDAR != 0) {
                    outRect.right = dividerWidth
                }
            }
        }
    }
}
