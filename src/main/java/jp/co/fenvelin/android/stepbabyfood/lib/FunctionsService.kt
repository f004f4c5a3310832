/*
 * Turns Firebase callable HTTPS functions into suspend functions. Each method builds a parameter
 * map and calls a named callable. It then resumes its coroutine from the Task's continueWith
 * callback, and every branch there resumes exactly once. Results come back in one of three shapes:
 * an Int where -1 marks failure, a Boolean success flag, or a FunctionsResult that carries either
 * the returned string or a string resource chosen from the FirebaseFunctionsException code. No
 * state is kept between calls, since each method gets the Functions instance anew.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import jp.co.fenvelin.android.stepbabyfood.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * CloudFunctionsService
 *
 */
object FunctionsService {
    /**
     * Functions結果格納用クラス
     */
    data class FunctionsResult(
        var isSuccess: Boolean,
        var successData: String,
        var errorMessageResourceId: Int)

    /**
     * Functions RecordCount取得
     */

    suspend fun getRecordCountFromFirestore(mamasUsersDocumentId: String) = suspendCoroutine<Int> { cont ->
            FirebaseFunctions.getInstance()
                    .getHttpsCallable("callableGetRecordCount")
                    .call(hashMapOf("user" to mamasUsersDocumentId))
                    .continueWith {
                        // The value -1 covers both a failed call and a null payload, so a real
                        // count of zero still resumes with 0.
                        if (it.isSuccessful){
                            if (it.result!!.data != null) {
                                val count = it.result!!.data as Int
                                cont.resume(count)
                            } else {
                                cont.resume(-1)
                            }
                        } else {
                            cont.resume(-1)
                        }
                    }
        }

    /**
     * Functions 引継ぎ復元用トークンとパスワードの供給
     * @return トークン文字列を返す
     */
    suspend fun getRestoreTokenAndPassword(mamasUsersDocumentId: String) = suspendCoroutine<FunctionsResult> { cont ->
        val param = hashMapOf("user" to mamasUsersDocumentId)
        // The map sends the user document id under the "user" key, and the callable returns a
        // string.
        FirebaseFunctions.getInstance()
            .getHttpsCallable("callableGetRestoreTokenWithPass")
            .call(param)
            .continueWith {
                if(it.isSuccessful){
                    if (it.result!!.data != null) {
                        // On success the returned string goes into successData, and the resource
                        // id 0 means there is no error message to show.
                        cont.resume(FunctionsResult(true, it.result!!.data as String, 0))
                    } else {
                        cont.resume(FunctionsResult(false, "", R.string.restore_failed_system_error))
                    }
                } else {
                    // These defaults give an empty message and the system-error resource, and the
                    // when block below overwrites them for recognised codes.
                    var resultMessage = ""
                    var errorMessageResource = R.string.restore_failed_system_error
                    val ex = it.exception
                    if (ex is FirebaseFunctionsException) {
                        when (ex.code) {
                            //復元時、すでにデータが存在している場合、
                            FirebaseFunctionsException.Code.ALREADY_EXISTS -> {
                                errorMessageResource = R.string.backup_failed_already_exist
                            }
                            //復元時、データ容量制限に引っかかった場合
                            FirebaseFunctionsException.Code.OUT_OF_RANGE -> {
                                // Only in the OUT_OF_RANGE case is the exception's localized
                                // message passed back in successData, so the caller can show the
                                // server text next to the resource. A null message becomes "".
                                val msg = ex.localizedMessage
                                resultMessage = msg ?: ""
                                errorMessageResource = R.string.backup_failed_out_of_range
                            }
                            else -> {
                                errorMessageResource = R.string.restore_failed_system_error
                            }
                        }
                        cont.resume(FunctionsResult(false, resultMessage, errorMessageResource))
                    } else {
                        // A failure that is not a FirebaseFunctionsException gets no code mapping
                        // and falls back to the generic system-error resource.
                        cont.resume(FunctionsResult(false, "", R.string.restore_failed_system_error))
                    }
                }

            }
    }
    /**
     * Functions 引継ぎ復元正当性チェック
     * @return 成功時は受信した文字列を格納した結果を返す
     */
    suspend fun checkRestoreTokenAndPasswordPre(restoreCode: String, restorePassword: String) = suspendCoroutine<FunctionsResult> { cont ->
        val param = hashMapOf("token" to restoreCode, "pass" to restorePassword)
        // The token and password go under the keys "token" and "pass", while the other methods
        // send a user id.
        FirebaseFunctions.getInstance()
            .getHttpsCallable("callableCheckRestoreTokenWithPassNotToUsed")
            .call(param).continueWith{
                if(it.isSuccessful){
                    if (it.result!!.data != null) {
                        cont.resume(FunctionsResult(true, it.result!!.data as String, 0))
                    } else {
                        cont.resume(FunctionsResult(false, "", R.string.restore_failed_system_error))
                    }
                } else {
                    val ex = it.exception
                    if (ex is FirebaseFunctionsException) {
                        // Each recognised code picks its own resource while successData stays
                        // empty. For example, NOT_FOUND resumes with FunctionsResult(false, "",
                        // R.string.restore_failed_not_found), and any unlisted code gives
                        // restore_failed_system_error.
                        val errorMessageResourceId = when (ex.code) {
                            //復元用トークンとパスワードが合致するデータがない場合
                            FirebaseFunctionsException.Code.NOT_FOUND -> R.string.restore_failed_not_found
                            //復元用トークン・パスワードがすでに使用済みの場合
                            FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED -> R.string.restore_failed_resource_exhausted
                            //復元用トークン・パスワードの有効期限切れの場合
                            FirebaseFunctionsException.Code.OUT_OF_RANGE -> R.string.restore_failed_out_of_range
                            //データ不整合の場合
                            FirebaseFunctionsException.Code.DATA_LOSS -> R.string.restore_failed_data_loss
                            else -> R.string.restore_failed_system_error
                        }
                        cont.resume(FunctionsResult(false, "", errorMessageResourceId))
                    } else {
                        cont.resume(FunctionsResult(false, "", R.string.restore_failed_system_error))
                    }
                }
            }
    }

    /**
     * Functions 引継ぎ復元完了正当性チェック
     * @return 呼び出しが成功したかどうかを返す
     */
    suspend fun checkRestoreTokenAndPasswordPost(mamasUsersDocumentId: String) = suspendCoroutine<Boolean> { cont ->
        FirebaseFunctions.getInstance()
                .getHttpsCallable("callableUpdateRestoreTokenToUsed")
                .call(hashMapOf("user" to mamasUsersDocumentId)).continueWith{
                    // Only the success flag reaches the caller, and the exception or result data
                    // is dropped.
                    cont.resume(it.isSuccessful)
                }

    }



    /**
     * Functions
     * カスタムクレーム設定
     * @return 呼び出しが成功したかどうかを返す
     */
    suspend fun setCustomClaim(mamasUsersDocumentId: String)= suspendCoroutine<Boolean> { cont ->
        Firebase.functions
            .getHttpsCallable("setCustomClaim")
            // The data is coerced into a JSON object before being sent to your function.
            .call(hashMapOf("ownerId" to mamasUsersDocumentId))
            .continueWith{
                // As with the restore post-check, failure details are dropped and only whether the
                // Task succeeded is returned.
                cont.resume(it.isSuccessful)
            }
    }
}
