/*
 * Maps each show from the source flow to a now-playing info built from that show. A null show is
 * passed on as null.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.Show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMapClosure(private val source: Flow<Show?>) :
    Flow<HomeViewModel.NowPlayingInfo?> {
    override suspend fun collect(collector: FlowCollector<HomeViewModel.NowPlayingInfo?>) {
        source.collect { show ->
            collector.emit(show?.let { HomeViewModel.NowPlayingInfo(it) })
        }
    }
}
