/*
 * Handles the applied-campaign document snapshot: it reads the isAppliedCampaign flag, stores it
 * in shared preferences only when it is true, then resumes the waiting coroutine.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import com.google.firebase.firestore.DocumentSnapshot

import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

import kotlin.coroutines.Continuation

// Firestoreのスナップショットコールバック
internal class IsAppliedCampaignSnapshotHandler(
    private val context: Context,
    private val continuation: Continuation<Boolean>
) : (DocumentSnapshot) -> Unit {

    override fun invoke(snapshot: DocumentSnapshot) {
        // nullはfalseとして扱い、trueの場合のみ保存する
        val isAppliedCampaign = (snapshot.getBoolean("isAppliedCampaign") ?: false)
        // A false or missing flag writes nothing, so an earlier stored true is never cleared here.
        if (isAppliedCampaign) {
            SharedPreferenceUtils.saveBoolean(
                context,
                "is_applied_campaign",
                isAppliedCampaign
            )
        }
        // The result is true even when the flag is false, since it only signals that the snapshot
        // arrived.
        continuation.resumeWith(Result.success(true))
    }
}
