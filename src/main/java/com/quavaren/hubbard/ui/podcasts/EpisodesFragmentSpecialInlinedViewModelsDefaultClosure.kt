/*
 * Always returns the fragment captured at construction, unchanged.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.fragment.app.Fragment

class EpisodesFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke() = fragment
}
