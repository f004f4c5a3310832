/*
 * Resumes the waiting coroutine with an empty string when a user food write fails, so the
 * exception is dropped.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BackupUserFoodsFailure(
    private val continuation: Continuation<String>
): OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resume("")
    }
}
