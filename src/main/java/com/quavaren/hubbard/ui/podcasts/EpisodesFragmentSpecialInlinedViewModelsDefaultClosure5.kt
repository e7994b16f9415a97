/*
 * Picks the view model factory: the lazily resolved owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory; reading ownerLazy here forces the
 * owner to be created.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class EpisodesFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke() =
        ((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory) ?:
        fragment.defaultViewModelProviderFactory
}
