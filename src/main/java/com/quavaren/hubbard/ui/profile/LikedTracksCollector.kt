package com.quavaren.hubbard.ui.profile

import kotlinx.coroutines.flow.FlowCollector

internal class LikedTracksCollector(private val model: ProfileViewModel) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        model.loadMoreTracks(value.toList())
        // The flag is false for an empty set, set after loading starts.
        model._isLikedTracksShown.value = value.isNotEmpty()
    }
}
