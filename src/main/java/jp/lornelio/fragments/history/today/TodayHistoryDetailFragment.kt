/*
 * Drives a screen that creates or edits one eating record: date and time, a three-way reaction
 * stamp, a memo and a list of eaten foods. The factory arguments choose the mode, and viewInit
 * reads them. In edit mode it loads the record from the activity-scoped TodayHistoryViewModel by
 * list position. Foods come back from AddFoodFragment and FoodHistoryFragment as fragment results
 * and feed one EatFoodAdapter, which stays unset until the first food arrives. Saving gathers the
 * adapter items, memo, stamp and dateTimeMillis into a TodayHistoryData and hands it to the
 * model's save or update call.
 */
package jp.lornelio.fragments.history.today

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.HistoryEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentTodayHistoryDetailBinding
import jp.co.fenvelin.android.stepbabyfood.extensions.setOnClickPreListener
import jp.co.fenvelin.android.stepbabyfood.fragments.FoodHistoryFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.adapters.EatFoodAdapter
import jp.lornelio.adapters.EatFoodViewHolder
import jp.lornelio.fragments.AddFoodFragment
import jp.lornelio.viewmodels.TodayHistoryViewModel

/**
 * Acts as the click listener for the three stamp icons, so onClick serves only iconGood, iconSoso
 * and iconBad.
 */
class TodayHistoryDetailFragment : GA4Fragment(), View.OnClickListener {

    /**
     * The stamp is stored as an ordinal (GOOD=0, SOSO=1, BAD=2), so reordering these entries
     * changes the meaning of stamps already saved.
     */
    enum class ChildStamp {
        GOOD, SOSO, BAD
    }

