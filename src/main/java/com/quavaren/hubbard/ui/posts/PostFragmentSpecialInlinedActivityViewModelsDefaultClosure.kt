/*
 * Supplies the ViewModelStore of the activity hosting the fragment; requireActivity throws
 * IllegalStateException if the fragment is not attached when invoked.
 */
package com.quavaren.hubbard.ui.posts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PostFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
