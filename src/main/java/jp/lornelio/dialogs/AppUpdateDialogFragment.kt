/*
 * Shows a blocking update notice whose message comes from RemoteConfigUtil, and its only button
 * opens the app's store listing. The dialog cannot be dismissed by the back key or by tapping
 * outside, so it stays until the user leaves for the store.
 */
package jp.lornelio.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.lib.RemoteConfigUtil

class AppUpdateDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building the dialog and the store URL both need the host activity, so creating the
        // dialog without one fails immediately.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        // タイトル・メッセージ生成
        var title = "アップデートのお知らせ"
        val message = RemoteConfigUtil.getUpdateMessage()
        
        // ベースのダイアログを作成
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_update) { _, _ ->
                // ストアを開いてアップデートさせる
                val intent = Intent(Intent.ACTION_VIEW)
                // The market scheme URL is built from the running app's own package name, so the
                // listing shown always matches the installed app.
                val storeUrl =  "market://details?id=${activity.packageName}"
                intent.data = Uri.parse(storeUrl)
                startActivity(intent)
            }.create()

        // 外側をタップしてもダイアログを消えないようにする
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * TAG is the name used when showing or finding this fragment.
     */
    companion object {
        const val TAG = "appUpdate"
    }
}
