/*
 * Adapts an untyped flow into artist lists built from Show values, mapping lazily through a fresh
 * ShowArtistsCollector on each collect.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineArtist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimelineViewModelSpecialInlinedMapClosure6(
    private val flow: Flow<Any?>,
) : Flow<List<TimelineArtist>?> {
    override suspend fun collect(collector: FlowCollector<List<TimelineArtist>?>) =
        flow.collect(ShowArtistsCollector(collector))
}
