/*
 * Forwards each call to the given owner producer and returns whatever owner it yields at that
 * moment.
 */
package com.quavaren.hubbard.ui.timeline

import androidx.lifecycle.ViewModelStoreOwner

class TimelineFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner = ownerProducer()
    }
