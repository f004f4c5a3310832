/*
 * Resumes the waiting coroutine with true only when the fetched document holds a non-null
 * selectedChild string. An absent field gives false, the same answer as a failed fetch.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.firebase.firestore.DocumentSnapshot

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation

class SelectedChildIdSuccess(private val continuation: Continuation<Boolean>): Function1<DocumentSnapshot, Unit> {

    override fun invoke(snapshot: DocumentSnapshot) {
        if (snapshot.getString("selectedChild") != null) {
            continuation.resumeWith(Result.success(true))
        } else {
            continuation.resumeWith(Result.success(false))
        }
    }
}
