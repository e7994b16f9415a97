/*
 * Resolves creation extras in order: the explicit producer when given, then the lazily resolved
 * owner's default extras if it has a default factory, else CreationExtras.Empty.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class EpisodesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : (() -> CreationExtras) {
    override fun invoke() = extrasProducer?.invoke() ?:
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
}
