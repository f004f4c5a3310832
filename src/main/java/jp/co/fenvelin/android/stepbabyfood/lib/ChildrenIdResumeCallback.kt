package jp.co.fenvelin.android.stepbabyfood.lib

import kotlin.coroutines.resume

/**
 * backupChildren で Users ドキュメントの更新に成功したとき、選択中の Children ドキュメント ID で resume する
 */
class ChildrenIdResumeCallback(
    private val continuation: kotlin.coroutines.Continuation<String>,
    private val selectedChildrenDocumentId: String
) : (Void?) -> Unit {
    /**
     * Resumes with the ID given at construction, not the Void result of the Users update.
     */
    override fun invoke(unused: Void?) {
        continuation.resume(selectedChildrenDocumentId)
    }
}
