/*
 * Gives an integer progress score for a reward from listening stats, picking the stats period that
 * matches the reward type; a null reward or any other type gives 0.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Reward
import kotlin.math.roundToInt

internal class RewardViewModelRewardProgressClosure : suspend (Reward?, ListeningStats) -> Int {
    override suspend fun invoke(reward: Reward?, stats: ListeningStats): Int {
        if (reward == null) {
            return 0
        }

        // Listened time for the reward's period relative to its required hours, scaled by 1000
        val progress = when (reward.type) {
            Reward.RewardType.DAILY -> stats.today / reward.hours * 1000f
            Reward.RewardType.WEEKLY -> stats.week / reward.hours * 1000f
            Reward.RewardType.MONTHLY -> stats.month / reward.hours * 1000f
            Reward.RewardType.ALL_TIME -> stats.all / reward.hours * 1000f
            else -> 0f
        }

        // For example, a weekly reward with hours 5 and week 10 gives 10 / 5 * 1000 = 2000.
        // Nothing caps the result, so listening past the goal yields values above 1000.
        return progress.roundToInt()
    }
}
