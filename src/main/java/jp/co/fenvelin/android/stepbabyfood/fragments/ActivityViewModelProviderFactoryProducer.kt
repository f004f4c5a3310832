/*
 * Supplies the host activity's default view model factory, so models are built as the activity
 * builds its own.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelProviderFactoryProducer(
    private val activityViewModelsFragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activityViewModelsFragment.requireActivity().defaultViewModelProviderFactory
}
