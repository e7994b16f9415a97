/*
 * Reads the ViewModelStore from the lazily resolved owner. The first call forces the Lazy, so the
 * owner is resolved only when the store is needed.
 */
package com.quavaren.hubbard.ui.register

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class RegisterFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
