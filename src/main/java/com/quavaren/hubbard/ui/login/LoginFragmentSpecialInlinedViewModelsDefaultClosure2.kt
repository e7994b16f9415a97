package com.quavaren.hubbard.ui.login

import androidx.lifecycle.ViewModelStoreOwner

/**
 * A lambda that returns [ownerProducer]'s result.
 *
 * Used to initialize a ViewModel by the viewModels delegate.
 */
class LoginFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
