/*
 * Restores which child is selected from a Firestore document. The selectedChild id is matched to a
 * local child via RealmWrapper. That child's id, its babyStep and the selectedChild value are then
 * saved to shared preferences.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import com.google.firebase.firestore.DocumentSnapshot

import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

import kotlin.coroutines.Continuation

// Firestoreのスナップショットコールバック
internal class RestoreSelectedChildSnapshotHandler(
    private val context: Context,
    private val continuation: Continuation<Boolean>
) : (DocumentSnapshot) -> Unit {

    override fun invoke(snapshot: DocumentSnapshot) {
        // A missing field is passed on as an empty string; if no local child matches, no
        // preference is written.
        val selectedChild: String = snapshot.getString("selectedChild") ?: ""

        RealmWrapper.selectChildrenFromFireStoreId(
            context,
            selectedChild
        )?.also {
            val currentSelectedChildrenId = it.id
            SharedPreferenceUtils.saveInt(
                context,
                "current_selected_children_id",
                currentSelectedChildrenId
            )
            val period = it.babyStep
            SharedPreferenceUtils.saveInt(
                context,
                "current_period",
                period
            )
            SharedPreferenceUtils.saveString(
                context,
                "children_id",
                selectedChild
            )
        }
        // Resumes with true even when no child matched, so true only means the snapshot arrived.
        continuation.resumeWith(Result.success(true))
    }
}
