/*
 * Picks creation extras in three steps: the explicit producer's non-null result, else the owner's
 * default extras when it has a default factory, else CreationExtras.Empty.
 */
package com.quavaren.hubbard.ui.posts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PostFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras?)?,
                                                          private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        () -> CreationExtras {
    /**
     * Example: with extrasProducer null and an owner that is not a
     * HasDefaultViewModelProviderFactory, the safe cast yields null and CreationExtras.Empty is
     * returned.
     */
    override fun invoke(): CreationExtras {
        // The owner is only resolved when no explicit extras were supplied
        return extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
