/*
 * Supplies the fragment itself as the owner whose store scopes view models.
 */
package com.quavaren.hubbard.ui.feedback

import androidx.fragment.app.Fragment

class FeedbackFormFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
