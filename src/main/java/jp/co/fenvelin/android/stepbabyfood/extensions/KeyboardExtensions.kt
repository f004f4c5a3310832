/*
 * Opens and closes the soft keyboard. The fragment variants call requireActivity, so they throw
 * when the fragment is not attached to an activity.
 */
package jp.co.fenvelin.android.stepbabyfood.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.openKeyboard() {
    val activity = requireActivity()
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // 要検討 WindowInsetsController().show(WindowInsets.Type.ime())
    inputMethodManager.showSoftInput(activity.currentFocus, InputMethodManager.SHOW_FORCED)
}

    /**
     * Falls back to the decor view's window token when nothing has focus, so the keyboard can
     * still be closed.
     */
    fun Activity.hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // WindowInsetsController().hide(WindowInsets.Type.ime()) より こっちの方が確実に閉じる
        inputMethodManager.hideSoftInputFromWindow(
            (currentFocus ?: window.decorView).windowToken, 0
        )

}

fun Fragment.hideKeyboard() {
    val activity = requireActivity()
    activity.hideKeyboard()
}
