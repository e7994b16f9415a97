/*
 * Returns the very fragment it was built with, unchanged, on every call.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.fragment.app.Fragment

class PodcastCardFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
