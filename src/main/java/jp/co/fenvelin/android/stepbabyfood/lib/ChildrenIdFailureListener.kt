/*
 * Ends a waiting coroutine with an empty string when a Firestore task fails, dropping the
 * exception without logging it.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume

class ChildrenIdFailureListener(
    private val continuation: kotlin.coroutines.Continuation<String>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // 失敗時は空文字を返す
        continuation.resume("")
    }
}
