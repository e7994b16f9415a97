/*
 * Returns extras from the given producer when one was supplied; only when the producer is null
 * does it fall back to the host activity's default creation extras.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EpisodesFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : (() -> CreationExtras) {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
