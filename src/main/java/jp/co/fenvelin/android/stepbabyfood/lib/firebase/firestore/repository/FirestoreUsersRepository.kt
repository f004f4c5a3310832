/*
 * Stores and watches a boolean "isAppliedCampaign" field on documents in the Firestore "Users"
 * collection. The update path gets the current user's document id from the
 * KNFirebaseUtil.getMamasKey callback and merge-writes only that field. The listen path wraps a
 * snapshot listener in a callbackFlow and removes the listener when collection stops. The only
 * state held is the application context.
 */
package jp.co.fenvelin.android.stepbabyfood.lib.firebase.firestore.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import jp.co.fenvelin.android.stepbabyfood.core.MyApplication
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirestoreUsersRepository @Inject constructor(

) : IFirestoreUsersRepository {

    /**
     * Construction throws if MyApplication.instance is still null, so this class cannot be built
     * before the application has set it.
     */
    val context: MyApplication = MyApplication.instance!!

    override suspend fun updateMamaIsAppliedCampaign(
        isAppliedCampaign: Boolean
    ) {
        // Only true is ever written; false returns without touching Firestore.
        if (isAppliedCampaign.not()) {
            return
        }

        KNFirebaseUtil.getMamasKey(context) { documentId ->
            val map = hashMapOf(
                "isAppliedCampaign" to isAppliedCampaign
            )
            // The Task returned by set() is not awaited, so the caller never learns whether the
            // write succeeded.
            val db = FirebaseFirestore.getInstance()
            db.collection("Users")
                .document(documentId)
                /*
                   isAppliedCampaign単独項目の登録のみ。
                   merge設定必須
                */
                .set(map, SetOptions.merge())
        }
    }

    override fun listenMamaIsAppliedCampaign(
        hostUserDocumentId: String
    ): Flow<Boolean> = callbackFlow {
        // If building the reference throws, the flow closes with that error and docRef stays null,
        // so no listener is registered.
        val docRef = try {
            val db = FirebaseFirestore.getInstance()

            db.collection("Users")
                .document(hostUserDocumentId)
        } catch (throwable: Throwable) {
            close(throwable)
            null
        }

        // Listener errors are ignored; a null snapshot emits nothing.
        val registration = docRef?.addSnapshotListener { snapshot, _ ->
            if (snapshot == null) {
                return@addSnapshotListener
            }
            try {
                // A missing or null field sends nothing, while a non-boolean value makes
                // getBoolean throw and sends false.
                snapshot.getBoolean(
                    "isAppliedCampaign"
                )?.let {
                    trySend(it)
                }
            } catch (throwable: Throwable) {
                // データなし
                trySend(false)
            }
        }

        // awaitClose keeps the flow open until the collector cancels, then detaches the listener.
        awaitClose { registration?.remove() }
    }
}
