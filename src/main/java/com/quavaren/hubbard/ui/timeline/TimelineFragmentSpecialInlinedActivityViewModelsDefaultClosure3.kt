/*
 * Supplies the host activity's default ViewModelProvider.Factory on each call, and requireActivity
 * throws if the fragment has no activity.
 */
package com.quavaren.hubbard.ui.timeline

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TimelineFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
    }
