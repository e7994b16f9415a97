/*
 * Picks a timeline flow from the now-playing repository for an optional stream id and relays that
 * flow's items to the collector.
 */
package com.quavaren.hubbard.media

import com.quavaren.hubbard.data.hll.TimelineItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switches to the main stream's timeline when no additional stream id is given
class HubbardMediaCompanionServiceObserveNowPlayingInvokeSuspendInlinedFlatMapLatestClosure1x1(
    private val service: HubbardMediaCompanionService
) : suspend (FlowCollector<TimelineItem?>, String?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TimelineItem?>, value: String?) {
        val timelineFlow = if (value == null) {
            service.nowPlayingRepository.lastTimelineItem
        } else {
            service.nowPlayingRepository.getAdditionalLastTimelineItem(value)
        }
        // Suspends while relaying the chosen flow's items, returning only when that flow completes
        // or this call is cancelled.
        collector.emitAll(timelineFlow)
    }
}
