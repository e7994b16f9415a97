/*
 * Defines what an episode view needs: a highlight colour stream and click actions for the artwork,
 * previous, play and next.
 */
package com.quavaren.hubbard.ui.home

import androidx.lifecycle.LiveData

interface EpisodeActionProvider {
    val highlightColor: LiveData<Int>
    fun onArtworkClicked()
    fun onPreviousClicked()
    fun onPlayClicked()
    fun onNextClicked()
}
