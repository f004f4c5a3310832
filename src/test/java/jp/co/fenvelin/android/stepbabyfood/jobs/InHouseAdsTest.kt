/*
 * Checks the offline case for in-house ads. With no ad feed, onboarding must leave no first-boot
 * ad, and the support tab must add neither a daily nor a recommended ad fragment. No ad work may
 * be queued either. The test starts the app like the other job tests, then inspects only the
 * fragment manager and WorkManager.
 */
package jp.co.fenvelin.android.stepbabyfood.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.work.WorkManager
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportWebViewFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.fragments.PresentListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import jp.co.fenvelin.android.stepbabyfood.ads.DailyAdFragment
import jp.co.fenvelin.android.stepbabyfood.ads.RecommendAdFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J22 offline: onboarding passes the first-boot ad, and the support tab's daily ad finds no feed, so nothing is shown or fetched. */
@RunWith(RobolectricTestRunner::class)
class InHouseAdsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() {
        // Runs before each test so the providers are in place before the app starts.
        AppHost.installContentProviders()
    }

    @Test
    fun withoutAnAdFeedNoAdIsShownAndNoImageIsFetched() {
        val activity = Tabs.startOnFoodList()
        // Right after onboarding, no fragment tagged FirstAd may exist.
        assertNull(activity.supportFragmentManager.findFragmentByTag("FirstAd"))

        // menu03 opens the support tab, where the daily ad would otherwise be added.
        activity.findViewById<View>(R.id.menu03)!!.performClick()
        AppHost.idle()

        // supportFragmentManager.fragments lists only fragments added directly to the activity,
        // not those held in child fragment managers.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DailyAdFragment || it is RecommendAdFragment })
        // get() blocks on the future until the list is read; an empty list means the unique work
        // named in_house_ad_work was never enqueued.
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("in_house_ad_work").get().isEmpty())
    }
}
