package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each timeline item of the backing flow to its artwork URL
 * (null when the item itself is null).
 */
class TimelineViewModelSpecialInlinedMapClosure9(
    private val backing: Flow<TimelineItem?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        backing.collect(ArtworkUrlCollector(collector))
    }
}
