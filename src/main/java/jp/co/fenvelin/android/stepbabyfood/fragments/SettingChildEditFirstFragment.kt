/*
 * Runs the first-launch child registration screen on top of the shared edit form in
 * SettingChildEditBaseFragment. The form starts with a preset period and deletion turned off.
 * editPeriod opens the period picker over the whole activity content. saveChild validates the
 * form, then replaces every stored child with the new one and makes it the selected child. It then
 * restarts alarms, sets the first-launch flag and clears the whole back stack.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager

import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.enum_.Period
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.InitEvent
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.SettingChildEditBaseFragment
import jp.co.fenvelin.android.stepbabyfood.managers.NoticeAlarmManager
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.fragments.MeyasuDialogFragment
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils as Util

class SettingChildEditFirstFragment : SettingChildEditBaseFragment() {

    companion object {
        fun newInstance(): SettingChildEditFirstFragment {
            return SettingChildEditFirstFragment()
        }
    }

    //region ##### Life Cycle Methods #####
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCommonUI()
        val currentBinding = binding
        // 初期ステップ
        viewModel.setTmpSelectedPeriod(Period.GOKKUN_PRE.ordinal)
        // A child registered for the first time has nothing stored yet, so the delete control is
        // turned off.
        currentBinding.isDeletable = false
        // プログレスの表示設定を初期化
        currentBinding.progressBarBackground.visibility = View.GONE
        currentBinding.progressBar.visibility = View.GONE
    }
    //endregion

    override fun editPeriod() {
        Util.hideKeyboard(requireContext())
        // 月齢設定画面を表示
        if (viewModel.tmpSelectedPeriod.value == null) {
            viewModel.setTmpSelectedPeriod(0)
        } else if (viewModel.tmpSelectedPeriod.value != null && viewModel.tmpSelectedPeriod.value!! < 0) {
            viewModel.setTmpSelectedPeriod(0)
        }
        // The picker is added rather than replaced, so this form stays underneath it, and the
        // named back-stack entry lets Back return here.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                PeriodSettingFragment.newInstance(MeyasuDialogFragment.Companion.OperationType.FIRST_BOOT.ordinal)
            )
            .addToBackStack("period_setting")
            .commit()
    }

    override fun saveChild() {
        Util.hideKeyboard(requireContext())
        // 子供情報を保存

        // 子供情報が正しく設定されていなければ処理を抜ける
        showNameErrorIfNeed()
        showBirthdayErrorIfNeed()
        showPeriodErrorIfNeed()
        // All three error helpers run before the check, so every invalid field is marked at once.
        // The save stops if a text field is blank, the birthday is null or the period is still -1.
        if (mEditedName.isBlank() || mEditDateString.isBlank() || mEditedBirthday == null ||
            mEditedPeriod == -1
        ) return

        //一度データを初期化
        if (RealmWrapper.selectCountChildren(requireContext()) != 0L) {
            RealmWrapper.deleteAllChildren(requireContext())
        }

        // 子供情報をセーブ
        val lastId: Int = RealmWrapper.insertChildrenOnlyLocal(requireContext(), mEditedPeriod, mEditedName, mEditedBirthday, "", false)


        // 新しく登録した子供情報を選択済みにする
        SharedPreferenceUtils.saveInt(activity, "current_selected_children_id", lastId)

        // リストを更新
        viewModel.loadChildrenList()
        context?.let {
            NoticeAlarmManager().restartMonthAgedReportNoticeAlarm(it)
        }
        NoticeAlarmManager().startAllAlarm(requireContext())
        // 初回起動フラグをセット
        SharedPreferenceUtils.saveBoolean(activity, "first_dialog_show", true)

        // A null name with INCLUSIVE pops every back-stack entry, which closes the period picker
        // and this form together.
        requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        PRAnalytics.getInstance().log("ウォークスルー_初期子ども設定_保存")
        InitEvent.add_子ども_初回.sendLog()
    }

    override fun screenName(): String {
        return "初回子ども登録"
    }
}
