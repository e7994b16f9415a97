/*
 * Reads the ViewModelStore from the lazily resolved owner, resolving that owner first if this is
 * the first read.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RewardsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
