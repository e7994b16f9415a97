/*
 * Sends both buttons of an alert dialog to the same view model call, onMessageSentConfirmed, so
 * the view model gets the same signal whichever answer the user picks.
 */
package com.quavaren.hubbard.ui.feedback

import com.jacobsmedia.view.AlertDialogFragment

class FeedbackFormFragmentOnViewCreatedClosure6x1x1 internal constructor(
    private val fragment: FeedbackFormFragment
) : AlertDialogFragment.AlertDialogFragmentListener {

    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
        fragment.viewModel.onMessageSentConfirmed()
    }

    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
        fragment.viewModel.onMessageSentConfirmed()
    }
}
