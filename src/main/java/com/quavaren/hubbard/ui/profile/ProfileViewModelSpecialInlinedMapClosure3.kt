/*
 * Turns a flow of listening stats into a flow of booleans through RankedStatsCollector, one output
 * per input.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.ListeningStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialInlinedMapClosure3(private val source: Flow<ListeningStats>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call collects the source again.
        source.collect(RankedStatsCollector(collector))
    }
}
