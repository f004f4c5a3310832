/*
 * Resumes the waiting coroutine with true when the task succeeds, ignoring its Void result.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import kotlin.coroutines.resume

/**
 * backupRecords の成功時に true で resume する
 */
class RecordsBackupSuccessCallback(
    private val continuation: kotlin.coroutines.Continuation<Boolean>
) : (Void?) -> Unit {
    override fun invoke(unused: Void?) {
        continuation.resume(true)
    }
}
