/*
 * Resumes the waiting coroutine with false on any Firestore failure, so the exception is swallowed
 * instead of reaching the caller.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnFailureListener

import kotlin.coroutines.Continuation

// Firestoreのエラーコールバック
internal class RestoreSelectedChildFailureListener(
    private val continuation: Continuation<Boolean>
) : OnFailureListener {

    override fun onFailure(it: Exception) {
        continuation.resumeWith(Result.success(false))
    }
}
