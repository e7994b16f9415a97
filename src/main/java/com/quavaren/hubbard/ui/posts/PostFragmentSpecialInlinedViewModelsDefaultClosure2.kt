/*
 * Resolves the owner from the given producer and casts it to ViewModelStoreOwner; any other result
 * throws ClassCastException.
 */
package com.quavaren.hubbard.ui.posts

import androidx.lifecycle.ViewModelStoreOwner

class PostFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
