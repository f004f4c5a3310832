/*
 * Takes the document reference a Task delivers and writes its id to the caller's shared Ref box
 * and to SharedPreferences under user_key. It then resumes the waiting coroutine with that id.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import com.google.firebase.firestore.DocumentReference

import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class UsersDocumentIdSuccess(private val usersDocumentId : Ref.ObjectRef<String>, private val context: Context, private val continuation: Continuation<String?>): Function1<DocumentReference, Unit> {

    override fun invoke(reference: DocumentReference) {
        usersDocumentId.element = reference.id
        //SharedPreferencesのuser_keyに今保存されたkeyを設定
        SharedPreferenceUtils.saveString(context, "user_key", usersDocumentId.element)
        // Resuming last means the caller continues only after the id is in both the box and the
        // preferences.
        continuation.resumeWith(Result.success(usersDocumentId.element))
    }
}
