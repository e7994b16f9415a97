/*
 * Calls the given owner producer on every invocation and caches nothing itself.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.ViewModelStoreOwner

class RewardFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
