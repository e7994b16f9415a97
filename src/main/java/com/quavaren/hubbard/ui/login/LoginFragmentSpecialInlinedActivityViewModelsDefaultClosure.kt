package com.quavaren.hubbard.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * A lambda that returns the viewModelStore of the [fragment]'s activity.
 */
class LoginFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
