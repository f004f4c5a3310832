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

/** J20: the settings tab lists every row; the switch writes is_notify, rows open share and the children list. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() {
        AppHost.installContentProviders()
    }

    @Test
    fun settingsRowsOpenTheirScreensAndTheSwitchWritesIsNotify() {
        val activity = Tabs.startOnFoodList()
        activity.findViewById<View>(R.id.menu05)!!.performClick()
        AppHost.idle()
        val list = activity.findViewById<ListView>(R.id.setting_list)!!
        assertEquals(context.resources.getStringArray(R.array.setting_item).size, list.adapter!!.count)

        val row = list.adapter!!.getView(9, null, list)
        row!!.findViewById<SwitchCompat>(R.id.item_switch)!!.performClick()
        assertFalse(SharedPreferenceUtils.getBoolean(context, "is_notify", true))

        Tabs.clickSetting(activity, 18)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)

        Tabs.clickSetting(activity, 6)
        assertEquals("SettingChildListFragment", Tabs.top(activity, R.id.navigation_container)!!.javaClass.simpleName)
    }
}
