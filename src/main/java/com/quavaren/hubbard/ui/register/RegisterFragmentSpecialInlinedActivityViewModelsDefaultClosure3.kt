/*
 * Supplies the host activity's default ViewModelProvider.Factory. The fragment must be attached to
 * an activity, or requireActivity throws.
 */
package com.quavaren.hubbard.ui.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RegisterFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
