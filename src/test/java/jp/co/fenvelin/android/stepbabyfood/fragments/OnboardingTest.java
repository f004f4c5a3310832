/*
 * Covers a new user's first run. One test registers a child through AppHost and checks the stored
 * child, the saved preferences and the screens that follow. The other taps save on the child form
 * with no name, then checks that nothing is stored and the main screens never appear.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

/** J1: a new user's onboarding, from the launcher's start to the food list. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        AppHost.installContentProviders();
    }

    @Test
    public void firstChildLeadsThroughTheGuideToTheFoodList() {
        SplashActivity activity = AppHost.start(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());

        // The last flag is true here, and this is the case in which HowToUseFragment is expected
        // in the navigation container; the other test classes pass false.
        AppHost.registerFirstChild(activity, "はなこ", 2026, 6, 1, true);

        assertEquals(1L, RealmWrapper.selectCountChildren(context));
        ChildrenTemp child = RealmWrapper.selectAllChildren(context, false).get(0);
        assertEquals("はなこ", child.getName());
        // The new child becomes the selected one through the current_selected_children_id
        // preference, which other tests read back.
        assertEquals(child.getId(), SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0));
        assertTrue(SharedPreferenceUtils.getBoolean(context, "first_dialog_show", false));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("bottom_navigation"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("food_check_list").isVisible());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_container) instanceof HowToUseFragment);
    }

    @Test
    public void anEmptyNameIsNotSaved() {
        SplashActivity activity = AppHost.start(null);
        activity.findViewById(R.id.start).performClick();
        AppHost.idle();

        // Saving with the name field untouched must set the form's error text and leave no stored
        // child and no bottom navigation.
        activity.findViewById(R.id.save_button).performClick();
        AppHost.idle();

        assertEquals(context.getString(R.string.setting_child_edit_err_name),
                ((TextInputLayout) activity.findViewById(R.id.edit_name_layout)).getError().toString());
        assertEquals(0L, RealmWrapper.selectCountChildren(context));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("bottom_navigation"));
    }
}
