/*
 * Wraps a reward list flow so that every list reaching a downstream collector has been sorted by
 * the rewards collector first.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.Reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelGetRewardsInlinedMapClosure(private val upstream: Flow<List<Reward>>) : Flow<List<Reward>> {
    override suspend fun collect(collector: FlowCollector<List<Reward>>) {
        upstream.collect(RewardsCollector<List<Reward>>(collector))
    }
}
