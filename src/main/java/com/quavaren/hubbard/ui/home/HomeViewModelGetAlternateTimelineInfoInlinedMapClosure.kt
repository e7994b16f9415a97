/*
 * Maps a nullable timeline item flow to now-playing info lazily; nothing runs until collect
 * subscribes upstream through the adapting collector.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.TimelineItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelGetAlternateTimelineInfoInlinedMapClosure(
    private val upstream: Flow<TimelineItem?>
) : Flow<HomeViewModel.NowPlayingInfo?> {
    override suspend fun collect(collector: FlowCollector<HomeViewModel.NowPlayingInfo?>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(AlternateTimelineInfoCollector<TimelineItem?>(collector))
    }
}
