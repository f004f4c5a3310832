/*
 * Resumes a coroutine waiting for child document ids with null on failure, so null rather than a
 * list marks an error.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnFailureListener

import kotlin.Result
import kotlin.coroutines.Continuation

class RestoreChildrenFailure(private val continuation: Continuation<List<String>?>): OnFailureListener {

    override fun onFailure(it: Exception) {
        continuation.resumeWith(Result.success(null))
    }
}
