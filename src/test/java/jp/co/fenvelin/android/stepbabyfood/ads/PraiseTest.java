/*
 * Robolectric tests that drive the app through AppHost and UserSteps and then read its fragments,
 * share intents, preferences and Realm counts. Two tests start the app, register a child and check
 * foods, then inspect what the praise logic left behind. The third feeds a JSON body straight
 * through the popup-ad Retrofit converter without any activity. Content providers are installed
 * before each test and AppHost settles after each.
 */
package jp.co.fenvelin.android.stepbabyfood.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.launch.UserSteps;
import jp.co.fenvelin.android.stepbabyfood.networks.LornelioApi;
import jp.co.fenvelin.android.stepbabyfood.networks.models.AdAfterPraiseType;
import jp.co.fenvelin.android.stepbabyfood.networks.models.PopupAd;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.lornelio.dialogs.PraiseListDialog;
import jp.lornelio.fragments.history.HistoryFragment;

/** J9: checking foods up to a praise count brings the praise dialog, which shares its image and is listed afterwards. */
@RunWith(RobolectricTestRunner.class)
public class PraiseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        AppHost.installContentProviders();
    }

    @After
    public void settle() throws InterruptedException {
        // Runs after every test, even a failing one, so what a test leaves pending is settled
        // before the next test starts.
        AppHost.settle();
    }

    @Test
    public void firstCheckBringsPraiseThatSharesItsImageAndIsListed() {
        SplashActivity activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, "はなこ", 2026, 1, 1, false);

        UserSteps.checkFood(activity, 0);
        PraiseDialog praise = (PraiseDialog) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(1, praise.requireArguments().getInt(PraiseDialog.COUNT));
        // The SNS button must start an ACTION_SEND whose stream Uri uses the app's FileProvider
        // authority.
        praise.requireView().findViewById(R.id.sns_activity).performClick();
        AppHost.idle();
        Intent share = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("jp.co.fenvelin.android.stepbabyfood.fileprovider", uri.getAuthority());
        praise.requireView().findViewById(R.id.close_button).performClick();
        AppHost.idle();

        activity.findViewById(R.id.menu02).performClick();
        AppHost.idle();
        UserSteps.find(activity.getSupportFragmentManager(), HistoryFragment.class).requireView()
                .findViewById(R.id.image_memory_button).performClick();
        AppHost.idle();
        PraiseListDialog list = (PraiseListDialog) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ListView rows = list.requireView().findViewById(R.id.list);
        // Exactly one praise is listed after one check.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(1L, rows.getAdapter().getItemId(0));
    }

    /** The popup ad API's answer, as its Retrofit client decodes it, keeps the prompt that follows the praise. */
    @Test
    public void popupAdFromTheApiKeepsItsFollowingPrompt() throws Exception {
        // The text field is itself a JSON string that holds an array, so the converter must parse
        // it a second time to reach adType, type and url.
        String json = "{\"code\":\"1\",\"title\":\"t\",\"url\":\"https://ad.example/\",\"text\":"
                + "\"[{\\\"adType\\\":\\\"a\\\",\\\"type\\\":\\\"backup\\\",\\\"text\\\":\\\"b\\\",\\\"url\\\":\\\"https://ad.example/backup\\\"}]\"}";
        // Uses the popup-ad Retrofit instance's own converter, so the test covers the real JSON
        // mapping without a network call.
        PopupAd ad = (PopupAd) LornelioApi.newPopupAdInstance(context).responseBodyConverter(PopupAd.class, new Annotation[0])
                .convert(ResponseBody.create(json, MediaType.get("application/json")));
        // A type of backup maps to AdAfterPraiseType.Backup, and that entry's url becomes the
        // follow-up url.
        assertEquals(AdAfterPraiseType.Backup, ad.getAdAfterPraiseType());
        assertEquals("https://ad.example/backup", ad.getAdAfterPraiseUrl());
    }

    /** Praise comes only at a praise_timing count above the highest already praised: not at 2, nor at 1 again. */
    @Test
    public void praiseOnlyAtNewTimingCounts() {
        SplashActivity activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, "はなこ", 2026, 1, 1, false);
        UserSteps.checkFood(activity, 0);
        // Pops the praise dialog so that the second check starts from the list.
        activity.getSupportFragmentManager().popBackStack();
        AppHost.idle();

        UserSteps.checkFood(activity, 1);
        // Two checks reach a count of two, which brings no praise here.
        assertFalse(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PraiseDialog);

        // The selected-child key and the per-child maximum-praise key are built from the same id,
        // so the counts are read for the registered child.
        int child = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        assertEquals(2L, RealmWrapper.getCountBabyFoods(context, child));
        assertEquals(1, SharedPreferenceUtils.getInt(context, "shown_max_praise_count_" + child, 0));
    }
}
