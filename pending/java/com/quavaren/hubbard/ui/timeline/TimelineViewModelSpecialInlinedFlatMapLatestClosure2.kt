package com.quavaren.hubbard.ui.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the additional timeline songs for the given id, or the default timeline songs when there is none. */
class TimelineViewModelSpecialInlinedFlatMapLatestClosure2(
    private val model: TimelineViewModel
) : suspend (FlowCollector<Any?>, String?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: String?) {
        val flow = if (value != null) {
            model.nowPlayingRepository.getAdditionalTimelineSongs(value)
        } else {
            model.nowPlayingRepository.getTimelineSongs()
        }
        collector.emitAll(flow)
    }
}
