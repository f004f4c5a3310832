/*
 * Gives creation extras for an activity-scoped view model, using the producer if set, else the
 * activity's defaults.
 */
package jp.lornelio.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider5(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is detached at call time.
     */
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
