/*
 * Forwards presses on an alert dialog to the login fragment: only the positive button reaches the
 * view model, reporting that the unknown user was acknowledged.
 */
package com.quavaren.hubbard.ui.login

import com.jacobsmedia.view.AlertDialogFragment

class LoginFragmentOnViewCreatedClosure5x1 internal constructor(private val fragment: LoginFragment)
    : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onAlertDialogPositiveButton(alertDialogFragment: AlertDialogFragment) {
        fragment.viewModel.onUnknownUserAcknowledged()
    }

    override fun onAlertDialogNegativeButton(alertDialogFragment: AlertDialogFragment) {
    }
}
