/*
 * Robolectric tests that start SplashActivity, through a launcher intent or AppHost.start, and
 * then check which fragment its fragment manager shows, by tag or by container id. A first start
 * should load the food master and show onboarding. After AppHost.registerFirstChild, a later start
 * should go to the food list. Family mode, links, a push extra and a missing network each lead to
 * their own screen or dialog.
 */
package jp.co.fenvelin.android.stepbabyfood.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportWebViewFragment;
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment;
import jp.co.fenvelin.android.stepbabyfood.jobs.Tabs;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.lornelio.fragments.invitations.InvitationFragment;
import jp.lornelio.fragments.invitations.RequestFragment;

/** J0: SplashActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        AppHost.installContentProviders();
    }

    private SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context, SplashActivity.class);
        // setup() drives create, start, resume and visible, so the activity's choice of first
        // screen has already run.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Lets the work queued by the launch finish before the test inspects the fragments.
        AppHost.idle();
        return activity;
    }

    @Test
    public void firstStartLoadsTheFoodMasterAndOpensOnboarding() {
        SplashActivity activity = launch();

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("invitation");
        assertTrue(shown instanceof InvitationFragment);
        assertEquals(20, BabyFoodInfoManager.getMergeBabyFoodInfo(context).size());
    }

    @Test
    public void aSecondStartGoesStraightToTheFoodList() {
        // Registering the first child through a first launch is what makes the next start a
        // returning one.
        AppHost.registerFirstChild(launch(), "たろう", 2026, 5, 10, false);

        SplashActivity again = launch();

        assertNull(again.getSupportFragmentManager().findFragmentByTag("invitation"));
        // Visible and not merely present, so the list is the screen actually in front.
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("food_check_list").isVisible());
    }

    @Test
    public void familyModeWithoutAFamilyOpensTheRequest() {
        // Turns family mode on without storing a family id, using the same preference key that
        // RequestFragment sets on success.
        SharedPreferenceUtils.saveBoolean(context, "is_families_mode", true);

        SplashActivity activity = launch();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("request") instanceof RequestFragment);
    }

    @Test
    public void anInvitationLinksCodeReachesTheRequest() {
        // The code query parameter of the link is expected to end up in the code field of the
        // request screen.
        SplashActivity activity = AppHost.start("https://app.example/invite?code=XYZ");

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("invitation") instanceof InvitationFragment);
        // R.id.invite_code is the field RequestFragment fills from its code argument, so the
        // request screen is showing within the invitation flow.
        assertEquals("XYZ", ((EditText) activity.findViewById(R.id.invite_code)).getText().toString());
    }

    @Test
    public void supportAndFoodLinksOpenTheirScreens() {
        AppHost.registerFirstChild(launch(), "たろう", 2026, 5, 10, false);

        // A screen query parameter picks the destination; support links land in the bottom
        // navigation container.
        SplashActivity support = AppHost.start("https://app.example/open?screen=support_allergy");
        assertTrue(support.getSupportFragmentManager().findFragmentById(R.id.navigation_container) instanceof SupportWebViewFragment);

        // Foods are linked by the server's Foods document id (the Firestore stand-in's food master).
        SplashActivity food = AppHost.start("https://app.example/open?screen=foodDetail&foodId=food11");
        View detail = food.getSupportFragmentManager().findFragmentByTag("FoodDetailFragment").requireView();
        // The header text shows which food the id resolved to.
        assertEquals("豆腐", ((TextView) detail.findViewById(R.id.header_text)).getText().toString());
    }

    @Test
    public void aPushNoticesPageOpensOnALaterStart() {
        AppHost.registerFirstChild(launch(), "たろう", 2026, 5, 10, false);

        // The zenpre extra names the page to open; the rest is the usual launcher intent.
        Intent notice = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context, SplashActivity.class).putExtra("zenpre", "https://app.example/notice");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, notice).setup().get();
        AppHost.idle();

        // The web page replaces the whole content view rather than a navigation tab.
        WebFragment web = (WebFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("https://app.example/notice", Tabs.loadedUrl(web.requireView().findViewById(R.id.webView)));
    }

    @Test
    public void withoutNetworkTheErrorDialogsOkFinishes() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the default network inactive and removes the active network info, so both kinds of
        // query see the device as offline.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity activity = launch();

        // While offline, onboarding never opens; the error dialog comes instead.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("invitation"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.splash_network_error), message.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains the main looper so that work queued by the click runs before the finish check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
