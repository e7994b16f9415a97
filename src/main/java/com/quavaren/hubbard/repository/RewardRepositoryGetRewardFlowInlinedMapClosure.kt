/*
 * A Flow that, when collected, routes upstream reward-list resources through
 * RewardMappingCollector, emitting for each upstream item the Resource for the reward with
 * rewardId.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardRepositoryGetRewardFlowInlinedMapClosure(
    private val upstream: Flow<Resource<List<Reward>>>,
    private val rewardId: Int
) : Flow<Resource<Reward?>> {
    override suspend fun collect(collector: FlowCollector<Resource<Reward?>>) {
        upstream.collect(RewardMappingCollector(collector, rewardId))
    }
}
