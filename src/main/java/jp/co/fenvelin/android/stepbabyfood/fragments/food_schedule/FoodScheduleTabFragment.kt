/*
 * Shows one tab of a baby-food schedule as a scrolling list, built from a header image, per-day
 * schedule and message JSON, and the set of already finished days. The host activity supplies
 * shared view models, so history and campaign state are common across screens, while a
 * fragment-scoped view model supplies the period month. A history refresh, started at view
 * creation or by a local broadcast, flows through the observer back into the adapter's
 * finished-day set. Record taps either open the support-plus screen or push a history detail
 * screen; a first-run info dialog and a support-plus prompt run in sequence after the view is
 * built. `newInstance` must be used so the tab type is present in the arguments.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedReader
import java.io.InputStreamReader

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.AnalyticsTag
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.ScreenView
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentScheduleAdapterBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusType
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodScheduleTabViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodScheduleViewModel
import jp.lornelio.dialogs.ImageDialog
import jp.lornelio.fragments.history.today.TodayHistoryDetailFragment
import jp.lornelio.repositories.ScheduleJsonRepository
import jp.lornelio.viewmodels.TodayHistoryViewModel

import kotlin.collections.listOf

import kotlinx.coroutines.launch

@AndroidEntryPoint
class FoodScheduleTabFragment : Hilt_FoodScheduleTabFragment() {

    /**
     * Argument key and factory; `tabType` reads the same key back, so both sides must agree on it.
     */
    companion object {
        private const val TAB_TYPE_KEY = "TAB_TYPE_KEY"

        fun newInstance(type: FoodScheduleTabType): FoodScheduleTabFragment {
            return FoodScheduleTabFragment()
                .apply {
                    arguments = bundleOf(
                        TAB_TYPE_KEY to type,
                    )
                }
        }
    }

    /**
     * Created in `onCreate` and unregistered in `onDestroy`, so it lives for the whole fragment,
     * not just its view.
     */
    private lateinit var receiver: BroadcastReceiver
    private val model: TodayHistoryViewModel by activityViewModels()
    private val campaignViewModel: CampaignViewModel by activityViewModels()
    private var _binding: FragmentScheduleAdapterBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; any use outside that window throws
     * `IllegalStateException`.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel: FoodScheduleTabViewModel by activityViewModels()
    /**
     * Built lazily on first show and kept so later calls reuse the same dialog; cleared in
     * `onDestroyView`.
     */
    private var confirmSupportPlusDialog: AlertDialog? = null

    private val foodScheduleViewModel: FoodScheduleViewModel by viewModels()
    /**
     * Read lazily on first access, which happens in `onViewCreated`, after arguments are attached
     * by `newInstance`; the `!!` throws if the key is absent or of another type.
     */
    private val tabType: FoodScheduleTabType by lazy {
        val bundle = requireArguments()
        // getSerializable(String, Class) is only available from API 33
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(TAB_TYPE_KEY, FoodScheduleTabType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(TAB_TYPE_KEY) as? FoodScheduleTabType
        }
        serializable!!
    }

    /**
     * Registered here rather than per view, so refresh broadcasts still update the shared model
     * while the view is gone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver = UpdateReceiver(model)
        val filter = IntentFilter("ACTION_REFRESH_RECEIVE_HISTORY")
        // The three-argument overload with the export flag exists from API 33; below that the
        // receiver is registered without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(receiver, filter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScheduleAdapterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the adapter exists; the observer tolerates a missing adapter through
        // the safe cast.
        observe()
        val imageResId = when (tabType) {
            FoodScheduleTabType.GOKKUN_EARLY -> R.drawable.meyasu_katasa_timesetting_01
            FoodScheduleTabType.GOKKUN_LATE -> R.drawable.meyasu_katasa_timesetting_02
            FoodScheduleTabType.MOGUMOGU_7_MONTH, FoodScheduleTabType.MOGUMOGU_8_MONTH -> R.drawable.meyasu_katasa_timesetting_03
        }
        val menuImage = BitmapFactory.decodeResource(resources, imageResId)

        // The JSON holds messages for every month; only the entry whose `month` equals the tab's
        // month is kept.
        val inputStream = requireActivity().assets.open("schedule_message.json")
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val jsonString = bufferedReader.use { it.readText() }

        val type = object : TypeToken<MessageJsonData>() {}.type
        val result: MessageJsonData = Gson().fromJson(jsonString, type)
        lateinit var dailyMessageList: List<DailyMessage>

        // Every entry is scanned without breaking, so if two entries share the month, the later
        // one is used.
        result.months.forEach { monthsMessage ->
            if (monthsMessage.month == tabType.month) {
                dailyMessageList = monthsMessage.messages
            }
        }
        binding.scheduleRecyclerView.apply {
            // The adapter is created with the finished days already set, so the first draw is
            // correct before any history refresh arrives.
            adapter =
                FoodScheduleAdapter(
                    requireContext(),
                    tabType,
                    foodScheduleViewModel.getPeriodMonth(requireContext()),
                    menuImage,
                    ScheduleJsonRepository(requireActivity()).getDailySchedule(tabType),
                    dailyMessageList,
                    object : FoodScheduleViewHolder.RecordButtonClickListener {
                        override fun onButtonClick(data: TodayHistoryData, toastFlag: Boolean, day: Int) {
                            handleRecordButtonClicked(data, toastFlag, day)
                        }
                    },
                    object : FoodScheduleViewHolder.MeyasuButtonClickListener {
                        override fun onButtonClick(tabType: FoodScheduleTabType) {
                            PRAnalytics.getInstance()
                                .log(
                                    "ユーザー操作",
                                    AnalyticsTag.FA_ACTION_MEYASU[tabType.month - 6],
                                    ""
                                )
                            val imgRes = when (tabType) {
                                FoodScheduleTabType.GOKKUN_LATE -> R.drawable.image_dialog_gokkun6
                                FoodScheduleTabType.MOGUMOGU_7_MONTH -> R.drawable.image_dialog_mogumogu7
                                FoodScheduleTabType.MOGUMOGU_8_MONTH -> R.drawable.image_dialog_mogumogu8
                                else -> 0
                            }
                            ImageDialog.newInstance(
                                imgRes, ScreenView("1食あたりの目安量")
                            )
                                .show(requireActivity().supportFragmentManager, "MeyasuDialog")
                        }
                    }
                ).apply {
                    setFinishedSchedule(model.getAllFinishedSchedule(requireActivity()))
                }
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
            // Opens the list at the day the model reports as next, instead of at the top.
            scrollToPosition(model.getNextFoodScheduleIndex(requireContext(), tabType))
        }
        binding.fabTop.apply {
            setOnClickListener {
                binding.scheduleRecyclerView.scrollToPosition(0)
            }
        }
        // The flag is saved right after showing, so the info dialog appears once even if it is
        // never dismissed normally; the support-plus prompt follows its dismissal, or runs at once
        // on later visits.
        if (!SharedPreferenceUtils.getBoolean(requireContext(),
                "first_schedule_shown", false)) {
            ImageDialog.newInstance(R.drawable.dialog_schedule_info, ScreenView("離乳食スケジュール初回ダイアログ"), null, object : ImageDialog.OnDismissListener {
                override fun onDismiss() {
                    handleShowConfirmSupportPlusDialog()
                }
            }).show(requireActivity().supportFragmentManager, "ScheduleInfoDialog")
            SharedPreferenceUtils.saveBoolean(requireContext(),
                "first_schedule_shown", true)
        } else {
            handleShowConfirmSupportPlusDialog()
        }
        // Starts a history load whose result reaches `observe`, which refreshes the finished days.
        model.getHistoryData(requireContext())
        collectStateFlow()
    }

    /**
     * Each history change recomputes the finished set and redraws the whole list; `context?.let`
     * skips the update when the fragment is detached.
     */
    private fun observe() {
        model.todayHistoryList.observe(viewLifecycleOwner) {
            val adapter = binding.scheduleRecyclerView.adapter as? FoodScheduleAdapter
            context?.let {
                adapter?.setFinishedSchedule(model.getAllFinishedSchedule(it))
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Collection runs only while the view is at least STARTED and restarts on each return to that
     * state. When a campaign is applied, an open prompt is hidden, not dismissed, so the stored
     * instance can be shown again.
     */
    private fun collectStateFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                campaignViewModel.appliedCampaignState.collect {
                    if (it) {
                        if (confirmSupportPlusDialog?.isShowing == true) {
                            confirmSupportPlusDialog?.hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * The campaign flag and the day decide between the support-plus screen and the detail screen.
     */
    private fun handleRecordButtonClicked(data: TodayHistoryData, toastFlag: Boolean, day: Int) {
        if (viewModel.shouldOpenSupportPlusScreen(
                campaignViewModel.appliedCampaignState.value,
                day,
            )
        ) {
            goToSupportPlusScreen()
        } else {
            // The selected record is placed in the activity-scoped model before the detail screen
            // is added, so screens sharing that model see it.
            model.todayHistoryData.value = data
            // Added over `android.R.id.content` with a back-stack entry, so Back returns to this
            // schedule.
            val transaction = requireActivity().supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(
                    android.R.id.content,
                    TodayHistoryDetailFragment.newInstance(
                        TodayHistoryDetailFragment.FromAction.FOOD_SCHEDULE.value
                    )
                )
                .addToBackStack("")
            transaction.commit()
            // The toast is shown only on the detail-screen path, never when support-plus opens
            // instead.
            if (toastFlag) {
                Toast.makeText(
                    context,
                    getString(R.string.toast_minimum_amount),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed with the view so the dialog window is not left attached after the view is
        // destroyed.
        confirmSupportPlusDialog?.dismiss()
        confirmSupportPlusDialog = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registration in `onCreate`.
        activity?.unregisterReceiver(receiver)
    }

    /**
     * The view model decides through a callback; the prompt is shown only when it passes true.
     */
    private fun handleShowConfirmSupportPlusDialog() {
        viewModel.needShowDialogConfirmSupportPlus(
            campaignViewModel.appliedCampaignState.value,
            {
                if (it) {
                    showConfirmSupportPlusDialog()
                }
            },
        )
    }

    private fun showConfirmSupportPlusDialog() {
        // Copied to a local so the null check smart-casts the mutable property.
        val confirmSupportPlusDialog = this.confirmSupportPlusDialog
        if (confirmSupportPlusDialog == null) {
            // Not cancelable, so only the three buttons close it: register opens support-plus,
            // close just closes, and the neutral button also asks the view model to stop showing
            // it.
            this.confirmSupportPlusDialog =
                AlertDialog.Builder(context).setMessage(R.string.dialog_confirm_support_plus_title)
                    .setPositiveButton(R.string.dialog_confirm_support_plus_register_button) { _, _ ->
                        goToSupportPlusScreen()
                    }.setNegativeButton(R.string.dialog_confirm_support_plus_close_button, null)
                    .setNeutralButton(R.string.dialog_confirm_support_plus_close_and_not_show_button) { _, _ ->
                        viewModel.setHideDialogConfirmSupportPlus()
                    }.setCancelable(false).show()
        } else {
            confirmSupportPlusDialog.show()
        }
        // Marked on every show, whether newly built or reused.
        viewModel.alreadyShowDialogConfirmSupportPlus = true
    }

    private fun goToSupportPlusScreen() {
        // Logs the restricted-feature view with the calendar detail string before the screen is
        // added.
        val eventParam = getString(SupportPlusType.BABY_FOOD_CALENDAR.detail)
        ADEvent.ad_機能制限_view.sendLog(listOf(EventParamString(EventParamKey.DETAIL, eventParam)))

        // Tagged and placed on the back stack with no name, so Back removes it.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                SupportPlusFragment.newInstance(
                    SupportPlusType.BABY_FOOD_CALENDAR,
                ),
                "support_plus_tag",
            ).addToBackStack(null).commit()
    }

    /**
     * Reloads history through the shared model on each broadcast; the resulting change reaches the
     * list through `observe`.
     */
    class UpdateReceiver(private val model: TodayHistoryViewModel) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            model.getHistoryData(context)
        }
    }
}
