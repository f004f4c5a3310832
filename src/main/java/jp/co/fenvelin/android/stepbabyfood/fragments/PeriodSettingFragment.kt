/*
 * Lets the user pick one of six baby-food periods, each shown as an image button, and opens
 * MeyasuDialogFragment for the tapped period. An operation-type int in the arguments, stored under
 * the OperationType class's simple name, decides the analytics screen name and whether the saved
 * period is highlighted on entry. It also decides which intro message is shown, unless family mode
 * overrides it. The highlight comes first from the stored "current_period" index and later from
 * the activity-scoped SettingChildViewModel's tmpSelectedPeriod. onActivityCreated runs after
 * onViewCreated, so the view model is already set when the observer is attached.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.databinding.ReFragmentPeriodSettingBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.lornelio.fragments.MeyasuDialogFragment
import jp.lornelio.fragments.MeyasuDialogFragment.Companion.Contents.GOKKUN_POST
import jp.lornelio.fragments.MeyasuDialogFragment.Companion.Contents.GOKKUN_PRE
import jp.lornelio.fragments.MeyasuDialogFragment.Companion.Contents.INFANT
import jp.lornelio.fragments.MeyasuDialogFragment.Companion.Contents.KAMIKAMI
import jp.lornelio.fragments.MeyasuDialogFragment.Companion.Contents.MOGUMOGU
import jp.lornelio.fragments.MeyasuDialogFragment.Companion.Contents.PAKUPAKU
import jp.lornelio.fragments.MeyasuDialogFragment.Companion.OperationType
import jp.lornelio.fragments.MeyasuDialogFragment.Companion.OperationType.FIRST_BOOT
import jp.lornelio.fragments.MeyasuDialogFragment.Companion.OperationType.FROM_SETTING_CREATE

class PeriodSettingFragment : GA4Fragment() {

    /**
     * Assigned in onCreateView with the view lifecycle as its lifecycle owner, so it is only valid
     * while the view exists.
     */
    private lateinit var binding: ReFragmentPeriodSettingBinding
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment that asks the same
     * activity gets this instance; it stays null until onViewCreated.
     */
    private var viewModel: SettingChildViewModel? = null

    override fun screenName(): String {
        // Bundle.getInt returns 0 when the key is missing, so a fragment built without newInstance
        // is treated as whatever OperationType has ordinal 0.
        requireArguments().getInt(OperationType::class.java.simpleName).run {
            if (this == FIRST_BOOT.ordinal) {
                return "初回時期選択"
            }
        }
        return "時期選択"
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ReFragmentPeriodSettingBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Runs on every view inflation, so returning to this screen logs again.
        PRAnalytics.getInstance().log("時期変更")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside first boot, the saved period index picks the button to highlight, defaulting to
        // 0 (the first button); for example, a stored 3 gives IDS[3], R.id.timesetting_04, so the
        // fourth button gets its "_on" drawable.
        requireArguments().getInt(OperationType::class.java.simpleName).run {
            if (this != FIRST_BOOT.ordinal) {
                setTimeSetting(IDS[SharedPreferenceUtils.getInt(getActivity() as Context, "current_period", 0)])
            } else {
                PRAnalytics.getInstance().log("ウォークスルー_時期_表示")
            }
        }

        // set value to check period setting finished
        SharedPreferenceUtils.saveBoolean(getActivity() as Context,"first_period_setting_done", true)

        // Family mode takes precedence: it shows the family message and ignores the operation
        // type.
        val isFamiliesModeAccounts =
                SharedPreferenceUtils.getBoolean(getActivity() as Context, "is_families_mode", false)

        if (!isFamiliesModeAccounts) {
            requireArguments().getInt(OperationType::class.java.simpleName).run {
                // Both creation flows (first boot and creating from settings) show the initial
                // message; every other operation type shows the edit view instead.
                if (this == FIRST_BOOT.ordinal || this == FROM_SETTING_CREATE.ordinal) {
                    binding.messageViewAtCreate.visibility = View.VISIBLE
                    binding.textMessage.visibility = View.VISIBLE
                    binding.textMessage.setText(jp.co.fenvelin.android.stepbabyfood.R.string.period_message_init)
                } else {
                    binding.messageViewAtEdit.visibility = View.VISIBLE
                }
            }
        } else {
            binding.textMessage.visibility = View.VISIBLE
            binding.textMessage.setText(jp.co.fenvelin.android.stepbabyfood.R.string.period_message_family)
        }

        // Must be set here, before onActivityCreated, because the observer there uses a safe call
        // and would silently skip a null view model.
        viewModel = ViewModelProvider(requireActivity()).get(SettingChildViewModel::class.java)
        binding.leftButton.setOnClickListener {
            // Pops whatever sits on top of the activity's back stack, which is not necessarily
            // this fragment.
            activity?.supportFragmentManager?.popBackStack()
        }

        // The six buttons pass the Contents ordinals in button order, the same order as IDS.
        binding.timesetting01.setOnClickListener {
            moveToMeyasu(GOKKUN_PRE.ordinal)
        }
        binding.timesetting02.setOnClickListener {
            moveToMeyasu(GOKKUN_POST.ordinal)
        }
        binding.timesetting03.setOnClickListener {
            moveToMeyasu(MOGUMOGU.ordinal)
        }
        binding.timesetting04.setOnClickListener {
            moveToMeyasu(KAMIKAMI.ordinal)
        }
        binding.timesetting05.setOnClickListener {
            moveToMeyasu(PAKUPAKU.ordinal)
        }
        binding.timesetting06.setOnClickListener {
            moveToMeyasu(INFANT.ordinal)
        }
    }

    /**
     * Adds the dialog over android.R.id.content without replacing this fragment, passing the
     * period ordinal and this fragment's own operation type; the back-stack entry lets back or
     * popBackStack remove it, and nothing happens if the fragment is detached (activity is null).
     */
    private fun moveToMeyasu(ordinal: Int) {
        activity?.let {
            it.supportFragmentManager.beginTransaction()
                    .add(
                            android.R.id.content, MeyasuDialogFragment.newInstance(
                            ordinal, requireArguments()
                            .getInt(OperationType::class.java.simpleName)
                    )
                    ).addToBackStack(null).commit()
            PRAnalytics.getInstance().log("ウォークスルー_時期_めやす_表示")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The emitted index is used directly as a position in IDS and is observed with the view
        // lifecycle, so updates stop when the view is destroyed.
        viewModel?.tmpSelectedPeriod?.observe(viewLifecycleOwner) { index: Int ->
            setTimeSetting(IDS[index])
        }
    }

    /**
     * Exactly one button gets its "_on" drawable when id matches an entry in IDS; any other id
     * turns all six off.
     */
    private fun setTimeSetting(id: Int) {
        binding.timesetting01.setImageResource(if (id == R.id.timesetting_01) R.drawable.button_timesetting_01_on else R.drawable.button_timesetting_01)
        binding.timesetting02.setImageResource(if (id == R.id.timesetting_02) R.drawable.button_timesetting_02_on else R.drawable.button_timesetting_02)
        binding.timesetting03.setImageResource(if (id == R.id.timesetting_03) R.drawable.button_timesetting_03_on else R.drawable.button_timesetting_03)
        binding.timesetting04.setImageResource(if (id == R.id.timesetting_04) R.drawable.button_timesetting_04_on else R.drawable.button_timesetting_04)
        binding.timesetting05.setImageResource(if (id == R.id.timesetting_05) R.drawable.button_timesetting_05_on else R.drawable.button_timesetting_05)
        binding.timesetting06.setImageResource(if (id == R.id.timesetting_06) R.drawable.button_timesetting_06_on else R.drawable.button_timesetting_06)
    }

    companion object {
        /**
         * Position in this array is the period index shared by "current_period" and
         * tmpSelectedPeriod.
         */
        private val IDS = intArrayOf(R.id.timesetting_01, R.id.timesetting_02, R.id.timesetting_03,
                R.id.timesetting_04, R.id.timesetting_05, R.id.timesetting_06,
        )

        @JvmStatic
        fun newInstance(operationType: Int): PeriodSettingFragment {
            return PeriodSettingFragment().also {
                val bundle = Bundle()
                bundle.putInt(OperationType::class.java.simpleName, operationType)
                it.arguments = bundle
            }
        }
    }
}
