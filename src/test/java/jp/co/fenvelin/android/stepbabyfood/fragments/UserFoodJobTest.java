/*
 * Covers adding a food of the user's own after a search finds nothing. It reuses FoodJobsTest's
 * setup, start, search and click helpers, and finds the UserFoodFragment by scanning the
 * activity's fragments. It waits with AppHost.waitUntil wherever the form opens or closes, then
 * checks the form's error toasts, the saved food, and what the next add opens.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.db.realm.BabyFood;
import jp.co.fenvelin.android.stepbabyfood.db.realm.Children;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.launch.UserSteps;
import jp.lornelio.fragments.UserFoodFragment;

/** J7: a food the search does not find is added as the user's own; empty or non-kana input is refused. */
@RunWith(RobolectricTestRunner.class)
public class UserFoodJobTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        FoodJobsTest.reset(context);
    }

    /**
     * Returns the first UserFoodFragment on the activity's manager, or null once the form has
     * closed.
     */
    private static UserFoodFragment userFood(SplashActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFoodFragment) return (UserFoodFragment) f;
        }
        return null;
    }

    @Test
    public void aFoodNotFoundIsAddedAsTheUsersOwn() {
        SplashActivity activity = FoodJobsTest.startOnFoodList();
        View screen = FoodJobsTest.search(activity, "ぶろっこりー");
        assertEquals(0, screen.<ListView>findViewById(R.id.searched_listview).getAdapter().getCount());
        FoodJobsTest.click(screen.findViewById(R.id.addFood));
        AppHost.waitUntil(() -> userFood(activity) != null && userFood(activity).getView() != null);
        View form = userFood(activity).requireView();
        // The form's name field must be prefilled with the search word.
        assertEquals("ぶろっこりー", ((TextView) form.findViewById(R.id.food_name)).getText().toString());

        // The save attempts run in an order that shows which check wins. A name with no kana gives
        // err_kana, and Latin kana gives err_kana_2. Clearing the name while the kana is still
        // Latin gives err_name, so an empty name is reported before the kana's form.
        FoodJobsTest.click(form.findViewById(R.id.save_button));
        assertEquals(context.getString(R.string.err_kana), ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.food_kana)).setText("broccoli");
        FoodJobsTest.click(form.findViewById(R.id.save_button));
        assertEquals(context.getString(R.string.err_kana_2), ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.food_name)).setText("");
        FoodJobsTest.click(form.findViewById(R.id.save_button));
        assertEquals(context.getString(R.string.err_name), ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.food_name)).setText("ブロッコリー");
        ((TextView) form.findViewById(R.id.food_kana)).setText("ぶろっこりー");
        FoodJobsTest.click(form.findViewById(R.id.save_button));
        // A valid save closes the form; the new food is expected under id 10001 and must then be
        // found by searching its kana.
        AppHost.waitUntil(() -> userFood(activity) == null);
        assertEquals("ブロッコリー", RealmWrapper.getBabyFoodInfoById(context, 10001).getName());

        screen = FoodJobsTest.search(activity, "ぶろっこりー");
        assertNotNull(FoodJobsTest.row(screen.findViewById(R.id.searched_listview), "ブロッコリー"));

        // Without a campaign one addition is allowed; the next "add" opens SupportPlus.
        screen = FoodJobsTest.search(activity, "ごぼう");
        FoodJobsTest.click(screen.findViewById(R.id.addFood));
        // waitUntil returns once SupportPlus is found, and the null check confirms that the
        // user-food form did not open as well.
        AppHost.waitUntil(() -> UserSteps.find(activity.getSupportFragmentManager(), SupportPlusFragment.class) != null);
        assertNull(userFood(activity));
    }

}
