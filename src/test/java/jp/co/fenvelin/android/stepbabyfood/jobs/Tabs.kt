/*
 * Holds shared helpers that act like a user on the app's screens for the job tests. They start the
 * app with a registered child, click by visible text in either the view tree or the Compose
 * semantics tree, click settings rows by position, and read the top fragment or a WebView's last
 * loaded URL. Each click helper ends with AppHost.idle(), so callers can inspect the result right
 * away.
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

/** What a user does on the tabs' screens, for the job tests. */
object Tabs {
    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the app and registers a child before returning, so callers begin from the food list.
     */
    @JvmStatic fun startOnFoodList(): SplashActivity =
        AppHost.start(null).also { AppHost.registerFirstChild(it, "はなこ", 2026, 6, 1, false) }

    /**
     * Depth-first search that returns the first visible TextView whose text equals the given
     * string. A view that is not VISIBLE returns null before its children are visited, so a hidden
     * parent hides its whole subtree.
     */
    private fun findText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the nearest clickable view holding the text. */
    @JvmStatic fun clickText(activity: SplashActivity, text: String) {
        var view: View = findText(activity.window.decorView, text)!!
        // Climbs parents until one has a click listener; if none does, the cast of the top view's
        // parent fails.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppHost.idle()
    }

    @JvmStatic fun clickSetting(activity: SplashActivity, position: Int) {
        val list = activity.findViewById<ListView>(R.id.setting_list)!!
        // performItemClick calls the list's item click listener with a freshly built row view and
        // id 0; that row is never attached to the list.
        list.performItemClick(list.adapter!!.getView(position, null, list), position, 0)
        AppHost.idle()
    }

    /** Clicks the Compose node showing the text (the merged tree puts a button's label on the button). */
    @JvmStatic fun clickCompose(root: View, text: String) {
        val owner = composeRoot(root)!!.semanticsOwner
        // first() throws if no node that has a click action carries exactly this text.
        val node = owner.getAllSemanticsNodes(true).first { n ->
            n.config.contains(SemanticsActions.OnClick) &&
                n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
        }
        // Invokes the click action's lambda directly instead of sending a touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
    }

    /**
     * The same search without requiring a click action; !! fails when the view contains no Compose
     * root.
     */
    @JvmStatic fun hasComposeText(root: View, text: String) = composeRoot(root)!!.semanticsOwner
        .getAllSemanticsNodes(true).any { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }

    /**
     * Depth-first search that returns the first ViewRootForTest it finds, or null when the tree
     * holds none.
     */
    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Returns the fragment currently in the given container, or null if the container is empty.
     */
    @JvmStatic fun top(activity: SplashActivity, id: Int) = activity.supportFragmentManager.findFragmentById(id)

    /** Waits up to 10 s, running the main looper, until the condition holds (work on Dispatchers.IO). */
    @JvmStatic fun loadedUrl(webView: WebView) = shadowOf(webView).lastLoadedUrl

}
