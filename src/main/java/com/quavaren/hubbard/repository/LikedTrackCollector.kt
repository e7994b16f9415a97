/*
 * For each emitted set of IDs, forwards to the wrapped collector whether that set contains
 * trackId.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.flow.FlowCollector

class LikedTrackCollector(
    private val collector: FlowCollector<Boolean>,
    private val trackId: String
) : FlowCollector<Set<String>> {
    override suspend fun emit(set: Set<String>) {
        this.collector.emit(set.contains(this.trackId))
    }
}
