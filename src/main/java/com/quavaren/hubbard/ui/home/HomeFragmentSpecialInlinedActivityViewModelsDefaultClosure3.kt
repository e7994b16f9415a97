/*
 * Supplies the host activity's default ViewModelProvider.Factory. It throws through
 * requireActivity when the fragment has no activity.
 */
package com.quavaren.hubbard.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
