/*
 * Shows the recommend tab: a header tinted by the stored period, a PresentListFragment placed into
 * the container, and an in-house ad dialog laid over the activity content at most once per
 * calendar day between 7 and 21 o'clock. onCreateView inflates the binding and fetches the
 * activity-scoped SettingChildViewModel, then onViewCreated runs the header, list and ad steps in
 * order and logs the ad view event. The header is recoloured whenever that view model's
 * childrenList emits.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.ads.RecommendAdFragment
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.GoogleAnalytics4
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.ScreenView
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ADEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentRecommendBinding
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.RecommendAdViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.lornelio.fragments.PresentListFragment

class NavigationRecommendFragment : Fragment() {
    lateinit var binding: FragmentRecommendBinding
    private var viewModel: SettingChildViewModel? = null

    private val recommendAdViewModel: RecommendAdViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecommendBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to the activity, so this instance is shared with any other fragment that asks the
        // activity's provider for it.
        viewModel = ViewModelProvider(requireActivity()).get(SettingChildViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHomeHeader()
        setPresentView()
        showAdDialogIfNeed()

        // Sent on every view creation, whether or not the ad dialog was actually shown.
        ADEvent.ad_おすすめ_プレゼント_view.sendLog()

        // 現在の子供情報が選択時にヘッダ変更処理を変更
        viewModel?.childrenList?.observe(viewLifecycleOwner, Observer {
            setHomeHeader()
        })
    }

    /**
     * Home Header
     */
    private fun setHomeHeader() {
        // 現在の情報表示
        val period = SharedPreferenceUtils.getInt(activity, "current_period", 0)
        // The stored period is used as an index into period_color; 0 is the fallback when that
        // entry has no colour.
        val periodColors = requireActivity().resources.obtainTypedArray(R.array.period_color)
        binding.homeHeader.setBackgroundColor(periodColors.getColor(period, 0))
        // Must come after getColor so the TypedArray can be reused by the resources.
        periodColors.recycle()
    }

    private fun setPresentView() {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        val fragment = PresentListFragment.newInstance()
        // Allows the replace even after the activity state has been saved, at the cost of losing
        // it on restore.
        transaction?.replace(R.id.container, fragment)?.commitAllowingStateLoss()
        GoogleAnalytics4.getInstance().screenView(ScreenView("おすすめ_プレゼント"))
    }

    private fun showAdDialogIfNeed() {
        // Nothing loaded in the shared ad view model means there is no dialog to show.
        if (recommendAdViewModel.inHouseAd == null) return

        val calendar = Calendar.getInstance()
        // Hours 7 through 21 inclusive pass; for example 21:59 continues and 22:00 returns.
        if (calendar[Calendar.HOUR_OF_DAY] < 7 || calendar[Calendar.HOUR_OF_DAY] > 21) return

        // Truncating to today's midnight makes the check per calendar day rather than per exact
        // time.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val nextTime: Long = SharedPreferenceUtils.getLong(activity, "once_recommend_ad_next_time", 0)
        // With the default 0 the first check always passes.
        if (calendar.timeInMillis < nextTime) return
        // 次の時刻をセット
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        // Shown at 10:00 today, this stores the next midnight, so the dialog can appear again from
        // 7:00 tomorrow.
        SharedPreferenceUtils.saveLong(activity, "once_recommend_ad_next_time", calendar.timeInMillis)
        // 広告ダイアログの表示
        requireActivity().supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, RecommendAdFragment.newInstance())
                .addToBackStack(null)
                .commit()
    }
}
