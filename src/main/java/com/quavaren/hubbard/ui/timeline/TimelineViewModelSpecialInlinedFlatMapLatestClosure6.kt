package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Emits whether the item is a liked song; anything that is not a song counts as not liked. */
class TimelineViewModelSpecialInlinedFlatMapLatestClosure6(
    private val model: TimelineViewModel
) : suspend (FlowCollector<Boolean>, TimelineItem?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, item: TimelineItem?) {
        val likedTrack = (item as? TimelineSong)?.let { model.userRepository.isLikedTrack(it) } ?: flowOf(false)
        collector.emitAll(likedTrack)
    }
}
