/*
 * Function object that logs, then maps a reward-list Resource through RewardFinder built with
 * rewardId, yielding a Resource of a nullable reward.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class RewardRepositoryGetRewardClosure(
    private val rewardId: Int
) : (Resource<List<Reward>>) -> Resource<Reward?> {
    override fun invoke(resource: Resource<List<Reward>>): Resource<Reward?> {
        LogInstrumentation.d("RewardRepository", "getReward mapped for $rewardId")
        return resource.map(RewardFinder(rewardId))
    }
}
