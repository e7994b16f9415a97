/*
 * Supplies CreationExtras for building a view model, choosing in this order: the caller's extras
 * producer if one is given, then the owner's default extras, then CreationExtras.Empty.
 */
package com.quavaren.hubbard.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class HomeFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when extrasProducer is null or returns null. An owner
     * without a default factory falls back to Empty.
     */
    override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value
        .let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
