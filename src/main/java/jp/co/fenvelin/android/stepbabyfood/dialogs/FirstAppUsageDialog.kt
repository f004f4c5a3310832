/*
 * Shows a yes/no dialog asking whether to display the app usage guide, and logs an analytics event
 * for either tap. The host context must implement OnFirstAppUsageDialogListener, because onAttach
 * casts it to that interface. Only the Yes button calls back into the host. Callers open the
 * dialog through the companion show(), which tags the fragment "FirstAppUsageDialog".
 */
package jp.co.fenvelin.android.stepbabyfood.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.event.InitEvent

class FirstAppUsageDialog : DialogFragment() {

    companion object {

        fun show(supportFragmentManager: FragmentManager) {
            val fragment = newInstance()
            fragment.show(supportFragmentManager, "FirstAppUsageDialog")
        }

        private fun newInstance(): FirstAppUsageDialog {
            return FirstAppUsageDialog()
        }

    }

    interface OnFirstAppUsageDialogListener {
        fun onYes(from: FirstAppUsageDialog)
    }

    private lateinit var listener: OnFirstAppUsageDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the attaching context does not implement the listener, this cast throws
        // ClassCastException when the dialog attaches.
        listener = context as OnFirstAppUsageDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.about_app_usage_confirm_message)
            .setPositiveButton(R.string.dialog_yes) { _, _ ->
                InitEvent.tap_アプリの使い方表示_はい.sendLog()

                // The host gets the callback before the dialog is dismissed, so onYes still
                // receives a live fragment.
                listener.onYes(this)

                dismiss()

            }
            .setNegativeButton(R.string.dialog_no) { _, _ ->
                InitEvent.tap_アプリの使い方表示_いいえ.sendLog()
                // No only logs and closes the dialog. The host is not notified.
                dismiss()
            }
            .create()
    }

}
