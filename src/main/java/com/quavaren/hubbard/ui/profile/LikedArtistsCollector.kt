/*
 * Hands each emitted set of strings to the view model's track loading, then updates its
 * liked-tracks flag.
 */
package com.quavaren.hubbard.ui.profile

import kotlinx.coroutines.flow.FlowCollector

internal class LikedArtistsCollector(private val model: ProfileViewModel) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        model.loadMoreArtists(value.toList())
        // The flag is false for an empty set, set after loading starts.
        model._isLikedArtistsShown.value = value.isNotEmpty()
    }
}
