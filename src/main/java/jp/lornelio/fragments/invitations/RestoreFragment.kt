/*
 * Runs the restore screen, where the user enters a code and a password to pull saved data back
 * onto the device. The Restore button calls startRestore, which checks both fields and then runs
 * the rest in a background coroutine. That coroutine runs a server pre-check that yields a user
 * key, saves the key, restores data from Firestore, sets restore and backup flags in
 * SharedPreferences and restarts syncing. It then sends the post-check and shows a success dialog
 * that swaps in the bottom navigation. The spinner created in onCreateView is shared by all of
 * these steps, and failures go through the two showErrorDialog overloads.
 */
package jp.lornelio.fragments.invitations

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity
import jp.co.fenvelin.android.stepbabyfood.ads.DailyDialogManager
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.BackupEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentRestoreBinding
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.lib.restoreFromFirestore
import jp.co.fenvelin.android.stepbabyfood.lib.FunctionsService
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import jp.co.fenvelin.android.stepbabyfood.managers.DataSync
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel
import jp.lornelio.fragments.BottomNavigationFragment
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils as Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RestoreFragment : GA4Fragment() {
    private lateinit var binding: FragmentRestoreBinding

    /**
     * Both view models come from activityViewModels, so they are scoped to the host activity, and
     * restored children and campaign state reach the other fragments of that activity.
     */
    val viewModel: SettingChildViewModel by activityViewModels()
    val campaignViewModel by activityViewModels<CampaignViewModel>()

    /**
     * Assigned in onCreateView, which also attaches the click listeners, so the dialog always
     * exists before startRestore can run.
     */
    lateinit var progressDialog: ProgressDialog

    override fun screenName(): String = "データの引き継ぎ"

    companion object {
        fun newInstance(): RestoreFragment {
            return RestoreFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_restore, container, false)

        // The analytics calls run after startRestore returns, so a tap is logged even when
        // validation rejects an empty field.
        binding.restore.setOnClickListener {
            startRestore()
            PRAnalytics.getInstance().log("データバックアップ_復元_復元ボタン")
            BackupEvent.tap_復元する.sendLog()
        }

        binding.faq.setOnClickListener {
            toFaq()
            PRAnalytics.getInstance().log("データバックアップ_復元_よくある質問ボタン")
        }

        binding.backButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Made non-cancelable so the user cannot dismiss the spinner while restoring; only the
        // coroutine's dismiss calls close it.
        progressDialog = ProgressDialog(context).apply {
            setCancelable(false)
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.setMessage(getString(R.string.restore_progress_message_save))

        return binding.root
    }

    private fun startRestore() {
        Util.hideKeyboard(requireContext())

        val token = binding.code.text.toString()
        // isBlank rejects empty or whitespace-only input, but the text is not trimmed, so " ab12 "
        // is sent with its spaces.
        if (token.isBlank()) {
            Toast.makeText(activity, R.string.restore_err_code, Toast.LENGTH_SHORT).show()
            return
        }

        val pass = binding.pass.text.toString()
        if (pass.isBlank()) {
            Toast.makeText(activity, R.string.restore_err_pass, Toast.LENGTH_SHORT).show()
            return
        }

        // Network and storage work runs on the IO dispatcher, and every dialog call switches to
        // Main. GlobalScope is not tied to the fragment's lifecycle, so the job outlives the view,
        // which is why activity and context are re-checked before touching the UI.
        GlobalScope.launch(Dispatchers.IO) {
            // プログレス開始
            withContext(Dispatchers.Main) {
                progressDialog.show()
            }

            // トークンとパスワードチェック
            val checkResult =
                FunctionsService.checkRestoreTokenAndPasswordPre(
                    token,
                    pass
                )
            // A blank user key counts as failure even when isSuccess is true, because every later
            // step needs the key.
            if (!checkResult.isSuccess || checkResult.successData.isBlank()) {
                withContext(Dispatchers.Main) {
                    // A null activity means the fragment is detached, so the error UI is skipped
                    // and the spinner is left alone.
                    if (activity != null) {
                        progressDialog.dismiss()
                        showErrorDialog(checkResult.errorMessageResourceId)
                    }
                }
                // cancel() marks the launched job cancelled; the return is what actually stops the
                // remaining steps.
                cancel()
                return@launch
            }

            // ユーザキーを保存し、データを復元する
            val userKey = checkResult.successData
            val context = this@RestoreFragment.context
            if (context != null) {
                // The key is stored before the restore runs, so it stays saved even if
                // restoreFromFirestore then reports an error.
                SharedPreferenceUtils.saveString(context, "user_key", userKey)
                val restoreError =
                    restoreFromFirestore(userKey, context)
                val activity = this@RestoreFragment.activity
                if (activity != null) {
                    // restoreFromFirestore reports its outcome as a string: blank means success,
                    // and anything else is shown to the user as the error message.
                    if (!restoreError.isBlank()) {
                        // データ復元に失敗
                        withContext(Dispatchers.Main) {
                            progressDialog.dismiss()
                            showErrorDialog(restoreError)
                        }
                        cancel()
                        return@launch
                    }
                    // 成功
                    SharedPreferenceUtils.saveBoolean(
                        activity,
                        "is_restore_completed",
                        true
                    ) // 引き継ぎ完了していることを確認するフラグ
                    // The three flags are written together only on a successful restore;
                    // backup_status may later be set back to false by the listener below.
                    SharedPreferenceUtils.saveBoolean(
                        activity,
                        "is_backup_first",
                        true
                    )
                    SharedPreferenceUtils.saveBoolean(
                        activity,
                        "backup_status",
                        true
                    )

                    SharedPreferenceUtils.saveBoolean(
                        this@RestoreFragment.activity,
                        "first_dialog_show",
                        true
                    )

                    KNFirebaseUtil.saveShareFamilyCount(requireContext())
                    (activity as? SplashActivity)?.let {
                        it.isFirstBoot = false
                    }

                    // 各データを読み込み直す
                    viewModel.loadChildrenList()
                    // DataSync is created lazily if no instance exists yet, so start() runs on
                    // either the existing instance or the new one.
                    if (DataSync.getInstance() == null) {
                        DataSync.createInstance(this@RestoreFragment.context)
                    }
                    DataSync.getInstance()?.start()
                    campaignViewModel.listenAppliedCampaignOnlyIfFamilyShared()

                    DailyDialogManager.setNextTime(activity, 1)

                    // Only onFailure acts: it flips backup_status from the true written above to
                    // false, while start and success leave the flags as they are.
                    KNFirebaseUtil.saveUserSetting(
                        this@RestoreFragment.context,
                        object : KNFirebaseUtil.BackupListener {
                            override fun onStart() {
                                // バックアップ開始
                            }

                            override fun onSuccess() {
                                // バックアップ完了
                            }

                            override fun onFailure(error: String) {
                                // バックアップ異常
                                SharedPreferenceUtils.saveBoolean(
                                    this@RestoreFragment.context,
                                    "backup_status",
                                    false
                                )
                            }
                        })
                }
            }

            // The post-check is sent with the key from the pre-check once the restore steps have
            // finished.
            FunctionsService.checkRestoreTokenAndPasswordPost(userKey)
            withContext(Dispatchers.Main) {
                progressDialog.dismiss()
                val activity = this@RestoreFragment.activity
                if (activity != null) {
                    // The success dialog cannot be cancelled, so the only way forward is OK, which
                    // replaces the whole content area with the bottom navigation tagged
                    // "bottom_navigation".
                    AlertDialog.Builder(activity)
                        .setMessage(R.string.restore_success)
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.dialog_ok
                        ) { _, _ ->
                            // ボトムナビを表示
                            activity.supportFragmentManager.beginTransaction()
                                .replace(
                                    android.R.id.content,
                                    BottomNavigationFragment.newInstance(false, null),
                                    "bottom_navigation"
                                )
                                .commit()
                        }
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * Used for the pre-check failure, whose message comes as a string resource id; nothing is
     * shown when the fragment has no context.
     */
    private fun showErrorDialog(messageResourceId: Int) {
        if (context != null) {
            AlertDialog.Builder(context)
                .setMessage(
                    messageResourceId
                )
                .setNegativeButton(R.string.dialog_close, null)
                .create()
                .show()
        }
    }

    /**
     * Used for restore failures, whose message arrives as text; like the other overload, it does
     * nothing when detached.
     */
    private fun showErrorDialog(message: String) {
        if (context != null) {
            AlertDialog.Builder(context)
                .setMessage(
                    message
                )
                .setNegativeButton(R.string.dialog_close, null)
                .create()
                .show()
        }
    }

    /**
     * The FAQ page is added over the content and pushed onto the back stack, so Back returns to
     * this screen; a null URL makes the tap do nothing.
     */
    private fun toFaq() {
        // よくある質問へのお手続き
        val faqUrlString =
            CommonUtils.getQAUrl(requireContext(), "step", "contact@mail.example")
        if (faqUrlString != null) {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WebFragment.newInstance("よくある質問", faqUrlString, ""))
                .addToBackStack(null)
                .commit()
        }
    }
}
