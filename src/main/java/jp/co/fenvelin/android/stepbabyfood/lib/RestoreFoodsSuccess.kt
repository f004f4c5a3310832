/*
 * Converts each document of a Firestore query into a BabyFoodInfo, passes the whole list to
 * BabyFoodInfoDao.load in one call, and resumes the waiting coroutine with whether that load
 * returned 0L. Nothing is handed to the DAO until all documents are mapped. A failure of the query
 * itself reaches the matching failure listener, not this class.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import com.google.firebase.firestore.QuerySnapshot

import java.util.ArrayList

import jp.co.fenvelin.android.stepbabyfood.db.sqlite.BabyFoodInfoDao
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation

class RestoreFoodsSuccess(private val context: Context, private val continuation: Continuation<Boolean>) : Function1<QuerySnapshot, Unit> {

    override fun invoke(snapshot: QuerySnapshot) {
        val babyFoodInfoList: ArrayList<BabyFoodInfo> = arrayListOf()
        for (document in snapshot) {
            val babyFoodInfo = BabyFoodInfo()
            babyFoodInfo.fireStoreId = document.id
            // Several remote names differ from the model's: androidId feeds id, foodDetails feeds
            // explain, nameHiragana feeds yomigana and isAllergy feeds isAllergies. Absent numbers
            // become 0, absent text becomes "" and absent flags become false. Long.toInt keeps
            // only the low 32 bits, so a stored 4294967297 becomes 1.
            babyFoodInfo.id = document.getLong("androidId")?.toInt() ?: 0
            babyFoodInfo.sortid = document.getLong("androidSort")?.toInt() ?: 0
            babyFoodInfo.type = document.getLong("androidType")?.toInt() ?: 0
            babyFoodInfo.answer_content = document.getString("answerContent") ?: ""
            babyFoodInfo.answer_header = document.getString("answerHeader") ?: ""
            babyFoodInfo.category = document.getLong("category")?.toInt() ?: 0
            babyFoodInfo.foodAnswers = document.getString("foodAnswers") ?: ""
            babyFoodInfo.explain = document.getString("foodDetails") ?: ""
            babyFoodInfo.foodQuestions = document.getString("foodQuestions") ?: ""
            babyFoodInfo.isAllergies = document.getBoolean("isAllergy") ?: false
            babyFoodInfo.isShow = document.getBoolean("isShow") ?: false
            babyFoodInfo.name = document.getString("name") ?: ""
            babyFoodInfo.yomigana = document.getString("nameHiragana") ?: ""
            babyFoodInfo.question = document.getString("question") ?: ""
            babyFoodInfo.tips_content = document.getString("tipsContent") ?: ""
            babyFoodInfo.gokkun = document.getLong("gokkun")?.toInt() ?: 0
            babyFoodInfo.mogumogu = document.getLong("mogumogu")?.toInt() ?: 0
            babyFoodInfo.kamikami = document.getLong("kamikami")?.toInt() ?: 0
            babyFoodInfo.pakupaku = document.getLong("pakupaku")?.toInt() ?: 0
            babyFoodInfo.youji = document.getLong("youji")?.toInt() ?: 0
            babyFoodInfoList.add(babyFoodInfo)
        }
        // An empty snapshot still reaches load, with an empty list.
        val babyFoodInfoDao = BabyFoodInfoDao(context)
        val loadResult = babyFoodInfoDao.load(babyFoodInfoList)
        // Only exactly 0L counts as success. Any other return value, positive or negative, resumes
        // with false.
        if (loadResult == 0L) {
            continuation.resumeWith(Result.success(true))
        } else {
            continuation.resumeWith(Result.success(false))
        }
    }
}
