/*
 * Wraps Firebase Remote Config for the app. fetchAndActivate pulls values on demand and also
 * registers a real-time update listener; on either path, once activation succeeds, the in-house ad
 * image download starts and false is stored under CONFIG_STALE in shared preferences. That flag
 * sets the fetch throttle: while it is absent or true, the next fetch goes to the server at once.
 * The readers see only activated values: the update-info key is parsed as JSON into UpdateInfo
 * with Moshi, in-house ad keys are parsed with Gson, and getString returns raw values.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.app.Activity
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import jp.co.fenvelin.android.inhouse.ad.InHouseAdImageDownLoader
import jp.co.fenvelin.android.inhouse.ad.InHouseAdModel
import jp.co.fenvelin.android.stepbabyfood.core.MyApplication
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.utilities.Logger

class RemoteConfigUtil {
    companion object {
        /**
         * Read with a default of true, so a fresh install counts as stale until one activation
         * succeeds.
         */
        const val CONFIG_STALE = "config_stale"//リモートコンフィグが初回取得していない場合用。初回に取得していればfalseが保存されている。
        private const val REMOTE_CONFIG_UPDATE_INFO_KEY = "android_update_info"
        private const val PUSH_RC_TOPIC_NAME = "PUSH_RC"//Firbase RemoteConfigのアップデート通知用のトピック

        //リモートコンフィグアップデートのリスナー
        private val onConfigUpdateListener = object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Logger.debug("ConfigUpdateListener on onUpdate ${configUpdate.updatedKeys}")
                // Activation makes the pushed values visible to the getters; the ad download and
                // the flag write run only after it succeeds, the same as in fetchAndActivate.
                FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener { task ->
                    when {
                        // A failed activation is logged and returns early, so CONFIG_STALE keeps
                        // its old value.
                        task.exception != null -> {
                            val exception = task.exception
                            if (exception != null) {
                                Logger.error(exception)
                            }
                            return@addOnCompleteListener
                        }
                        task.isSuccessful -> {
                            Logger.debug("remote config update success")
                            // If the application instance is null, nothing runs and the flag is
                            // not cleared.
                            MyApplication.instance?.apply {
                                InHouseAdImageDownLoader.initDownload(this)
                                SharedPreferenceUtils.saveBoolean(this, CONFIG_STALE, false)
                            }
                        }
                    }
                }
            }

            //リモートコンフィグの同期に失敗した時点で呼ばれる
            override fun onError(error: FirebaseRemoteConfigException) {
                Logger.error(error)
            }
        }

        /**
         * Firebase Remote Configに保存されているアプリアップデートに関する情報を構成するクラス
         */
        @JsonClass(generateAdapter = true)
        data class UpdateInfo(
            val message: String,
            val version: String
        )

        //Remote Configのアップデート通知用トピックを購読
        fun subscribeTopic() {
            FirebaseMessaging.getInstance().subscribeToTopic(PUSH_RC_TOPIC_NAME)
        }

        fun fetchAndActivate(activity: Activity) {
            val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // If we have never synced the remote config settings fetch remote config immediately
            val duration = if (SharedPreferenceUtils.getBoolean(activity, CONFIG_STALE, true)) 0L else 43200L // 12時間

            // This listener is scoped to the activity, so it is dropped if the activity stops
            // before the fetch completes.
            remoteConfig.fetch(duration).addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    remoteConfig.activate().addOnCompleteListener { task1 ->
                        if (task1.isSuccessful) {
                            InHouseAdImageDownLoader.initDownload(activity)
                            SharedPreferenceUtils.saveBoolean(activity, CONFIG_STALE, false)
                        }
                    }
                }
            }
            // Registered right away, without waiting for the fetch result, so live updates are
            // heard even if the fetch fails.
            remoteConfig.addOnConfigUpdateListener(onConfigUpdateListener)
        }

        //アプリのアップデート情報を含む文字列としてFirebase Remote Configに保存されている、アップデートを促すメッセージを取得
        fun getUpdateMessage(): String? {
            val configString = FirebaseRemoteConfig.getInstance().getString(
                REMOTE_CONFIG_UPDATE_INFO_KEY
            )
            // An unset key reads as empty, and that case returns null instead of reaching the
            // parser.
            if (configString.isEmpty()) {
                return null
            }

            val moshi = Moshi.Builder()
                .build()
            val updateInfoAdapter: JsonAdapter<UpdateInfo> = moshi.adapter(UpdateInfo::class.java)
            // Moshi finds the UpdateInfo adapter through @JsonClass. Malformed JSON or a missing
            // message or version throws here, and this method does not catch it.
            val updateInfo = updateInfoAdapter.fromJson(configString)
            return updateInfo?.message
        }

        //アプリがお勧めするアップデートバージョンを取得
        fun getMinimumVersionForUpdate(): String? {
            val configString = FirebaseRemoteConfig.getInstance().getString(
                REMOTE_CONFIG_UPDATE_INFO_KEY
            )
            if (configString.isEmpty()) {
                return null
            }
            val moshi = Moshi.Builder()
                .build()
            val updateInfoAdapter: JsonAdapter<UpdateInfo> = moshi.adapter(UpdateInfo::class.java)
            val updateInfo = updateInfoAdapter.fromJson(configString)
            // For example, {"message":"m","version":"2.1"} yields "2.1".
            return updateInfo?.version
        }

        //アプリ内広告の情報を保存したリモートコンフィグのkeyを引数に取り、アプリ内広告のbeanクラスを返す
        fun getInHouseAdModel(remoteConfigKey: String): InHouseAdModel? {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val storedString = firebaseRemoteConfig.getString(remoteConfigKey)
            // Any parse failure, including bad JSON or a type mismatch, becomes null instead of an
            // exception.
            return try {//キーが不正な場合にnulクラッシュを防ぐ
                val gSon = Gson()
                gSon.fromJson(storedString, InHouseAdModel::class.java)
            } catch (e: Exception) {
                null
            }
        }

        fun getString(key: String): String {
            // Firebase.remoteConfig is the same default instance that the other methods get
            // through getInstance().
            val remoteConfig = Firebase.remoteConfig
            return remoteConfig.getString(key)
        }
    }
}
