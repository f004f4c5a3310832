package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import jp.co.fenvelin.android.stepbabyfood.db.realm.BabyFood
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Reports failures through listener and returns nothing. A null list throws NullPointerException
 * only after BabyFood is cleared; an empty list just clears it.
 */
suspend fun restoreFromFirestoreForFamily(
    scope: CoroutineScope,
    context: Context,
    childrenDocumentIdList: List<String>?,
    listener: FirestoreService.FirestoreServiceListener
) {

    // Recordsを一旦削除
    RealmWrapper.clear(context, BabyFood::class.java)
    // If two entries share a fireStoreId, the later entry's id is kept.
    val mergeBabyFoodInfo = BabyFoodInfoManager.getMergeBabyFoodInfo(context)

    // DocumentIdとBabyFoodのIDのMapを作成
    val documentIdToIdMap =
        mergeBabyFoodInfo.associateBy({ it.fireStoreId }, { it.id })

    // Records, Historyの取得
    for (childrenId in childrenDocumentIdList!!) {
        // Recordsの取得
        if (!FirestoreService.restoreRecords(context, documentIdToIdMap, childrenId)) {
            listener.onFailure("Family Records restore failed.")
            scope.cancel()
        }

        // TodayHistoryの取得
        if (!FirestoreService.restoreTodayHistory(context, childrenId)) {
            listener.onFailure("Family History restore failed.")
            scope.cancel()
        }
    }
}
