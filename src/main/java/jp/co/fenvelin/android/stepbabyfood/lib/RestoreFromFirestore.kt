/*
 * Restores one user's data from Firestore into local storage in a fixed order: custom claim, auth
 * refresh, children IDs, selected child, foods, user foods, then each child's records and today's
 * history, and finally the campaign flag. A failing step returns at once with a message naming it,
 * so no later step runs.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import jp.co.fenvelin.android.stepbabyfood.db.realm.BabyFood
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager

suspend fun restoreFromFirestore(
    mamasUsersDocumentId: String,
    context: Context
): String {

    // Authenticationの認証
    if (!FunctionsService.setCustomClaim(mamasUsersDocumentId)) {
        return "restore Authentication setCustomClaim failed."
    }

    if (!AuthenticationService.refreshAuth()) {
        return "restore Authentication refreshAuth failed."
    }

    // Children Documentの取得
    val childrenDocumentIdList = FirestoreService.restoreChildren(context, mamasUsersDocumentId)

    // A null result and an empty list both stop here, so the per-child loop below always has at
    // least one child ID.
    if (childrenDocumentIdList == null || childrenDocumentIdList.size < 1) {
        return "restore Children ID get failed."
    }

    // SelectedChildrenの取得
    if (!FirestoreService.restoreSelectedChild(context, mamasUsersDocumentId)) {
        return "restore SelectedChildren restore failed."
    }

    // Foodsの取得
    if (!FirestoreService.restoreFoods(context)) {
        return "restore Foods restore failed."
    }

    // UserFoodsの取得
    if (!FirestoreService.restoreUserFoods(context, mamasUsersDocumentId)) {
        return "restore UserFoods restore failed."
    }

    // Recordsを一旦削除
    RealmWrapper.clear(context, BabyFood::class.java)
    // Local BabyFood rows are cleared only after the Foods and UserFoods steps have passed. The
    // map keys each merged entry's fireStoreId to its id, and associateBy keeps the last id for a
    // repeated key: entries ("a", 3) and ("a", 7) give "a" to 7.
    val mergeBabyFoodInfo = BabyFoodInfoManager.getMergeBabyFoodInfo(context)

    // DocumentIdとBabyFoodのIDのMapを作成
    val documentIdToIdMap =
        mergeBabyFoodInfo.associateBy({ it.fireStoreId }, { it.id })

    // Records, Historyの取得
    for (childrenId in childrenDocumentIdList) {
        // Recordsの取得
        if (!FirestoreService.restoreRecords(context, documentIdToIdMap, childrenId)) {
            // A failure for any child returns at once, skipping the remaining children and the
            // campaign step.
            return "restore Records restore failed."
        }

        // TodayHistoryの取得
        if (!FirestoreService.restoreTodayHistory(context, childrenId)) {
            return "restore History restore failed."
        }
    }

    // IsAppliedCampaignの取得
    if (!FirestoreService.restoreIsAppliedCampaign(context, mamasUsersDocumentId)) {
        return "restore IsAppliedCampaign restore failed."
    }

    return ""
}
