/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models are built with the
 * activity's factory rather than the fragment's.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EpisodesFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : (() -> ViewModelProvider.Factory) {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
