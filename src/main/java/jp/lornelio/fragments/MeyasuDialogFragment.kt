/*
 * Shows guidance for one feeding period and handles its confirm and cancel buttons according to
 * where the screen was opened from. newInstance stores two enum ordinals in the arguments.
 * onCreateView reads the contents ordinal to pick images and log analytics. The click handler and
 * onDetach read the operation type to decide what to save, how far to pop the back stack and
 * whether to refresh the header.
 */
package jp.lornelio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamKey
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.EventParamString
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.UserProperties
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ChildrenEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.ReDialogMeyasuBinding
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout
import jp.lornelio.repositories.ChangePeriodRepository

class MeyasuDialogFragment : GA4Fragment() {
    /**
     * newInstance writes the key as OperationType's simple class name; a bundle lacking that key
     * reads 0, which equals FIRST_BOOT.ordinal.
     */
    override fun screenName(): String {
        // 初回起動時のみ別な名称を利用する
        val operationType = requireArguments().getInt(OperationType::class.java.simpleName)
        return if (operationType == OperationType.FIRST_BOOT.ordinal) {
            "初回時期詳細"
        } else {
            "時期詳細"
        }
    }

    /**
     * Store, extras and factory all come from the host activity, so this instance is shared with
     * that activity's other fragments; with a null extras producer, the activity's default
     * creation extras apply.
     */
    private val viewModel: SettingChildViewModel by createViewModelLazy(
        SettingChildViewModel::class,
        storeProducer = MeyasuDialogFragmentActivityViewModelStore(this),
        extrasProducer = MeyasuDialogFragmentActivityExtras(null, this),
        factoryProducer = MeyasuDialogFragmentActivityFactory(this)
    )

    private lateinit var binding: ReDialogMeyasuBinding
    /**
     * Set in onCreateView; the ok handler saves its ordinal as the chosen period.
     */
    lateinit var currentContents: Contents

