package com.quavaren.hubbard.ui.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the additional last timeline item for the given id, or the default last timeline item when there is none. */
class TimelineViewModelSpecialInlinedFlatMapLatestClosure3(
    private val model: TimelineViewModel
) : suspend (FlowCollector<Any?>, String?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: String?) {
        val flow = if (value != null) {
            model.nowPlayingRepository.getAdditionalLastTimelineItem(value)
        } else {
            model.nowPlayingRepository.getLastTimelineItem()
        }
        collector.emitAll(flow)
    }
}
