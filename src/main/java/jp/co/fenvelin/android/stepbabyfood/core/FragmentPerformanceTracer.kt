/*
 * Times each fragment instance from its creation callback to its first resume and logs the result
 * as "ClassName: Nms". Call start on the activity before the fragments to be timed are created,
 * and call stop on the same activity.
 */
package jp.co.fenvelin.android.stepbabyfood.core

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import jp.lornelio.utilities.Logger

/**
 * 画面（Fragment）の作成から表示までの時間を計測してログに出す
 */
class FragmentPerformanceTracer : FragmentManager.FragmentLifecycleCallbacks() {
    private val startTimes = mutableMapOf<Fragment, Long>()

    fun start(activity: FragmentActivity) {
        // Passing true makes the callbacks fire for nested child fragments as well.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, true)
    }

    fun stop(activity: FragmentActivity) {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        // Drops entries for fragments that were created but never resumed.
        startTimes.clear()
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        startTimes[f] = SystemClock.elapsedRealtime()
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // Because the entry is removed, only the first resume after a create is logged. For
        // example, created at 1000 and resumed at 1250 logs 250ms.
        startTimes.remove(f)?.let {
            Logger.debug("${f.javaClass.simpleName}: ${SystemClock.elapsedRealtime() - it}ms")
        }
    }
}
