/*
 * A Flow that, on each collect, collects the upstream reward resources through
 * FilteredRewardsCollector, so filtering runs lazily per collection and per emission.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardRepositoryFilterRewardsInlinedMapClosure(
    private val upstream: Flow<Resource<List<Reward>>>,
    private val featuredOnly: Boolean,
    private val rewardTypes: List<Any?>
) : Flow<List<Reward>> {
    override suspend fun collect(collector: FlowCollector<List<Reward>>) {
        upstream.collect(FilteredRewardsCollector(collector, featuredOnly, rewardTypes))
    }
}
