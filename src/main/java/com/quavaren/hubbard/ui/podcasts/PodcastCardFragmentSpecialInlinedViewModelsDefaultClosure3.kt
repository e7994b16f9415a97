/*
 * Reads the view model store from a lazily resolved owner. The first call resolves the owner, and
 * later calls reuse that same owner.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class PodcastCardFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
