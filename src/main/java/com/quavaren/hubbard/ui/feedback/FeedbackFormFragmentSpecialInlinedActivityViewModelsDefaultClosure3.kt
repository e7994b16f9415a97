/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models; calling it before the fragment is attached throws.
 */
package com.quavaren.hubbard.ui.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedbackFormFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
