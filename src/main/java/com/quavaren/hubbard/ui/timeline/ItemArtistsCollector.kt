/*
 * Converts each upstream value into the artists of a TimelineItem and forwards them; any value of
 * another type, including null, becomes null downstream.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.data.hll.TimelineItem

import kotlinx.coroutines.flow.FlowCollector

internal class ItemArtistsCollector(
    private val downstream: FlowCollector<List<TimelineArtist>?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        downstream.emit((value as? TimelineItem)?.let { item ->
            item.artists
        })
}
