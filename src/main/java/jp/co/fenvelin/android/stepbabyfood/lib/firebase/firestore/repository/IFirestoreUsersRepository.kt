/*
 * Contract for setting the user's campaign flag and observing it on a given user document as a
 * Flow of booleans.
 */
package jp.co.fenvelin.android.stepbabyfood.lib.firebase.firestore.repository

import kotlinx.coroutines.flow.Flow

interface IFirestoreUsersRepository {
    suspend fun updateMamaIsAppliedCampaign(isAppliedCampaign: Boolean)

    fun listenMamaIsAppliedCampaign(
        hostUserDocumentId: String
    ): Flow<Boolean>
}
