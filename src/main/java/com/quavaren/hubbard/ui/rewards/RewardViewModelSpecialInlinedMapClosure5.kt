/*
 * A Flow<Int> that runs the upstream responses through ThemeColorFlowCollector, emitting one color
 * int per response in upstream order.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RewardViewModelSpecialInlinedMapClosure5(
    private val upstream: Flow<NetworkResponse<*>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ThemeColorFlowCollector(collector))
    }
}
