/*
 * Runs the history list under Robolectric. startWithTwoChecks registers a first child, checks the
 * foods at positions 0 and 1 through UserSteps and opens menu02, keeping the ids those checks
 * return. Each test then finds the HistoryFragment and reads its ListView adapter as
 * BabyFoodDetail rows, matched by food id. One test flips the order with the sort view and
 * unchecks the top row through a confirmation dialog. The other writes emotion 4 straight into
 * Realm before it turns on the allergy switch.
 */
package jp.lornelio.fragments.history;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.launch.UserSteps;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

/** J14: the history tab lists the checked foods, sorts them, and unchecks one. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    /**
     * Application context for the preference and Realm reads in the assertions.
     */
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
     * Returns the food id of the row's BabyFoodDetail, which is the same id UserSteps.checkFood
     * returned for that food.
     */
    private static int foodAt(ListView list, int position) {
        return ((BabyFoodDetail) list.getAdapter().getItem(position)).getBabyFoodInfo().getId();
    }

    /**
     * Fills the caller's two-slot array in place: ids[0] gets the first check and ids[1] the
     * second. popBackStack is asynchronous, so AppHost.idle follows it, as it follows the menu
     * click, before the next step reads any view.
     */
    private SplashActivity startWithTwoChecks(int[] ids) {
        SplashActivity activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, "はなこ", 2026, 1, 1, false);
        ids[0] = UserSteps.checkFood(activity, 0);
        activity.getSupportFragmentManager().popBackStack();
        AppHost.idle();
        ids[1] = UserSteps.checkFood(activity, 1);
        activity.findViewById(R.id.menu02).performClick();
        AppHost.idle();
        return activity;
    }

    @Test
    public void listsNewestFirstThenOldestAndUnchecks() {
        int[] ids = new int[2];
        SplashActivity activity = startWithTwoChecks(ids);
        HistoryFragment history = UserSteps.find(activity.getSupportFragmentManager(), HistoryFragment.class);
        ListView list = history.requireView().findViewById(R.id.list);
        // The default order puts the later check, ids[1], on top.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(ids[1], foodAt(list, 0));

        // Sort reverses the order and brings ids[0] to row 0, which the next click acts on.
        history.requireView().findViewById(R.id.sort).performClick();
        AppHost.idle();
        assertEquals(ids[0], foodAt(list, 0));

        // Clicking the check view of the top row (ids[0] by now) only opens an AlertDialog; its
        // positive button does the uncheck.
        list.getChildAt(0).findViewById(R.id.check).performClick();
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(ids[1], foodAt(list, 0));
        // The child id comes from preferences (0 when absent). One stored food left shows that the
        // uncheck reached Realm, not just the list.
        int child = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        assertEquals(1L, RealmWrapper.getCountBabyFoods(context, child));
    }

    /** The allergy-only switch keeps the foods with emotion 4 (allergy) and no others; the count stays the total. */
    @Test
    public void allergySwitchKeepsOnlyAllergyFoods() {
        int[] ids = new int[2];
        SplashActivity activity = startWithTwoChecks(ids);
        int child = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        // Gives ids[0] emotion 4 in Realm for the current child, so it is the one row the filter
        // should keep; ids[1] keeps whatever its check gave it.
        RealmWrapper.saveValues(context, ids[0], null, child, new Date(), 4, null, false);
        HistoryFragment history = UserSteps.find(activity.getSupportFragmentManager(), HistoryFragment.class);

        history.requireView().findViewById(R.id.switch_allergy).performClick();
        AppHost.idle();
        ListAdapter rows = ((ListView) history.requireView().findViewById(R.id.list)).getAdapter();
        assertEquals(1, rows.getCount());
        assertEquals(4, ((BabyFoodDetail) rows.getItem(0)).getEmotion());
        assertEquals(ids[0], ((BabyFoodDetail) rows.getItem(0)).getBabyFoodInfo().getId());
        // The switch's state is also stored in preferences under allergy_only_switch.
        assertEquals(true, SharedPreferenceUtils.getBoolean(context, "allergy_only_switch", false));
    }
}
