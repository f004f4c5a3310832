/*
 * Shows an AlertDialog from a fragment with an optional title and an optional second button. It
 * does nothing when the fragment has no context.
 */
package jp.co.fenvelin.android.stepbabyfood.extensions

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

fun Fragment.showAlertDialog(
    title: String? = null,
    message: String,
    positiveBtnRes: Int,
    negativeBtnRes: Int? = null,
    isCancelable: Boolean = true,
    positiveClick: () -> Unit,
    negativeClick: () -> Unit
) {
    context?.let { context ->
        val builder = AlertDialog.Builder(context)
        title?.let {
            builder.setTitle(it)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveBtnRes) { _, _ ->
            positiveClick.invoke()
        }
        // The negative button is added only when a resource is given, so negativeClick is never
        // called without one. Cancelling the dialog calls neither callback.
        negativeBtnRes?.let {
            builder.setNegativeButton(it) { _, _ ->
                negativeClick.invoke()
            }
        }
        builder.setCancelable(isCancelable)
        builder.show()
    }
}
