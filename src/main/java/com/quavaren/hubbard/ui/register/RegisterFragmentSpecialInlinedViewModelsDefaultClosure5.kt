/*
 * Picks the ViewModelProvider.Factory for a view model. It prefers the default factory of the
 * lazily resolved owner and falls back to the fragment's own default factory.
 */
package com.quavaren.hubbard.ui.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class RegisterFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner that only implements ViewModelStoreOwner gives null here. In that case the
        // fragment's factory is returned instead.
        val hasFactory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        return hasFactory ?: fragment.defaultViewModelProviderFactory
    }
}
