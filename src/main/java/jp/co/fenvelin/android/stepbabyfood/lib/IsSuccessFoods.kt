/*
 * Reports whether FirestoreService restored the food data for this context.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

suspend fun isSuccessFoods(
    context: Context
): Boolean {
    return FirestoreService.restoreFoods(context)
}
