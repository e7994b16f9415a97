/*
 * Forwards to the given owner producer, calling it again on each invocation instead of caching the
 * result.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.ViewModelStoreOwner

class PodcastCardFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
