/*
 * Resumes a waiting coroutine with false when a Firestore task fails, so the records backup
 * reports failure instead of throwing.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume

class RecordsBackupFailureListener(
    private val continuation: kotlin.coroutines.Continuation<Boolean>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resume(false)
    }
}
