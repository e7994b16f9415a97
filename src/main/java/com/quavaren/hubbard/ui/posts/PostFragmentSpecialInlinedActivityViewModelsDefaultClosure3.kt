/*
 * Returns the host activity's default ViewModelProvider.Factory, read on each call rather than
 * captured, so the fragment must be attached when invoked.
 */
package com.quavaren.hubbard.ui.posts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PostFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
