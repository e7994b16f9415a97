/*
 * Passes every collected TimelineItem, null included, to the service's updateMetadataSong; a null
 * is forwarded, not skipped.
 */
package com.quavaren.hubbard.media

import com.quavaren.hubbard.data.hll.TimelineItem
import kotlinx.coroutines.flow.FlowCollector

internal class HubbardMediaCompanionServiceObserveNowPlayingClosure1x3(private val service: HubbardMediaCompanionService) :
    FlowCollector<TimelineItem?> {
    override suspend fun emit(value: TimelineItem?) {
        service.updateMetadataSong(value)
    }
}
