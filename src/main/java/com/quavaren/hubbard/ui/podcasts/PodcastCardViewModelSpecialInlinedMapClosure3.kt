/*
 * Wraps a Float rate flow so that its collectors receive bucketed PlayerSpeed values instead.
 */
package com.quavaren.hubbard.ui.podcasts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PodcastCardViewModelSpecialInlinedMapClosure3(private val source: Flow<Float>) : Flow<PodcastCardViewModel.PlayerSpeed> {
    override suspend fun collect(collector: FlowCollector<PodcastCardViewModel.PlayerSpeed>) {
        // Each collect call collects the source again, with its own bucketing collector.
        source.collect(PlayerSpeedCollector(collector))
    }
}
