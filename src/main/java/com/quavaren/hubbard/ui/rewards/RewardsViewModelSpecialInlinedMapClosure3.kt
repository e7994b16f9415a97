/*
 * Turns a flow of Resource-wrapped contest lists into a flow of plain contest lists, with null
 * data arriving as empty lists.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsViewModelSpecialInlinedMapClosure3(
    private val source: Flow<Resource<List<Contest>>>,
) : Flow<List<Contest>> {
    override suspend fun collect(collector: FlowCollector<List<Contest>>) {
        // Each collect call collects source again through a new adapter.
        source.collect(ContestsFlowCollector(collector))
    }
}
