/*
 * Hands back the fragment it was built with, unchanged, on every call.
 */
package com.quavaren.hubbard.ui.artist

import androidx.fragment.app.Fragment

class ArtistFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
