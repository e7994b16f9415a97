/*
 * Finds the first reward whose id equals rewardId in a list, or null.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward

class RewardFlowFinder(
    private val rewardId: Int
) : (List<Reward>) -> Reward? {
    override fun invoke(rewards: List<Reward>): Reward? = rewards.firstOrNull { it.id == rewardId }
}
