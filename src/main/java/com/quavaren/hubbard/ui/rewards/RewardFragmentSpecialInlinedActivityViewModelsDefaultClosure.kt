/*
 * Supplies the hosting activity's ViewModelStore, so view models scoped this way are shared with
 * the activity.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RewardFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
