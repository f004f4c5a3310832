/*
 * Keeps a one-shot daily reminder alarm scheduled. registerAlarm sets it for tomorrow at the
 * stored hour and minute, pointed at MyAlarmReceiver with the "daily" tag, and that receiver calls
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

public class DailyAlarmManager extends BroadcastReceiver {

    private static final String TAG = DailyAlarmManager.class.getSimpleName();

    public static final String PUSH_TAG = "push_tag";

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

        // Adding a day before setting the time always lands on tomorrow, even if today's time is
        // still ahead. Seconds are not reset, so at 09:10:42 with the default 14:00 the alarm is
        // set for tomorrow at 14:00:42.
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        PendingIntent pendingIntent = createIntent(context);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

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

        intent.putExtra(PUSH_TAG, "daily");

        // Request code 0 keeps this apart from the weekly PendingIntent, which uses code 1. Extras
        // are ignored when matching, so cancel finds this one by its component and request code.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
