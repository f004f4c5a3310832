/*
 * Turns a Firestore query of record documents into BabyFood objects and saves them through
 * RealmWrapper. A record is kept only if its id has an entry in recordIdToBabyFoodInfoIdMap. All
 * kept items share one children id.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import com.google.firebase.Timestamp
import com.google.firebase.firestore.QuerySnapshot

import jp.co.fenvelin.android.stepbabyfood.db.realm.BabyFood
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper

import kotlin.coroutines.Continuation

// Firestoreのスナップショットコールバック
internal class RestoreRecordsSnapshotHandler(
    private val context: Context,
    private val childrenDocumentId: String,
    private val recordIdToBabyFoodInfoIdMap: Map<String, Int>,
    private val continuation: Continuation<Boolean>
) : (QuerySnapshot) -> Unit {

    override fun invoke(documents: QuerySnapshot) {
        val babyFoodList = ArrayList<BabyFood>()

        val childrenId = RealmWrapper.selectChildrenIdFromFireStoreId(
            context,
            childrenDocumentId
        )

        for (record in documents) {
            // Records whose id is missing from the map are skipped; with map {"a1": 12}, record a1
            // becomes BabyFood id 12 and record b2 is dropped.
            recordIdToBabyFoodInfoIdMap[record.id]?.let {
                val babyFood = BabyFood()
                babyFood.id = it
                babyFood.fireStoreId = record.id
                babyFood.childrenId = childrenId
                val eatDate: Timestamp? = record.getTimestamp("eat_date")
                // A present eat_date marks the item checked; without it the item is unchecked and
                // eatDate is not set here.
                eatDate?.toDate()?.also { date ->
                    babyFood.eatDate = date
                    babyFood.setIsChecked(true)
                } ?: run {
                    babyFood.setIsChecked(false)
                }
                // A missing emotion becomes 0, and a stored Long is narrowed to Int.
                babyFood.emotion = record.getLong("emotion")?.toInt() ?: 0
                val memo: String = record.getString("memo") ?: ""
                // An empty or missing memo leaves the memo field untouched.
                if (memo.isNotEmpty()) {
                    babyFood.memo = memo
                }
                // 名前は仮の値を入れる
                babyFood.name = "*"
                babyFoodList.add(babyFood)
            }
        }
        // The list is written in one call, even when no record matched and it is empty.
        RealmWrapper.updateBabyFoodFromFirestore(
            context,
            babyFoodList
        )
        continuation.resumeWith(Result.success(true))
    }
}
