/*
 * Shows a screen that suggests moving the child to the next feeding period, with its image and
 * default analytics event picked by the period passed to newInstance. Tapping the image saves
 * period + 1 through the repository and Realm, reloads the activity-scoped children list,
 * refreshes period headers and closes the screen. Cancel only closes it. The event held in action
 * is logged in onDetach, so it must be set in onViewCreated first.
 */
package jp.lornelio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentStepupRecommendBinding
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout
import jp.lornelio.repositories.ChangePeriodRepository

class StepupRecommendFragment : GA4Fragment() {

    override fun screenName(): String {
        return "時期変更おすすめダイアログ"
    }

    private lateinit var binding: FragmentStepupRecommendBinding

    private val viewModel: SettingChildViewModel by activityViewModels()

    /**
     * Starts as the cancel event for the period and is replaced only on confirm, so any close
     * other than the image tap logs the cancel event.
     */
    private lateinit var action: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStepupRecommendBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val period = it.getInt(CURRENT_PERIOD)
            // The period is used directly as an index into IMAGES, GA_CANCEL and GA_CHANGE, so it
            // must be 0 to 4. For example, period 2 shows stepup_03 and uses the third cancel
            // event.
            binding.imageView.setImageResource(IMAGES[period])
            action = GA_CANCEL[period]
        }

        binding.imageView.setOnClickListener {
            arguments?.let {
                val period = it.getInt(CURRENT_PERIOD)

                // Step up to the next period
                ChangePeriodRepository.save(requireActivity(), period + 1)

                // Realm gets the same next period, plus the stored "is_backup_first" flag, which
                // defaults to false.
                RealmWrapper.updateChildrenBabyStep(
                    requireContext(),
                    period + 1,
                    SharedPreferenceUtils.getBoolean(requireContext(), "is_backup_first", false)
                )

                // The view model is shared with the activity, so other fragments observing it see
                // the new period.
                viewModel.loadChildrenList()

                PeriodColorHeaderLayout.requestRefresh(requireContext())

                // This indexes with the current period, not period + 1, so the event names the
                // period being left.
                action = GA_CHANGE[period]
            }

            // Popping the back stack leads to onDetach, which sends the chosen event.
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.cancel.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onDetach() {
        PRAnalytics.getInstance().log(action)
        super.onDetach()
    }

    companion object {
        const val CURRENT_PERIOD = "currentPeriod"

        /**
         * This is how CURRENT_PERIOD is supplied. Without arguments, onViewCreated sets neither
         * the image nor the event.
         */
        fun newInstance(currentPeriod: Int): StepupRecommendFragment {
            val fragment = StepupRecommendFragment()
            fragment.arguments = Bundle().apply {
                putInt(CURRENT_PERIOD, currentPeriod)
            }
            return fragment
        }

        val IMAGES = arrayOf(
            R.mipmap.stepup_01,
            R.mipmap.stepup_02,
            R.mipmap.stepup_03,
            R.mipmap.stepup_04,
            R.mipmap.stepup_05,
        )

        val GA_CHANGE = arrayOf(
            "時期変更ポップアップ_ゴックン期（前期）_時期変更する",
            "時期変更ポップアップ_ゴックン期（後期）_時期変更する",
            "時期変更ポップアップ_モグモグ期_時期変更する",
            "時期変更ポップアップ_カミカミ期_時期変更する",
            "時期変更ポップアップ_パクパク期_時期変更する",
        )

        val GA_CANCEL = arrayOf(
            "時期変更ポップアップ_ゴックン期（前期）_時期変更しない",
            "時期変更ポップアップ_ゴックン期（後期）_時期変更しない",
            "時期変更ポップアップ_モグモグ期_時期変更しない",
            "時期変更ポップアップ_カミカミ期_時期変更しない",
            "時期変更ポップアップ_パクパク期_時期変更しない",
        )
    }
}
