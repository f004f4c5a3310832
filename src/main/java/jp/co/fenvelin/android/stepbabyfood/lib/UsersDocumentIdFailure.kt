/*
 * Resumes a coroutine waiting for the users document id with null when the Task fails, dropping
 * the exception.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnFailureListener

import kotlin.Result
import kotlin.coroutines.Continuation

class UsersDocumentIdFailure(private val continuation: Continuation<String?>): OnFailureListener {

    override fun onFailure(it: Exception) {
        continuation.resumeWith(Result.success(null))
    }
}
