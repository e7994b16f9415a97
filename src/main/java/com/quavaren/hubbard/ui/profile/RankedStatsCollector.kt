/*
 * Emits true downstream only when both rankAll and rankWeek are non-empty.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.ListeningStats
import kotlinx.coroutines.flow.FlowCollector

class RankedStatsCollector(
    private val collector: FlowCollector<Boolean>
): FlowCollector<ListeningStats> {

    override suspend fun emit(value: ListeningStats) {
        // If either one is empty the result is false, for example an empty rankWeek with rankAll
        // set.
        val ranked = value.rankAll.isNotEmpty() && value.rankWeek.isNotEmpty()
        collector.emit(ranked)
    }
}
