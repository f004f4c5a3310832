/*
 * Shows the data backup screen and, on request, produces a restore code and one-time password for
 * the user's data. A tap on the backup button starts a coroutine that gets a user key, asks
 * FunctionsService for a restore token and password, and then parses that JSON into the text
 * fields. The user key is reused from preferences after the first backup; otherwise
 * BackupToFirebaseBlock supplies it. Heavy work runs on Dispatchers.IO, and each dialog or view
 * change switches to Dispatchers.Main. The job is kept in backupJob so onDestroyView can cancel
 * it. The share button sends whatever the fields currently hold.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics
import jp.co.fenvelin.android.stepbabyfood.core.enum_.ErrorBackup
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.BackupEvent
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.IEvent
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentBackupBinding
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.fragments.abstracts.GA4Fragment
import jp.co.fenvelin.android.stepbabyfood.lib.BackupToFirebaseBlock
import jp.co.fenvelin.android.stepbabyfood.lib.FunctionsService
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager
import jp.co.fenvelin.android.stepbabyfood.managers.DataSync
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils
import jp.co.fenvelin.android.stepbabyfood.utils.IntentManager
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * データバックアップ画面クラス
 */
class BackupFragment : GA4Fragment() {

    /**
     * Fixed screen label handed to the GA4Fragment base class.
     */
    override fun screenName(): String = "バックアップ"

    /**
     * Stored in the arguments only as its ordinal and compared by ordinal in onCreateView, so the
     * writer and the reader must use the same constant order.
     */
    enum class OperationType {
        Setting,
        PraiseDialog
    }

    /**
     * Both lateinit fields are assigned in onCreateView, so onDestroyView and showErrorDialog must
     * not run before it.
     */
    lateinit var binding: FragmentBackupBinding
    lateinit var progressDialog: ProgressDialog
    /**
     * Set by startBackup and cleared in onDestroyView; it is the only handle that can stop the
     * GlobalScope work.
     */
    private var backupJob: Job? = null

