/*
 * Delegates each call to the wrapped owner producer without caching its result.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.ViewModelStoreOwner

class EpisodesFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : (() -> ViewModelStoreOwner) {
    override fun invoke() = ownerProducer()
}
