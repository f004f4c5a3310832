/*
 * Turns a fired reminder alarm into a notification that opens SplashActivity. The PUSH_TAG extra
 * picks the text: "daily" chooses one of three messages at random and schedules the next day's
 * alarm, while "weekly" uses a fixed message and schedules the next week's alarm. Rescheduling
 * happens only here, so each alarm is one-shot and the chain continues only while alarms keep
 * firing.
 */
package jp.co.fenvelin.android.stepbabyfood.receivers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.Random;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;

public class MyAlarmReceiver extends BroadcastReceiver {

    /**
     * Separate ids let a daily and a weekly notification be shown side by side instead of one
     * replacing the other.
     */
    private final static int NOTIFY_DAILY = 1;
    private final static int NOTIFY_WEEKLY = 2;

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent mIntent = new Intent(context, SplashActivity.class);

        // Stays 0 if the tag matches neither branch, and the notification is then posted under id
        // 0.
        int notify = 0;

        // Intentの作成
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mIntent, 0);

        // 通知の作成
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel");

        builder.setSmallIcon(R.mipmap.status_icon_step);
        builder.setColor(ContextCompat.getColor(context, R.color.notification));
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(context.getString(R.string.app_name));

        String tag = intent.getStringExtra(DailyAlarmManager.PUSH_TAG);

        if (tag.equals("daily")) {

            // nextInt(3) yields 0 to 2, so the message index is 1 to 3 and every case of the
            // switch is reachable.
            int pushMassage = new Random().nextInt(3) + 1;
            switch (pushMassage) {
                case 1:
                    builder.setContentText(context.getString(R.string.push_text_everyday1));
                    // BigTextStyle shows the whole message when the notification is expanded,
                    // where the content text alone is cut to one line.
                    builder.setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(context.getString(R.string.push_text_everyday1)));
                    break;
                case 2:
                    builder.setContentText(context.getString(R.string.push_text_everyday2));
                    builder.setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(context.getString(R.string.push_text_everyday2)));
                    break;
                case 3:
                    builder.setContentText(context.getString(R.string.push_text_everyday3));
                    builder.setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(context.getString(R.string.push_text_everyday3)));
                    break;
            }

            DailyAlarmManager.registerAlarm(context);
            notify = NOTIFY_DAILY;

        } else if (tag.equals("weekly")) {
            builder.setContentText(context.getString(R.string.push_text_weekly));
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(context.getString(R.string.push_text_weekly)));
            WeeklyAlarmManager.registerAlarm(context);
            notify = NOTIFY_WEEKLY;
        }

        Notification notification = builder.build();
        // Plain assignment replaces any flags the builder set and leaves only auto-cancel, which
        // dismisses the notification when it is tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        NotificationManagerCompat notificationManagerCompat =
                NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(notify, notification);
    }
}
