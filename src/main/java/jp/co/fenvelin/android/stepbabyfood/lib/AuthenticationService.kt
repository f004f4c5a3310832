/*
 * Signs the user in to Firebase Authentication anonymously, but only when no user is already
 * signed in. After a successful sign-in, it reads an owner id from shared preferences, picking the
 * key by the families-mode flag. If an owner id is found, it asks FunctionsService to register it
 * as a custom claim and then forces an ID token refresh so the claim is picked up. Failed sign-ins
 * are logged and reported through RecordLog.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.app.Activity
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import jp.co.fenvelin.android.stepbabyfood.networks.models.RecordLog
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.utilities.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Firebase Authentication の匿名ログインとカスタムクレームの反映を行う
 */
object AuthenticationService {
    /**
     * Single auth handle shared by sign-in and token refresh.
     */
    private val auth = Firebase.auth

    /**
     * Firebase Authentication、匿名ログイン
     */
    fun signInAnonymously(activity: Activity) {
        Logger.debug("function start")
        //認証チェック
        if (auth.currentUser == null) {
            Logger.debug("Firebase Auth ログイン開始")
            // ログイン処理
            auth.signInAnonymously().addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // Empty when the preference key is unset, which skips claim registration
                    // below.
                    val ownerId = getOwnerId(activity)
                    //owner_idが存在するかチェック
                    if (ownerId.isNotEmpty()) {
                        // GlobalScope ties this work to no activity lifecycle, so it keeps running
                        // after the activity finishes.
                        GlobalScope.launch(Dispatchers.IO) {
                            //Cloud Functionsによるcustom claim登録
                            if (FunctionsService.setCustomClaim(ownerId)) {
                                // Forcing a fresh ID token makes the new claim visible; the
                                // Boolean result is ignored here.
                                refreshAuth()
                                Logger.debug("custom claim 登録完了")
                            }
                        }
                    }
                    Logger.debug("Firebase Auth ログイン成功")
                } else {
                    task.exception?.let { exception -> Logger.error(exception) }
                    RecordLog.getInstance()
                        .send("Firebase_Authentication", "匿名ログイン失敗", task.exception)
                }
            }
        }
    }

    /**
     * ユーザーIdトークンをリフレッシュする
     */
    suspend fun refreshAuth(): Boolean = suspendCoroutine { continuation ->
        auth.currentUser?.getIdToken(true)?.continueWith { task ->
            task.addOnSuccessListener {
                Logger.debug("Authから取得したCustomClaim ownerId:${it.claims["ownerId"]}")
            }
            task.addOnFailureListener {
                Logger.debug("Authentication更新失敗")
            }
            // Resumes with the task's own success flag once the token task completes; with no
            // current user, it resumes with false instead.
            continuation.resume(task.isSuccessful)
        } ?: continuation.resume(false)
    }

    /**
     * SharedPreferencesからオーナーIDを取得する
     * @return マイファミリー利用時：mamas_key / 1人利用時：user_key
     */
    private fun getOwnerId(activity: Activity): String {
        //マイファミリー利用時：mamas_key / 1人利用時：user_key
        return if (SharedPreferenceUtils.getBoolean(activity, "is_families_mode", false)) {
            // The empty default means no owner id is available.
            SharedPreferenceUtils.getString(activity, "mamas_key", "")
        } else {
            SharedPreferenceUtils.getString(activity, "user_key", "")
        }
    }
}
