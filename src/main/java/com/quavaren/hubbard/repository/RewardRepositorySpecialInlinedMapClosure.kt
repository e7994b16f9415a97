/*
 * Turns a flow of reward resources into a flow of track ID lists, mapping each upstream emission
 * through TrackIdCollector whenever it is collected.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardRepositorySpecialInlinedMapClosure(private val flow: Flow<Resource<List<Reward>>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(TrackIdCollector(collector))
    }
}
