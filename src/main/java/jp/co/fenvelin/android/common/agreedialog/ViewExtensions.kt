/*
 * Holds one helper that tells whether a FragmentManager has no fragment under a given tag.
 */
package jp.co.fenvelin.android.common.agreedialog

import androidx.fragment.app.FragmentManager

object ViewExtensions {
    // tagのFragmentがまだ追加されていなければtrue
    fun isNothing(tag: String, fragmentManager: FragmentManager): Boolean =
        fragmentManager.findFragmentByTag(tag) == null
}
