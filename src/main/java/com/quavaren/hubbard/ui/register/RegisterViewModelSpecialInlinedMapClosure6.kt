/*
 * Exposes an upstream stream of network responses as a flow of opt-in box lists.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisterViewModelSpecialInlinedMapClosure6(
    private val upstream: Flow<NetworkResponse<*>>,
    private val model: RegisterViewModel,
) : Flow<List<AppConfig.OptInBox>> {
    /**
     * Every collection re-collects upstream, so the model's opt-in map is rebuilt per response.
     */
    override suspend fun collect(collector: FlowCollector<List<AppConfig.OptInBox>>) {
        upstream.collect(OptInBoxesCollector<NetworkResponse<*>>(collector, model))
    }
}
