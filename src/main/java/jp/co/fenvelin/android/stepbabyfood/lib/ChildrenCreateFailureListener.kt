/*
 * Reports a failed Children document add during backup and ends the waiting coroutine, so the
 * caller gets an empty ID instead of waiting forever.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.android.gms.tasks.OnFailureListener
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp
import jp.co.fenvelin.android.stepbabyfood.networks.models.RecordLog
import kotlin.coroutines.resume

class ChildrenCreateFailureListener(
    private val mamasUsersDocumentId: String,
    private val children: ChildrenTemp,
    private val continuation: kotlin.coroutines.Continuation<String>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        RecordLog.getInstance().sendForChildrenDocumentCreateFailed(
            "APP_DEV-4752",
            "バックアップ時にChildrenドキュメント作成失敗：addに失敗",
            RuntimeException(e),
            mamasUsersDocumentId,
            children.name,
            children.birthday,
            children.babyStep,
            children.isDeleted
        )
        // The empty string stands in for a document ID on failure, and a Continuation may be
        // resumed only once.
        continuation.resume("")
    }
}
