/*
 * Wraps a Show's fullTime in a one-element TimelineArtist list for downstream, emitting null when
 * the value isn't a Show or its fullTime is null.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineArtist

import kotlinx.coroutines.flow.FlowCollector

internal class ShowArtistsCollector(
    private val downstream: FlowCollector<List<TimelineArtist>?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        downstream.emit((value as? Show)?.fullTime?.let { fullTime ->
            listOf(TimelineArtist("", fullTime))
        })
}
