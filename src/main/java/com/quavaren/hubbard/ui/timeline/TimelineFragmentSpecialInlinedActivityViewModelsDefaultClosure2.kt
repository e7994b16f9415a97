/*
 * Yields view model creation extras from the producer when it is present and returns non-null, and
 * otherwise from the host activity's defaults.
 */
package com.quavaren.hubbard.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TimelineFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
