/*
 * Turns each emitted set of IDs into a Boolean, true only when it contains artistId, and forwards
 * it downstream.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.flow.FlowCollector

class LikedArtistCollector(
    private val collector: FlowCollector<Boolean>,
    private val artistId: String
) : FlowCollector<Set<String>> {
    override suspend fun emit(set: Set<String>) {
        collector.emit(set.contains(artistId))
    }
}
