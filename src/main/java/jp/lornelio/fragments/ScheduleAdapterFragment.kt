/*
 * Builds one tab page of a feeding schedule list. The page index from the arguments and the stored
 * "current_period" together choose a month, a time-setting image and an annotation string. These
 * go to FoodScheduleAdapter along with this tab's schedule rows and the finished records. Row
 * button callbacks log an analytics event, then either open a detail screen through the
 * activity-scoped model or show a guide image. The list starts at the next scheduled entry, and an
 * info dialog appears on the first view only.
 */
package jp.lornelio.fragments

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.AppConsts
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.adapters.FoodScheduleAdapter
import jp.lornelio.adapters.FoodScheduleViewHolder
import jp.lornelio.data.models.TodayHistoryData
import jp.lornelio.dialogs.ImageDialog
import jp.lornelio.fragments.history.today.TodayHistoryDetailFragment
import jp.lornelio.repositories.ScheduleJsonRepository
import jp.lornelio.viewmodels.TodayHistoryViewModel

class ScheduleAdapterFragment : Fragment() {

    /**
     * Scoped to the activity, so every page in the pager shares one instance with the host
     * activity.
     */
    private val model: TodayHistoryViewModel by activityViewModels()

    companion object {
        private const val KEY_POSITION = "KEY_POSITION"

        // Keeps the page index in the arguments Bundle so it is restored with the fragment, and
        // ScheduleMonthAdapter passes its ViewPager2 position here.
        fun newInstance(position: Int = 0): ScheduleAdapterFragment =
            ScheduleAdapterFragment().apply {
                val bundle = Bundle()
                bundle.putInt(KEY_POSITION, position) // 位置
                arguments = bundle
            }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_schedule_adapter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the arguments are missing, the page falls back to index 0.
        val position = arguments?.getInt(KEY_POSITION, 0) ?: 0
        // Zero-based period index, read on each view creation; it picks the month below and
        // indexes both the image list and the annotation list.
        val katasaPosition = SharedPreferenceUtils.getInt(
            requireContext(),
            "current_period",
            0
        )
        // 期間とタブ位置から対象月を決定
        val month = when (katasaPosition + 1) {
            // The period is shifted by one: stored 0 gives month 5 and 1 gives 6, while only the
            // third period depends on the tab (page 0 gives 7, any other page 8); anything else
            // gives 0.
            1 -> 5
            2 -> 6
            3 -> {
                if (position == 0) 7 else 8
            }
            else -> 0
        }

        // Six images indexed by the same period value, so the stored period must lie in 0..5 for
        // this lookup.
        val katasaIdsTimeSetting = listOf(
            R.mipmap.meyasu_katasa_timesetting_01,
            R.mipmap.meyasu_katasa_timesetting_02,
            R.mipmap.meyasu_katasa_timesetting_03,
            R.mipmap.meyasu_katasa_timesetting_04,
            R.mipmap.meyasu_katasa_timesetting_05,
            R.mipmap.meyasu_katasa_timesetting_06
        )
        // Decoded once per view creation and handed to the adapter; the annotation list below has
        // only three entries, so there the period must be 0..2.
        val katasaTimeSettingImage =
            BitmapFactory.decodeResource(resources, katasaIdsTimeSetting[katasaPosition])

        // 期間ごとのアノテーション文言のList
        val annotations: List<Int> = listOf(
            R.string.food_schedule_annotation_gokkun_pre,
            R.string.food_schedule_annotation_gokkun_post,
            R.string.food_schedule_annotation_mogumogu
        )
        // 対象期間でLabelを設定
        val annotation: String = getString(annotations[katasaPosition])

        val recycler = requireView().findViewById<RecyclerView>(R.id.schedule_recycler_view)
        // Rows for this page's tab index, paired with all finished schedules so the adapter can
        // mark rows already recorded.
        val scheduleItems = ScheduleJsonRepository(requireActivity()).getDailySchedule(position)
        recycler.adapter =
            FoodScheduleAdapter(requireActivity(),
                month,
                katasaTimeSettingImage,
                annotation,
                scheduleItems,
                model.getAllFinishedSchedule(requireActivity()),
                // 記録ボタン押下時処理
                object: FoodScheduleViewHolder.RecordButtonClickListener {
                    // Runs when a row's record button is pressed; toastFlag only adds a short
                    // notice after the detail screen is opened.
                    override fun onButtonClick(data: TodayHistoryData, toastFlag: Boolean) {
                        // The action label index is month minus 5, e.g. month 7 reads entry 2.
                        PRAnalytics.getInstance().log(
                            "ユーザー操作",
                            AppConsts.FA_ACTION_SCHEDULE[month - 5],
                            String.format("記録した%s回食", "${data.scheduleDay}_${data.scheduleTime}")
                        )
                        // The tapped row is stored on the shared model before the detail fragment
                        // is added.
                        model.todayHistoryData.value = data
                        val fragment = TodayHistoryDetailFragment.newInstance()
                        // Added over android.R.id.content rather than replacing this page, and put
                        // on the back stack so Back returns to the list.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(android.R.id.content, fragment)
                            .addToBackStack("")
                            .commit()
                        if (toastFlag) {
                            Toast.makeText(recycler.context, getString(R.string.toast_minimum_amount), Toast.LENGTH_SHORT).show()
                        }
                    }
                },
                // 目安ボタン押下時処理
                object: FoodScheduleViewHolder.MeyasuButtonClickListener {
                    override fun onButtonClick(period: Int) {
                        // The index is month minus 6, so month 6 reads entry 0 and month 8 reads
                        // entry 2.
                        PRAnalytics.getInstance().log("ユーザー操作", AppConsts.FA_ACTION_MEYASU[month - 6], "")
                        // The guide image follows this page's month; the else branch passes
                        // resource id 0.
                        val imageId = when (month) {
                            6 -> R.drawable.dialog_meyasu_6month
                            7 -> R.drawable.dialog_meyasu_7month
                            8 -> R.drawable.dialog_meyasu_8month
                            else -> 0
                        }
                        ImageDialog.newInstance(imageId)
                            .show(requireActivity().supportFragmentManager, "MeyasuDialog")
                    }
                })

        recycler.layoutManager = LinearLayoutManager(requireActivity())
        recycler.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL
            )
        )
        // 次の予定へスクロール
        recycler.scrollToPosition(model.getNextScheduleIndex(requireContext(), month))

        // ScrollToTop
        requireView().findViewById<FloatingActionButton>(R.id.fab_top).setOnClickListener {
            // Looks the list up again from the view and jumps to the first row.
            requireView().findViewById<RecyclerView>(R.id.schedule_recycler_view).scrollToPosition(0)
        }

        // The info dialog shows until the "first_schedule_shown" flag has been saved as true.
        if (!SharedPreferenceUtils.getBoolean(requireContext(), "first_schedule_shown", false)) {
            ImageDialog.newInstance(R.drawable.dialog_schedule_info)
                .show(requireActivity().supportFragmentManager, "ScheduleInfoDialog")
            // Saved right after show() is called, so the dialog appears only on the first view
            // that reaches this check.
            SharedPreferenceUtils.saveBoolean(requireContext(), "first_schedule_shown", true)
        }
    }
}
