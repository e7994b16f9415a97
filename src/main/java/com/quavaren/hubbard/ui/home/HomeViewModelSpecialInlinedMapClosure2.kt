/*
 * Maps each timeline item from the source to a now-playing info built from it, in the same order.
 * Null items are forwarded as null.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.TimelineItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMapClosure2(private val source: Flow<TimelineItem?>) :
    Flow<HomeViewModel.NowPlayingInfo?> {
    override suspend fun collect(collector: FlowCollector<HomeViewModel.NowPlayingInfo?>) {
        source.collect { item ->
            collector.emit(item?.let { HomeViewModel.NowPlayingInfo(it) })
        }
    }
}
