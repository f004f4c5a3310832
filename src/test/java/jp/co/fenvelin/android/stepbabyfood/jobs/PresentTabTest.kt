/*
 * Checks the present screens while offline. Opening the present tab shows a PresentListFragment
 * whose RecyclerView has no items. The food list's present button then opens PresentFragment,
 * whose Compose content shows the empty-campaign message. Each click is followed by AppHost.idle()
 * so the fragment transaction has run before the lookup.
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
import jp.co.fenvelin.android.stepbabyfood.fragments.PresentFragment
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

/** J18: the present tab opens its list, and the food list's present button its page, both empty offline. */
@RunWith(RobolectricTestRunner::class)
class PresentTabTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() {
        // Runs before each test so the providers exist before the app starts.
        AppHost.installContentProviders()
    }

    @Test
    fun presentTabShowsTheEmptyListOffline() {
        val activity = Tabs.startOnFoodList()
        // menu04 opens the present tab.
        activity.findViewById<View>(R.id.menu04)!!.performClick()
        AppHost.idle()

        // single() fails when there is no list or more than one, so the tab must hold exactly one
        // PresentListFragment.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<PresentListFragment>().single()
        val recycler = list.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // With nothing loaded offline, the adapter has zero items.
        assertEquals(0, recycler.adapter!!.itemCount)

        // The food list's present button opens the presents page, empty offline.
        activity.findViewById<View>(R.id.menu01)!!.performClick()
        AppHost.idle()
        // The present button lives on the food list, which is why menu01 is clicked first.
        activity.findViewById<View>(R.id.present_button)!!.performClick()
        AppHost.idle()
        // Found by its tag; the cast fails if some other fragment holds that tag.
        val present = activity.supportFragmentManager.findFragmentByTag("PresentFragment") as PresentFragment
        // The empty message is drawn by Compose, so it is searched in the semantics tree rather
        // than among TextViews.
        assertTrue(Tabs.hasComposeText(present.requireView(), "現在表示できるキャンペーンはありません"))
    }
}
