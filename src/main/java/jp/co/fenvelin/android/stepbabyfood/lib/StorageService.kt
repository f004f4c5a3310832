/*
 * Downloads a JSON ranking file from Firebase Storage and exposes it as a suspend call that
 * resumes with the file's text.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import jp.lornelio.utilities.Logger
import kotlinx.coroutines.suspendCancellableCoroutine

class StorageService {

    private val storage: FirebaseStorage = Firebase.storage
    private val STORAGE_FILE_NAME_SUFFIX = "000000000000"
    private var storageRef: StorageReference = storage.reference

    suspend fun getGokkunEarlyProtein(): String = suspendCancellableCoroutine{ cont ->
        val jsonRef = storageRef.child("ranking/gokkunEarly_protein_${STORAGE_FILE_NAME_SUFFIX}.json")
        // Long.MAX_VALUE sets no practical size cap, and the whole file is held in memory.
        jsonRef.getBytes(Long.MAX_VALUE)
        .addOnSuccessListener {
            val jsonString = String(it)
            Logger.debug(jsonString)
            cont.resume(jsonString, null)
        }.addOnFailureListener{
            // A failure still resumes normally, with the exception's text in place of JSON, so
            // callers get no exception.
            cont.resume(it.toString(), null)
            Logger.error(it)
        }
    }
}
