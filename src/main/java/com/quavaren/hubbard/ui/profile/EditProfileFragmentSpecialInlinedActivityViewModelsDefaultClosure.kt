/*
 * Supplies the host activity's view model store, so view models from it are shared with the
 * activity; requireActivity throws when the fragment is detached.
 */
package com.quavaren.hubbard.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditProfileFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
