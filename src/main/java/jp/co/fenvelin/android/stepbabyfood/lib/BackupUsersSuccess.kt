/*
 * On a successful user write, it saves the new document id under "user_key" in shared preferences
 * before resuming the waiting coroutine with that id. As a result, the stored key is already in
 * place when the caller continues.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context
import com.google.firebase.firestore.DocumentReference
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BackupUsersSuccess(
    private val context: Context,
    private val continuation: Continuation<String>
): (DocumentReference) -> Unit {
    override fun invoke(reference: DocumentReference) {
        SharedPreferenceUtils.saveString(context, "user_key", reference.id)
        continuation.resume(reference.id)
    }
}
