/*
 * Reads the ViewModelStore from the lazily resolved owner, and the first call forces the Lazy to
 * produce that owner.
 */
package com.quavaren.hubbard.ui.timeline

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TimelineFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
