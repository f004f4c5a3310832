/*
 * Builds a progress dialog that cannot be cancelled and starts with the transmission-loading text.
 * show(resId) replaces that text with the given string resource before showing.
 */
package jp.co.fenvelin.android.stepbabyfood.dialogs

import android.app.ProgressDialog
import android.content.Context

import androidx.annotation.StringRes

import jp.co.fenvelin.android.stepbabyfood.R

class PRProgressDialog(context: Context) : ProgressDialog(context) {
    init {
        setCancelable(false)
        setMessage(context.getString(R.string.transmission_load_text))
    }

    fun show(@StringRes message: Int) {
        setMessage(context.getString(message))
        show()
    }
}
