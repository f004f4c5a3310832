/*
 * Sends the alarm broadcasts after onboarding a child of a chosen age. It then opens the posted
 * notification's tap intent as a new SplashActivity and checks which fragment that activity shows.
 * tap finds the notification by its channel's ordinal used as id, and builds the activity from the
 * last intent saved in the PendingIntent. Other tests check the alarms scheduled at first start
 * and the month-age ranges from getMonthAgedList. Each range holds a label, a start date and an
 * end date. Receivers whose notice comes after background work are awaited with waitUntil, which
 * polls for up to 10 seconds.
 */
package jp.co.fenvelin.android.stepbabyfood.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Date;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;

import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.core.enum_.NoticeChannel;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.extensions.MonthAgedExtensionsKt;
import jp.lornelio.fragments.history.NavigationHistoryFragment;
import jp.co.fenvelin.android.stepbabyfood.fragments.NavigationSupportFragment;
import jp.co.fenvelin.android.stepbabyfood.fragments.PeriodSettingFragment;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

/** J23: the alarm receivers' notices, and the screen each one opens when tapped. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = context.getSystemService(NotificationManager.class);

    @Before
    public void installProviders() throws Exception {
        AppHost.installContentProviders();
    }

    /** First start with one child born on the given day. */
    private static void startWithChild(LocalDate birthday) {
        // LocalDate months are 1-based and are passed as they are, because registerFirstChild
        // subtracts 1 for the date picker.
        AppHost.registerFirstChild(AppHost.start(null), "はなこ", birthday.getYear(), birthday.getMonthValue(), birthday.getDayOfMonth(), false);
    }

    /** The posted notification on the channel: its tap started as the user's, to SplashActivity. */
    private SplashActivity tap(NoticeChannel channel) {
        // Notifications are looked up with the channel's ordinal as their id.
        Notification notification = Shadows.shadowOf(notifications).getNotification(channel.ordinal());
        assertEquals(channel.name(), notification.getChannelId());
        // The PendingIntent may hold a stack of intents; the last one is the activity started on
        // top.
        Intent[] intents = Shadows.shadowOf(notification.contentIntent).getSavedIntents();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intents[intents.length - 1]).setup().get();
        AppHost.idle();
        return activity;
    }

    @Test
    public void stepUpNoticeAtSevenMonthsOpensTheStageSetting() {
        startWithChild(LocalDate.now().minusMonths(7));

        context.sendBroadcast(new Intent(context, StepUpNoticeReceiver.class));
        AppHost.idle();

        SplashActivity activity = tap(NoticeChannel.STEP_UP);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("period_setting") instanceof PeriodSettingFragment);
    }

    @Test
    public void monthAgedReportNoticeOpensTheHistoryOnlyWhenFoodsWereRecorded() {
        // The child is 8 months and 3 days old, and the first broadcast finds nothing recorded, so
        // no notice is expected.
        startWithChild(LocalDate.now().minusMonths(8).minusDays(3));
        Intent alarm = new Intent(context, MonthAgedReportNoticeReceiver.class);

        context.sendBroadcast(alarm);
        AppHost.idle();
        assertEquals(0, Shadows.shadowOf(notifications).size());

        // The record is dated at the start of the last month-age range, so the next broadcast
        // finds food recorded for it.
        List<kotlin.Triple<String, Date, Date>> ages = MonthAgedExtensionsKt.getMonthAgedList(RealmWrapper.getSelectedChild(context).getBirthday());
        RealmWrapper.saveValues(context, 1, "", RealmWrapper.getSelectedChild(context).getId(), ages.get(ages.size() - 1).getSecond(), 0, "", false);
        context.sendBroadcast(alarm);
        // With a record present, the notice comes from background work, so the test polls instead
        // of idling once.
        AppHost.waitUntil(() -> Shadows.shadowOf(notifications).size() == 1);

        SplashActivity activity = tap(NoticeChannel.MONTH_AGED_REPORT);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("food_check_list") instanceof NavigationHistoryFragment);
    }

    @Test
    public void fiveMonthsReminderWithNothingRecordedOpensTheSupportTab() {
        // A four-month-old with no records, and reminder id 2.
        startWithChild(LocalDate.now().minusMonths(4));

        context.sendBroadcast(new Intent(context, RecordReminderNoticeReceiver.class).putExtra("notification_id", 2));
        AppHost.waitUntil(() -> Shadows.shadowOf(notifications).size() == 1);

        SplashActivity activity = tap(NoticeChannel.RECORD_REMINDER);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("food_check_list") instanceof NavigationSupportFragment);
    }

    @Test
    public void alarmsAfterTheFirstStartIncludeTheStepUpAtSevenMonths() {
        // The birthday is one day short of seven months ago, so the seven-month point is tomorrow
        // and still ahead.
        LocalDate birthday = LocalDate.now().minusMonths(7).plusDays(1);
        startWithChild(birthday);

        // The expected trigger is 14:05 at UTC+9 on the day the child turns seven months, in epoch
        // milliseconds.
        long sevenMonths = birthday.plusMonths(7).atTime(14, 5).toEpochSecond(ZoneOffset.ofHours(9)) * 1000;
        boolean found = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : Shadows.shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent intent = Shadows.shadowOf(alarm.operation).getSavedIntent();
            // The flag is OR-ed, so any single alarm for StepUpNoticeReceiver at that exact time
            // is enough.
            found |= intent.getComponent().getClassName().equals(StepUpNoticeReceiver.class.getName()) && alarm.getTriggerAtMs() == sevenMonths;
        }
        assertTrue(found);
    }

    @Test
    public void monthAgesRunFromBirthdayToTheSameDayNextMonthAcrossMonthEnds() {
        // The birthday falls on the 31st. The first range ends on February's last day, the 28th,
        // which also starts the second range; the second ends back on the 31st. Index 12 is the
        // first birthday.
        Date birthday = new Date(LocalDate.of(2025, 1, 31).atStartOfDay(org.threeten.bp.ZoneId.systemDefault()).toInstant().toEpochMilli());
        List<kotlin.Triple<String, Date, Date>> ages = MonthAgedExtensionsKt.getMonthAgedList(birthday);

        assertEquals("0歳0ヶ月", ages.get(0).getFirst());
        assertEquals(birthday, ages.get(0).getSecond());
        assertEquals(day(2025, 2, 28), ages.get(0).getThird());
        assertEquals(day(2025, 2, 28), ages.get(1).getSecond());
        assertEquals(day(2025, 3, 31), ages.get(1).getThird());
        assertEquals("1歳0ヶ月", ages.get(12).getFirst());
        assertEquals(day(2026, 1, 31), ages.get(12).getSecond());
    }

    /**
     * Midnight in the system zone, built the same way as the birthday, so Date equality compares
     * the same instants.
     */
    private static Date day(int year, int month, int day) {
        return new Date(LocalDate.of(year, month, day).atStartOfDay(org.threeten.bp.ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    @Test
    public void sixDayReminderIsPostedOnlyWhenTheAppWasNotStartedLater() {
        startWithChild(LocalDate.now().minusMonths(6));
        Intent alarm = new Intent(context, RecordReminderNoticeReceiver.class).putExtra("notification_id", 1);
        // Six days is 518,400,000 ms.
        long sixDaysAgo = System.currentTimeMillis() - 6 * 24 * 3600 * 1000L;

        // First open and last launch are both six days back, so the reminder is posted.
        SharedPreferenceUtils.saveLocalDate(context, "first_open", java.time.LocalDate.now().minusDays(6));
        SharedPreferenceUtils.saveLong(context, "last_launch_app_date", sixDaysAgo);
        context.sendBroadcast(alarm);
        AppHost.waitUntil(() -> Shadows.shadowOf(notifications).size() == 1);
        assertEquals(NoticeChannel.RECORD_REMINDER.name(), Shadows.shadowOf(notifications).getAllNotifications().get(0).getChannelId());

        // a start on a later day than the first open
        notifications.cancelAll();
        // A launch recorded now is later than the first open, so the reminder must stay quiet.
        SharedPreferenceUtils.saveLong(context, "last_launch_app_date", System.currentTimeMillis());
        context.sendBroadcast(alarm);
        // No notice is expected here, so waitUntil only serves as a one-second pause that lets
        // background work finish before the count is checked.
        long until = System.currentTimeMillis() + 1000;
        AppHost.waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals(0, Shadows.shadowOf(notifications).size());
    }
}
