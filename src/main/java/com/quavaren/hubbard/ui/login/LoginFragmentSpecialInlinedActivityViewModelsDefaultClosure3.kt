/*
 * Returns the host activity's default view model factory for the given fragment.
 */
package com.quavaren.hubbard.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LoginFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
