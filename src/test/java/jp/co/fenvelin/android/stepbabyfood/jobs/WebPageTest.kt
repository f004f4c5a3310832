/*
 * Checks, under Robolectric, that opening settings row 15 from the menu05 tab of the food list
 * shows one WebFragment titled お問い合わせ whose WebView has been given a URL. Before the test, the
 * manifest's content providers are created as the system would create them at process start. The
 * test then drives the UI through the Tabs helpers and AppHost.idle.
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

/** J21: the contact row shows its page in WebFragment. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() {
        AppHost.installContentProviders()
    }

    @Test
    fun contactRowShowsItsPageInTheWebFragment() {
        val activity = Tabs.startOnFoodList()
        // The tab tap only queues the fragment change, so the main looper is idled before the
        // settings row can be clicked.
        activity.findViewById<View>(R.id.menu05)!!.performClick()
        AppHost.idle()
        Tabs.clickSetting(activity, 15)

        // single() fails on none or several; only the activity's top-level fragments are searched,
        // not child fragments.
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        assertEquals("お問い合わせ", web.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        // A non-null loaded URL shows that the fragment started loading a page, whatever that page
        // is.
        assertNotNull(Tabs.loadedUrl(web.requireView().findViewById<WebView>(R.id.webView)!!))
    }
}
