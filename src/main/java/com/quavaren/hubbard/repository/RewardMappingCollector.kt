/*
 * Logs each upstream reward-list emission and forwards a Resource whose list is mapped through
 * RewardFlowFinder to the reward with rewardId, or null.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector

class RewardMappingCollector(
    private val downstream: FlowCollector<Resource<Reward?>>,
    private val rewardId: Int
) : FlowCollector<Resource<List<Reward>>> {
    override suspend fun emit(value: Resource<List<Reward>>) {
        LogInstrumentation.d("RewardRepository", "getReward flow mapped for $rewardId")
        downstream.emit(value.map(RewardFlowFinder(rewardId)))
    }
}
