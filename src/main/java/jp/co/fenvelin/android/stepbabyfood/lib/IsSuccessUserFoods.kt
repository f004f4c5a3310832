/*
 * Passes the document id to FirestoreService.restoreUserFoods and returns its Boolean result
 * unchanged.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

suspend fun isSuccessUserFoods(context: Context, mamasUsersDocumentId:String): Boolean {
    return FirestoreService.restoreUserFoods(
        context = context,
        mamasUsersDocumentId = mamasUsersDocumentId
    )
}
