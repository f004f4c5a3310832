/*
 * Resumes the waiting coroutine with true when the Task succeeds, ignoring the Void result it
 * delivers.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation

class BackupUsersChildrenSuccess(private val continuation: Continuation<Boolean>): Function1<Void?, Unit> {

    override fun invoke(void: Void?) {
        continuation.resumeWith(Result.success(true))
    }
}
