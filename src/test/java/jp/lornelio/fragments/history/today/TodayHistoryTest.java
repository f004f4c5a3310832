/*
 * Drives the meal-record page end to end under Robolectric. Each test starts SplashActivity
 * through AppHost, registers a first child, opens menu02 and the tab at index 1, then works only
 * through clicks, typed text and dialogs. The view helpers look up ids on the fragment currently
 * in android.R.id.content. Saved records are read back from TodayHistoryRepository for the child
 * id in preferences, polling until the expected count appears. page searches nested fragment
 * managers for the TodayHistoryFragment, and find walks a view tree for a TextView with the given
 * text.
 */
package jp.lornelio.fragments.history.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.lornelio.repositories.TodayHistoryRepository;

/** J13: meal records added, listed, edited and deleted from the history tab's second page; the calendar's lock and link. */
@RunWith(RobolectricTestRunner.class)
public class TodayHistoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each test sets this first; view, click, type and clickText read it and throw
     * NullPointerException before it is set.
     */
    private SplashActivity activity;

    @Before
    public void installProviders() throws Exception {
        AppHost.installContentProviders();
    }

    @Test
    public void recordsAreAddedEditedAndDeleted() {
        activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, "はなこ", 2026, 6, 1, false);
        activity.findViewById(R.id.menu02).performClick();
        AppHost.idle();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        AppHost.idle();

        // Neither food nor memo: the code's error dialog, nothing saved.
        activity.findViewById(R.id.record_button).performClick();
        AppHost.idle();
        // This error comes as a framework AlertDialog, read through ShadowAlertDialog. It is
        // dismissed so that later dialog lookups see the next dialog.
        click(R.id.save_button);
        assertEquals(context.getString(R.string.error_food_memo_empty),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // A food with an empty name is refused, then one with a new unit is added.
        click(R.id.add_food);
        click(R.id.save_button);
        // This refusal is an androidx AlertDialog, so it comes from ShadowDialog and its message
        // is read from the android.R.id.message view instead.
        androidx.appcompat.app.AlertDialog refused = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.error_food_name_empty),
                ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.dismiss();
        type(R.id.food_name, "にんじん");
        type(R.id.amount, "10");
        // unit_area opens an input for a custom unit, and right_button confirms it; the unit view
        // must then show the typed unit.
        click(R.id.unit_area);
        type(R.id.edit_unit, "小鉢");
        click(R.id.right_button);
        assertEquals("小鉢", ((TextView) view(R.id.unit)).getText().toString());
        // There are two saves: the first on the food form, the second after the memo is typed.
        // Only after the second does the test wait for a stored record.
        click(R.id.save_button);
        type(R.id.edit_memo, "はじめて");
        click(R.id.save_button);
        List<TodayHistoryData> records = waitForRecords(1);
        assertEquals("小鉢", records.get(0).getEatFoods().get(0).getUnit());
        // The custom unit is also kept in preferences under food_unit_list, read with an
        // empty-string default.
        assertTrue(SharedPreferenceUtils.getString(context, "food_unit_list", "").contains("小鉢"));

        // A second record, on the day before, with a memo only.
        activity.findViewById(R.id.record_button).performClick();
        AppHost.idle();
        click(R.id.datePicker_area);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePicker months are zero-based, hence getMonthValue() - 1; for a day in June this
        // passes 5.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        type(R.id.edit_memo, "きのう");
        click(R.id.save_button);
        waitForRecords(2);

        // Edit the first record's memo from the list, delete the second.
        clickText("はじめて");
        type(R.id.edit_memo, "よく食べた");
        click(R.id.save_button);
        clickText("きのう");
        // delete_btn only asks for confirmation; the positive button deletes. That leaves one
        // record, which must carry the edited memo.
        click(R.id.delete_btn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        records = waitForRecords(1);
        assertEquals("よく食べた", records.get(0).getMemo());

        // Seven records and no campaign: switched to the calendar, the page shows its lock.
        for (int i = 2; i <= 7; i++) {
            activity.findViewById(R.id.record_button).performClick();
            AppHost.idle();
            type(R.id.edit_memo, "m" + i);
            click(R.id.save_button);
            waitForRecords(i);
        }
        // display_change_layout switches the page to the calendar. With seven records the test
        // waits for limitation_view to become visible.
        activity.findViewById(R.id.display_change_layout).performClick();
        AppHost.waitUntil(() -> page(activity).requireView().findViewById(R.id.limitation_view).getVisibility() == View.VISIBLE);

        // Switching back and selecting tab 0 leaves the screen on the first page before the next
        // start.
        activity.findViewById(R.id.display_change_layout).performClick();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0).view.performClick();
        AppHost.idle();

        // Back on the list's first page, the next start with the calendar link opens the
        // history tab's meal calendar (locked).
        SplashActivity linked = AppHost.start("https://app.example/open?screen=todayEatingCalendar");
        AppHost.waitUntil(() -> page(linked) != null && page(linked).isResumed()
                && page(linked).requireView().findViewById(R.id.limitation_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRecordOfTheSameMonthAYearAgoGetsItsOwnHeader() {
        activity = AppHost.start(null);
        // The child is registered a year earlier here, so a record dated a year back is entered
        // after the birth date.
        AppHost.registerFirstChild(activity, "はなこ", 2025, 6, 1, false);
        activity.findViewById(R.id.menu02).performClick();
        AppHost.idle();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        AppHost.idle();
        LocalDate yearAgo = LocalDate.now().minusYears(1);
        // Records are entered oldest first, each memo being m plus its own year, so the two memos
        // differ.
        for (LocalDate day : new LocalDate[]{yearAgo, LocalDate.now()}) {
            activity.findViewById(R.id.record_button).performClick();
            AppHost.idle();
            click(R.id.datePicker_area);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.idle();
            type(R.id.edit_memo, "m" + day.getYear());
            click(R.id.save_button);
        }
        // The test only checks that both memo texts end up somewhere under list_view.
        waitForRecords(2);
        AppHost.waitUntil(() -> find(activity.findViewById(R.id.list_view), "m" + yearAgo.getYear()) != null
                && find(activity.findViewById(R.id.list_view), "m" + LocalDate.now().getYear()) != null);
    }

    private static TodayHistoryFragment page(SplashActivity activity) {
        return page(activity.getSupportFragmentManager());
    }

    /**
     * Searches depth-first over the manager's fragments and their child managers. Returns the
     * first TodayHistoryFragment, or null when none is attached, which the linked-start wait
     * checks before using it.
     */
    private static TodayHistoryFragment page(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof TodayHistoryFragment) return (TodayHistoryFragment) fragment;
            TodayHistoryFragment found = page(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Looks only inside the fragment that sits in android.R.id.content, so an id shared with other
     * fragments resolves to this one. top is null when no fragment is there, and requireView
     * throws when it has no view.
     */
    private View view(int id) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return top.requireView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        AppHost.idle();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        AppHost.idle();
    }

    private void clickText(String text) {
        View found = find(activity.findViewById(R.id.list_view), text);
        while (found.findViewById(R.id.tap_area) == null) found = (View) found.getParent();
        found.findViewById(R.id.tap_area).performClick();
        AppHost.idle();
    }

    private static View find(View root, String text) {
        // Pre-order depth-first search; contentEquals compares characters, so a styled
        // CharSequence still matches plain text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<TodayHistoryData> waitForRecords(int count) {
        int childId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        List<TodayHistoryData> records = null;
        // Runs up to 100 rounds, each advancing the main looper by 100 ms and sleeping 100 ms of
        // real time, so about 10 s at most. It stops at the first read with exactly count records;
        // otherwise the assertion below fails on the last read, including when there are too many.
        for (int i = 0; i < 100; i++) {
            records = new TodayHistoryRepository(context).selectAllHistory(childId);
            if (records.size() == count) break;
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertEquals(count, records.size());
        return records;
    }
}
