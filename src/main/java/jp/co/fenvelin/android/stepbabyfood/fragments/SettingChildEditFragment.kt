/*
 * Registers a new child or edits an existing one, depending on whether a ChildrenTemp argument was
 * passed; that argument switches the screen name, the form prefill, delete availability, the
 * period-setting mode and the save path. onViewCreated fills the form through childrenSetting and
 * hides the progress overlay. saveChild checks the input fields held by the base class, then on a
 * background coroutine either updates or inserts the child through RealmWrapper. When backup-first
 * is on, it also waits for the Firestore insert, then reloads the view model's child list and pops
 * the back stack. The family-mode preference locks name and birthday editing, and deleteChild asks
 * for confirmation before removing the child.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import java.util.Calendar
import java.util.Date
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.enum_.Period
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.ChildrenEvent
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.SettingChildEditBaseFragment
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.managers.DataSync
import jp.co.fenvelin.android.stepbabyfood.managers.NoticeAlarmManager
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout
import jp.lornelio.fragments.MeyasuDialogFragment
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils as Util
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingChildEditFragment : SettingChildEditBaseFragment() {

    companion object {
        private const val EDIT_CHILD = "edit_child"

        /**
         * 子どもの新規登録or編集に使用する
         *
         * @param targetChildren 対象の子ども(子どもの新規登録の際はnullを渡す)
         */
        fun newInstance(targetChildren: ChildrenTemp?): SettingChildEditFragment {
            // When null is passed no arguments bundle is set at all, so every EDIT_CHILD lookup in
            // this class returns null and the screen runs in registration mode.
            val fragment = SettingChildEditFragment()
            targetChildren?.let {
                fragment.arguments = bundleOf(EDIT_CHILD to it)
            }
            return fragment
        }
    }

    /**
     * The screen name is chosen only by whether an edit target was passed.
     */
    override fun screenName(): String {
        return if (arguments?.getParcelable<ChildrenTemp>(EDIT_CHILD) != null) "子ども編集"
        else "子ども登録"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        childrenSetting()

        // The overlay starts hidden; saveChild shows it only while a new child is being backed up.
        binding.progressBarBackground.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    private fun childrenSetting() {
        binding.description.visibility = View.GONE

        val targetChild = arguments?.getParcelable<ChildrenTemp>(EDIT_CHILD)
        targetChild?.let {
            binding.childData = it
            // A child without a birthday shows an empty string rather than a formatted date.
            binding.birthday = it.birthday?.let { date -> convertBirthdayString(date) } ?: ""
            binding.period = convertPeriodString(it.babyStep)
            // Seeding the view model with the child's current step makes the period setting screen
            // start from that step.
            viewModel.setTmpSelectedPeriod(it.babyStep)

            // ファミリーモード時は、名前と生年月日を編集不可にする
            if (SharedPreferenceUtils.getBoolean(context, "is_families_mode", false)) {
                binding.editName.isFocusable = false
                binding.editBirthday.isFocusable = false
            } else {
                // Deletion is offered only when the list holds at least two children and the
                // edited child is not the currently selected one. For example, with three children
                // and current id 5, editing child 5 gives false. A null list also gives false.
                binding.isDeletable = viewModel.childrenList.value?.let { list ->
                    if (list.size < 2) {
                        false
                    } else {
                        val currentChildId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
                        currentChildId != it.id
                    }
                } ?: false
            }
        }

        // 新規登録時
        if (targetChild == null) {
            // A new child starts at the GOKKUN_PRE step, stored as its ordinal.
            viewModel.setTmpSelectedPeriod(Period.GOKKUN_PRE.ordinal)
            binding.isDeletable = false
        }

        // ファミリーモード時は、生年月日編集不可にする
        if (!SharedPreferenceUtils.getBoolean(context, "is_families_mode", false)) {
            // The birthday picker is wired only outside family mode, so in family mode the
            // birthday cannot be changed on either the create or the edit path.
            binding.editBirthday.setOnClickListener {
                editBirthday(it as EditText)
            }
        }

        // The button is always wired; deleteChild itself re-checks the child count and edit mode.
        binding.deleteButton.setOnClickListener { deleteChild() }

        initCommonUI()
    }

    private fun convertBirthdayString(birthday: Date): String {
        val calendar = Calendar.getInstance().apply { time = birthday }
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is zero-based, so a birthday of 3 March gives month 2 and is shown as 3.
        return getString(R.string.setting_child_edit_birthday_format, year, month + 1, day)
    }

    override fun editPeriod() {
        Util.hideKeyboard(requireContext())

        // A missing or negative period is normalised to 0, so the period setting screen always
        // receives a valid starting step.
        if (viewModel.tmpSelectedPeriod.value == null) {
            viewModel.setTmpSelectedPeriod(0)
        } else {
            viewModel.tmpSelectedPeriod.value?.let {
                if (it.toInt() < 0) {
                    viewModel.setTmpSelectedPeriod(0)
                }
            }
        }

        val targetChild = arguments?.getParcelable<ChildrenTemp>(EDIT_CHILD)
        // The operation type ordinal tells PeriodSettingFragment whether it came from editing or
        // creating. Using add rather than replace keeps this form underneath, and the back stack
        // entry returns here.
        if (targetChild != null) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.navigation_container,
                    PeriodSettingFragment.newInstance(MeyasuDialogFragment.Companion.OperationType.FROM_SETTING_EDIT.ordinal)
                )
                .addToBackStack("period_setting")
                .commit()
        } else {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.navigation_container,
                    PeriodSettingFragment.newInstance(MeyasuDialogFragment.Companion.OperationType.FROM_SETTING_CREATE.ordinal)
                )
                .addToBackStack("period_setting")
                .commit()
        }
    }

    override fun saveChild() {
        Util.hideKeyboard(requireContext())

        // 入力エラーチェック
        showNameErrorIfNeed()
        // All three checks run before the guard, so every field error is shown at once.
        showBirthdayErrorIfNeed()
        showPeriodErrorIfNeed()

        // A period of -1 means no step has been selected yet.
        if (mEditedName.isBlank()
            || mEditDateString.isBlank() || mEditedBirthday == null
            || mEditedPeriod == -1) {
            return
        }

        // Realm and backup work runs on the IO dispatcher, and every view change is switched back
        // to Main. isSuccess stays true on the edit path and on the create path without backup.
        GlobalScope.launch(Dispatchers.IO) {
            var isSuccess = true

            val targetChild = arguments?.getParcelable<ChildrenTemp>(EDIT_CHILD)
            // An update keeps the child's existing fireStoreId and passes the backup-first flag
            // along.
            if (targetChild != null) {
                // Realm子ども更新
                RealmWrapper.updateChildren(requireContext(), targetChild.id,
                    mEditedPeriod, mEditedName, mEditedBirthday, targetChild.fireStoreId, false,
                    SharedPreferenceUtils.getBoolean(requireContext(), "is_backup_first", false), viewModel)

                // 現在選択中の子どもの成長段階が編集した場合
                val currentChildId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
                // The current_period preference and the header are refreshed only when the edited
                // child is the one currently selected.
                if (currentChildId == targetChild.id) {
                    // SharedPreferenceの成長段階も更新
                    SharedPreferenceUtils.saveInt(activity, "current_period", mEditedPeriod)
                    // ヘッダーの成長段階リクエストを行う
                    PeriodColorHeaderLayout.requestRefresh(context)
                }

                // アナリティクス送信
                PRAnalytics.getInstance().log("こども編集")
                // Edits are logged to both analytics channels.
                ChildrenEvent.update_子ども.sendLog()
            } else {
                // Realm子ども登録
                val newChild = RealmWrapper.insertChildrenWithFirestore(
                        requireContext(),
                        mEditedPeriod,
                        mEditedName,
                        mEditedBirthday,
                        "",
                        false)

                // データ同期オン(バックアップ先行)の場合
                if (SharedPreferenceUtils.getBoolean(requireContext(), "is_backup_first", false)) {
                    // The overlay blocks the form while waiting for the remote insert.
                    withContext(Dispatchers.Main) {
                        binding.progressBarBackground.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    // 同期
                    isSuccess = suspendCoroutine<Boolean> { coroutine ->
                        KNFirebaseUtil.insertChildren(context, newChild, object : KNFirebaseUtil.BackupListener {
                            override fun onSuccess() {
                                // バックアップ処理開始
                                DataSync.getInstance()?.start()
                                coroutine.resume(true)
                            }

                            override fun onFailure(error: String) {
                                Log.e("StepBabyFood", "### children add failed: $error")
                                // The row that was just inserted locally is removed, so Realm does
                                // not keep a child that was never backed up. The false flag is the
                                // same backup argument that deleteChild otherwise fills from
                                // is_backup_first.
                                RealmWrapper.deleteChildren(context, newChild.id, false)
                                coroutine.resume(false)
                            }

                            override fun onStart() {}
                        })
                    }

                    // The overlay is hidden whether the backup succeeded or failed.
                    withContext(Dispatchers.Main) {
                        binding.progressBarBackground.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                    }
                }

                // アナリティクス送信
                PRAnalytics.getInstance().log("こども登録")
                ChildrenEvent.add_子ども.sendLog()
            }

            // On success the child list is reloaded, the monthly age report notice is rescheduled,
            // and the screen closes.
            if (isSuccess) {
                viewModel.loadChildrenList()
                context?.apply {
                    // 月齢レポートの通知を再予約
                    NoticeAlarmManager().restartMonthAgedReportNoticeAlarm(this)
                }
                // 前画面に遷移
                withContext(Dispatchers.Main) {
                    activity?.supportFragmentManager?.popBackStack()
                }
            } else {
                // On failure a toast is shown and the form stays open, so the user can try again.
                withContext(Dispatchers.Main) {
                    activity?.apply {
                        Toast.makeText(this, R.string.setting_child_error_insert, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun deleteChild() {
        Util.hideKeyboard(requireContext())

        // 削除時の子ども数チェック
        if (RealmWrapper.selectCountChildren(context) < 2) {
            return
        }

        // 編集時のみ、子ども削除を行う
        val targetChild = arguments?.getParcelable<ChildrenTemp>(EDIT_CHILD)
        // In registration mode there is nothing to delete, so no dialog is shown.
        if (targetChild != null) {
            // 子ども削除
            val alertBuilder = AlertDialog.Builder(activity)
            alertBuilder.setMessage(R.string.setting_child_edit_delete_alert)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    // Realm子ども削除
                    RealmWrapper.deleteChildren(context, targetChild.id,
                        SharedPreferenceUtils.getBoolean(requireContext(), "is_backup_first", false))
                    // 子ども一覧取得
                    viewModel.loadChildrenList()
                    // 前画面に遷移
                    requireActivity().supportFragmentManager.popBackStack()

                    // アナリティクス送信
                    ChildrenEvent.delete_子ども.sendLog()
                    PRAnalytics.getInstance().log("こども削除")
                }
                .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                    // 何もしない
                }
            // The cancel button closes the dialog and leaves the child untouched.
            val alert = alertBuilder.create()
            alert.show()
        }
    }
}
