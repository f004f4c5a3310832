/*
 * Returns the given producer's extras when one is passed, otherwise the host activity's default
 * creation extras; requireActivity throws if the fragment is detached.
 */
package jp.lornelio.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MeyasuDialogFragmentActivityExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
