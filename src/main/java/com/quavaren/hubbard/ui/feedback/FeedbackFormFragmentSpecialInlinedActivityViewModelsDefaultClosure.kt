/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity; requireActivity throws when the fragment is detached.
 */
package com.quavaren.hubbard.ui.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedbackFormFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