    companion object {
        private const val KEY_FROM_ACTION = "KEY_FROM_ACTION"
        private const val KEY_POSITION = "KEY_POSITION"
        private const val KEY_DATE_TIME_MILLIS = "KEY_DATE_TIME_MILLIS"
        private const val KEY_IS_FROM_CALENDAR = "KEY_IS_FROM_CALENDAR"
        private const val KEY_IS_EDIT = "KEY_IS_EDIT"
        const val FOOD_RESULT_KEY = "FOOD_RESULT_KEY"
        const val FOOD_LIST_RESULT_KEY = "FOOD_LIST_RESULT_KEY"
        const val ADD_FOOD_REQUEST_KEY = "ADD_FOOD_REQUEST_KEY"

        const val FOOD_HISTORY_REQUEST_KEY = "FOOD_HISTORY_REQUEST_KEY"

        /**
         * New record with no preset date, so dateTimeMillis keeps the time at which the fragment
         * object was constructed.
         */
        fun newInstance(fromScreenAction: String): TodayHistoryDetailFragment {
            val fragment = TodayHistoryDetailFragment()
            val args = Bundle()
            args.putString(KEY_FROM_ACTION, fromScreenAction)
            args.putBoolean(KEY_IS_EDIT, false)
            fragment.arguments = args
            return fragment
        }

        /**
         * New record with a preset date; viewInit detects this mode because KEY_DATE_TIME_MILLIS
         * is present.
         */
        fun newInstance(
            fromScreenAction: String,
            dateTimeMillis: Long,
            isFromCalendar: Boolean
        ): TodayHistoryDetailFragment {
            val fragment = TodayHistoryDetailFragment()
            val args = Bundle()
            args.putString(KEY_FROM_ACTION, fromScreenAction)
            args.putLong(KEY_DATE_TIME_MILLIS, dateTimeMillis)
            args.putBoolean(KEY_IS_FROM_CALENDAR, isFromCalendar)
            args.putBoolean(KEY_IS_EDIT, false)
            fragment.arguments = args
            return fragment
        }

        /**
         * Edit mode: position indexes model.todayHistoryList. That list must be set and hold this
         * index by the time viewInit runs, or the `!!` or the index access throws.
         */
        fun newInstance(
            fromScreenAction: String,
            position: Int,
            isFromCalendar: Boolean
        ): TodayHistoryDetailFragment {
            val fragment = TodayHistoryDetailFragment()
            val args = Bundle()
            args.putString(KEY_FROM_ACTION, fromScreenAction)
            args.putInt(KEY_POSITION, position)
            args.putBoolean(KEY_IS_FROM_CALENDAR, isFromCalendar)
            args.putBoolean(KEY_IS_EDIT, true)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView and read by every handler, so it must not be touched before the
     * view exists.
     */
    lateinit var binding: FragmentTodayHistoryDetailBinding
    /**
     * Scoped to the activity, so the list, the detail data and the saved flag are shared with the
     * screens that open this one.
     */
    private val model: TodayHistoryViewModel by activityViewModels()

    /**
     * Null means no stamp is chosen; otherwise it holds a ChildStamp ordinal set only through
     * onClick or initAllMark.
     */
    private var childStamp: Int? = null
    private var dateTimeMillis = System.currentTimeMillis()
    /**
     * Stays null unless edit mode sets it from the record; it is passed as-is to AddFoodFragment
     * and FoodHistoryFragment.
     */
    private var period: Int? = null
    /**
     * Row being edited in the adapter. It is -1 when a new food is being added, and the food
     * result passes it to updateItem.
     */
    private var itemClickPosition = -1

    /**
     * Each value is the origin label stored under KEY_FROM_ACTION and sent as the analytics FROM
     * parameter; only FOOD_SCHEDULE changes navigation here.
     */
    enum class FromAction(val value: String) {
        FOOD_SCHEDULE("離乳食スケジュール"),
        LIST_FLOATING_ACTION_BUTTON("一覧のフローティングアクションボタン"),
        CALENDAR_DATE("カレンダーの日付"),
        CALENDAR_FLOATING_ACTION_BUTTON("カレンダーのフローティングアクションボタン"),
        LIST("一覧"),
        CALENDAR("カレンダー")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTodayHistoryDetailBinding.inflate(inflater, container, false)
        binding.apply {
            // Lets data-bound views in the layout follow the view lifecycle instead of the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before viewInit, which in edit mode sets todayHistoryData, so that value's
        // foods reach the list through this observer.
        observeModel()

        binding.backButton.setOnClickPreListener {
            requireActivity().onBackPressed()
        }

        setAddFoodFragmentListener()
        setFoodHistoryFragmentListener()

        // The checks run in order: empty check, then analytics, then the write, then the event
        // log, then navigation. An empty record stops before any analytics or write.
        binding.saveButton.setOnClickPreListener {
            val args = arguments
            val isFromCalendar = args?.getBoolean(KEY_IS_FROM_CALENDAR, false) ?: false
            if (isFromCalendar) {
                PRAnalytics.getInstance().googleAnalytics(
                    "食べたよ！履歴_今日食べたよ", "カレンダーの日付セルから保存", ""
                )
            }

            // 食べたものもメモも無い場合は保存しない
            val eatFoods = (binding.foodList.adapter as? EatFoodAdapter)?.items
            // No adapter exists until the first food arrives, so a null items list counts as
            // empty. TextUtils.isEmpty checks only length, so a memo of spaces is enough to save.
            if (eatFoods.isNullOrEmpty() && TextUtils.isEmpty(binding.editMemo.text?.toString())) {
                AlertDialog.Builder(requireActivity()).setMessage(R.string.error_food_memo_empty)
                    .setPositiveButton(R.string.dialog_ok, null).create().show()
                return@setOnClickPreListener
            }

            val isEdit = args?.getBoolean(KEY_IS_EDIT, false) ?: false
            if (isEdit) {
                sendAnalytics(isRegister = false)
                updateData()
                HistoryEvent.update_今日食べたよ.sendLog()
            } else {
                sendAnalytics(isRegister = true)
                saveData()
                HistoryEvent.add_今日食べたよ.sendLog()
            }

            // A screen opened from the food schedule pops back to and including the
            // "FoodScheduleFragment" entry; any other origin goes back one step.
            if (args?.getString(KEY_FROM_ACTION, "") == FromAction.FOOD_SCHEDULE.value) {
                fragmentManager?.popBackStack("FoodScheduleFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                requireActivity().onBackPressed()
            }
        }

        // Lays FoodHistoryFragment over the content area; its picks return through the
        // FOOD_HISTORY_REQUEST_KEY listener.
        binding.addFoodFromHistory.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, FoodHistoryFragment.newInstance(period)).addToBackStack(null).commit()
        }
        // Resets itemClickPosition to -1 so the returning result is treated as a new food rather
        // than a replacement for the last row tapped.
        binding.addFood.setOnClickListener {
            model.selectedUnitItem.value = ""
            itemClickPosition = -1
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, AddFoodFragment.newInstance(period)).addToBackStack(null).commit()
        }
        binding.datePickerArea.setOnClickListener { showDatePickerDialog() }
        binding.timePickerArea.setOnClickListener { showTimePickerDialog() }
        // HistoryEvent.delete is logged as soon as the dialog is shown, whether or not the user
        // then confirms.
        binding.deleteBtn.setOnClickListener {
            AlertDialog.Builder(requireActivity()).setTitle(R.string.confirm).setMessage(R.string.delete_food_history)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    PRAnalytics.getInstance().googleAnalytics(
                        "食べたよ！履歴_今日食べたよ", "削除", ""
                    )
                    deleteData()
                    requireActivity().onBackPressed()
                }.setNegativeButton(R.string.dialog_cancel, null).create().show()
            HistoryEvent.delete_今日食べたよ.sendLog()
        }

        // Deleting only makes sense for an existing record, so creation modes hide the button.
        val isEdit = arguments?.getBoolean(KEY_IS_EDIT, false) ?: false
        if (!isEdit) {
            binding.deleteBtn.visibility = View.GONE
        }

        // Runs after all listeners are set, because edit mode replays stamp clicks through onClick
        // and fills the model.
        viewInit()
    }

