/*
 * Reads the ViewModelStore from a lazily resolved owner; the first call forces the Lazy, so
 * resolving the owner happens then rather than at construction.
 */
package com.quavaren.hubbard.ui.posts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PostFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