    companion object {
        // contents と OperationType は Int (ordinalを利用)で
        const val CONTENTS_ORDINAL = "contents_ordinal"

        /**
         * Example: newInstance(Contents.MOGUMOGU.ordinal, OperationType.FROM_HOME.ordinal) stores
         * 2 under CONTENTS_ORDINAL and 1 under the OperationType key.
         */
        fun newInstance(
            contentsOrdinal: Int,
            operationType: Int,
        ): MeyasuDialogFragment {
            val ret = MeyasuDialogFragment()
            val bundle = Bundle()
            val operation = OperationType::class.java
            bundle.putInt(CONTENTS_ORDINAL, contentsOrdinal)
            bundle.putInt(operation.simpleName, operationType)
            ret.arguments = bundle
            return ret
        }

        /**
         * Values are matched only by ordinal, so reordering entries changes how stored Ints are
         * read.
         */
        enum class OperationType {
            FIRST_BOOT,
            FROM_HOME,
            FROM_SETTING_CREATE,
            FROM_SETTING_EDIT,
            FROM_STEP_UP_NOTICE
        }

        /**
         * Each entry bundles three image resources and one analytics label for a period.
         */
        enum class Contents(val checkImage: Int, val adviseImage: Int, val photoImage: Int, val analyticsAction: String) {
            GOKKUN_PRE (R.mipmap.meyasu_check_timesetting_01, R.mipmap.meyasu_advice_timesetting_01, R.mipmap.meyasu_katasa_timesetting_01, "時期変更ダイアログ_ゴックン期（前期）"),
            GOKKUN_POST(R.mipmap.meyasu_check_timesetting_02, R.mipmap.meyasu_advice_timesetting_02, R.mipmap.meyasu_katasa_timesetting_02, "時期変更ダイアログ_ゴックン期（後期）"),
            MOGUMOGU   (R.mipmap.meyasu_check_timesetting_03, R.mipmap.meyasu_advice_timesetting_03, R.mipmap.meyasu_katasa_timesetting_03, "時期変更ダイアログ_モグモグ期"),
            KAMIKAMI   (R.mipmap.meyasu_check_timesetting_04, R.mipmap.meyasu_advice_timesetting_04, R.mipmap.meyasu_katasa_timesetting_04, "時期変更ダイアログ_カミカミ期"),
            PAKUPAKU   (R.mipmap.meyasu_check_timesetting_05, R.mipmap.meyasu_advice_timesetting_05, R.mipmap.meyasu_katasa_timesetting_05, "時期変更ダイアログ_パクパク期"),
            INFANT     (R.mipmap.meyasu_check_timesetting_06, R.mipmap.meyasu_advice_timesetting_06, R.mipmap.meyasu_katasa_timesetting_06, "時期変更ダイアログ_幼児食")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReDialogMeyasuBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        // 表示するコンテンツをセット
        currentContents = Contents.values()[requireArguments().getInt(CONTENTS_ORDINAL)]
        binding.checkImage.setImageResource(currentContents.checkImage)
        binding.adviseImage.setImageResource(currentContents.adviseImage)
        binding.photoImage.setImageResource(currentContents.photoImage)

        PRAnalytics.getInstance().log(currentContents.analyticsAction)

        // 家族シェアモード時の処理
        if (!SharedPreferenceUtils.getBoolean(context, "is_families_mode", false)){
            binding.cancel.text = "別の時期にする"
        } else {
            binding.ok.visibility = View.GONE
            binding.cancel.text = "閉じる"
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    private fun setListener() = binding.run {
        ok.setOnClickListener {
            // An operation type ordinal not listed below makes ok do nothing.
            when (requireArguments().getInt(OperationType::class.java.simpleName)) {
                // 初回のみ
                OperationType.FIRST_BOOT.ordinal -> {

                    // First boot saves through the repository and the shared view model but,
                    // unlike the home path, skips the Realm children update.
                    ChangePeriodRepository.save(requireActivity(), currentContents.ordinal)

                    // 保存用変数にオーケーのタイミングで格納
                    viewModel.tmpSelectedPeriod.value = currentContents.ordinal

                    // Pops every entry down to and including the one named period_setting.
                    requireActivity().supportFragmentManager.popBackStack("period_setting", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    PRAnalytics.getInstance().log("ウォークスルー_時期_めやす_選ぶ")
                }
                // 設定 > 新規作成時
                // 設定 > 編集時
                OperationType.FROM_SETTING_CREATE.ordinal, OperationType.FROM_SETTING_EDIT.ordinal -> {
                    // 保存用変数にオーケーのタイミングで格納
                    viewModel.tmpSelectedPeriod.value = currentContents.ordinal

                    // The settings flows only record the choice in the shared view model; nothing
                    // is written to the repository or Realm here.
                    requireActivity().supportFragmentManager.popBackStack("period_setting", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                // ホーム・ステップアップ通知からの時期設定の場合
                OperationType.FROM_HOME.ordinal, OperationType.FROM_STEP_UP_NOTICE.ordinal -> {

                    // Home and step-up paths persist at once: repository save, then Realm update
                    // with the is_backup_first flag, then a children list reload.
                    ChangePeriodRepository.save(requireActivity(), currentContents.ordinal)
                    // 子供の時期を更新
                    RealmWrapper.updateChildrenBabyStep(context, currentContents.ordinal, SharedPreferenceUtils.getBoolean(requireContext(), "is_backup_first", false))

                    // 子供一覧を再読み込み
                    viewModel.loadChildrenList()

                    requireActivity().supportFragmentManager.popBackStack("period_setting", FragmentManager.POP_BACK_STACK_INCLUSIVE)

                    // first throws NoSuchElementException when PeriodProperty has no entry at this
                    // ordinal.
                    val property = UserProperties.PeriodProperty.values().first { it.ordinal == currentContents.ordinal }
                    ChildrenEvent.tap_この時期を選ぶ.sendLog(listOf(EventParamString(EventParamKey.DETAIL, property.valueName)))
                }
            }
        }

        // Cancel pops only the top entry, while ok pops through period_setting.
        cancel.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onDetach() {
        // 時期詳細を閉じるタイミングでヘッダーを更新
        val operationType = requireArguments().getInt(OperationType::class.java.simpleName)
        // The header refresh runs on every detach, after ok or cancel alike, except in the
        // settings create and edit flows.
        if (operationType != OperationType.FROM_SETTING_CREATE.ordinal && operationType != OperationType.FROM_SETTING_EDIT.ordinal) {
            PeriodColorHeaderLayout.requestRefresh(context)
        }

        super.onDetach()
    }
}
