/*
 * Drives the whole app under Robolectric through the backup screen and the restore screen, to
 * check what a restored install contains and which refusals the restore shows. backUp builds a
 * known data set through the UI and returns the code and password displayed. restore starts a new
 * SplashActivity, opens onboarding's restore screen and submits the code and password.
 * pressRestore waits for the result dialog that replaces the progress dialog. Every test that
 * restores first clears the app data, so the restored install starts without the backed-up rows.
 * Content providers are installed before each test.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.core.data.TodayHistoryData;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodTemp;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.models.UserBabyFoodInfo;
import jp.lornelio.fragments.invitations.RestoreFragment;
import jp.lornelio.repositories.TodayHistoryRepository;

/** J10 and J11: back up from the settings, then restore on a fresh app with the code and password shown. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    /**
     * The application context, used for the Realm, SQLite and preference reads that check results
     * outside the UI.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        AppHost.installContentProviders();
    }

    /**
     * Registers a child, checks the user food きなこ and the master food 米 on the food list with a memo each on their
     * detail, records a meal (にんじん 10, memo 朝ごはん) on the history tab's second page, backs up from settings row 11
     * and returns the code and password on the screen.
     */
    private String[] backUp(String name) {
        // The user food is written straight to its SQLite table and merged into the food
        // information before the app starts. It therefore appears as a food-list row that the loop
        // below can find by name.
        UserBabyFoodInfo userFood = new UserBabyFoodInfo();
        userFood.setName("きなこ");
        userFood.setYomigana("きなこ");
        userFood.setCategory(1);
        new UserBabyFoodInfoDao(context).insert(userFood, false);
        BabyFoodInfoManager.createMergeBabyFoodInfo(context);
        SplashActivity activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, name, 2026, 6, 1, false);
        for (String[] checked : new String[][] {{"きなこ", "よく食べた"}, {"米", "おかゆ"}}) {
            ListView foods = activity.findViewById(R.id.foodList);
            // Checks the food first, then opens its detail by clicking its row in the loop that
            // follows.
            FoodJobsTest.click(FoodJobsTest.row(foods, checked[0]).findViewById(R.id.eat_check));
            // The adapter offers no lookup by name, so a view is built for each position until one
            // shows the food's name, and that position is clicked.
            for (int i = 0; i < foods.getAdapter().getCount(); i++) {
                TextView food = foods.getAdapter().getView(i, null, foods).findViewById(R.id.food_name);
                if (food != null && checked[0].contentEquals(food.getText())) foods.performItemClick(food, i, foods.getAdapter().getItemId(i));
            }
            AppHost.idle();
            // The detail screen is found by its tag. Its memo is typed, and pressing back saves
            // it.
            View detail = activity.getSupportFragmentManager().findFragmentByTag("FoodDetailFragment").requireView();
            ((TextView) detail.findViewById(R.id.memo)).setText(checked[1]);
            FoodJobsTest.click(detail.findViewById(R.id.back_button));
        }
        // Records one meal from the second tab of the history screen. The first save stores the
        // food with its amount on the add-food screen; the second save stores the whole record
        // with its memo.
        FoodJobsTest.click(activity.findViewById(R.id.menu02));
        FoodJobsTest.click(((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).view);
        FoodJobsTest.click(activity.findViewById(R.id.record_button));
        // top is called again after each screen change, because the screen on top of the content
        // container changes with every step.
        FoodJobsTest.click(top(activity).findViewById(R.id.add_food));
        ((EditText) top(activity).findViewById(R.id.food_name)).setText("にんじん");
        ((EditText) top(activity).findViewById(R.id.amount)).setText("10");
        FoodJobsTest.click(top(activity).findViewById(R.id.save_button));
        ((EditText) top(activity).findViewById(R.id.edit_memo)).setText("朝ごはん");
        FoodJobsTest.click(top(activity).findViewById(R.id.save_button));
        int childId = RealmWrapper.selectAllChildren(context, false).get(0).getId();
        // Saving finishes asynchronously. Waiting until the repository holds exactly one record
        // keeps the backup from being taken before the meal exists.
        AppHost.waitUntil(() -> new TodayHistoryRepository(context).selectAllHistory(childId).size() == 1);
        activity.findViewById(R.id.menu05).performClick();
        AppHost.idle();
        ListView list = activity.findViewById(R.id.setting_list);
        // Row 11 of the settings list opens the backup screen. The row view is built from the
        // adapter so that the click has a view to pass.
        list.performItemClick(list.getAdapter().getView(11, null, list), 11, 11);
        AppHost.idle();
        activity.findViewById(R.id.backup).performClick();
        EditText code = activity.findViewById(R.id.code);
        EditText password = activity.findViewById(R.id.password);
        // The code field fills only once the backup has finished, so non-empty text is the signal
        // to read both fields.
        AppHost.waitUntil(() -> code.getText().length() > 0);
        return new String[] {code.getText().toString(), password.getText().toString()};
    }

    /** A fresh app: onboarding's "restore", the code and password typed, and "restore" pressed. */
    private SplashActivity restore(String code, String password) {
        SplashActivity activity = AppHost.start(null);
        activity.findViewById(R.id.restore).performClick();
        AppHost.idle();
        View screen = findRestore(activity).requireView();
        ((EditText) screen.findViewById(R.id.code)).setText(code);
        ((EditText) screen.findViewById(R.id.pass)).setText(password);
        pressRestore(screen);
        return activity;
    }

    /** Presses "restore" and waits for the dialog that follows the progress. */
    private static void pressRestore(View screen) {
        // The previous dialog is kept so that the wait can tell a newly shown dialog from one left
        // over from an earlier attempt.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.restore).performClick();
        // A progress dialog shows while the restore runs. The wait ends on the first later dialog
        // that is not a progress dialog, which is the success or failure message.
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != before && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
    }

    private static View top(SplashActivity activity) {
        // Returns the view of whichever fragment currently fills the content container.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
    }

    private static Fragment findRestore(SplashActivity activity) {
        // The restore screen is found by its type, so its tag plays no part in the search.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RestoreFragment) return fragment;
        }
        throw new AssertionError("no restore screen");
    }

    private static String message(Dialog dialog) {
        // Reads the dialog's body text from the platform message view that both dialog kinds here
        // use.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void backupShowsACodeAndPassword() {
        String[] shown = backUp("はなこ");

        // The code shown is 8 characters long and the password 6.
        assertEquals(8, shown[0].length());
        assertEquals(6, shown[1].length());
        // A successful first backup leaves this preference flag set.
        assertTrue(jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils.getBoolean(context, "is_backup_first", false));
    }

    @Test
    public void restoreOnAFreshAppBringsBackTheChildAfterAFailedTryAndRefusesTheCodeAgain() {
        String[] shown = backUp("はなこ");
        // Wipes the local data, so that the restore runs on what is, locally, a new install.
        AppHost.clearAppData();

        // offline: the restore stops at its first document read with the code's message; back online, pressed again
        FirebaseFirestore.getInstance().disableNetwork();
        // With the network disabled, this restore produces the failure dialog read below.
        SplashActivity activity = restore(shown[0], shown[1]);
        // The network is back on before the failure is dismissed, so the second press can reach
        // the server.
        FirebaseFirestore.getInstance().enableNetwork();
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        // The failure message is the text that names the failed restore step, not a string
        // resource.
        assertEquals("restore SelectedChildren restore failed.", message(failed));
        // The negative button dismisses the failure and leaves the restore screen open, with the
        // same code and password still typed.
        failed.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        pressRestore(findRestore(activity).requireView());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.restore_success), message(done));
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();

        // After the success dialog's OK, the bottom-navigation fragment is present, so the app has
        // moved on to its main screens.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("bottom_navigation"));
        assertEquals(1L, RealmWrapper.selectCountChildren(context));
        ChildrenTemp child = RealmWrapper.getSelectedChild(context);
        assertEquals("はなこ", child.getName());
        // the user food and its check, with the memo, under the restored food's id
        UserBabyFoodInfo userFood = new UserBabyFoodInfoDao(context).list().get(0);
        assertEquals("きなこ", userFood.getName());
        Map<Integer, BabyFoodTemp> records = new HashMap<>();
        // Realm food records are keyed by food id, so that the user food and the master food can
        // be looked up directly.
        for (BabyFoodTemp record : RealmWrapper.getBabyFoods(context, child.getId())) records.put(record.getId(), record);
        // The user food's id comes from the restored SQLite row, so its check and memo must have
        // been restored under that same id.
        assertTrue(records.get(userFood.getId()).isChecked());
        assertEquals("よく食べた", records.get(userFood.getId()).getMemo());
        // and the master food 米 (id 1, server id food1), with its date
        assertTrue(records.get(1).isChecked());
        assertNotNull(records.get(1).getEatDate());
        assertEquals("おかゆ", records.get(1).getMemo());
        // the meal record, once
        List<TodayHistoryData> meals = new TodayHistoryRepository(context).selectAllHistory(child.getId());
        // Exactly one meal, even after a failed restore followed by a successful one.
        assertEquals(1, meals.size());
        assertEquals("朝ごはん", meals.get(0).getMemo());
        assertEquals("にんじん", meals.get(0).getEatFoods().get(0).getFood());
        assertEquals(Integer.valueOf(10), meals.get(0).getEatFoods().get(0).getAmount());

        AppHost.clearAppData();
        // A second restore of the same code, again on cleared data, is expected to be refused with
        // the resource-exhausted message.
        restore(shown[0], shown[1]);
        assertEquals(context.getString(R.string.restore_failed_resource_exhausted), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void aWrongPasswordOrExpiredCodeIsRefusedAndBlankFieldsAreToasted() {
        String[] shown = backUp("はなこ");
        AppHost.clearAppData();

        // Picks a six-digit password that is certain to differ from the real one.
        SplashActivity activity = restore(shown[0], "000000".equals(shown[1]) ? "111111" : "000000");
        assertEquals(context.getString(R.string.restore_failed_not_found), message(ShadowDialog.getLatestDialog()));
        // A refused restore writes no child.
        assertEquals(0L, RealmWrapper.selectCountChildren(context));
        ShadowDialog.getLatestDialog().dismiss();

        // the code's expiry passes on the server
        for (QueryDocumentSnapshot token : FirebaseFirestore.getInstance().collection("RestoreTokens")
                .whereEqualTo("token", shown[0]).get().getResult()) {
            // Every token document that carries this code gets an expiry one second in the past.
            token.getReference().update("expireAt", new Timestamp(new Date(System.currentTimeMillis() - 1000)));
        }
        View screen = findRestore(activity).requireView();
        ((EditText) screen.findViewById(R.id.pass)).setText(shown[1]);
        // With the right password typed again, the expired code gives the out-of-range message
        // instead of not-found.
        pressRestore(screen);
        assertEquals(context.getString(R.string.restore_failed_out_of_range), message(ShadowDialog.getLatestDialog()));

        ((EditText) screen.findViewById(R.id.code)).setText("");
        // The toast is read right after the click, without idling, so a blank code is refused on
        // the click itself.
        screen.findViewById(R.id.restore).performClick();
        assertEquals(context.getString(R.string.restore_err_code), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.code)).setText(shown[0]);
        ((EditText) screen.findViewById(R.id.pass)).setText("");
        screen.findViewById(R.id.restore).performClick();
        // With the code restored and the password blank, the password toast shows instead.
        assertEquals(context.getString(R.string.restore_err_pass), ShadowToast.getTextOfLatestToast());
    }
}
