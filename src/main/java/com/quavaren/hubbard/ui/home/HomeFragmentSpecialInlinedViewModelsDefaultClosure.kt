/*
 * An owner producer that returns the fragment itself, so view models are scoped to that fragment.
 */
package com.quavaren.hubbard.ui.home

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
