/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
