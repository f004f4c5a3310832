/*
 * Resumes the waiting today-history restore with false when the Firestore task fails; the
 * exception itself is discarded.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnFailureListener

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RestoreTodayHistoryFailureListener(
    private val continuation: Continuation<Boolean>
) : OnFailureListener {
    override fun onFailure(it: Exception) =
        continuation.resume(false)
}
