/*
 * Asks FirestoreService for the children document IDs linked to one user document, returning null
 * or a list.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

/**
 * ユーザーに関連したChildren DocumentのIDを取得する処理
 */
suspend fun childrenDocumentIdList(context: Context, mamasUsersDocumentId: String): List<String>? {
    return FirestoreService.restoreChildren(context, mamasUsersDocumentId)
}
