/*
 * Hands out the host activity's ViewModelStore, scoping ViewModels to the activity;
 * requireActivity throws when detached.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
