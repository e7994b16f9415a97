/*
 * Turns each emitted reward Resource into a plain filtered list, so downstream receives only the
 * rewards and never the Resource wrapper.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import kotlinx.coroutines.flow.FlowCollector

class FilteredRewardsCollector(
    private val downstream: FlowCollector<List<Reward>>,
    private val featuredOnly: Boolean,
    private val rewardTypes: List<Any?>
) : FlowCollector<Resource<List<Reward>>> {
    override suspend fun emit(value: Resource<List<Reward>>) {
        // Null data yields an empty list; featuredOnly false or an empty rewardTypes skips that
        // check.
        val rewards = value.data.orEmpty().filter { reward ->
            (!featuredOnly || reward.featured) &&
                (rewardTypes.isEmpty() || reward.type in rewardTypes)
        }
        downstream.emit(rewards)
    }
}
