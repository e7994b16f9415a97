/*
 * Calls the given producer and casts its result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.ViewModelStoreOwner

class RewardsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
