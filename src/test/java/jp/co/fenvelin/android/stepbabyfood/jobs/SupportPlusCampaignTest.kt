/*
 * Follows the SupportPlus path from the settings list into the campaign web page, then simulates
 * that page reaching a complete URL. The URL is delivered through the WebView client's
 * doUpdateVisitedHistory, and the result is read from the same two preferences CampaignRulesTest
 * checks. A freshly started activity must then show a schedule page under the schedule's second
 * tab.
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
import com.google.android.material.tabs.TabLayout
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportWebViewFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule.FoodScheduleTabFragment
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.fragments.PresentListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J19: settings → SupportPlus → campaign page; reaching …/complete marks the campaign applied, and the second schedule tab opens. */
@RunWith(RobolectricTestRunner::class)
class SupportPlusCampaignTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() {
        // Runs before each test so the providers exist before the app starts.
        AppHost.installContentProviders()
    }

    @Test
    fun campaignCompletedInSupportPlusLiftsTheLimits() {
        val activity = Tabs.startOnFoodList()
        activity.findViewById<View>(R.id.menu05)!!.performClick()
        AppHost.idle()
        Tabs.clickSetting(activity, 13)
        // Row 13 opens SupportPlusFragment, found by its own tag constant; !! fails if the row
        // opened anything else.
        val supportPlus = activity.supportFragmentManager.findFragmentByTag(SupportPlusFragment.SUPPORT_PLUS_TAG)!!

        // The register button is Compose, so it is clicked through its semantics action.
        Tabs.clickCompose(supportPlus.requireView(), context.getString(R.string.register_support_plus_button))
        // single() requires exactly one WebFragment.
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        val webView = web.requireView().findViewById<WebView>(R.id.webView)!!
        // Calls the app's WebViewClient directly as if the page had navigated, since Robolectric
        // loads no real page.
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, "https://campaign.example/mama_campaign/complete", false)
        // Waits because the flag is written asynchronously.
        AppHost.waitUntil { SharedPreferenceUtils.getBoolean(context, "is_applied_campaign", false) }

        // Only the campaign code is stored, as a one-element JSON array.
        assertEquals("[\"mama_campaign\"]", SharedPreferenceUtils.getString(context, "completed_campaigns", "[]"))
        assertTrue(SharedPreferenceUtils.getBoolean(context, "is_applied_campaign", false))

        // Reopened, the app opens the schedule's second tab freely.
        val reopened = AppHost.start(null)
        reopened.findViewById<View>(R.id.button_schedule)!!.performClick()
        AppHost.idle()
        reopened.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.performClick()
        AppHost.idle()
        val schedule = Tabs.top(reopened, R.id.navigation_container)!!
        // Tag f1 is the page at position 1; with a campaign it holds FoodScheduleTabFragment,
        // where FoodScheduleTest finds SupportPlusFragment instead.
        assertTrue(schedule.childFragmentManager.findFragmentByTag("f1") is FoodScheduleTabFragment)
    }
}
