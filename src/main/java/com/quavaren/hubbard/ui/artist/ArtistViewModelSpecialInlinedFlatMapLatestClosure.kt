/*
 * Turns an artist id into a stream of liked flags and forwards every value to the given collector.
 */
package com.quavaren.hubbard.ui.artist

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ArtistViewModelSpecialInlinedFlatMapLatestClosure(private val viewModel: ArtistViewModel) :
    suspend (FlowCollector<Boolean>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>, value: String) {
        // An empty id skips the repository lookup and emits a single false.
        val flow= if (value.isEmpty()) flowOf(false) else viewModel.userRepository.isLikedArtist(value)
        collector.emitAll(flow)
    }
}
