/*
 * Supplies the ViewModelStore of the fragment's host activity, and requireActivity throws if the
 * fragment has no activity.
 */
package com.quavaren.hubbard.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TimelineFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
