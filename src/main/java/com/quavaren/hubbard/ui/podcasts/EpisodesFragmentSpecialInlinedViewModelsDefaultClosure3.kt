/*
 * Reads the ViewModelStore from the lazily resolved owner, so the owner is created on the first
 * call and reused afterwards.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class EpisodesFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerLazy: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    override fun invoke() = ownerLazy.value.viewModelStore
}
