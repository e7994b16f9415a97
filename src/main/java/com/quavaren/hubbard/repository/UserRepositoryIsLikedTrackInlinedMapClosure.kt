/*
 * Derived flow of Booleans: each collect starts a fresh collection of the upstream ID sets and
 * reports whether trackId is present.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryIsLikedTrackInlinedMapClosure(
    private val upstream: Flow<Set<String>>,
    private val trackId: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Equal consecutive results are not filtered.
        this.upstream.collect(LikedTrackCollector(collector, this.trackId))
    }
}
