/*
 * Wraps a downstream collector so each incoming timeline item is passed on as now-playing info
 * built from that item.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.TimelineItem

import kotlinx.coroutines.flow.FlowCollector

class AlternateTimelineInfoCollector<T>(
    private val collector: FlowCollector<HomeViewModel.NowPlayingInfo?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null item is forwarded as null, while a non-null value that is not a timeline item
        // fails the cast.
        collector.emit((value as TimelineItem?)?.let { item ->
            HomeViewModel.NowPlayingInfo(item)
        })
    }
}
