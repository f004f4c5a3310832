/*
 * Finishes creating a Children document during backup by resuming one coroutine with the new
 * Firestore ID, or with an empty string on failure. A non-blank ID is first stored in Realm for
 * the local child. If that child is the selected one, the ID also goes to SharedPreferences and
 * into the Users document as selectedChild. The coroutine then resumes only after that write,
 * through ChildrenIdResumeCallback or ChildrenIdFailureListener.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp
import jp.co.fenvelin.android.stepbabyfood.networks.models.RecordLog
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import kotlin.coroutines.resume

/**
 * Children ドキュメント作成後のコールバックを処理する
 * - documentId が取得できた場合: Realm に保存して ID を返す
 * - documentId が空の場合: ログを送信して空文字を返す
 */
class ChildrenDocumentHandler(
    private val context: Context,
    private val children: ChildrenTemp,
    private val selectedChildrenId: Int,
    private val mamasUsersDocumentId: String,
    private val continuation: kotlin.coroutines.Continuation<String>
) : (DocumentReference) -> Unit {
    override fun invoke(docRef: DocumentReference) {
        val documentId = docRef.id
        if (documentId.isNotBlank()) {
            RealmWrapper.updateChildrenFirestoreId(context, children.id, documentId)
            // For example, with selectedChildrenId 3 and children.id 3 the Users write runs, while
            // with children.id 4 the ID is returned at once.
            if (selectedChildrenId == children.id) {
                SharedPreferenceUtils.saveString(context, "children_id", documentId)
                val data = hashMapOf<String, Any?>("selectedChild" to documentId)
                val usersRef = FirebaseFirestore.getInstance()
                    .collection("Users")
                    .document(mamasUsersDocumentId)
                // SetOptions.merge() changes only selectedChild and keeps the other Users fields.
                // If the write fails, the caller gets an empty string even though Realm already
                // holds the ID.
                usersRef.set(data, SetOptions.merge())
                    .addOnSuccessListener(ChildrenIdResumeCallback(continuation, documentId)::invoke)
                    .addOnFailureListener(ChildrenIdFailureListener(continuation))
            } else {
                continuation.resume(documentId)
            }
        } else {
            // documentId が空の場合はログを送信して空文字を返す
            RecordLog.getInstance().sendForChildrenDocumentCreateFailed(
                "APP_DEV-4752",
                "バックアップ時にChildrenドキュメント作成失敗：documentIdが空",
                RuntimeException(),
                mamasUsersDocumentId,
                children.name,
                children.birthday,
                children.babyStep,
                children.isDeleted
            )
            continuation.resume("")
        }
    }
}
