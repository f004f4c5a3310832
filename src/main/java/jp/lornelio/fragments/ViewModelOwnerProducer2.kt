/*
 * Forwards to the wrapped owner producer, calling it anew on every invoke.
 */
package jp.lornelio.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
