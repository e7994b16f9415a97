package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the additional timeline songs for the given id, or the default timeline songs when there is none. */
class TimelineViewModelSpecialInlinedFlatMapLatestClosure2(
    private val model: TimelineViewModel
) : suspend (FlowCollector<List<TimelineSong>>, String?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<TimelineSong>>, value: String?) {
        val flow = if (value != null) {
            model.nowPlayingRepository.getAdditionalTimelineSongs(value)
        } else {
            model.nowPlayingRepository.timelineSongs
        }
        collector.emitAll(flow)
    }
}
