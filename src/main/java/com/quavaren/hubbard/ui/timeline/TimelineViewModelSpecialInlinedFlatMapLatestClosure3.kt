package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the additional last timeline item for the given id, or the default last timeline item when there is none. */
class TimelineViewModelSpecialInlinedFlatMapLatestClosure3(
    private val model: TimelineViewModel
) : suspend (FlowCollector<TimelineItem?>, String?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TimelineItem?>, value: String?) {
        val flow = if (value != null) {
            model.nowPlayingRepository.getAdditionalLastTimelineItem(value)
        } else {
            model.nowPlayingRepository.lastTimelineItem
        }
        collector.emitAll(flow)
    }
}
