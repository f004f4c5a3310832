/*
 * Resumes the waiting coroutine with the id of the document produced by the user food write.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.firebase.firestore.DocumentReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BackupUserFoodsSuccess(
    private val continuation: Continuation<String>
): (DocumentReference) -> Unit {
    override fun invoke(reference: DocumentReference) {
        continuation.resume(reference.id)
    }
}
