/*
 * Tests the feeding-stage setting and the step-up proposal on the food list. Stage changes go
 * through the header dialog and are checked in preferences and in the selected child's record. The
 * proposal is set off by marking foods eaten directly through RealmWrapper and then leaving and
 * reopening the food list.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.lornelio.fragments.MeyasuDialogFragment;
import jp.lornelio.fragments.StepupRecommendFragment;

/** J3: the feeding stage changed from the food-list header, and the step-up proposal. */
@RunWith(RobolectricTestRunner.class)
public class StageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        AppHost.installContentProviders();
    }

    /**
     * Counts only fragments on the activity's own manager, so fragments held by child managers are
     * not counted.
     */
    private static long count(SplashActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).count();
    }

    /** Marks the first n foods eaten in the first stage as eaten by the selected child. */
    private void eat(int n) {
        int child = RealmWrapper.getSelectedChild(context).getId();
        for (BabyFoodInfo info : RealmWrapper.getBabyFoodInfoMap(context).values()) {
            // Only stage-1 foods (getGokkun 1) that have no checked record are saved, and foods
            // with a checked record are skipped. The final assert fails when fewer than n such
            // foods exist.
            if (n > 0 && info.getGokkun() == 1 && (RealmWrapper.getBabyFoodById(context, info.getId()) == null || !RealmWrapper.getBabyFoodById(context, info.getId()).isChecked())) {
                RealmWrapper.saveValues(context, info.getId(), "", child, new Date(), 0, "", false);
                n--;
            }
        }
        assertEquals(0, n);
    }

    /** Leaves the food list and comes back to it, which checks the proposal again. */
    private static void reopenFoodList(SplashActivity activity) {
        activity.findViewById(R.id.menu05).performClick();
        AppHost.idle();
        activity.findViewById(R.id.menu01).performClick();
        AppHost.idle();
    }

    @Test
    public void stageChosenFromTheHeaderIsSaved() {
        SplashActivity activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, "はなこ", 2026, 6, 1, false);

        activity.findViewById(R.id.right_button).performClick();
        AppHost.idle();
        // The third option is expected to store stage 2 in both the current_period preference and
        // the child's baby step.
        activity.findViewById(R.id.timesetting_03).performClick();
        AppHost.idle();
        activity.findViewById(R.id.ok).performClick();
        AppHost.idle();

        assertEquals(2, SharedPreferenceUtils.getInt(context, "current_period", 0));
        assertEquals(2, RealmWrapper.getSelectedChild(context).getBabyStep());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("period_setting"));
        assertEquals(0, count(activity, MeyasuDialogFragment.class));
    }

    @Test
    public void stepUpIsProposedOnceAtFourteenFoods() {
        SplashActivity activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, "はなこ", 2026, 6, 1, false);

        // Thirteen eaten foods must not bring up StepupRecommendFragment, and the fourteenth must
        // bring exactly one. After it is popped, a further reopen must show none, so the proposal
        // appears once.
        eat(13);
        reopenFoodList(activity);
        assertEquals(0, count(activity, StepupRecommendFragment.class));

        eat(1);
        reopenFoodList(activity);
        assertEquals(1, count(activity, StepupRecommendFragment.class));
        activity.getSupportFragmentManager().popBackStack();
        AppHost.idle();
        reopenFoodList(activity);
        assertEquals(0, count(activity, StepupRecommendFragment.class));
    }
}
