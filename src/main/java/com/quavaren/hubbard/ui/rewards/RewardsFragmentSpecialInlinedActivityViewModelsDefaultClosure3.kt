/*
 * Supplies a ViewModelProvider.Factory taken from the activity hosting the given fragment;
 * requireActivity throws if the fragment is not attached.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RewardsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
