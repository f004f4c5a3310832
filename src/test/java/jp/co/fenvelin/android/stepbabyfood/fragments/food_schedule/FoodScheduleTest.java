/*
 * Drives the schedule screen through Robolectric. The first test registers a child, opens the list
 * of days, records day one through the history detail screen, and reads the saved record back from
 * TodayHistoryRepository. It then reopens the list to see the recorded day disabled and checks
 * that the second tab shows SupportPlusFragment in place of a schedule page. Each UI step is
 * followed by AppHost.idle() so that posted work and fragment transactions run before the next
 * lookup. The second test recreates the activity to check that the dialog tagged
 * ScheduleInfoDialog is shown again.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData;
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusFragment;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.lornelio.dialogs.ImageDialog;
import jp.lornelio.fragments.history.today.TodayHistoryDetailFragment;
import jp.lornelio.repositories.TodayHistoryRepository;

/** J16: the food list's schedule button, day 1 of the first tab recorded as a meal, the second tab locked. */
@RunWith(RobolectricTestRunner.class)
public class FoodScheduleTest {
    /**
     * Application context used both for preference reads and for building the repository in
     * waitForRecords.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        // Runs before each test so the app's content providers are registered in the Robolectric
        // application before any activity starts.
        AppHost.installContentProviders();
    }

    @Test
    public void dayOneIsRecordedAndMarkedDoneAndTheSecondTabIsLocked() {
        SplashActivity activity = AppHost.start(null);
        // The records are later looked up under the id in current_selected_children_id, so the
        // test relies on this registration to set up the current child.
        AppHost.registerFirstChild(activity, "たろう", 2026, 6, 1, false);
        activity.findViewById(R.id.button_schedule).performClick();
        // Without this idle, the fragment transaction for the schedule screen may not have run
        // yet, and the findViewById below could find no list.
        AppHost.idle();

        RecyclerView days = activity.findViewById(R.id.schedule_recycler_view);
        // Row 0 is day one of the first tab; its message and enabled record button show that
        // nothing is recorded yet.
        View dayOne = row(days, 0);
        assertEquals("はじめての一さじ。赤ちゃんのペースで進めましょう。",
                ((TextView) dayOne.findViewById(R.id.message_text)).getText().toString());
        assertTrue(dayOne.findViewById(R.id.record_button_first).isEnabled());

        dayOne.findViewById(R.id.record_button_first).performClick();
        AppHost.idle();
        // The detail screen is looked up under android.R.id.content, so it is expected over the
        // whole activity rather than inside the navigation container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof TodayHistoryDetailFragment);
        activity.findViewById(R.id.save_button).performClick();
        AppHost.idle();

        // The fallback 0 is returned when no child is selected, and then waitForRecords would find
        // no records and fail.
        int childId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        // Exactly one record is expected; its first food and its schedule month of 5 come from day
        // one's schedule entry, since nothing was typed on the detail screen.
        List<TodayHistoryData> records = waitForRecords(childId, 1);
        assertEquals("10倍がゆ", records.get(0).getEatFoods().get(0).getFood());
        assertEquals(Integer.valueOf(5), records.get(0).getScheduleMonth());

        // Leaves the schedule and opens it again so the list is rebuilt after the save: day one's
        // button must now be disabled and day two's enabled.
        activity.findViewById(R.id.menu01).performClick();
        AppHost.idle();
        activity.findViewById(R.id.button_schedule).performClick();
        AppHost.idle();
        // Looked up again because the earlier reference may belong to the screen that was
        // replaced.
        days = activity.findViewById(R.id.schedule_recycler_view);
        assertFalse(row(days, 0).findViewById(R.id.record_button_first).isEnabled());
        assertTrue(row(days, 1).findViewById(R.id.record_button_first).isEnabled());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Clicks the tab's view rather than selecting the tab in code, so the listener a user's
        // tap reaches is the one that runs.
        tabs.getTabAt(1).view.performClick();
        AppHost.idle();
        Fragment schedule = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_container);
        // f1 is the tag of the page at position 1 in the schedule's child fragment manager;
        // finding SupportPlusFragment there means the second tab is locked.
        assertTrue(schedule.getChildFragmentManager().findFragmentByTag("f1") instanceof SupportPlusFragment);
    }

    /** Turning the screen while the schedule's first-time picture shows brings the picture back. */
    @Test
    public void theFirstTimePictureComesBackWhenTheScreenTurns() {
        // Builds through an ActivityController with a launcher intent, unlike AppHost.start, so
        // that the same activity can be recreated later.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SplashActivity.class)).setup();
        AppHost.idle();
        AppHost.registerFirstChild(controller.get(), "たろう", 2026, 6, 1, false);
        controller.get().findViewById(R.id.button_schedule).performClick();
        AppHost.idle();
        // The info dialog shows the first time the schedule opens.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("ScheduleInfoDialog") instanceof ImageDialog);

        // recreate() destroys the activity and rebuilds it from saved state; the dialog has to be
        // found again under the same tag in the new fragment manager.
        controller.recreate();
        AppHost.idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("ScheduleInfoDialog") instanceof ImageDialog);
    }

    /**
     * Scrolls first because a RecyclerView only binds holders for positions that are laid out;
     * findViewHolderForAdapterPosition returns null for others, and the dereference below would
     * then throw.
     */
    private static View row(RecyclerView days, int position) {
        days.scrollToPosition(position);
        AppHost.idle();
        return days.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Polls up to 100 times. Each round advances the main looper's clock by 100 ms and sleeps 100
     * ms of real time, so a background write has about 10 s to land. The loop stops once at least
     * count records exist, but the final check demands exactly count.
     */
    private List<TodayHistoryData> waitForRecords(int childId, int count) {
        List<TodayHistoryData> records = null;
        for (int i = 0; i < 100; i++) {
            records = new TodayHistoryRepository(context).selectAllHistory(childId);
            if (records.size() >= count) break;
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Runs whether or not the loop broke early; with count 1 and still no record it fails with
        // size 0.
        assertEquals(count, records.size());
        return records;
    }
}
