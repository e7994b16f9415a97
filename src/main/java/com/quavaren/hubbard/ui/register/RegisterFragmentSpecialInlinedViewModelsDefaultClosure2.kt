/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, so any other result makes
 * the cast throw.
 */
package com.quavaren.hubbard.ui.register

import androidx.lifecycle.ViewModelStoreOwner

class RegisterFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
