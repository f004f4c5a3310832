/*
 * Builds a TodayHistoryRepository from the given context and hands the whole restored entity list
 * to its insertFromRestore in one call.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import jp.co.fenvelin.android.stepbabyfood.db.room.entity.TodayHistoryEntity
import jp.lornelio.repositories.TodayHistoryRepository

suspend fun insertTodayHistoryFromRestore(context: Context, entityList: ArrayList<TodayHistoryEntity>) {
    val todayHistoryRepository = TodayHistoryRepository(context)
    todayHistoryRepository.insertFromRestore(
        entityList
    )
}
