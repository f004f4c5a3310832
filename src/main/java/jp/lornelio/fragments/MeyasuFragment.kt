/*
 * Shows a guidance screen for one feeding period, chosen by a button id passed in its arguments,
 * and applies that period when OK is tapped. newInstance stores the button id and an operation
 * type in the arguments; onCreateView uses the id to look up IMAGES and fill three image views,
 * and clickOk takes the fourth entry of that list as the period value. The operation type decides
 * how the period is applied: saved and staged in the shared view model, saved and written to Realm
 * before the children list is reloaded, or only staged. Each OK path pops the back stack through
 * the "period_setting" entry.
 */
package jp.lornelio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout
import jp.lornelio.repositories.ChangePeriodRepository

class MeyasuFragment : Fragment() {
    // createViewModelLazy + requireActivity()
    // とすることでActivity スコープのViewModelを生成できる
    // Fragmentとactivity間で同じ viewModelStoreOwner を指定する
    private val viewModel by createViewModelLazy(
        SettingChildViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    @BindView(R.id.check_image)
    lateinit var checkImage: ImageView

    @BindView(R.id.advise_image)
    lateinit var adviseImage: ImageView

    @BindView(R.id.photo_image)
    lateinit var photoImage: ImageView

    @BindView(R.id.ok)
    lateinit var btnOk: TextView

    @BindView(R.id.cancel)
    lateinit var btnCancel: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.re_dialog_meyasu, container, false)

        ButterKnife.bind(this, view)

        // Positions 0 to 2 of the IMAGES list are the check, advice and firmness images; an id
        // that is not a key of IMAGES makes the !! throw here.
        checkImage.setImageResource(IMAGES[requireArguments().getInt(ID)]!![0])
        adviseImage.setImageResource(IMAGES[requireArguments().getInt(ID)]!![1])
        photoImage.setImageResource(IMAGES[requireArguments().getInt(ID)]!![2])

        // 親ファミリーモードの場合は変更ボタンを非表示に
        if (!SharedPreferenceUtils.getBoolean(context, "is_families_mode", false)) {
            btnCancel.text = "別の時期にする"
        } else {
            // With OK gone, the user can only leave through cancel, which pops one entry and saves
            // nothing.
            btnOk.visibility = View.GONE
            btnCancel.text = "閉じる"
        }

        return view

    }

    /**
     * fragment が消えた時
     */
    override fun onDetach() {
        // The settings path only stages the period in the view model, so the header is refreshed
        // for the other two types only, whether the fragment closes by OK or by cancel.
        if (requireArguments().getInt(OPERATION_TYPE) != OPERATION_TYPE_FROM_SETTING) {
            PeriodColorHeaderLayout.requestRefresh(context)
        }
        super.onDetach()
    }

    @OnClick(R.id.cancel)
    fun clickCancel() {
        // Pops only the top entry, which returns to the previous screen and leaves the
        // "period_setting" entry in place.
        requireActivity().supportFragmentManager.popBackStack()
    }

    @OnClick(R.id.ok)
    fun clickOk() {
        // An operation type that matches none of the three constants falls through, so OK does
        // nothing and the fragment stays open.
        when (requireArguments().getInt(OPERATION_TYPE)) {
            OPERATION_TYPE_FIRST_BOOT -> {
                // Position 3 of the IMAGES list is the period value; for example, timesetting_03
                // gives 2.
                ChangePeriodRepository.save(requireActivity(), IMAGES[requireArguments().getInt(ID)]!![3])
                viewModel.setTmpSelectedPeriod(IMAGES[requireArguments().getInt(ID)]!![3])
                // POP_BACK_STACK_INCLUSIVE removes the "period_setting" entry together with
                // everything above it, which closes this fragment and the period picker at once;
                // if no entry has that name, nothing is popped.
                requireActivity().supportFragmentManager.popBackStack("period_setting", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                PRAnalytics.getInstance()
                    .log("ウォークスルー_時期_めやす_選ぶ")
            }
            OPERATION_TYPE_FROM_HOME -> {
                ChangePeriodRepository.save(requireActivity(), IMAGES[requireArguments().getInt(ID)]!![3])
                // The third argument is the "is_backup_first" preference, which defaults to false
                // when it is unset.
                RealmWrapper.updateChildrenBabyStep(
                    context,
                    IMAGES[requireArguments().getInt(ID)]!![3],
                    SharedPreferenceUtils.getBoolean(requireContext(), "is_backup_first", false)
                )

                // Reloading the list lets observers of the activity-scoped view model see the
                // period that was just written.
                viewModel.loadChildrenList()
                requireActivity().supportFragmentManager.popBackStack("period_setting", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            OPERATION_TYPE_FROM_SETTING -> {
                viewModel.setTmpSelectedPeriod(IMAGES[requireArguments().getInt(ID)]!![3])
                requireActivity().supportFragmentManager.popBackStack("period_setting", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    companion object {
        // Operation type
        val OPERATION_TYPE_FIRST_BOOT = 0 // 初回起動時の設定
        val OPERATION_TYPE_FROM_HOME = 1 // ホーム画面から変更
        val OPERATION_TYPE_FROM_SETTING = 2 // 設定画面から変更

        val ID = "ID"
        val OPERATION_TYPE = "operation_type"

        val ACTION_UPDATE = ".MeyasuFragment.ACTION_UPDATE"

        // 時期ボタンID -> [チェック画像, アドバイス画像, かたさ画像, 時期]
        val IMAGES = mapOf(
            R.id.timesetting_01 to listOf(R.mipmap.meyasu_check_timesetting_01, R.mipmap.meyasu_advice_timesetting_01, R.mipmap.meyasu_katasa_timesetting_01, 0),
            R.id.timesetting_02 to listOf(R.mipmap.meyasu_check_timesetting_02, R.mipmap.meyasu_advice_timesetting_02, R.mipmap.meyasu_katasa_timesetting_02, 1),
            R.id.timesetting_03 to listOf(R.mipmap.meyasu_check_timesetting_03, R.mipmap.meyasu_advice_timesetting_03, R.mipmap.meyasu_katasa_timesetting_03, 2),
            R.id.timesetting_04 to listOf(R.mipmap.meyasu_check_timesetting_04, R.mipmap.meyasu_advice_timesetting_04, R.mipmap.meyasu_katasa_timesetting_04, 3),
            R.id.timesetting_05 to listOf(R.mipmap.meyasu_check_timesetting_05, R.mipmap.meyasu_advice_timesetting_05, R.mipmap.meyasu_katasa_timesetting_05, 4),
            R.id.timesetting_06 to listOf(R.mipmap.meyasu_check_timesetting_06, R.mipmap.meyasu_advice_timesetting_06, R.mipmap.meyasu_katasa_timesetting_06, 5)
        )

        /**
         * The id must be a key of IMAGES and operationType one of the three OPERATION_TYPE
         * constants, because both are read back through requireArguments in every lifecycle and
         * click method.
         */
        fun newInstance(id: Int, operationType: Int): MeyasuFragment {
            val dialogFragmentMeyasu = MeyasuFragment()
            val args = Bundle()

            args.putInt(ID, id)
            args.putInt(OPERATION_TYPE, operationType)

            dialogFragmentMeyasu.arguments = args

            return dialogFragmentMeyasu
        }
    }
}