    override fun screenName(): String {
        val isEdit = arguments?.getBoolean(KEY_IS_EDIT, false) ?: false
        return if (isEdit) "食べたもの記録編集" else "食べたもの記録登録"
    }

    /**
     * requireArguments throws without arguments; every factory above sets KEY_FROM_ACTION.
     */
    override fun eventParam(): List<EventParamString> {
        return listOf(
            EventParamString(EventParamKey.FROM, requireArguments().getString(KEY_FROM_ACTION))
        )
    }

    private fun setAddFoodFragmentListener() {
        // Bound to viewLifecycleOwner, so the listener goes away with the view and a result is
        // delivered only while this view is at least started.
        parentFragmentManager.setFragmentResultListener(ADD_FOOD_REQUEST_KEY, viewLifecycleOwner) { key, bundle ->
            when (key) {
                ADD_FOOD_REQUEST_KEY -> {
                    // A result without FOOD_RESULT_KEY makes the `!!` throw.
                    val food = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(FOOD_RESULT_KEY, EatFood::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<EatFood>(FOOD_RESULT_KEY)
                    }!!
                    // Once the list exists, the food goes to updateItem at itemClickPosition. The
                    // first food ever creates the adapter with a one-item list.
                    if ((binding.foodList.adapter as? EatFoodAdapter) != null) {
                        (binding.foodList.adapter as? EatFoodAdapter)?.updateItem(itemClickPosition, food)
                    } else {
                        // 食べたもの記録画面で食べたもののデータ入れておく
                        setListView(arrayListOf(food))
                    }
                }
            }
        }
    }

    private fun setFoodHistoryFragmentListener() {
        parentFragmentManager.setFragmentResultListener(FOOD_HISTORY_REQUEST_KEY, viewLifecycleOwner) { key, bundle ->
            when (key) {
                FOOD_HISTORY_REQUEST_KEY -> {
                    val foodList = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelableArrayList(FOOD_LIST_RESULT_KEY, EatFood::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelableArrayList<EatFood>(FOOD_LIST_RESULT_KEY)
                    }!!
                    // An empty pick changes nothing; an empty list would otherwise create an
                    // adapter with no rows.
                    if (foodList.isNotEmpty()) {
                        if ((binding.foodList.adapter as? EatFoodAdapter) != null) {
                            (binding.foodList.adapter as? EatFoodAdapter)?.updateItems(foodList)
                        } else {
                            // 食べたもの記録画面で食べたもののデータ入れておく
                            setListView(foodList)
                        }
                    }
                }
            }
        }
    }

