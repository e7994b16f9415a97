/*
 * A Flow<String> that runs the upstream responses through HighlightColorFlowCollector, emitting
 * one color string per response in upstream order.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RewardViewModelSpecialInlinedMapClosure6(
    private val upstream: Flow<NetworkResponse<*>>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(HighlightColorFlowCollector(collector))
    }
}
