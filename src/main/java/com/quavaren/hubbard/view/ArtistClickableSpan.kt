/*
 * Makes a run of text a link that, when tapped, navigates to the page of the artist with the given
 * id.
 */
package com.quavaren.hubbard.view

import android.text.style.ClickableSpan
import android.view.View
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination

class ArtistClickableSpan(
    private val navigationViewModel: NavigationViewModel,
    private val artistId: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        navigationViewModel.navigateTo(Destination.Artist(artistId))
    }
}
