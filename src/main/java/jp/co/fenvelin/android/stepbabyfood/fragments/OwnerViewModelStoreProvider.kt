/*
 * Returns the ViewModelStore of the lazily resolved owner, so ViewModels live in whatever owner
 * the delegate yields.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

private class OwnerViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
