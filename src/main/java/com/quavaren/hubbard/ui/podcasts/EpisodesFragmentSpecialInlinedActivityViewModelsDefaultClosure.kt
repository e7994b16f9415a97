/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared at
 * activity scope.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EpisodesFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : (() -> ViewModelStore) {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
