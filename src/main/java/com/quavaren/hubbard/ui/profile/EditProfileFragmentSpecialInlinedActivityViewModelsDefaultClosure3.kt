/*
 * Returns the host activity's default view model factory. The fragment must be attached to an
 * activity when this is invoked.
 */
package com.quavaren.hubbard.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditProfileFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = fragment.requireActivity()
        return owner.defaultViewModelProviderFactory
    }
}
