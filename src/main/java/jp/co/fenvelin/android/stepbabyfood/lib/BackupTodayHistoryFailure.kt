/*
 * Resumes the waiting coroutine with null when a history write fails, so it gets no id and the
 * exception is dropped.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BackupTodayHistoryFailure(
    private val continuation: Continuation<String?>
): OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resume(null)
    }
}
