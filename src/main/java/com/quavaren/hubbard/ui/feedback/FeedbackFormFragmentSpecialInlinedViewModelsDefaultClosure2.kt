/*
 * Wraps an owner producer in a function object that defers to it again on every call.
 */
package com.quavaren.hubbard.ui.feedback

import androidx.lifecycle.ViewModelStoreOwner

class FeedbackFormFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
