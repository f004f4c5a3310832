/*
 * Shows the terms-revision dialog from an AgreeDialogJson and a Mode. shouldShowAgreeDialog
 * compares the JSON's revision time with the stored agree date and returns AGREE, NOTICE or null.
 * newInstance packs both values into the fragment arguments, and onCreateDialog reads them back.
 * In either mode the positive button stores the current time through AgreeDialogPref, so the next
 * shouldShowAgreeDialog returns null for the same revision.
 */
package jp.co.fenvelin.android.common.agreedialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * 規約改定の同意ダイアログ
 */
class AgreeDialog : DialogFragment() {

    enum class Mode { AGREE, NOTICE }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the fragment was not built through newInstance, because
        // only newInstance fills KEY_MODE and KEY_JSON.
        val mode = requireArguments().getSerializable(KEY_MODE) as Mode
        val json = requireArguments().getSerializable(KEY_JSON) as AgreeDialogJson
        // 同意が必須のときは閉じられない
        isCancelable = mode == Mode.NOTICE
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(json.title)
            .setMessage(json.message)
            .setPositiveButton(if (mode == Mode.AGREE) "同意する" else "OK") { _, _ ->
                AgreeDialogPref.newInstance(requireContext()).saveAgreeDate(System.currentTimeMillis())
            }
        if (json.url.isNotEmpty()) {
            // The label is enough to create the button. Its click handler is attached after show,
            // because AlertDialog.getButton returns null until the dialog has been shown.
            builder.setNeutralButton("規約を見る", null)
        }
        return builder.create().apply {
            // 規約を見てもダイアログは閉じない
            setOnShowListener {
                // `?.` handles an empty url: no neutral button was added, so getButton returns
                // null.
                getButton(AlertDialog.BUTTON_NEUTRAL)?.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(json.url)))
                }
            }
        }
    }

    companion object {
        private const val KEY_MODE = "mode"
        private const val KEY_JSON = "json"

        /**
         * 改定後にまだ同意していなければ表示する種類を返す
         *
         * @return null: 表示しない
         */
        fun shouldShowAgreeDialog(context: Context, json: AgreeDialogJson?): Mode? {
            if (json == null || json.revisedAt <= 0L) return null
            // Example: revisedAt 1000 and a stored 1500 give null. A stored 0 or 900 goes on to
            // pick the mode. Cancelling a NOTICE stores nothing, so NOTICE is picked again the
            // next time.
            if (AgreeDialogPref.newInstance(context).getAgreeDate() >= json.revisedAt) return null
            return if (json.required) Mode.AGREE else Mode.NOTICE
        }

        fun newInstance(mode: Mode, json: AgreeDialogJson) = AgreeDialog().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_MODE, mode)
                putSerializable(KEY_JSON, json)
            }
        }
    }
}