    private fun viewInit() {
        childStateInit()

        val args = arguments
        // The three branches match the factories: preset date, then edit by position, then plain
        // new record.
        if (args != null && args.containsKey(KEY_DATE_TIME_MILLIS)) {
            // 「食べたよ」登録画面のカレンダーの日付から遷移
            dateTimeMillis = args.getLong(KEY_DATE_TIME_MILLIS)
            // Label index comes from the stored "current_period", defaulting to 0, so
            // R.array.period_today_history needs an entry for every stored period.
            binding.babyStep.text = resources.getStringArray(R.array.period_today_history)[
                SharedPreferenceUtils.getInt(context, "current_period", 0)]
        } else if (args != null && args.containsKey(KEY_POSITION)) {
            // 「食べたよ」登録画面の一覧 or カレンダーからアイテムを選択して遷移
            val list = model.todayHistoryList.value
            val todayHistory = list!![args.getInt(KEY_POSITION)]
            dateTimeMillis = todayHistory.eatDate!!
            // The stamp is replayed through onClick so the icon state matches. For ordinal 1,
            // onClick activates all icons, selects iconSoso and sets childStamp to 1 again. An
            // unknown ordinal stays in childStamp with no icon selected.
            todayHistory.stamp?.let {
                childStamp = it
                if (it == ChildStamp.GOOD.ordinal) {
                    onClick(binding.iconGood)
                } else if (it == ChildStamp.SOSO.ordinal) {
                    onClick(binding.iconSoso)
                } else if (it == ChildStamp.BAD.ordinal) {
                    onClick(binding.iconBad)
                }
            }
            todayHistory.memo?.let {
                binding.editMemo.setText(it)
            }
            // The record's own babyStep wins; the stored current period is used only when the
            // record has none.
            period = todayHistory.babyStep ?: SharedPreferenceUtils.getInt(
                requireContext(),
                "current_period",
                0
            )
            // The header color and the label both use p as an index, so p must fall inside both
            // period_color and period_today_history. The typed array is recycled right after
            // reading.
            period.let { p ->
                val nTypedArray = resources.obtainTypedArray(R.array.period_color)
                binding.homeHeader.setBackgroundColor(nTypedArray.getColor(p!!, 0))
                nTypedArray.recycle()
                val periodArray = resources.getStringArray(R.array.period_today_history)
                binding.babyStep.text = periodArray[p]
            }
            // Publishing the record lets the observer build the food list, and updateData later
            // relies on this value being non-null.
            model.todayHistoryData.value = todayHistory
        } else {
            // 「食べたよ」登録画面のフローティングボタンから遷移
            // 一覧 or カレンダーからフローティングボタンから遷移
            binding.babyStep.text = resources.getStringArray(R.array.period_today_history)[
                SharedPreferenceUtils.getInt(context, "current_period", 0)]
        }
        // Date shows numeric with year, time in the device's abbreviated format; the pickers
        // refresh these same views.
        binding.eatDate.text = DateUtils.formatDateTime(
            context, dateTimeMillis,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
        )
        binding.eatTime.text = DateUtils.formatDateTime(
            context, dateTimeMillis,
            DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL
        )
    }

    private fun observeModel() {
        // An empty or null eatFoods leaves the list as it is, so an edited record without foods
        // starts with no adapter.
        model.todayHistoryData.observe(viewLifecycleOwner) { data ->
            val eatFoods = data.eatFoods
            if (!eatFoods.isNullOrEmpty()) {
                // The adapter gets a new ArrayList, not the data's own list object.
                setListView(ArrayList(eatFoods))
            }
        }
    }

    /**
     * Each call replaces the adapter and attaches another ItemTouchHelper to the same
     * RecyclerView.
     */
    private fun setListView(foodList: ArrayList<EatFood>) {
        val listener = object : EatFoodViewHolder.ItemClickListener {
            // Remembers the tapped row so the edited food from AddFoodFragment replaces that row.
            override fun onItemClick(position: Int, food: EatFood) {
                itemClickPosition = position
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, AddFoodFragment.newInstance(period, food)).addToBackStack(null)
                    .commit()
            }
        }
        val adapter = EatFoodAdapter(requireActivity(), foodList, listener)
        binding.foodList.adapter = adapter
        binding.foodList.layoutManager = LinearLayoutManager(requireActivity())

