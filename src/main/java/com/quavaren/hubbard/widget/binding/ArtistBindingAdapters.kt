/*
 * Builds a comma-separated artist line in which each name that has an id becomes a clickable span
 * passing that id to the navigation view model. A null or empty list clears the text.
 */
package com.quavaren.hubbard.widget.binding

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.view.ArtistClickableSpan

@BindingAdapter("clickableArtists", "navigationViewModel", "clickableEnabled")
fun TextView.bindClickableArtists(artists: List<TimelineArtist>?, navigationViewModel: NavigationViewModel?, enabled: Boolean = true) {
    if (artists.isNullOrEmpty()) {
        text = null
        return
    }

    movementMethod = LinkMovementMethod.getInstance()
    // Transparent so that tapping a span leaves no highlight behind.
    highlightColor = Color.TRANSPARENT

    val string = SpannableStringBuilder()
    for (artist in artists) {
        if (string.isNotEmpty()) string.append(", ")
        val start = string.length
        // The span covers only the name and not the separator; for "Ann, Bo" the second name spans
        // 5 to 7.
        val end = start + artist.name.length
        string.append(artist.name)
        if (enabled && artist.id.isNotEmpty() && navigationViewModel != null) {
            val clickableSpan = ArtistClickableSpan(navigationViewModel, artist.id)
            string.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = string
}
