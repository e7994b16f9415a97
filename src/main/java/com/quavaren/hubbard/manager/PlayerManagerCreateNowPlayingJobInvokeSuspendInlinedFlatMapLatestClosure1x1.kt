/*
 * Chooses which timeline-item flow to follow for a stream id and forwards its items downstream. A
 * null id uses the repository's main last-item flow, and any other id uses the per-stream flow.
 */
package com.quavaren.hubbard.manager

import com.quavaren.hubbard.data.hll.TimelineItem

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PlayerManagerCreateNowPlayingJobInvokeSuspendInlinedFlatMapLatestClosure1x1(
    private val manager: PlayerManager,
) : suspend (FlowCollector<TimelineItem?>, String?) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<TimelineItem?>, streamId: String?) {
        // emitAll collects the chosen flow to its end and hands each item to the given collector.
        collector.emitAll(
            when (streamId) {
                null -> manager.nowPlayingRepository.lastTimelineItem
                else -> manager.nowPlayingRepository.getAdditionalLastTimelineItem(streamId)
            }
        )
    }
}
