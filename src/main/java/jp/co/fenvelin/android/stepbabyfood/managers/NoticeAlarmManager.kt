package jp.co.fenvelin.android.stepbabyfood.managers

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity
import jp.co.fenvelin.android.stepbabyfood.core.enum_.NoticeChannel
import jp.co.fenvelin.android.stepbabyfood.receiver.MonthAgedReportNoticeReceiver
import jp.co.fenvelin.android.stepbabyfood.receiver.RecordReminderNoticeReceiver
import jp.co.fenvelin.android.stepbabyfood.receiver.StepUpNoticeReceiver
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.utilities.Logger
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import java.util.Date

class NoticeAlarmManager {
    companion object {
        const val NOTIFICATION_ID = "notification_id"
        const val NOTIFICATION_NAME = "notification_name"
        const val DESTINATION = "destination"
    }

    /**
     * 指定日時にAlarmを登録する
     *
     * @param context
     * @param jobServiceClass
     * @param typeId
     * @param futureTime
     * @param intervalTime
     * @param notificationId
     */
    fun registerAlarm(
        context: Context,
        jobServiceClass: Class<*>,
        typeId: Int,
        futureTime: LocalDateTime,
        intervalTime: Long? = null,
        notificationId: Int? = null
    ) {
        val intent = Intent(context, jobServiceClass)
        if (notificationId != null) intent.putExtra(NOTIFICATION_ID, notificationId)

        // The PendingIntent is matched by receiver class and typeId, not by extras.
        // Registering the same pair again replaces the earlier alarm, and FLAG_UPDATE_CURRENT
        // swaps in the new notificationId.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            typeId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // A null interval means a one-shot alarm. Otherwise intervalTime is the repeat period in
        // milliseconds, and the system may shift inexact repeats.
        if (intervalTime == null) {
            // futureTime is read as UTC+9 wall-clock time whatever the device zone is, then
            // converted from seconds to milliseconds. For example, 09:00 local becomes 00:00 UTC.
            Log.d("###", "### time:[" + Date(futureTime.toEpochSecond(ZoneOffset.ofHours(9)) * 1000) + "] ###")
            /**
             * 一度のみのアラーム
             */
            alarmManager[AlarmManager.RTC_WAKEUP, futureTime.toEpochSecond(ZoneOffset.ofHours(9)) * 1000] =
                pendingIntent
        } else {
            /**
             * 繰り返しありのアラーム
             */
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                futureTime.toEpochSecond(ZoneOffset.ofHours(9)) * 1000,
                intervalTime,
                pendingIntent
            )
        }
    }


    /**
     * 登録済みのアラームをキャンセルする
     *
     * @param context
     * @param receiver
     * @param requestCode
     */
    private fun cancelAlarm(
        context: Context,
        receiver: Class<*>,
        requestCode: Int
    ) {
        val intent = Intent(context, receiver)
        // The receiver class and requestCode must match registerAlarm, or this builds a different
        // PendingIntent and the alarm stays set.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        pendingIntent.cancel()
        alarmManager.cancel(pendingIntent)
    }


    /**
     * 通知を行う
     *
     * @param context
     * @param noticeTitle
     * @param noticeText
     * @param notificationChannel
     * @param notificationId
     * @param notificationTag
     * @param linkedScreenId
     */
    fun pushNotification(
        context: Context,
        noticeTitle: String,
        noticeText: String,
        notificationChannel: NoticeChannel,
        notificationId: Int? = null,
        notificationTag: String? = null,
        linkedScreenId: String? = null
    ) {
        Logger.debug("###title:$noticeTitle,text:$noticeText")
        // Using the channel name as the action keeps the intents of different channels distinct.
        val resultIntent = Intent(context, SplashActivity::class.java)
            .setAction(notificationChannel.name)
            .putExtra("NoticeChannel", notificationChannel.groupName)
            .putExtra(NOTIFICATION_ID, notificationId)
            .putExtra(NOTIFICATION_NAME, notificationTag)
            .putExtra(DESTINATION, linkedScreenId)
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(resultIntent)
        // The request code and notification id are both notificationChannel.ordinal. Each channel shows one
        // notification at a time, and a new one replaces the old one along with its click intent.
        val resultPendingIntent =
            stackBuilder.getPendingIntent(notificationChannel.ordinal, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // notificationChannel.name must be an id created in createNotificationChannel, or the notification is
        // not shown on Android 8 and later.
        val builder: Notification.Builder = Notification.Builder(context, notificationChannel.name)
            .setSmallIcon(R.mipmap.status_icon_step)
            .setContentTitle(noticeTitle)
            .setContentText(noticeText)
            .setStyle(Notification.BigTextStyle().bigText(noticeText))
            // アイコン背景色、タイトル文字色に反映される
            .setColor(ContextCompat.getColor(context, R.color.notification))
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            // Intent to navigate from notification click
            .setContentIntent(resultPendingIntent)
            // 通知をクリック時に通知を削除
            .setAutoCancel(true)
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(notificationChannel.ordinal, builder.build())
    }


    /** 次回Step発表時および月齢報告通知の案内を登録する */
    fun startAllAlarm(context: Context) {
        // 家族モード時は通知しない
        val isFamiliesMode = SharedPreferenceUtils.getBoolean(
            context,
            "is_families_mode",
            false
        )
        // Families mode suppresses only the step-up notice. Month-age and record reminders are
        // still scheduled.
        if (!isFamiliesMode) StepUpNoticeReceiver.setNextStepNotification(context)

        MonthAgedReportNoticeReceiver.setNextNotification(context)

        RecordReminderNoticeReceiver.setNextNotification(context)
    }

    /** 月齢報告アラームを再登録する */
    fun restartMonthAgedReportNoticeAlarm(
        context: Context
    ) {
        MonthAgedReportNoticeReceiver.setNextNotification(context)
    }

    /** 旧チャンネルを削除する */
    fun deleteNotificationChannel(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.deleteNotificationChannel("SEASON")
        notificationManager.deleteNotificationChannel("FIRST_REMIND")
        notificationManager.deleteNotificationChannel("REMIND")
    }

    /** 新規チャンネルを登録する */
    fun createNotificationChannel(context: Context) {
        // 通知チャネルの新規作成（特定のIDが存在しなければ新規作成されます）
        NoticeChannel.values().forEach {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel id is the enum name and the visible name is groupName. Re-creating an
            // existing id updates only its name and description, not the user's importance
            // setting.
            val channel = NotificationChannel(
                it.name,
                it.groupName, NotificationManager.IMPORTANCE_DEFAULT
            )
            it.description?.let { description ->
                channel.setDescription(description)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

}