    /** レイアウト生成 */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_backup,
            container, false)

        // 家族モードの場合はアラートを出して戻る
        if (!SharedPreferenceUtils.getBoolean(context, "is_families_mode", false)) {
            binding.backup.isEnabled = true
            binding.backup.setOnClickListener {
                // バックアップ開始
                startBackup()

                // Bundle.getInt returns 0 for a missing key, which equals Setting's ordinal.
                // requireArguments throws if no arguments were set, as happens when newInstance
                // was not used.
                val operationType = requireArguments().getInt(OperationType::class.java.simpleName)
                when (operationType) {
                    OperationType.Setting.ordinal -> {
                        // バックアップボタン（設定画面から開く）
                        PRAnalytics.getInstance().log("設定_バックアップ_コード発行完了")
                    }
                    OperationType.PraiseDialog.ordinal -> {
                        // バックアップボタン（褒め画像から開く）
                        PRAnalytics.getInstance().log("褒め画像後40_バックアップ_コード発行完了")
                    }
                }
                // Sent right after startBackup only launches the coroutine, so it is logged on
                // every tap whatever the backup's outcome.
                BackupEvent.tap_引き継ぎコードの取得_続行.sendLog()
            }

        } else {
            binding.backup.isEnabled = false
            // Not cancelable, so OK is the only way out, and it pops this screen off the back
            // stack.
            AlertDialog.Builder(context)
                .setMessage(R.string.backup_disabled)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    requireActivity().supportFragmentManager.popBackStack()
                }.create().show()
        }

        // 引き継ぎコード送るボタン
        binding.share.setOnClickListener {
            shareCode()
            PRAnalytics.getInstance().log("データバックアップ_引継_送るボタン")
            BackupEvent.tap_引き継ぎコードを送る.sendLog()
        }

        // よくある質問ボタン
        binding.faq.setOnClickListener {
            toFaq()
            PRAnalytics.getInstance().log("データバックアップ_引継_よくある質問ボタン")
        }

        binding.backButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Built once per view and reused: startBackup shows it, and the success path or
        // showErrorDialog dismisses it. setCancelable(false) keeps the user from dismissing it
        // during the network calls.
        progressDialog = ProgressDialog(context).apply {
            setCancelable(false)
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setMessage(getString(R.string.backup_progress_message_save))
        }

        // Runs on every view creation, so this opening log is sent again when the view is
        // recreated.
        val operationType = requireArguments().getInt(OperationType::class.java.simpleName)
        when (operationType) {
            OperationType.Setting.ordinal -> {
                // 設定画面から開いた場合
                PRAnalytics.getInstance().log("データのバックアップ")
            }
            OperationType.PraiseDialog.ordinal -> {
                // 褒め画像から開いた場合
                PRAnalytics.getInstance().log("褒め画像後40_バックアップ_設定するタップ")
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling first lets the coroutine stop at its next suspension, such as a withContext
        // switch. Its Main blocks then do not touch the binding of a destroyed view.
        backupJob?.cancel()
        backupJob = null
        progressDialog.dismiss()
        super.onDestroyView()
    }


    /** バックアップを開始 */
    private fun startBackup() {
        // Stops repeated taps from starting parallel jobs. showErrorDialog or the success branch
        // turns the button back on.
        binding.backup.isEnabled = false

        // GlobalScope is not bound to the fragment's lifecycle, so the work outlives the view
        // unless backupJob is cancelled.
        backupJob = GlobalScope.launch (Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                // Dialogs must be shown on the main thread, hence the switch away from IO.
                progressDialog.show()
            }

            // If a backup has already been done, the saved "user_key" is reused and no upload
            // happens. Otherwise the result of BackupToFirebaseBlock is either one of the ErrorBackup
            // codes or, if it matches none of them, the user key.
            val userKey =
                // バックアップ済みなら保存済みのユーザーキーを使う
                if (SharedPreferenceUtils.getBoolean(context, "is_backup_first", false)) {
                    // Falls back to an empty string if no key was ever saved.
                    SharedPreferenceUtils.getString(context, "user_key", "")
                } else {
                    // Receives the launch scope, so its work runs inside this job and is cancelled
                    // with it.
                    val result = BackupToFirebaseBlock(requireContext()).invoke(this)
                    // Each error code is paired with its own numbered message. For example, the
                    // CHILDREN code shows backup_failed_backup_to_firestore_3 and ends the job.
                    if (result == ErrorBackup.USERS.code) {
                        // ユーザー情報登録失敗
                        withContext(Dispatchers.Main) {
                            showErrorDialog(R.string.backup_failed_backup_to_firestore_1)
                        }
                        // return@launch ends the coroutine body, and cancel marks the job as
                        // cancelled.
                        this.cancel()
                        return@launch
                    } else if (result == ErrorBackup.USER_FOODS.code) {
                        // ユーザーの食材登録失敗
                        withContext(Dispatchers.Main) {
                            showErrorDialog(R.string.backup_failed_backup_to_firestore_2)
                        }
                        this.cancel()
                        return@launch
                    } else if (result == ErrorBackup.CHILDREN.code) {
                        // こどもの情報登録失敗
                        withContext(Dispatchers.Main) {
                            showErrorDialog(R.string.backup_failed_backup_to_firestore_3)
                        }
                        this.cancel()
                        return@launch
                    } else if (result == ErrorBackup.USERS_CHILDREN.code) {
                        // ユーザーとこどものリレーション登録失敗
                        withContext(Dispatchers.Main) {
                            showErrorDialog(R.string.backup_failed_backup_to_firestore_4)
                        }
                        this.cancel()
                        return@launch
                    } else if (result == ErrorBackup.CHILDREN_RECORDS.code) {
                        // こどもとレコードのリレーション登録失敗
                        withContext(Dispatchers.Main) {
                            showErrorDialog(R.string.backup_failed_backup_to_firestore_5)
                        }
                        this.cancel()
                        return@launch
                    } else if (result == ErrorBackup.CHILDREN_HISTORY.code) {
                        // こどもの履歴登録失敗
                        withContext(Dispatchers.Main) {
                            showErrorDialog(R.string.backup_failed_backup_to_firestore_6)
                        }
                        this.cancel()
                        return@launch
                    } else if (result == ErrorBackup.AUTHENTICATION.code) {
                        // 認証失敗
                        withContext(Dispatchers.Main) {
                            showErrorDialog(R.string.backup_failed_backup_to_firestore_7)
                        }
                        this.cancel()
                        return@launch
                    } else {
                        // 認証成功
                        val fsCount = FunctionsService.getRecordCountFromFirestore(result).toInt()
                        // The fragment may have detached during the network calls. Stopping here
                        // keeps the preference flags unwritten and the key unused.
                        if (context == null) {
                            this.cancel()
                            return@launch
                        }
                        // After this flag is set, the next startBackup takes the saved-key branch
                        // and skips the upload.
                        SharedPreferenceUtils.saveBoolean(
                            context,
                            "is_backup_first",
                            true
                        )
                        SharedPreferenceUtils.saveBoolean(
                            context,
                            "backup_status",
                            true
                        )
                        val currentContext = context
                        if (currentContext == null) {
                            this.cancel()
                            return@launch
                        }
                        // ローカルとリモートのレコード数を比較してログに残す
                        val babyFoodInfo = BabyFoodInfoManager.getMergeBabyFoodInfo(currentContext)
                        // Only the keys of this map matter; they decide whether a local record's
                        // food id is counted.
                        val myCurrentBabyFoodMap = babyFoodInfo.map { it.id to it.name }.toMap()
                        var count = 0
                        val children = RealmWrapper.selectAllChildren(currentContext, false)
                        // Counts the records of every child whose food id appears in the merged
                        // info. Example: children with 3 and 2 records, one of them with an
                        // unknown id, give count 4. With fsCount 5, the log reads リモート多い_4_5.
                        children.forEach { childData ->
                            val realmRecordList = RealmWrapper.getBabyFoods(currentContext, childData.id)
                            realmRecordList.forEach { realmBabyFood ->
                                if (myCurrentBabyFoodMap[realmBabyFood.id] != null) {
                                    count++
                                }
                            }
                        }
                        when {
                            // Equal counts match neither branch and log nothing.
                            fsCount < count -> {
                                // ローカル多い
                                PRAnalytics.getInstance().log(String.format("データバックアップ_レコード数_ローカル多い_%d_%d", count, fsCount))
                            }
                            fsCount > count -> {
                                // リモート多い
                                PRAnalytics.getInstance().log(String.format("データバックアップ_レコード数_リモート多い_%d_%d", count, fsCount))
                            }
                        }
                        // The key returned by BackupToFirebaseBlock becomes userKey.
                        result
                    }
                }

            // トークン・パス発行
            val getResult = FunctionsService.getRestoreTokenAndPassword(
                userKey
            )
            // A blank payload counts as failure even when isSuccess is true, and the result's own
            // message resource is shown.
            if (!getResult.isSuccess || getResult.successData.isBlank()) {
                // 失敗時はエラーダイアログを表示
                withContext(Dispatchers.Main) {
                    showErrorDialog(getResult.errorMessageResourceId)
                }
                this.cancel()
                return@launch
            }
            if (getResult.isSuccess || getResult.successData.isBlank()) {
                withContext(Dispatchers.Main) {
                    if (activity != null) {
                        // The activity check skips UI work when the fragment is already detached.
                        // DataSync starts before the code is shown.
                        DataSync.getInstance()?.start()
                        progressDialog.dismiss()
                        // Parses the token and password JSON into the fields.
                        showCode(getResult.successData)
                        binding.backup.isEnabled = true
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    showErrorDialog(getResult.errorMessageResourceId)
                    if (activity != null) {
                        showCode(getResult.successData)
                    }
                }
                this.cancel()
            }
        }
    }

    /** バックアップコードを画面に表示 */
    private fun showCode(jsonString: String) {
        if (jsonString.isBlank()) {
            showErrorDialog(R.string.backup_failed_json_parse)
        }
        try {
            // バックアップコード
            JSONObject(jsonString).also {
                val restoreToken = it.getString("restoreToken")
                // パスワード
                val oneTimePass = it.getJSONObject("oneTimePass")
                val password = oneTimePass.getString("pass")
                // パスワードの有効期限
                val expireDate = oneTimePass.getString("expireDate")

                // Fields are set in order, so an exception raised after this line leaves the code
                // field filled and the later fields unchanged.
                binding.code.setText(restoreToken)
                binding.password.setText(password)
                // expireDate is shown exactly as the server sent it, with no reformatting.
                binding.passwordExpire.text = String.format("＊%s まで有効", expireDate)
            }
        } catch (e: java.lang.Exception) {
            showErrorDialog(R.string.backup_failed_json_parse)
        }
    }

    private fun showErrorDialog(messageResourceId: Int) {
        // With no context, nothing happens: the progress dialog stays up and the button stays
        // disabled.
        context?.let {
            progressDialog.dismiss()
            // Re-enables the button so the user can retry after closing the error.
            binding.backup.isEnabled = true
            AlertDialog.Builder(it)
                .setMessage(messageResourceId)
                .setNegativeButton(R.string.dialog_close, null)
                .create()
                .show()
        }
    }

    companion object {
        /**
         * インスタンス作成メソッド
         */
        fun newInstance(operationType: OperationType): BackupFragment {
            val args = Bundle()
            // The key is the enum class's simple name, the same key onCreateView reads back.
            args.putInt(
                OperationType::class.java.simpleName,
                operationType.ordinal
            )
            return BackupFragment().apply {
                arguments = args
            }
        }
    }

    /** 引き継ぎ情報をシェアする。 */
    private fun shareCode() {
        // コードが作成完了しているか
        if (binding.code.text.toString().isNotBlank()) {
            // Passes the displayed texts as they are, including the formatted expiry line with its
            // ＊ prefix.
            IntentManager.createRestoreIntent(
                requireContext(),
                binding.code.text.toString(),
                binding.password.text.toString(),
                binding.passwordExpire.text.toString()
            )
        } else {
            Toast.makeText(requireContext(), getString(R.string.backup_no_code), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /** よくある質問画面 */
    private fun toFaq() {
        // getQAUrl may return null, in which case the tap does nothing.
        val url = CommonUtils.getQAUrl(requireContext(), "step", "support@mail.example")
        // add, not replace, puts the web page over this screen. addToBackStack lets back return
        // here with the fields intact.
        url?.let { it ->
            requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, WebFragment.newInstance("よくある質問", it, ""))
                .addToBackStack(null)
                .commit()
        }
    }
}
