/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.quavaren.hubbard.ui.register

import androidx.fragment.app.Fragment

class RegisterFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
