/*
 * Exposes a response flow as a flow of strings by handing every collection to
 * SubtitleFlowCollector along with the given subtitle.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsViewModelSpecialInlinedMapClosure2(
    private val source: Flow<NetworkResponse<*>>,
    private val subtitle: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SubtitleFlowCollector(collector, subtitle))
    }
}
