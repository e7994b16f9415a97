/*
 * Calls onDeleteAcknowledged on the fragment's view model whichever alert button is pressed.
 */
package com.quavaren.hubbard.ui.profile

import com.jacobsmedia.view.AlertDialogFragment

class EditProfileFragmentOnViewCreatedClosure7x3x1(private val fragment: EditProfileFragment) :
    AlertDialogFragment.AlertDialogFragmentListener {
    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment?) {
        fragment.viewModel.onDeleteAcknowledged()
    }

    /**
     * The negative button reports the same acknowledgement as the positive one, so the view model
     * cannot tell them apart.
     */
    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment?) {
        fragment.viewModel.onDeleteAcknowledged()
    }
}
