/*
 * Returns the host activity's default ViewModel factory for building activity-scoped ViewModels
 * from a fragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Looked up again on every call.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
