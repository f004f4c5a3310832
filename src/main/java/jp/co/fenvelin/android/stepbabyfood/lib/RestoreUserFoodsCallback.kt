/*
 * Handles a Firestore query of the user's own baby foods. It inserts one UserBabyFoodInfo per
 * document through the DAO, then rebuilds the merged food info once, and finally resumes the
 * suspended caller with true. All of this runs on whatever thread invokes the callback.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import com.google.firebase.firestore.QuerySnapshot

import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager
import jp.co.fenvelin.android.stepbabyfood.models.UserBabyFoodInfo

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RestoreUserFoodsCallback(
    private val dao: UserBabyFoodInfoDao,
    private val context: Context,
    private val continuation: Continuation<Boolean>
) : (QuerySnapshot?) -> Unit {
    override fun invoke(it: QuerySnapshot?) {
        // A null snapshot throws here, and the continuation is then never resumed.
        for (doc in it!!)
            dao.insert(
                UserBabyFoodInfo().also { mm ->
                    mm.fireStoreId = doc.id
                    // Missing category and sortId default to 0, and missing text fields default to
                    // an empty string.
                    mm.category = (if (doc.getLong("category") != null) doc.getLong("category")!!.toInt() else 0)
                    mm.explain = doc.getString("foodDetails") ?: ""
                    mm.name = doc.getString("name") ?: ""
                    mm.yomigana = doc.getString("name_yomigana") ?: ""
                    mm.sortid = (if (doc.getLong("sortId") != null) doc.getLong("sortId")!!.toInt() else 0)
                },
            )
        // The merge runs only after every document has been inserted, so it sees the complete
        // restored set.
        BabyFoodInfoManager.createMergeBabyFoodInfo(context)
        continuation.resume(true)
    }
}
