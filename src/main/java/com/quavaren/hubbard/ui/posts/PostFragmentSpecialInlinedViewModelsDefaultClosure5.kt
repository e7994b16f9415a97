/*
 * Picks a ViewModel factory on demand, using the store owner's default factory when it has one and
 * otherwise the fragment's.
 */
package com.quavaren.hubbard.ui.posts

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PostFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment,
                                                          private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner only when a factory is requested.
        val owner = ownerDelegate.value
        // An owner without a default factory falls through to the fragment's.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
