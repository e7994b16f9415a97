/*
 * Chooses the flow that a flatMapLatest collector follows for a given value. A non-null value
 * yields a single null. A null value yields parameters built from the last timeline item and the
 * set of reward track ids.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.services.HllService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Emits the SmackTheTrack parameters for the current song when it is a SmackTheTrack cut (main stream only). */
internal class TimelineViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: TimelineViewModel
) : suspend (FlowCollector<HllService.SmackTheTrackParameters?>, String?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HllService.SmackTheTrackParameters?>, value: String?) {
        // Any non-null value, whatever it holds, gives no parameters.
        if (value != null) {
            collector.emitAll(flowOf(null))
        } else {
            // combine waits until both flows have emitted. After that it re-evaluates whenever
            // either the last item or the id set changes.
            collector.emitAll(
                model.nowPlayingRepository.lastTimelineItem.combine(model.rewardRepository.smackTheTrackIds) { item, ids ->
                    (item as? TimelineSong)?.takeIf { ids.contains(it.trackId) }?.let {
                        // Gives null unless the item is a song whose track id is in the set. In
                        // that case it pairs the track id with the song's own id.
                        HllService.SmackTheTrackParameters(it.trackId, it.id)
                    }
                }
            )
        }
    }
}
