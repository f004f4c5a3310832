/*
 * Restores a family member's data from Firestore and reports the outcome through a
 * FirestoreServiceListener instead of a return value. The scope-receiver overload sets the custom
 * claim, refreshes auth, then fetches children IDs, the selected child, foods and user foods. The
 * last four of these run on Dispatchers.IO, and a failure calls onFailure and cancels the scope.
 * It then passes the child IDs to restoreFromFirestoreForFamilyResult, which calls the plain
 * overload to clear BabyFood rows and restore records and today's history per child.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import jp.co.fenvelin.android.stepbabyfood.db.realm.BabyFood
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * The scope to cancel is passed in explicitly, so a failure notifies the listener and cancels that
 * scope before returning.
 */
suspend fun restoreFromFirestoreForFamily(
    scope: CoroutineScope,
    context: Context,
    childrenDocumentIdList: List<String>?,
    listener: FirestoreService.FirestoreServiceListener
) {

    // Recordsを一旦削除
    RealmWrapper.clear(context, BabyFood::class.java)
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
            return
        }

        // TodayHistoryの取得
        if (!FirestoreService.restoreTodayHistory(context, childrenId)) {
            listener.onFailure("Family History restore failed.")
            scope.cancel()
            return
        }
    }
}

suspend fun CoroutineScope.restoreFromFirestoreForFamily(
        mamasUsersDocumentId:String,
        listener: FirestoreService.FirestoreServiceListener,
        context: Context
    ) {
    //1.鍵を設定してもらう
    val isSetCustomClaim =
        FunctionsService.setCustomClaim(
            mamasUsersDocumentId = mamasUsersDocumentId
        )
    if (!isSetCustomClaim) {
        listener.onFailure(error = "Family Authentication setCustomClaim failed.")
        cancel()
        return
    }

    //2.認証キーのリフレッシュを行う
    val isRefreshed = AuthenticationService.refreshAuth()
    if (!isRefreshed) {
        listener.onFailure(error = "Family Authentication refreshAuth failed.")
        cancel()
        return
    }

    //3. ChildrenDocument IDの一括データ取得をする
    val childrenDocumentIdList =  withContext(Dispatchers.IO) {
        childrenDocumentIdList(
            context,
            mamasUsersDocumentId = mamasUsersDocumentId
        )
    }
    if (childrenDocumentIdList == null || childrenDocumentIdList.size < 1) {
        listener.onFailure(error = "Family Children ID get failed.")
        cancel()
    }

    //4. Users SelectedChiledren データを復元する
    val isSuccessSelectedChildren =  withContext(Dispatchers.IO) {
        isSuccessSelectedChildren(context, mamasUsersDocumentId)
    }
    if (!isSuccessSelectedChildren) {
        listener.onFailure(error = "Family SelectedChildren restore failed.")
        cancel()
    }

    //5. Foods データを復元する
    val isSuccessFoods =  withContext(Dispatchers.IO) {
        isSuccessFoods(context)
    }
    if (!isSuccessFoods) {
        listener.onFailure(error = "Family Foods restore failed.")
        cancel()
    }

    //6. UserFoods データを復元する
    val isSuccessUserFoods =  withContext(Dispatchers.IO) {
        isSuccessUserFoods(context, mamasUsersDocumentId)
    }
    if (!isSuccessUserFoods) {
        listener.onFailure(error = "Family UserFoods restore failed.")
        cancel()
    }

    val existingBabyFoodListHashMap = HashMap<Int, java.util.ArrayList<BabyFoodInfoWrapper>>()
    withContext(Dispatchers.IO) {
        // Inside withContext the receiver is that block's own scope, so a per-child failure
        // cancels the inner scope rather than the caller's.
        restoreFromFirestoreForFamilyResult(
            context,
            existingBabyFoodListHashMap,
            childrenDocumentIdList,
            listener
        )

    }

    listener.onSuccess()
}

/**
 * The last step of the family restore: records and history of each child, in the caller's scope.
 */
suspend fun CoroutineScope.restoreFromFirestoreForFamilyResult(
    context: Context,
    existingBabyFoodListHashMap: HashMap<Int, java.util.ArrayList<BabyFoodInfoWrapper>>,
    childrenDocumentIdList: List<String>?,
    listener: FirestoreService.FirestoreServiceListener
) = restoreFromFirestoreForFamily(this, context, childrenDocumentIdList, listener)
