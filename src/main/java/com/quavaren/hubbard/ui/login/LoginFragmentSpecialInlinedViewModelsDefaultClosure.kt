package com.quavaren.hubbard.ui.login

import androidx.fragment.app.Fragment

/**
 * A lambda that returns the [fragment].
 */
class LoginFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
