/*
 * Reports whether FirestoreService restored the selected child for the given user document.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

suspend fun isSuccessSelectedChildren(
    context: Context,
    mamasUsersDocumentId: String
): Boolean {
    return FirestoreService.restoreSelectedChild(context, mamasUsersDocumentId)
}
