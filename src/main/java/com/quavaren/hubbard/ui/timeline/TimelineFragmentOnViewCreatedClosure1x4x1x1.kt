/*
 * Handles alert dialog buttons for the timeline fragment, where only the positive button reaches
 * the fragment's view model.
 */
package com.quavaren.hubbard.ui.timeline

import com.jacobsmedia.view.AlertDialogFragment

class TimelineFragmentOnViewCreatedClosure1x4x1x1 internal constructor(private val fragment: TimelineFragment) : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
        fragment.viewModel.onLogInClicked()
    }
    /**
     * The negative button triggers no action.
     */
    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) = Unit
}
