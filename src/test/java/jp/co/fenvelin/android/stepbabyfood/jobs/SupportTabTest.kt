/*
 * Checks that the support tab opens one of the stage's articles in SupportWebViewFragment. The
 * article is clicked by its visible title, and the WebView's last loaded URL is read from
 * Robolectric's shadow. Because no campaign is applied, the limitation overlay must be visible
 * after the page settles.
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J17: the support tab lists the stage's articles; one opens in the web view, locked without a campaign. */
@RunWith(RobolectricTestRunner::class)
class SupportTabTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() {
        // Runs before each test so the providers exist before the app starts.
        AppHost.installContentProviders()
    }

    @Test
    fun supportTabOpensAnArticleOfTheStageLockedWithoutCampaign() {
        val activity = Tabs.startOnFoodList()
        activity.findViewById<View>(R.id.menu03)!!.performClick()
        AppHost.idle()

        // Clicks the article by its title text; clickText climbs to the nearest ancestor that has
        // a click listener.
        Tabs.clickText(activity, context.getString(R.string.support_tab_gokkun_prophase_apron_title))

        // The cast fails if the click put any other fragment on top of the navigation container.
        val fragment = Tabs.top(activity, R.id.navigation_container) as SupportWebViewFragment
        // Checks only the URL handed to the WebView; Robolectric fetches nothing.
        assertEquals("https://content.example/uploads/app_ads/step/support_goods.html",
            Tabs.loadedUrl(fragment.requireView().findViewById<WebView>(R.id.web_view)!!))
        AppHost.idle(); AppHost.idle(); AppHost.idle()
        // A visible limitation_view means the article is locked.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.limitation_view)!!.visibility)
    }
}
