/*
 * Relays the dialog's buttons to the register fragment: a positive press tells its view model that
 * the existing user was acknowledged, and a negative press does nothing.
 */
package com.quavaren.hubbard.ui.register

import com.jacobsmedia.view.AlertDialogFragment

class RegisterFragmentOnViewCreatedClosure6x1 internal constructor(private val fragment: RegisterFragment) :
    AlertDialogFragment.AlertDialogFragmentListener {

    override fun onAlertDialogPositiveButton(alertDialogFragment: AlertDialogFragment) {
        fragment.viewModel.onExistingUserAcknowledged()
    }

    override fun onAlertDialogNegativeButton(alertDialogFragment: AlertDialogFragment) {
        // Do nothing
    }
}
