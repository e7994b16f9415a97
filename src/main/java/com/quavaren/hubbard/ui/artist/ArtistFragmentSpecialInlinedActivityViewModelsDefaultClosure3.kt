/*
 * Returns the host activity's default view model factory, read on each call; requireActivity
 * throws if the fragment is not attached.
 */
package com.quavaren.hubbard.ui.artist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ArtistFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
