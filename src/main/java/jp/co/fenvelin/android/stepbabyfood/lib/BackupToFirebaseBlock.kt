/*
 * Runs a full Firestore backup as a suspend block: it writes the user to get a user key, sets a
 * custom claim and refreshes auth, then uploads each user food, child, eaten-food record and today
 * history in turn. Ids returned for user foods and histories are written back to local storage.
 * The user foods' ids feed the map that links records to foods. It returns the user key on
 * success, or the code of the first failed step, and steps already done are not undone.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context
import jp.co.fenvelin.android.stepbabyfood.core.enum_.ErrorBackup
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.repositories.TodayHistoryRepository
import kotlinx.coroutines.CoroutineScope

// バックアップ処理
class BackupToFirebaseBlock(private val context: Context) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        val userKey = FirestoreService.backupUsers(context)
        // A null or blank key from the user write stops the whole backup before anything else is
        // sent.
        if (userKey.isNullOrBlank()) return ErrorBackup.USERS.code
        val setCustomClaim = FunctionsService.setCustomClaim(userKey)
        if (!setCustomClaim) return ErrorBackup.AUTHENTICATION.code
        val isRefresh = AuthenticationService.refreshAuth()
        if (!isRefresh) return ErrorBackup.AUTHENTICATION.code
        val babyFoodInfoDao = UserBabyFoodInfoDao(context)
        // UserBabyFoodInfoをバックアップし、取得したfireStoreIdを保存
        val userFoodsList = babyFoodInfoDao.list()
        // Each id is stored locally as soon as it returns, so if the second of three writes fails,
        // the first keeps its new id and USER_FOODS is returned.
        for (info in userFoodsList) {
            val userFoodsKey = FirestoreService.backupUserFoods(userKey, info)
            if (userFoodsKey.isNullOrBlank()) return ErrorBackup.USER_FOODS.code
            info.fireStoreId = userFoodsKey
            babyFoodInfoDao.update(info, false)
        }

        // BabyFoodInfoManagerに統合したBabyFoodInfoを作成
        BabyFoodInfoManager.createMergeBabyFoodInfo(context)
        // BabyFoodInfoManagerに保持しているMergeBabyFoodInfoを取得
        val babyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context)
        // BabyFoodInfoのidとfireStoreIdのMapを作成
        val fireStoreIdMap = babyFoodInfoList.map{ it.id to it.fireStoreId }.toMap()
        // Defaults to 0 when no child is selected, and the same value goes with every child write.
        val selectedChildrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0)
        val childrenList = RealmWrapper.selectAllChildren(context,false)
        // 子供の数だけFirestoreに保存
        for (temp in childrenList) {
            val childKey = FirestoreService.backupChildren(context, userKey, selectedChildrenId, temp)
            if (childKey.isNullOrBlank()) return ErrorBackup.CHILDREN.code
            val isUsersChildren = FirestoreService.backupUsersChildren(userKey, childKey, temp.isDeleted)
            if (!isUsersChildren) return ErrorBackup.USERS_CHILDREN.code
            val babyFoods = RealmWrapper.getBabyFoods(context, temp.id)
            // 離乳食の数だけFirestoreに保存
            for (babyFood in babyFoods) {
                // fireStoreIdが無い場合はスキップ
                val babyFoodInfoId = fireStoreIdMap[babyFood.id] ?: continue
                // Only foods with an eat date become records.
                if (babyFood.eatDate != null) {
                    val isRecords = FirestoreService.backupRecords(childKey, babyFoodInfoId, babyFood)
                    if (!isRecords) return ErrorBackup.CHILDREN_RECORDS.code
                }
            }
            val histories = TodayHistoryRepository(context).selectAllHistory(temp.id)
            // 履歴の数だけFirestoreに保存
            for (data in histories) {
                // A null key aborts with CHILDREN_HISTORY, and histories already saved keep their
                // new ids.
                val postTodayHistoryKey = FirestoreService.backupTodayHistory(data, childKey) ?: return ErrorBackup.CHILDREN_HISTORY.code
                data.fireStoreId = postTodayHistoryKey
                TodayHistoryRepository(context).update(data, temp.id)
            }
        }
        return userKey
    }
}
