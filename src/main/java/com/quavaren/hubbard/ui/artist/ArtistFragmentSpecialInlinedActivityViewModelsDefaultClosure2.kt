/*
 * Supplies creation extras for an activity-scoped view model lookup: the given producer's result
 * when present, otherwise the host activity's defaults.
 */
package com.quavaren.hubbard.ui.artist

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ArtistFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
