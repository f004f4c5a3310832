/*
 * Resumes the waiting coroutine with false when the Task fails, dropping the exception so the
 * caller never sees it.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnFailureListener

import kotlin.Result
import kotlin.coroutines.Continuation

class BackupUsersChildrenFailure(private val continuation: Continuation<Boolean>): OnFailureListener {

    override fun onFailure(it: Exception) {
        continuation.resumeWith(Result.success(false))
    }
}
