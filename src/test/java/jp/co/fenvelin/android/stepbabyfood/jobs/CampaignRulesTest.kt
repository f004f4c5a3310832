/*
 * Checks which URLs CampaignViewModel treats as marking a campaign, and how the applied flag
 * changes the settings list. URLs are passed straight into onUrlChanged. Results are read back
 * from the completed_campaigns JSON string and the is_applied_campaign preference, which the view
 * model and the settings screen both use. The waits are there because the marking lands
 * asynchronously.
 */
package jp.co.fenvelin.android.stepbabyfood.jobs

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import jp.co.fenvelin.android.stepbabyfood.R
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The campaign rules under J19/J20: which URLs mark a campaign, and what an applied campaign lifts. */
@RunWith(RobolectricTestRunner::class)
class CampaignRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() {
        // Runs before each test so the content providers exist before Tabs.startOnFoodList starts
        // the app.
        AppHost.installContentProviders()
    }

    /**
     * Reads the stored JSON array text, falling back to "[]" when nothing is stored.
     */
    private fun completed() = SharedPreferenceUtils.getString(context, "completed_campaigns", "[]")

    @Test
    fun onlyCompleteOrMypageUrlsMarkTheCampaignWhoseCodeComesBeforeThem() {
        val activity = Tabs.startOnFoodList()
        // Scoped to the activity's ViewModelStore, so it is the same instance any other caller
        // gets by asking the activity for this class.
        val campaign = ViewModelProvider(activity)[CampaignViewModel::class.java]

        campaign.onUrlChanged("https://campaign.example/mama_campaign/entry")
        // The entry page, then a path ending in completed rather than complete: neither marks
        // anything, so the list stays "[]" and the flag false.
        campaign.onUrlChanged("https://campaign.example/mama_campaign/completed")
        AppHost.idle()
        assertEquals("[]", SharedPreferenceUtils.getString(context, "completed_campaigns", "[]"))
        assertFalse(SharedPreferenceUtils.getBoolean(context, "is_applied_campaign", false))

        // The mypage address sets the applied state even before any campaign code is recorded; the
        // next line waits for that state.
        campaign.onUrlChanged("https://healthyway.jp/mypage")
        AppHost.waitUntil { campaign.appliedCampaignState.value }
        // A complete path with a query still counts, and the stored code is the path segment just
        // before it.
        campaign.onUrlChanged("https://campaign.example/life_campaign/complete?x=1")
        AppHost.waitUntil { completed().contains("life") }
        campaign.onUrlChanged("https://healthyway.jp/mypage")
        // There is no state change to wait on here, so a fixed sleep and an idle give any
        // background write time to finish before the exact string is compared.
        Thread.sleep(500)
        AppHost.idle()
        // Entries keep the order in which they were marked: the mypage host first, then the
        // campaign code.
        assertEquals("[\"healthyway.jp\",\"life_campaign\"]", completed())
        assertTrue(SharedPreferenceUtils.getBoolean(context, "is_applied_campaign", false))
        assertTrue(campaign.appliedCampaignState.value)
        assertFalse(campaign.isLimitedForTodayHistoryCalendar.value)
    }

    @Test
    fun anAppliedCampaignHidesTheSupportPlusRow() {
        val activity = Tabs.startOnFoodList()
        activity.findViewById<View>(R.id.menu05)!!.performClick()
        AppHost.idle()
        val list = activity.findViewById<ListView>(R.id.setting_list)!!
        // Builds row 13 fresh from the adapter on each call, so the second read reflects the
        // preference at that moment rather than a cached view.
        fun row13() = list.adapter!!.getView(13, null, list)!!.findViewById<TextView>(R.id.content_name)!!
        assertEquals(View.VISIBLE, row13().visibility)

        // Only the preference is written, with no view model call, so the row must read the flag
        // when its view is built.
        SharedPreferenceUtils.saveBoolean(context, "is_applied_campaign", true)
        AppHost.idle()

        assertEquals(View.GONE, row13().visibility)
    }
}
