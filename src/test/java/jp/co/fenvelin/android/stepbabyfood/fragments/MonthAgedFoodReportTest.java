/*
 * Checks the month-of-age food history. Each test starts the app with a child of a chosen birthday
 * and checks two foods through UserSteps. It then overwrites their eaten dates with
 * RealmWrapper.saveValues so that each falls in a known month of age. One test walks the history
 * screens to the report and its share intent; the other checks the month ranges from
 * getMonthAgedList and the foods each range returns. AppHost.settle runs after every test.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.extensions.MonthAgedExtensionsKt;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.launch.UserSteps;
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodGraphModel;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.lornelio.fragments.history.HistoryFragment;
import kotlin.Triple;

/** J15: the foods first eaten in each month of age, listed by month and shown as a report that shares its image. */
@RunWith(RobolectricTestRunner.class)
public class MonthAgedFoodReportTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        AppHost.installContentProviders();
    }

    @After
    public void settle() throws InterruptedException {
        AppHost.settle();
    }

    /**
     * Turns a local day and a whole hour into a Date in the system default zone, so the saved
     * dates and the range bounds compared with them share one zone.
     */
    private static Date at(LocalDate day, int hour) {
        return Date.from(day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Fills the caller's two-element ids array in place with the ids that UserSteps.checkFood
     * returns for indexes 0 and 1; one back-stack entry is popped and idled between the two
     * checks.
     */
    private SplashActivity startWithChild(LocalDate birthday, int[] ids) {
        SplashActivity activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, "はなこ", birthday.getYear(), birthday.getMonthValue(), birthday.getDayOfMonth(), false);
        ids[0] = UserSteps.checkFood(activity, 0);
        activity.getSupportFragmentManager().popBackStack();
        AppHost.idle();
        ids[1] = UserSteps.checkFood(activity, 1);
        return activity;
    }

    @Test
    public void reportListsTwoMonthsAndSharesOne() throws Exception {
        // A birthday three months and five days back makes months 0 to 3 exist. Birthday plus
        // three days then falls in month 0, and birthday plus one month and three days falls in
        // month 1.
        LocalDate birthday = LocalDate.now().minusMonths(3).minusDays(5);
        int[] ids = new int[2];
        SplashActivity activity = startWithChild(birthday, ids);
        // The eaten dates as the food detail would set them: one in month 0 of age, one in month 1.
        int child = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        RealmWrapper.saveValues(context, ids[0], null, child, at(birthday.plusDays(3), 12), 0, null, false);
        RealmWrapper.saveValues(context, ids[1], null, child, at(birthday.plusMonths(1).plusDays(3), 12), 0, null, false);

        activity.findViewById(R.id.menu02).performClick();
        AppHost.idle();
        UserSteps.find(activity.getSupportFragmentManager(), HistoryFragment.class).requireView()
                .findViewById(R.id.image_report_button).performClick();
        AppHost.idle();
        MonthAgedFoodHistoryListFragment list = (MonthAgedFoodHistoryListFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView months = list.requireView().findViewById(R.id.history_view);
        // Polls up to 100 times with 100 ms sleeps, about ten seconds, until the adapter exists
        // and holds at least two months; the count is asserted only after that.
        for (int i = 0; i < 100 && (months.getAdapter() == null || months.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        assertEquals(2, months.getAdapter().getItemCount());

        // The second row is month 1, so the report's STATE_MODEL_KEY argument must carry the label
        // 0歳1ヶ月.
        months.getChildAt(1).performClick();
        AppHost.idle();
        MonthAgedFoodReportFragment report = (MonthAgedFoodReportFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        MonthAgedFoodGraphModel model = report.requireArguments().getParcelable("STATE_MODEL_KEY");
        assertEquals("0歳1ヶ月", model.getMonthAged());
        report.requireView().findViewById(R.id.sns_activity).performClick();
        AppHost.idle();
        // The share button must start an ACTION_SEND whose stream URI has the app's file-provider
        // authority.
        Intent share = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("jp.co.fenvelin.android.stepbabyfood.fileprovider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    /**
     * Born Jan 31: month 0 ends as Feb 28 begins (a shorter month clips the day), month 1 runs to Mar 31; a food eaten
     * the last evening of month 0 counts there, one eaten at the first midnight of month 1 counts in month 1.
     */
    @Test
    public void monthsOfAgeSplitAtMidnightOfTheMonthDay() {
        LocalDate birthday = LocalDate.of(2025, 1, 31);
        int[] ids = new int[2];
        startWithChild(birthday, ids);
        int child = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        RealmWrapper.saveValues(context, ids[0], null, child, at(LocalDate.of(2025, 2, 27), 23), 0, null, false);
        RealmWrapper.saveValues(context, ids[1], null, child, at(LocalDate.of(2025, 2, 28), 0), 0, null, false);

        // One food is eaten at 23:00 on the day before month 1 begins and the other at that
        // midnight. Month 0's range must end exactly at that midnight, and month 1's query must
        // return only the midnight food, so a range includes its first instant.
        List<Triple<String, Date, Date>> months = MonthAgedExtensionsKt.getMonthAgedList(RealmWrapper.getSelectedChild(context).getBirthday());
        assertEquals("0歳0ヶ月", months.get(0).getFirst());
        assertEquals(at(LocalDate.of(2025, 2, 28), 0), months.get(0).getThird());
        assertEquals(at(LocalDate.of(2025, 3, 31), 0), months.get(1).getThird());
        // Index 12 is the first month of the second year, so the list holds at least thirteen
        // entries.
        assertEquals("1歳0ヶ月", months.get(12).getFirst());
        assertEquals(ids[0], RealmWrapper.getMonthAgedFoodHistories(context, months.get(0).getSecond(), months.get(0).getThird()).get(0).getId());
        assertEquals(ids[1], RealmWrapper.getMonthAgedFoodHistories(context, months.get(1).getSecond(), months.get(1).getThird()).get(0).getId());
        assertEquals(1, RealmWrapper.getMonthAgedFoodHistories(context, months.get(1).getSecond(), months.get(1).getThird()).size());
    }
}
