package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the artwork URL of each received timeline item to [outer].
 */
class ArtworkUrlCollector(
    private val outer: FlowCollector<String?>
) : FlowCollector<TimelineItem?> {
    override suspend fun emit(value: TimelineItem?) {
        outer.emit(value?.artworkUrl)
    }
}
