/*
 * Keeps a one-shot weekly reminder alarm scheduled: seven days ahead, at the stored hour and
 * minute (default 14:00), pointed at MyAlarmReceiver with the "weekly" tag. That receiver calls
 * registerAlarm again each time it fires. onReceive restarts the chain when notifications are
 * enabled, and cancelAlarm stops it.
 */
package jp.co.fenvelin.android.stepbabyfood.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

public class WeeklyAlarmManager extends BroadcastReceiver {

    private static final String TAG = WeeklyAlarmManager.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        if (SharedPreferenceUtils.getBoolean(context, "notification_enabled", true)) {
            registerAlarm(context);
        }
    }

    public static void registerAlarm(Context context) {

        int hour = SharedPreferenceUtils.getInt(context, "last_boot_hour", 14);
        int minute = SharedPreferenceUtils.getInt(context, "last_boot_minute", 0);

        Calendar calendar = Calendar.getInstance();

        // With the defaults, Monday at 09:10:42 gives the following Monday at 14:00:42, since
        // seconds are left as they are.
        calendar.add(Calendar.DATE, 7);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        PendingIntent pendingIntent = createIntent(context);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Cancelling first leaves at most one weekly alarm queued.
        am.cancel(pendingIntent);

        am.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);

        Log.d(TAG, "次の通知時間は" + calendar.getTime());
    }

    public static void cancelAlarm(Context context) {

        PendingIntent pendingIntent = createIntent(context);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        am.cancel(pendingIntent);
    }

    private static PendingIntent createIntent(Context context) {

        Intent intent = new Intent(context, MyAlarmReceiver.class);

        intent.putExtra(DailyAlarmManager.PUSH_TAG, "weekly");

        // Request code 1 keeps this apart from the daily PendingIntent, which targets the same
        // receiver with code 0.
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
