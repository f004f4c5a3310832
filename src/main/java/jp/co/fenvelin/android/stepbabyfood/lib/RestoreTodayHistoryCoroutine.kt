/*
 * Restores "today history" rows for one child from a Firestore query snapshot. It first maps the
 * child's Firestore document id to a local child id. Each document then becomes a
 * TodayHistoryEntity, with its eat_foods array stored as a JSON string. The whole list is inserted
 * and the insert is awaited. A count check is then started that compares the server's documents
 * with the local rows.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson

import jp.co.fenvelin.android.stepbabyfood.core.data.EatFood
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper
import jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs in the receiver scope, so both launched jobs are children of the caller's coroutine.
 * Timestamps are converted from seconds to milliseconds, so 120 s becomes 120000 and the
 * nanosecond part is dropped. Missing fields fall back to defaults: 0 for babyStep, -1 for stamp
 * and an empty memo, while the schedule fields stay null. A missing eat_date throws.
 */
internal suspend fun CoroutineScope.restoreTodayHistoryCoroutine(
    context: Context,
    childrenDocumentId: String,
    it: QuerySnapshot
): Boolean =
    RealmWrapper.selectChildrenIdFromFireStoreId(context, childrenDocumentId)
        .let { localChildrenId: Int ->
            mutableListOf<TodayHistoryEntity>().also { list: MutableList<TodayHistoryEntity> ->
                for (doc in it) {
                    // updateAt records the time of the restore, not when the entry was first
                    // registered.
                    list.add(
                        TodayHistoryEntity(
                            localId = 0,
                            childId = localChildrenId,
                            updateAt = System.currentTimeMillis(),
                            eatDate = doc.getTimestamp("eat_date")!!.seconds * 1000,
                            babyStep = doc.getLong("babyStep")?.toInt() ?: 0,
                            scheduleMonth = doc.getLong("babyFoodScheduleMonth")?.toInt(),
                            scheduleDay = doc.getLong("babyFoodScheduleDay")?.toInt(),
                            scheduleTime = doc.getLong("babyFoodScheduleTime")?.toInt(),
                            memo = doc.getString("memo") ?: "",
                            stamp = doc.getLong("stamp")?.toInt() ?: -1,
                            eatFoods = Gson().toJson(
                                mutableListOf<EatFood>().also { eatList ->
                                    (doc.get("eat_foods") as List<Map<String, Any?>>?)
                                        ?.also { eatFoods ->
                                            for (eatFood in eatFoods) {
                                                // Each map becomes an EatFood whose absent keys
                                                // yield nulls, and amount is read as a Long and
                                                // narrowed to Int. If eat_foods itself is absent,
                                                // the list stays empty and serialises as "[]".
                                                eatList.add(
                                                    EatFood(
                                                        eatFood["food"] as String?,
                                                        (eatFood["amount"] as Long?)?.toInt(),
                                                        eatFood["unit"] as String?,
                                                    ),
                                                )
                                            }
                                        }
                                },
                            ),
                            firebaseId = doc.id,
                        ),
                    )
                }
            }.also { list ->
                // Save first, then compare the saved count against the server's count
                launch { insertTodayHistoryFromRestore(context, ArrayList(list)) }.join()
                // This job is not joined, so the function returns true while the count check may
                // still be running.
                launch {
                    restoreTodayHistoryLogCheck(
                        context,
                        localChildrenId,
                        it,
                        childrenDocumentId,
                    )
                }
            }
        }.let {
            // Once the function returns, the result is always true; errors surface as exceptions,
            // never as false.
            true
        }
