/*
 * Makes a run of text a link that, when tapped, navigates to the destination built from the app's
 * terms-of-use link.
 */
package com.quavaren.hubbard.view

import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.quavaren.hubbard.BuildConfig
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination

/**
 * Opens the terms of use.
 */
class TermsOfUseClickableSpan(
    private val navigationViewModel: NavigationViewModel
) : ClickableSpan() {
    override fun onClick(widget: View) {
        navigationViewModel.navigateTo(Destination.fromUri(Uri.parse(BuildConfig.TERMS_OF_USE_LINK)))
    }
}
