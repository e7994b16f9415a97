/*
 * Takes each reward resource, gathers the track IDs of the SMACK_THE_TRACK rewards and sends one
 * flat list downstream, so every input emission yields exactly one output list.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import kotlinx.coroutines.flow.FlowCollector

class TrackIdCollector(
    private val collector: FlowCollector<List<String>>
) : FlowCollector<Resource<List<Reward>>> {
    override suspend fun emit(value: Resource<List<Reward>>) {
        // Null data, other reward types and missing fields all add nothing, so the list may be
        // empty. For example, two SMACK_THE_TRACK rewards holding two IDs and one ID give three.
        val trackIds = value.data?.flatMap { reward ->
            if (reward.type == Reward.RewardType.SMACK_THE_TRACK) {
                reward.smackTheTrackFields?.trackIdStrings ?: emptyList()
            } else {
                emptyList()
            }
        } ?: emptyList()
        collector.emit(trackIds)
    }
}
