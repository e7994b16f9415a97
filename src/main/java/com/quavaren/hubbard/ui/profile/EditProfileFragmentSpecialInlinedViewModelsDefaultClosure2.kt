/*
 * Casts whatever the producer returns to ViewModelStoreOwner, throwing ClassCastException if it is
 * not one.
 */
package com.quavaren.hubbard.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
