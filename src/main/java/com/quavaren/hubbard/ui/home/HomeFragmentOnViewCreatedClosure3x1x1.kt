/*
 * A dialog listener where the positive button starts the view model's log-in flow and the negative
 * button does nothing.
 */
package com.quavaren.hubbard.ui.home

import com.jacobsmedia.view.AlertDialogFragment

class HomeFragmentOnViewCreatedClosure3x1x1(
    private val fragment: HomeFragment,
) : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
        fragment.viewModel.onLogInClick()
    }

    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
        // Ignore
    }
}
