/*
 * Checks after a restore that the number of rows selectAllHistory returns for the local child
 * matches the number of server documents. If they differ, it sends a RecordLog entry naming the
 * child's document id and both counts, with a fresh NullPointerException attached as the error.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import com.google.firebase.firestore.QuerySnapshot

import jp.co.fenvelin.android.stepbabyfood.networks.models.RecordLog
import jp.lornelio.repositories.TodayHistoryRepository

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.restoreTodayHistoryLogCheck(
    context: Context,
    localChildrenId: Int,
    snapshot: QuerySnapshot,
    childrenDocumentId: String
) =
    TodayHistoryRepository(context).selectAllHistory(localChildrenId).let {
        // For example, 5 server documents and 4 local rows trigger the log, while equal counts
        // send nothing.
        if (snapshot.size() != it.size)
            RecordLog.getInstance().send(
                "restoreTodayHistory",
                "childrenDocId:${childrenDocumentId}:復元または家族共有設定時に今日食べたよデータの保存に失敗した。サーバのデータ数：${snapshot.size()}, ローカルDBのデータ数：${it.size}",
                NullPointerException()
            )
    }
