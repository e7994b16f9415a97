/*
 * Copies the like count of each emitted timeline item into the model's _likes, and writes 0 for
 * null or any item that is not a song.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.FlowCollector

/** Follows the likes of the current song. */
internal class TimelineViewModelClosure1x1(private val model: TimelineViewModel) : FlowCollector<TimelineItem?> {
    override suspend fun emit(value: TimelineItem?) {
        model._likes.value = ((value as? TimelineSong)?.likes ?: 0)
    }
}
