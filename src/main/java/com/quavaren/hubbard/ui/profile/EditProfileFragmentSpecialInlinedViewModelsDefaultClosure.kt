/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.quavaren.hubbard.ui.profile

import androidx.fragment.app.Fragment

class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
