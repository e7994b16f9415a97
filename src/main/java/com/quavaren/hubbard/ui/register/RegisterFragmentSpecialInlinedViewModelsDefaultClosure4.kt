/*
 * Chooses creation extras in three steps: a non-null result from the extras producer, then the
 * owner's default extras, and finally empty extras.
 */
package com.quavaren.hubbard.ui.register

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class RegisterFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            // The Lazy owner is resolved only when the producer yields nothing. An owner without
            // HasDefaultViewModelProviderFactory has no default extras, so CreationExtras.Empty is
            // returned.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
