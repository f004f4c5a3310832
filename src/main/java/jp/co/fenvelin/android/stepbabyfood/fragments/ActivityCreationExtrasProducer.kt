/*
 * Supplies creation extras for a view model scoped to the fragment's host activity.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activityViewModelsFragment: Fragment,
) : () -> CreationExtras {
    /**
     * A given producer wins; only when none is passed are the activity's default extras used.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activityViewModelsFragment.requireActivity().defaultViewModelCreationExtras
}
