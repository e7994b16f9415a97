/*
 * Sends only the positive button of an alert dialog to the fragment's view model as
 * onMustLogInConfirmed.
 */
package com.quavaren.hubbard.ui.feedback

import com.jacobsmedia.view.AlertDialogFragment

class FeedbackFormFragmentOnViewCreatedClosure7x1x1 internal constructor(
    private val fragment: FeedbackFormFragment
) : AlertDialogFragment.AlertDialogFragmentListener {

    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
        fragment.viewModel.onMustLogInConfirmed()
    }

    /**
     * A negative answer has no effect, so the view model hears nothing unless the user accepts.
     */
    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
        // ignore
    }
}
