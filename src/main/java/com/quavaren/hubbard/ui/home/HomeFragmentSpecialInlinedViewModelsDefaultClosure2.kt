/*
 * Forwards to the given owner producer and calls it again on every invoke instead of caching the
 * result.
 */
package com.quavaren.hubbard.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
