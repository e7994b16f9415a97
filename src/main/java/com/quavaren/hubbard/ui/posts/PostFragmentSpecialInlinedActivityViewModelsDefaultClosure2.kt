/*
 * Yields creation extras for a view model: the given producer's result when the producer exists
 * and returns non-null, otherwise the host activity's default extras.
 */
package com.quavaren.hubbard.ui.posts

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PostFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras?)?,
                                                                  private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
