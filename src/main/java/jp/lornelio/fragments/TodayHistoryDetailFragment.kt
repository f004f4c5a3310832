/*
 * Shows one eating-history entry for creating or editing: its date and time, a three-way stamp, a
 * memo and a list of foods. It saves, updates or deletes the entry through an activity-scoped view
 * model. With arguments the fragment is in edit mode: viewInit copies the list entry at
 * KEY_POSITION into the model's todayHistoryData, and the observer on that LiveData builds the
 * food list. Without arguments it starts a new entry timed at creation and labelled with the
 * stored current period. Save validates the input, logs analytics from the current screen state,
 * writes through the model and pops the back stack; onDestroyView asks the model to reset its
 * detail data.
 */
package jp.lornelio.fragments

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Calendar
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout
import jp.lornelio.adapters.EatFoodAdapter
import jp.lornelio.adapters.EatFoodViewHolder
import jp.lornelio.data.models.EatFood
import jp.lornelio.data.models.TodayHistoryData
import jp.lornelio.viewmodels.TodayHistoryViewModel

class TodayHistoryDetailFragment : Fragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with AddFoodFragment, which is stacked over this screen.
     */
    private val model: TodayHistoryViewModel by activityViewModels()
    /**
     * Selected stamp as a ChildStamp ordinal (GOOD 0, SOSO 1, BAD 2), or null when none is chosen;
     * onClick sets it and initAllMark clears it.
     */
    private var childStamp: Int? = null
    /**
     * Period index used for the header color, the label array and AddFoodFragment; it is set only
     * in edit mode, so it stays null for a new entry.
     */
    private var period: Int? = null
    /**
     * Lazy because itemTouchHelper is declared further down and is still unset while this
     * initializer would run during construction; deferring until the first use in setListView
     * reads the initialized callback.
     */
    private val foodTouchHelper by lazy { ItemTouchHelper(itemTouchHelper) }
    /**
     * Eating time in epoch milliseconds. A new entry keeps the moment this instance was created,
     * edit mode overwrites it with the stored eatDate, and each picker changes only its own
     * fields.
     */
    private var dateTimeMillis: Long = System.currentTimeMillis()

    /**
     * Only each constant's ordinal is stored and compared, so reordering these would change the
     * meaning of saved stamps.
     */
    enum class ChildStamp {
        GOOD,
        SOSO,
        BAD
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_today_history_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observeModel runs before viewInit so the observer is already registered when edit mode
        // pushes the stored entry into todayHistoryData.
        observeModel()
        requireView().findViewById<TextView>(R.id.back_button).setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.save_button).setOnClickListener {
            // Rejects a save that has neither foods in the model's current entry nor memo text; a
            // stamp alone is not enough.
            if (model.todayHistoryData.value?.eatFoods.isNullOrEmpty() &&
                    TextUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.edit_memo).text?.toString())
            ) {
                AlertDialog.Builder(requireActivity())
                        .setMessage(R.string.error_food_memo_empty)
                        .setPositiveButton(R.string.dialog_ok, null)
                        .create()
                        .show()
                return@setOnClickListener
            }

            // Arguments exist only when the fragment is built by newInstance(position), that is,
            // when editing. Analytics run first because they read the memo field and the list
            // adapter before the back press leaves the screen.
            if (arguments != null) {
                sendAnalytics(false)
                updateData()
            } else {
                sendAnalytics(true)
                saveData()
            }
            requireActivity().onBackPressed()
        }

        requireView().findViewById<LinearLayout>(R.id.add_food).setOnClickListener {
            // Clears clickValue in the shared model before AddFoodFragment opens with the current
            // period, which is null for a new entry.
            model.clickValue.postValue(null)
            requireActivity()
                    .supportFragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, AddFoodFragment.newInstance(period))
                    .addToBackStack(null)
                    .commit()
        }

        requireView().findViewById<LinearLayout>(R.id.datePicker_area).setOnClickListener {
            showDatePickerDialog()
        }

        requireView().findViewById<LinearLayout>(R.id.timePicker_area).setOnClickListener {
            showTimePickerDialog()
        }

        // In new-entry mode deleteData does nothing, yet confirming still logs the delete event
        // and leaves the screen.
        requireView().findViewById<AppCompatButton>(R.id.delete_btn).setOnClickListener {
            AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.confirm)
                    .setMessage(R.string.delete_food_history)
                    .setPositiveButton(R.string.dialog_ok) { _: DialogInterface?, _: Int ->
                        PRAnalytics.getInstance()
                                .googleAnalytics(
                                        "食べたよ！履歴_今日食べたよ",
                                        "削除",
                                        ""
                                )
                        deleteData()
                        requireActivity().onBackPressed()
                    }
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .create()
                    .show()
        }

        viewInit()
    }

    private fun viewInit() {
        // Resetting the marks first guarantees that no icon is selected, so the onClick calls
        // below take the select path rather than the clear path.
        childStateInit()
        if (arguments != null) {
            val position = arguments!!.getInt(KEY_POSITION)
            // Edit mode needs the shared list already loaded; position indexes it directly.
            val todayHistoryData = model.todayHistoryList.value!![position]
            dateTimeMillis = todayHistoryData.eatDate!!

            val stamp = todayHistoryData.stamp
            if (stamp != null) {
                childStamp = stamp
                // Replays a tap on the matching icon so the icon states and childStamp are set the
                // same way a user tap would set them. For example, a stored 2 clicks icon_bad and
                // leaves childStamp at 2. A value outside 0..2 matches no branch, so childStamp
                // keeps that value while all icons stay cleared.
                when {
                    childStamp == ChildStamp.GOOD.ordinal -> {
                        onClick(requireView().findViewById(R.id.icon_good))
                    }
                    childStamp == ChildStamp.SOSO.ordinal -> {
                        onClick(requireView().findViewById(R.id.icon_soso))
                    }
                    childStamp == ChildStamp.BAD.ordinal -> {
                        onClick(requireView().findViewById(R.id.icon_bad))
                    }
                }
            }
            val memo = todayHistoryData.memo
            if (memo != null) {
                requireView().findViewById<AppCompatEditText>(R.id.edit_memo).setText(memo)
            }

            // Falls back to the stored current period, default 0, when the entry has none; the
            // result indexes the color and label arrays below.
            period = todayHistoryData.babyStep
                    ?: SharedPreferenceUtils.getInt(
                            requireContext(),
                            "current_period",
                            0
                    )
            // An index with no color yields 0. The TypedArray must be recycled after use.
            val periodColors = resources.obtainTypedArray(R.array.period_color)
            requireView().findViewById<PeriodColorHeaderLayout>(R.id.home_header).setBackgroundColor(
                    periodColors.getColor(
                            period!!,
                            0
                    )
            )
            periodColors.recycle()
            requireView().findViewById<TextView>(R.id.baby_step).text =
                    resources.getStringArray(
                            R.array.period_today_history
                    )[period!!]

            // This synchronous assignment makes the entry the model's detail data; the observer
            // from observeModel then builds the food list from its eatFoods once the view
            // lifecycle is started.
            model.todayHistoryData.value = todayHistoryData
        } else {
            // New entries show the label for the stored current period, default 0.
            requireView().findViewById<TextView>(R.id.baby_step).text =
                    resources
                            .getStringArray(R.array.period_today_history)[SharedPreferenceUtils.getInt(
                            context,
                            "current_period",
                            0
                    )]
        }
        // Shows a numeric date with year here and an abbreviated time below; the pickers reformat
        // the same labels with the same flags.
        requireView().findViewById<TextView>(R.id.eat_date).text = DateUtils.formatDateTime(
                context,
                dateTimeMillis,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
        )

        requireView().findViewById<TextView>(R.id.eat_time).text = DateUtils.formatDateTime(
                context,
                dateTimeMillis,
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL
        )
    }

    /**
     * Rebuilds the list only for a non-empty food list. An empty or null list leaves any earlier
     * adapter in place, or none, and with none sendAnalytics reports zero foods.
     */
    private fun observeModel() {
        model.todayHistoryData.observe(viewLifecycleOwner, Observer { it ->

            val foodList = it.eatFoods
            if (!foodList.isNullOrEmpty()) {
                setListView(foodList)
            }
        })
    }

    /**
     * Each call builds a new adapter over the given list. Tapping a row reopens AddFoodFragment
     * with the period and that row's position.
     */
    private fun setListView(foodList: ArrayList<EatFood>) {
        val eatFoodAdapter = EatFoodAdapter(
                requireActivity(),
                foodList,
                object : EatFoodViewHolder.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        requireActivity()
                                .supportFragmentManager
                                .beginTransaction()
                                .add(
                                        android.R.id.content,
                                        AddFoodFragment.newInstance(
                                                period,
                                                position
                                        )
                                )
                                .addToBackStack(null)
                                .commit()
                    }
                })

        requireView().findViewById<RecyclerView>(R.id.food_list).adapter = eatFoodAdapter
        requireView().findViewById<RecyclerView>(R.id.food_list).layoutManager = LinearLayoutManager(requireActivity())
        // ItemTouchHelper ignores a repeat attach to the same RecyclerView, so repeated emissions
        // do not stack swipe handlers.
        foodTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.food_list))
    }

    /**
     * Creates a new entry. It reuses the model's detail object when one exists, since that may
     * already carry foods, or starts an empty one. It fills in the date, the current period from
     * preferences, the memo and the stamp, then hands the entry to the model.
     */
    private fun saveData() {
        var todayHistoryData = model.todayHistoryData.value
        if (todayHistoryData == null) {
            todayHistoryData = TodayHistoryData()
        }
        todayHistoryData.eatDate = dateTimeMillis
        todayHistoryData.babyStep = SharedPreferenceUtils.getInt(context, "current_period", 0)
        todayHistoryData.memo = requireView().findViewById<AppCompatEditText>(R.id.edit_memo).text?.toString()
        todayHistoryData.stamp = childStamp
        model.saveTodayHistoryData(requireActivity(), todayHistoryData)
    }

    /**
     * Finds the entry to delete at KEY_POSITION in the shared list; without arguments or without a
     * loaded list, nothing is deleted.
     */
    internal fun deleteData() {
        if (arguments != null) {
            val position = arguments!!.getInt(KEY_POSITION)
            val todayHistoryData = model.todayHistoryList.value?.get(position)
            if (todayHistoryData != null) {
                model.deleteData(requireActivity(), todayHistoryData)
            }
        }
    }

    /**
     * Writes the edited fields back into the model's detail object, which in edit mode is the list
     * entry set in viewInit, then asks the model to persist it. babyStep keeps the entry's own
     * period, or the preference value when period is null.
     */
    private fun updateData() {
        val position = arguments!!.getInt(KEY_POSITION)
        val todayHistoryData = model.todayHistoryData.value

        todayHistoryData!!.eatDate = dateTimeMillis
        todayHistoryData.babyStep = period ?: SharedPreferenceUtils.getInt(
                context,
                "current_period",
                0
        )
        todayHistoryData.memo = requireView().findViewById<AppCompatEditText>(R.id.edit_memo).text?.toString()
        todayHistoryData.stamp = childStamp
        model.updateTodayHistoryData(requireActivity(), todayHistoryData)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard when the fragment pauses; the window token is null if the view
        // is already gone.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The model is activity-scoped, so without this reset its detail data would carry into the
        // next opening of this screen.
        model.initDetailData()
    }

    /**
     * Clears the stamp and routes taps on all three icons to this fragment's onClick.
     */
    private fun childStateInit() {
        initAllMark()
        requireView().findViewById<AppCompatImageView>(R.id.icon_good).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.icon_soso).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.icon_bad).setOnClickListener(this)
    }

    /**
     * Both flags false on every icon is the no-stamp state.
     */
    private fun initAllMark() {
        childStamp = null
        requireView().findViewById<AppCompatImageView>(R.id.icon_good).isSelected = false
        requireView().findViewById<AppCompatImageView>(R.id.icon_good).isActivated = false
        requireView().findViewById<AppCompatImageView>(R.id.icon_soso).isSelected = false
        requireView().findViewById<AppCompatImageView>(R.id.icon_soso).isActivated = false
        requireView().findViewById<AppCompatImageView>(R.id.icon_bad).isSelected = false
        requireView().findViewById<AppCompatImageView>(R.id.icon_bad).isActivated = false
    }

    /**
     * Every icon is activated and none selected; onClick then selects the tapped one. So activated
     * means a choice exists, and selected marks which one it is.
     */
    private fun activateAllMarks() {
        requireView().findViewById<AppCompatImageView>(R.id.icon_good).isSelected = false
        requireView().findViewById<AppCompatImageView>(R.id.icon_good).isActivated = true
        requireView().findViewById<AppCompatImageView>(R.id.icon_soso).isSelected = false
        requireView().findViewById<AppCompatImageView>(R.id.icon_soso).isActivated = true
        requireView().findViewById<AppCompatImageView>(R.id.icon_bad).isSelected = false
        requireView().findViewById<AppCompatImageView>(R.id.icon_bad).isActivated = true
    }

    /**
     * Toggles the stamp. Tapping the selected icon clears everything to null, and tapping another
     * icon selects it. Example: tapping icon_soso gives childStamp 1, tapping it again gives null,
     * and tapping icon_good instead gives 0.
     */
    override fun onClick(v: View) {
        if (v.isSelected) {
            initAllMark()
            return
        }
        activateAllMarks()
        v.isSelected = true
        when (v.id) {
            R.id.icon_good -> {
                childStamp = ChildStamp.GOOD.ordinal
            }
            R.id.icon_soso -> {
                childStamp = ChildStamp.SOSO.ordinal
            }
            R.id.icon_bad -> {
                childStamp = ChildStamp.BAD.ordinal
            }
            else -> {
                // Any other clicked view leaves no stamp but keeps all icons activated.
                childStamp = null
            }
        }
    }

    private fun showDatePickerDialog() {
        val cal = Calendar.getInstance()
        // Starts from dateTimeMillis so the picker opens on the current date; only year, month and
        // day change, and the hour and minute are kept.
        cal.timeInMillis = dateTimeMillis
        DatePickerDialog(
                requireActivity(),
                DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                    cal.set(
                            Calendar.YEAR,
                            year
                    )
                    // DatePicker and Calendar both use zero-based months, so month passes through
                    // unchanged.
                    cal.set(
                            Calendar.MONTH,
                            month
                    )
                    cal.set(
                            Calendar.DATE,
                            dayOfMonth
                    )
                    dateTimeMillis = cal.timeInMillis
                    requireView().findViewById<TextView>(R.id.eat_date).text = DateUtils.formatDateTime(
                            context,
                            dateTimeMillis,
                            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
                    )
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE)
        ).show()
    }

    private fun showTimePickerDialog() {
        val cal = Calendar.getInstance()
        // Opens a 24-hour picker on the current time; only hour and minute change, while the date
        // and seconds are kept.
        cal.timeInMillis = dateTimeMillis
        TimePickerDialog(
                requireActivity(),
                TimePickerDialog.OnTimeSetListener { _: TimePicker, hourOfDay: Int, minute: Int ->
                    cal.set(
                            Calendar.HOUR_OF_DAY,
                            hourOfDay
                    )
                    cal.set(
                            Calendar.MINUTE,
                            minute
                    )
                    dateTimeMillis = cal.timeInMillis
                    requireView().findViewById<TextView>(R.id.eat_time).text = DateUtils.formatDateTime(
                            context,
                            dateTimeMillis,
                            DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL
                    )
                },
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                true
        ).show()
    }

    /**
     * Logs one event per field under a single category: period, stamp, memo presence and food
     * count, then one event per food. isRegister picks the register-prefixed actions, and
     * otherwise the change-prefixed ones are used. Period always comes from the preference, not
     * from the entry.
     */
    private fun sendAnalytics(isRegister: Boolean) {
        val periodName = resources.getStringArray(R.array.period_name)[SharedPreferenceUtils.getInt(
                context,
                "current_period",
                0
        )]
        // Maps the stamp ordinal to its label; null or an unknown value gets the fallback label.
        val stamp: String =
                when {
                    childStamp == ChildStamp.GOOD.ordinal -> "いい感じ"
                    childStamp == ChildStamp.SOSO.ordinal -> "まあまあ"
                    childStamp == ChildStamp.BAD.ordinal -> "全然ダメ"
                    else -> "なし"
                }
        val memo: String =
                if (requireView().findViewById<AppCompatEditText>(R.id.edit_memo).text.isNullOrEmpty()) {
                    "なし"
                } else {
                    "あり"
                }
        // Foods are read from the list adapter, not the model; with no adapter yet, the count is 0
        // and no per-food events are sent.
        val eatFoodList: List<EatFood> = if (requireView().findViewById<RecyclerView>(R.id.food_list).adapter is EatFoodAdapter) {
            (requireView().findViewById<RecyclerView>(R.id.food_list).adapter as EatFoodAdapter).items
        } else {
            ArrayList()
        }

        if (isRegister) {
            PRAnalytics.getInstance()
                    .googleAnalytics(
                            "食べたよ！履歴_今日食べたよ",
                            "登録_離乳食時期",
                            periodName
                    )
            PRAnalytics.getInstance()
                    .googleAnalytics(
                            "食べたよ！履歴_今日食べたよ",
                            "登録_スタンプ",
                            stamp
                    )
            PRAnalytics.getInstance()
                    .googleAnalytics(
                            "食べたよ！履歴_今日食べたよ",
                            "登録_メモ",
                            memo
                    )
            PRAnalytics.getInstance()
                    .googleAnalytics(
                            "食べたよ！履歴_今日食べたよ",
                            "登録_食べたもの_数",
                            eatFoodList.size.toString()
                    )
            for (eatFood in eatFoodList) {
                // The value is the amount followed by the unit, or by the fallback label when the
                // unit is null; a null amount sends "not set". Example: amount 3 with a null unit
                // gives 3 followed by the fallback label.
                val amountStr = if (eatFood?.amount != null) {
                    "${eatFood.amount}${eatFood.unit
                            ?: "なし"}"
                } else {
                    "not set"
                }
                // The action name embeds the food name, so each food gets its own action; a null
                // food is formatted as the text null.
                PRAnalytics.getInstance()
                        .googleAnalytics(
                                "食べたよ！履歴_今日食べたよ",
                                java.lang.String.format("登録_食べたもの_食材_%s", eatFood?.food),
                                amountStr
                        )
            }
            // Returning here keeps a register from also logging change events.
            return
        }
        PRAnalytics.getInstance()
                .googleAnalytics(
                        "食べたよ！履歴_今日食べたよ",
                        "変更_離乳食時期",
                        periodName
                )
        PRAnalytics.getInstance()
                .googleAnalytics(
                        "食べたよ！履歴_今日食べたよ",
                        "変更_スタンプ",
                        stamp
                )
        PRAnalytics.getInstance()
                .googleAnalytics(
                        "食べたよ！履歴_今日食べたよ",
                        "変更_メモ",
                        memo
                )
        PRAnalytics.getInstance()
                .googleAnalytics(
                        "食べたよ！履歴_今日食べたよ",
                        "変更_食べたもの_数",
                        eatFoodList.size.toString()
                )
        // Uses the same per-food encoding as the register branch, under change-prefixed actions.
        for (eatFood in eatFoodList) {
            val amountStr = if (eatFood?.amount != null) {
                "${eatFood.amount}${eatFood.unit
                        ?: "なし"}"
            } else {
                "not set"
            }
            PRAnalytics.getInstance()
                    .googleAnalytics(
                            "食べたよ！履歴_今日食べたよ",
                            java.lang.String.format("変更_食べたもの_食材_%s", eatFood?.food),
                            amountStr
                    )
        }
    }

    /**
     * Allows swipe-left only, with no drag: dragDirs is 0 and onMove always refuses.
     */
    private val itemTouchHelper =
            object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // Removal goes through the adapter, which sendAnalytics later reads its food
                    // list from.
                    val index = viewHolder.adapterPosition
                    val adapter = requireView().findViewById<RecyclerView>(R.id.food_list).adapter as EatFoodAdapter
                    adapter.deleteItem(index)
                }
            }

    companion object {
        /**
         * The presence of this argument key switches the fragment into edit mode.
         */
        const val KEY_POSITION = "KEY_POSITION"
        /**
         * Builds a new-entry instance with no arguments.
         */
        fun newInstance(): TodayHistoryDetailFragment {
            return TodayHistoryDetailFragment()
        }

        /**
         * Builds an edit instance for the entry at position in the model's todayHistoryList.
         */
        fun newInstance(position: Int): TodayHistoryDetailFragment {
            val args = Bundle()
            args.putInt(
                    KEY_POSITION,
                    position
            )
            val fragment = TodayHistoryDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
