/*
 * Supplies the captured fragment itself, so every call returns the same instance.
 */
package com.quavaren.hubbard.ui.timeline

import androidx.fragment.app.Fragment

class TimelineFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }
