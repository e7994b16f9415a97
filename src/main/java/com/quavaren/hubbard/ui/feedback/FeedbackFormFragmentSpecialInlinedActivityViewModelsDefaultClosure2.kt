/*
 * Chooses CreationExtras for an activity-scoped view model in a fixed order of fallbacks.
 */
package com.quavaren.hubbard.ui.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FeedbackFormFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A non-null caller producer wins; only when it is null is requireActivity reached, so only
     * that path fails on a detached fragment.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
