/*
 * Runs the given callback when an alert dialog's positive button is pressed. The negative button
 * leaves everything unchanged.
 */
package com.quavaren.hubbard.ui.rewards

import com.jacobsmedia.view.AlertDialogFragment

class RewardFragmentShowAlertClosure internal constructor(
    private val onConfirm: () -> Unit
) : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment?) {
        onConfirm()
    }

    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment?) {}
}
