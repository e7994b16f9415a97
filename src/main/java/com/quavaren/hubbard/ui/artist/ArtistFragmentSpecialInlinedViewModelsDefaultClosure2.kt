/*
 * Defers to the wrapped owner producer on each call, adding no caching of its own.
 */
package com.quavaren.hubbard.ui.artist

import androidx.lifecycle.ViewModelStoreOwner

class ArtistFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
