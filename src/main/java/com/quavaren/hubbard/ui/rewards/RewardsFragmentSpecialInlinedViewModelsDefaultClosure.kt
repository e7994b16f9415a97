/*
 * Returns the fragment given at construction, unchanged, each time it is invoked.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.fragment.app.Fragment

class RewardsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
