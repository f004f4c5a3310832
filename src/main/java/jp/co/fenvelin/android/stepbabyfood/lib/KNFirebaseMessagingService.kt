/*
 * Handles Firebase Cloud Messaging events. When a message carries a notification payload, it posts
 * a system notification whose tap opens SplashActivity with all of the message data copied in as
 * extras. After that it does one of two things: if the data holds the CONFIG_STATE key it records
 * a stale-config flag in shared preferences, and otherwise it sends an in-process
 * "ACTION_PUSH_RECEIVE" broadcast with the msg and type values. On a token refresh it stores the
 * token and, if a user key has already been saved, registers the token through
 * KNInitTask.addPushToken.
 */
package jp.co.fenvelin.android.stepbabyfood.lib

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity
import jp.co.fenvelin.android.stepbabyfood.core.enum_.NoticeChannel
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils

/**
 * FirebaseMessagingのService
 */
class KNFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * プッシュ通知受信したときのイベント
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // 通知作成
        if (remoteMessage.notification != null) {
            val title = remoteMessage.notification?.title
            val body = remoteMessage.notification?.body
            showNotification(remoteMessage.data, title, body)
        }

        // コンフィグ変更が指定されている場合は、コンフィグを古いものとして記録する。
        if (remoteMessage.data.containsKey(PUSH_RC_PAYLOAD_KEY)) {
            // Config pushes set only this flag and send no broadcast, so local receivers never see
            // them.
            SharedPreferenceUtils.saveBoolean(this, "config_stale", true)
        } else {
            // ブロードキャストを作成
            val intent = Intent()
            intent.action = "ACTION_PUSH_RECEIVE"
            // Extrasを指定
            intent.putExtra("msg", remoteMessage.data["msg"])
            // A missing "msg" or "type" key puts a null extra into the intent.
            intent.putExtra("type", remoteMessage.data["type"])

            // ブロードキャスト通知をする
            val manager = LocalBroadcastManager.getInstance(this)
            // LocalBroadcastManager delivers only to receivers registered inside this app process.
            manager.sendBroadcast(intent)
        }
    }

    /**
     * トークン変更検知時
     */
    override fun onNewToken(token: String) {
        // 保存済みのユーザーキーを取得
        val prefs = getSharedPreferences("knp_app_user_info", Context.MODE_PRIVATE)
        val userKey = prefs.getString("user_key", null)

        val editor = prefs.edit()
        editor.putString("deviceToken", token)
        // The token is saved before the user key is checked, so it is kept even when no user key
        // exists yet. commit writes synchronously.
        editor.commit()

        if (userKey == null) {
            return
        }

        try {
            // Only an IOException is caught here, and any other exception from the registration
            // goes up to the caller.
            KNInitTask.addPushToken(userKey, token)
        }
        catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * When this key is present in the data payload, the message is treated as a config-change
         * push.
         */
        private const val PUSH_RC_PAYLOAD_KEY = "CONFIG_STATE"
        const val SCREEN_PARAM = "screen"
        const val FOOD_ID = "foodId"
        const val WEB_PARAM = "web"
    }

    /**
     * 通知作成
     */
    private fun showNotification(data: Map<String, String>, title: String?, body: String?) {
        // The channel name is used as the channel id. Its ordinal serves as both the PendingIntent
        // request code and the notification id, so each new push replaces the one before it.
        val channel = NoticeChannel.PUSH_NOTIFICATION
        val context = this

        // インテント取得
        val intent = Intent(context, SplashActivity::class.java)
        // Every data entry becomes a string extra, so the keys the activity reads must be sent in
        // the data payload.
        for ((key, value) in data.entries) {
            intent.putExtra(key, value)
        }
        // タスクスタックを積む
        val stackBuilder = TaskStackBuilder.create(context)
        // 戻り用のインテントにアクティビティ情報を挿入
        stackBuilder.addNextIntentWithParentStack(intent)
        // タスクに遷移用インテント挿入
        val pendingIntent = stackBuilder.getPendingIntent(channel.ordinal,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // 作成
        val builder = Notification.Builder(context, channel.name)
                .setSmallIcon(R.mipmap.status_icon_step)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(Notification.BigTextStyle().bigText(body))
                .setColor(ContextCompat.getColor(context, R.color.notification))
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        // With FLAG_UPDATE_CURRENT, the shared PendingIntent picks up the extras of the latest
        // message.
        val notification = builder.build()

        // 表示
        val mgr = NotificationManagerCompat.from(context)
        // Posting again with the same ordinal id replaces any notification already on display
        // rather than adding another one.
        mgr.notify(channel.ordinal, notification)
    }
}
