/*
 * Supplies the host activity's ViewModelStore, so view models are shared with the activity.
 * requireActivity throws if the fragment is detached.
 */
package com.quavaren.hubbard.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
