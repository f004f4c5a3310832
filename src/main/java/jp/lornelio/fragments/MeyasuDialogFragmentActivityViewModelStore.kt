/*
 * Returns the host activity's ViewModelStore, so view models are shared across that activity's
 * fragments.
 */
package jp.lornelio.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MeyasuDialogFragmentActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
