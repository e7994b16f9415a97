/*
 * Yields CreationExtras in order of preference: the producer's result, then the owner's default
 * extras, then CreationExtras.Empty. The owner lazy is read only when the producer is null or
 * returns null, so an owner without default extras still gets a non-null value.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RewardsFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
}
