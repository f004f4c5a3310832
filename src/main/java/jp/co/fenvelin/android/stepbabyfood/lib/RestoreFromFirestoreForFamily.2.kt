package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Restores a family member's data from the shared users document; the steps run in order and each
 * failure is reported to the listener.
 */
suspend fun CoroutineScope.restoreFromFirestoreForFamily(
        mamasUsersDocumentId:String,
        listener: FirestoreService.FirestoreServiceListener,
        context: Context
    ) {
    //1.鍵を設定してもらう
    val isSetCustomClaim =
        FunctionsService.setCustomClaim(
            usersDocumentId = mamasUsersDocumentId
        )
    if (!isSetCustomClaim) {
        listener.onFailure(message = "Family Authentication setCustomClaim failed.")
        cancel()
    }

    //2.認証キーのリフレッシュを行う
    val isRefreshed = AuthenticationService.refreshAuth()
    // The refresh follows setCustomClaim so that the auth token carries the newly set claim.
    if (!isRefreshed) {
        listener.onFailure(message = "Family Authentication refreshAuth failed.")
        cancel()
    }

    //3. ChildrenDocument IDの一括データ取得をする
    val childrenDocumentIdList =  withContext(Dispatchers.IO) {
        childrenDocumentIdList(
            context,
            mamasUsersDocumentId = mamasUsersDocumentId
        )
    }
    // A null list and an empty list are both treated as failure.
    if (childrenDocumentIdList == null || childrenDocumentIdList.size < 1) {
        listener.onFailure(message = "Family Children ID get failed.")
        cancel()
    }

    //4. Users SelectedChiledren データを復元する
    val isSuccessSelectedChildren =  withContext(Dispatchers.IO) {
        // Selected child, foods and user foods are restored in this order, each on the IO
        // dispatcher.
        isSuccessSelectedChildren(context, mamasUsersDocumentId)
    }
    if (!isSuccessSelectedChildren) {
        listener.onFailure(message = "Family SelectedChildren restore failed.")
        cancel()
    }

    //5. Foods データを復元する
    val isSuccessFoods =  withContext(Dispatchers.IO) {
        isSuccessFoods(context)
    }
    if (!isSuccessFoods) {
        listener.onFailure(message = "Family Foods restore failed.")
        cancel()
    }

    //6. UserFoods データを復元する
    val isSuccessUserFoods =  withContext(Dispatchers.IO) {
        isSuccessUserFoods(context, mamasUsersDocumentId)
    }
    if (!isSuccessUserFoods) {
        listener.onFailure(message = "Family UserFoods restore failed.")
        cancel()
    }

    val existingBabyFoodListHashMap = HashMap<Int, java.util.ArrayList<BabyFoodInfoWrapper>>()
    withContext(Dispatchers.IO) {
        restoreFromFirestoreForFamilyResult(
            context,
            existingBabyFoodListHashMap,
            childrenDocumentIdList,
            listener
        )

    }

    listener.onSuccess()
}
