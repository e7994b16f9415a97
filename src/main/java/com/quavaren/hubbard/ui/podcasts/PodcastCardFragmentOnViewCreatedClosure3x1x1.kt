/*
 * Routes an alert dialog's buttons back to the fragment. Only the positive button acts, telling
 * the view model the download removal is confirmed.
 */
package com.quavaren.hubbard.ui.podcasts

import com.jacobsmedia.view.AlertDialogFragment

class PodcastCardFragmentOnViewCreatedClosure3x1x1 internal constructor(
    private val fragment: PodcastCardFragment
): AlertDialogFragment.AlertDialogFragmentListener {
    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
        fragment.viewModel.onRemoveDownloadConfirmed()
    }

    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
        // Nothing to do
    }
}
