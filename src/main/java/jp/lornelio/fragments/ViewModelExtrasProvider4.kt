/*
 * Resolves creation extras for a view model whose store owner comes from a lazy delegate.
 */
package jp.lornelio.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * The owner is read, and so first created, only when no extras producer is given; an owner without
 * a default factory yields empty extras.
 */
class ViewModelExtrasProvider4(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Falls back to the owner's default extras, then to empty extras.
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke()
                    ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
}
