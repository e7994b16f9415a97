/*
 * Exposes a Flow of Resource<Reward?> as a Flow of bare rewards. Each collection starts collecting
 * the source through a fresh RewardDataCollector.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardDataFlow(
    private val source: Flow<Resource<Reward?>>,
    private val id: Int
) : Flow<Reward?> {
    override suspend fun collect(collector: FlowCollector<Reward?>) {
        source.collect(RewardDataCollector(collector, id))
    }
}
