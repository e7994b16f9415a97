/*
 * Supplies the ViewModelStore of the fragment's host activity. requireActivity throws if the
 * fragment has no activity.
 */
package com.quavaren.hubbard.ui.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RegisterFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
