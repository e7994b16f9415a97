/*
 * Passes the positive button of an alert dialog on to the fragment view model's onDeleteContinue.
 */
package com.quavaren.hubbard.ui.profile

import com.jacobsmedia.view.AlertDialogFragment

class EditProfileFragmentOnViewCreatedClosure7x1x1(private val fragment: EditProfileFragment) :
    AlertDialogFragment.AlertDialogFragmentListener {
    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment?) {
        fragment.viewModel.onDeleteContinue()
    }

    /**
     * The negative button does nothing, so the delete flow does not move on.
     */
    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment?) {}
}
