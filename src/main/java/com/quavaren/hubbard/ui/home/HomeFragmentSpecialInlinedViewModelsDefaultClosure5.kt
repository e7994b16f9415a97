/*
 * Supplies the ViewModelProvider.Factory for the lazily resolved owner, preferring the owner's own
 * default factory and otherwise the fragment's.
 */
package com.quavaren.hubbard.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class HomeFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                // A null default from the owner, or an owner without
                // HasDefaultViewModelProviderFactory, both fall back to the fragment's factory.
                owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else
                fragment.defaultViewModelProviderFactory
        }
}
