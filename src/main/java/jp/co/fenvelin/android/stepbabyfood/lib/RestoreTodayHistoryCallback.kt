/*
 * Bridges a Firestore query result into a suspended caller. On invocation it starts
 * restoreTodayHistoryCoroutine on the IO dispatcher and resumes the waiting continuation with the
 * Boolean it returns.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.content.Context

import com.google.firebase.firestore.QuerySnapshot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RestoreTodayHistoryCallback(
    private val context: Context,
    private val childrenDocumentId: String,
    private val continuation: Continuation<Boolean>
) : (QuerySnapshot?) -> Unit {
    override fun invoke(it: QuerySnapshot?) {
        CoroutineScope(Dispatchers.IO).launch {
            // The snapshot is asserted non-null, so a null snapshot throws inside the launched
            // coroutine before resume is reached.
            continuation.resume(
                restoreTodayHistoryCoroutine(
                    context,
                    childrenDocumentId,
                    it!!
                )
            )
        }
    }
}
