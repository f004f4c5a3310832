/*
 * Supplies the host activity's view model store, so models from it are shared with that activity
 * and its fragments.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val activityViewModelsFragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activityViewModelsFragment.requireActivity().viewModelStore
}
