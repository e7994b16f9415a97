/*
 * Returns the captured fragment itself on every call, unchanged.
 */
package com.quavaren.hubbard.ui.posts

import androidx.fragment.app.Fragment

class PostFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