        ItemTouchHelper(itemTouchHelper).attachToRecyclerView(binding.foodList)
    }

    /**
     * Drag directions are 0 and swipe is LEFT only, so rows can be swiped away but never
     * reordered.
     */
    private val itemTouchHelper = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // onMove処理(今回は処理なし)
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // 削除処理
            val position = viewHolder.adapterPosition
            (binding.foodList.adapter as EatFoodAdapter).deleteItem(position)
        }
    }

    /**
     * Uses KEY_POSITION, so it is meaningful only in edit mode, where the delete button is
     * visible.
     */
    private fun deleteData() {
        val args = arguments
        if (args != null) {
            model.todayHistoryList.value?.let {
                val todayHistory = it[args.getInt(KEY_POSITION)]
                model.deleteData(requireActivity(), todayHistory)
            }
        }
    }

    private fun saveData() {
        // Fills the model's current detail data if any, else a new one. babyStep is always the
        // stored current period.
        val data = model.todayHistoryData.value ?: TodayHistoryData()
        data.eatFoods = (binding.foodList.adapter as? EatFoodAdapter)?.items
        data.eatDate = dateTimeMillis
        data.babyStep = SharedPreferenceUtils.getInt(context, "current_period", 0)
        data.memo = binding.editMemo.text?.toString()
        data.stamp = childStamp

        model.saveTodayHistoryData(requireActivity(), data)
        // Marks the save in the shared model so other screens observing todayHistorySaved can
        // react.
        model.todayHistorySaved.value = true
    }

    private fun updateData() {
        // Requires todayHistoryData, set by viewInit in edit mode. babyStep is left as the record
        // had it.
        val data = model.todayHistoryData.value!!
        data.eatFoods = (binding.foodList.adapter as? EatFoodAdapter)?.items
        data.eatDate = dateTimeMillis
        data.memo = binding.editMemo.text?.toString()
        data.stamp = childStamp

        // The child id comes from preferences with default 0 and goes along with the update.
        val childrenId = SharedPreferenceUtils.getInt(
            context,
            "current_selected_children_id",
            0
        )
        model.updateTodayHistoryData(requireActivity(), data, childrenId)
    }

    override fun onPause() {
        super.onPause()
        // Hides any open keyboard when the screen loses focus, for example on back or save.
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including after save and delete, because the
        // activity-scoped model outlives this view.
        model.initDetailData()
    }

    private fun childStateInit() {
        // Clears all marks first, so edit mode's replayed click always starts from the unselected
        // state.
        initAllMark()
        binding.iconGood.setOnClickListener(this)
        binding.iconSoso.setOnClickListener(this)
        binding.iconBad.setOnClickListener(this)
    }

    /**
     * Neither selected nor activated on any icon is the "no stamp" look, matching a null
     * childStamp.
     */
    private fun initAllMark() {
        childStamp = null
        binding.iconGood.isSelected = false
        binding.iconGood.isActivated = false
        binding.iconSoso.isSelected = false
        binding.iconSoso.isActivated = false
        binding.iconBad.isSelected = false
        binding.iconBad.isActivated = false
    }

    /**
     * Activated on all icons shows that a choice exists; onClick then sets selected on the chosen
     * one only.
     */
    private fun activateAllMarks() {
        binding.iconGood.isSelected = false
        binding.iconGood.isActivated = true
        binding.iconSoso.isSelected = false
        binding.iconSoso.isActivated = true
        binding.iconBad.isSelected = false
        binding.iconBad.isActivated = true
    }

    /**
     * Works as a toggle. Tapping SOSO activates all icons, selects SOSO and sets childStamp to 1;
     * tapping SOSO again clears all marks and sets null. Tapping another icon moves the selection.
     */
    override fun onClick(view: View) {
        if (view.isSelected) {
            initAllMark()
        } else {
            activateAllMarks()
            view.isSelected = true
            childStamp = when (view.id) {
                R.id.icon_good -> ChildStamp.GOOD.ordinal
                R.id.icon_soso -> ChildStamp.SOSO.ordinal
                R.id.icon_bad -> ChildStamp.BAD.ordinal
                else -> null
            }
        }
    }

    private fun showDatePickerDialog() {
        // Seeded from the current value so only year, month and day change while hour and minute
        // stay. Picker months are 0-based like Calendar.MONTH.
        val c = Calendar.getInstance()
        c.timeInMillis = dateTimeMillis
        DatePickerDialog(
            requireActivity(),
            { _, year, monthOfYear, dayOfMonth ->
                c[Calendar.YEAR] = year
                c[Calendar.MONTH] = monthOfYear
                c[Calendar.DAY_OF_MONTH] = dayOfMonth
                dateTimeMillis = c.timeInMillis
                binding.eatDate.text = DateUtils.formatDateTime(
                    context, dateTimeMillis,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
                )
            },
            c[Calendar.YEAR],
            c[Calendar.MONTH],
            c[Calendar.DAY_OF_MONTH]
        ).show()
    }

    private fun showTimePickerDialog() {
        // Only hour and minute change; the date and any seconds from the seed value stay. The
        // picker is shown in 24-hour mode.
        val c = Calendar.getInstance()
        c.timeInMillis = dateTimeMillis
        TimePickerDialog(
            requireActivity(),
            { _, hourOfDay, minute ->
                c[Calendar.HOUR_OF_DAY] = hourOfDay
                c[Calendar.MINUTE] = minute
                dateTimeMillis = c.timeInMillis
                binding.eatTime.text = DateUtils.formatDateTime(
                    context, dateTimeMillis, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL
                )
            },
            c[Calendar.HOUR_OF_DAY],
            c[Calendar.MINUTE],
            true
        ).show()
    }

    private fun sendAnalytics(isRegister: Boolean) {
        val prePeriodArray = resources.getStringArray(R.array.period_name)
        // The period label comes from the stored current period, not from an edited record's
        // babyStep.
        val period = prePeriodArray[SharedPreferenceUtils.getInt(context, "current_period", 0)]

        // Maps the stamp ordinal to its analytics label; null or an unknown ordinal gives "なし".
        val stamp = when {
            childStamp == ChildStamp.GOOD.ordinal -> "いい感じ"
            childStamp == ChildStamp.SOSO.ordinal -> "まあまあ"
            childStamp == ChildStamp.BAD.ordinal -> "全然ダメ"
            else -> "なし"
        }

        val memo = if (binding.editMemo.text.isNullOrEmpty()) {
            "なし"
        } else {
            "あり"
        }

        // With no adapter yet, the count is 0 and no per-food events are sent.
        val foods = (binding.foodList.adapter as? EatFoodAdapter)?.items ?: ArrayList<EatFood>()
        val numberOfFoods = foods.size

        // Both branches send the same events; only the "登録" or "変更" prefix of the action differs.
        if (isRegister) {
            PRAnalytics.getInstance().googleAnalytics(
                "食べたよ！履歴_今日食べたよ", "登録_離乳食時期", period
            )
            PRAnalytics.getInstance().googleAnalytics(
                "食べたよ！履歴_今日食べたよ", "登録_スタンプ", stamp
            )
            PRAnalytics.getInstance().googleAnalytics(
                "食べたよ！履歴_今日食べたよ", "登録_メモ", memo
            )
            PRAnalytics.getInstance().googleAnalytics(
                "食べたよ！履歴_今日食べたよ", "登録_食べたもの_数", numberOfFoods.toString()
            )
            for (food in foods) {
                // With amount 30 and unit "g" the label is "30g"; with no unit it is "30なし"; with
                // no amount it is "not set".
                val foodNameAndAmount = if (food.amount != null) {
                    "${food.amount}${food.unit ?: "なし"}"
                } else {
                    "not set"
                }
                // The food name is part of the action string, so each distinct food makes its own
                // action.
                PRAnalytics.getInstance().googleAnalytics(
                    "食べたよ！履歴_今日食べたよ",
                    String.format("登録_食べたもの_食材_%s", food.food),
                    foodNameAndAmount
                )
            }
        } else {
            PRAnalytics.getInstance().googleAnalytics(
                "食べたよ！履歴_今日食べたよ", "変更_離乳食時期", period
            )
            PRAnalytics.getInstance().googleAnalytics(
                "食べたよ！履歴_今日食べたよ", "変更_スタンプ", stamp
            )
            PRAnalytics.getInstance().googleAnalytics(
                "食べたよ！履歴_今日食べたよ", "変更_メモ", memo
            )
            PRAnalytics.getInstance().googleAnalytics(
                "食べたよ！履歴_今日食べたよ", "変更_食べたもの_数", numberOfFoods.toString()
            )
            for (food in foods) {
                val foodNameAndAmount = if (food.amount != null) {
                    "${food.amount}${food.unit ?: "なし"}"
                } else {
                    "not set"
                }
                PRAnalytics.getInstance().googleAnalytics(
                    "食べたよ！履歴_今日食べたよ",
                    String.format("変更_食べたもの_食材_%s", food.food),
                    foodNameAndAmount
                )
            }
        }
    }
}
