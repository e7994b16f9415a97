/*
 * Supplies the fragment itself as the default owner for view-model lookup.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.fragment.app.Fragment

class RewardFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
