/*
 * Chooses the ViewModel factory for a fragment-scoped lookup, using the store owner's own default
 * factory when it offers one and the fragment's default factory otherwise.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RewardFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here resolves the owner on the first call.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else
                null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
