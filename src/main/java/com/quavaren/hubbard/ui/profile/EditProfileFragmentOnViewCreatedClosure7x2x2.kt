/*
 * Hands the text typed into a dialog to the view model's onDeleteConfirmed, passing it on
 * unchanged even when null.
 */
package com.quavaren.hubbard.ui.profile

import com.jacobsmedia.view.TextDialogFragment

class EditProfileFragmentOnViewCreatedClosure7x2x2(private val fragment: EditProfileFragment) :
    TextDialogFragment.TextDialogFragmentListener {
    override fun onTextDialogComplete(dialog: TextDialogFragment?, input: String?) {
        fragment.viewModel.onDeleteConfirmed(input)
    }

    /**
     * Cancelling the text dialog leaves the view model untouched.
     */
    override fun onTextDialogCancelled(dialog: TextDialogFragment?) {}
}
