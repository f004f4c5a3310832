/*
 * Reads the applied-campaign flag from preferences into a shared BooleanRef, so the caller can
 * read it after the block runs. The scope is unused.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class BackupUsersCampaign(
    private val isAppliedCampaign: Ref.BooleanRef
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isAppliedCampaign.element = SharedPreferenceRepository().isAppliedCampaign()
    }
}
