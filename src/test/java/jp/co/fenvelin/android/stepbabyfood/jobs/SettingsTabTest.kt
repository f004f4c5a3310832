/*
 * Exercises the settings tab's ListView row by row. Rows are built straight from the adapter, and
 * Tabs.clickSetting clicks them through performItemClick the way a tap would. Each result is
 * checked where the action lands: a preference, the next intent Robolectric recorded, the top
 * fragment of the navigation container, or the latest dialog. Rows are addressed by position, so
 * any change to the list's order moves the numbers used here.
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
import jp.co.fenvelin.android.stepbabyfood.db.sharedpreference.KnpAppUserInfoPref
import jp.co.fenvelin.android.stepbabyfood.fragments.BackupFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.DeviceInformationFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.HowToUseFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.SandboxFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportPlusFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.SupportWebViewFragment
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils
import jp.lornelio.fragments.FamilyFragment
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
import org.robolectric.shadows.ShadowDialog

/** J20: the settings tab lists every row; the switch writes is_notify, and each row opens what its code opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() {
        // Runs before each test so the providers exist before the app starts.
        AppHost.installContentProviders()
    }

    @Test
    fun settingsRowsOpenTheirScreensAndTheSwitchWritesIsNotify() {
        val activity = Tabs.startOnFoodList()
        activity.findViewById<View>(R.id.menu05)!!.performClick()
        AppHost.idle()
        val list = activity.findViewById<ListView>(R.id.setting_list)!!
        // The adapter has one row per entry of the setting_item array.
        assertEquals(context.resources.getStringArray(R.array.setting_item).size, list.adapter!!.count)

        // Row 9 holds the notification switch.
        val row = list.adapter!!.getView(9, null, list)
        row!!.findViewById<SwitchCompat>(R.id.item_switch)!!.performClick()
        // Reading with true as the default means this passes only if false was actually written.
        assertFalse(SharedPreferenceUtils.getBoolean(context, "is_notify", true))

        // Row 18 starts a share intent; nextStartedActivity takes the latest started intent from
        // Robolectric's record.
        Tabs.clickSetting(activity, 18)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)

        Tabs.clickSetting(activity, 6)
        // Compared by simple name; row 6 must put SettingChildListFragment on top of the
        // navigation container.
        assertEquals("SettingChildListFragment", Tabs.top(activity, R.id.navigation_container)!!.javaClass.simpleName)
    }

    @Test
    fun syncReportsSuccessWhenNoChildHasAServerIdYet() {
        val activity = Tabs.startOnFoodList()
        // Saved before the tab opens, so the sync row is built with the flag already set.
        SharedPreferenceUtils.saveBoolean(context, "is_backup_first", true)
        activity.findViewById<View>(R.id.menu05)!!.performClick()
        AppHost.idle()
        val list = activity.findViewById<ListView>(R.id.setting_list)!!
        // Row 10's confirm button opens a confirmation dialog, and its positive button starts the
        // sync.
        list.adapter!!.getView(10, null, list)!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the latest dialog shows the success text; the safe casts let the check
        // return false while another dialog, or none, is on top.
        AppHost.waitUntil {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == context.getString(R.string.sync_success)
        }
    }

    @Test
    fun theOtherRowsOpenTheirScreensAndPages() {
        val activity = Tabs.startOnFoodList()
        // Stored before the settings open; the device information screen is expected to show it.
        KnpAppUserInfoPref(context).mamabKey = "mamab-123"
        activity.findViewById<View>(R.id.menu05)!!.performClick()
        AppHost.idle()
        val fragments = activity.supportFragmentManager

        // Rows 1, 16 and 17 each start an intent with a URL; dataString holds it exactly, query
        // included.
        Tabs.clickSetting(activity, 1)
        assertEquals("https://play.google.com/store/apps/details?id=jp.co.fenvelin.android.love_baby&referrer=utm_source%3Dstep%26utm_medium%3Dsetting_menu",
            shadowOf(activity).nextStartedActivity.dataString)
        Tabs.clickSetting(activity, 16)
        assertEquals("https://corp.example/terms_appli", shadowOf(activity).nextStartedActivity.dataString)
        Tabs.clickSetting(activity, 17)
        assertEquals("https://corp.example/privacy-policy", shadowOf(activity).nextStartedActivity.dataString)

        // Family: its start dialog's cancel leaves the screen.
        Tabs.clickSetting(activity, 8)
        // Row 8 adds exactly one FamilyFragment and shows its start dialog.
        assertEquals(1, fragments.fragments.filterIsInstance<FamilyFragment>().size)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.idle()
        // After cancel, no FamilyFragment is left.
        assertTrue(fragments.fragments.filterIsInstance<FamilyFragment>().isEmpty())

        // Each pair is a row and the exact fragment class it must put on top of the navigation
        // container; a subclass would fail the comparison.
        for ((position, type) in listOf(11 to BackupFragment::class.java, 14 to HowToUseFragment::class.java,
                20 to DeviceInformationFragment::class.java, 21 to SandboxFragment::class.java)) {
            Tabs.clickSetting(activity, position)
            val top = Tabs.top(activity, R.id.navigation_container)!!
            assertEquals(type, top.javaClass)
            if (top is DeviceInformationFragment) {
                // The screen's first child is a Compose host, and its semantics tree is searched
                // because the key text is not in a TextView.
                val owner = ((top.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner
                // Matches by suffix so any text before the key on that line is allowed; true
                // requests the merged tree.
                assertTrue(owner.getAllSemanticsNodes(true).any { n ->
                    n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text.endsWith("MamabKey: mamab-123") } })
            }
            // Pops back to the settings list before the next row, so every click starts from the
            // same screen.
            fragments.popBackStackImmediate()
            AppHost.idle()
        }
        // After all the pops, the settings list must be showing again.
        assertTrue(activity.findViewById<View>(R.id.setting_list)!!.isShown)
    }
}
