/*
 * Merges a Firestore query result of child documents into the local Realm store, then resumes the
 * waiting coroutine with their document ids. Each document is matched against the local children
 * by fireStoreId. A match is updated in place, and a document with no match is inserted locally.
 * Absent fields fall back to defaults, so no document is skipped.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import com.google.firebase.firestore.QuerySnapshot

import java.util.ArrayList
import java.util.Date

import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation

class RestoreChildrenSuccess(private val context: Context, private val continuation: Continuation<List<String>?>): Function1<QuerySnapshot, Unit> {

    override fun invoke(snapshot: QuerySnapshot) {
        val documentArray: ArrayList<String> = arrayListOf()
        // Local children are read once before the loop. Every document is then looked up in this
        // fixed list.
        val childrenAll: List<ChildrenTemp> = RealmWrapper.selectAllChildren(context, true)
        for (document in snapshot) {
            // Defaults for absent fields: babyStep 0, birthday the current time, name a fixed
            // placeholder, deleteFlg false.
            val babyStep: Int = document.getLong("babyStep")?.toInt() ?: 0
            val birthday: Date = document.getTimestamp("birthday")?.toDate() ?: Date()
            val name: String = document.getString("name") ?: "赤ちゃん"
            val deleteFlg: Boolean = document.getBoolean("deleteFlg") ?: false
            //赤ちゃんが登録済か判断↓
            var childId = -1//Realmのid、未登録の場合は-1
            for (childInfo in childrenAll) {
                if (document.id == childInfo.fireStoreId) {
                    childId = childInfo.id//登録済、UPDATE
                    break
                }
            }
            // Stays -1 only when no local child carries this document's id.
            if (childId == -1) {
                //登録情報がない場合＝Insert
                RealmWrapper.insertChildrenOnlyLocal(context, babyStep, name, birthday, document.id, deleteFlg)
            } else {
                //登録情報がある場合＝UPDATE
                RealmWrapper.updateChildren(context, childId, babyStep, name, birthday, document.id, deleteFlg, false, null)
            }
            documentArray.add(document.id)
        }
        // Ids of every document are returned, whether inserted or updated. An empty snapshot gives
        // an empty list, not null.
        continuation.resumeWith(Result.success(documentArray))
    }
}
