/*
 * Supplies the host activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is not attached.
 */
package jp.lornelio.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MeyasuDialogFragmentActivityFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
