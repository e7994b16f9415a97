/*
 * Each collect re-collects the upstream config flow and emits exactly one title per response it
 * receives, so any response that is not a Success sets the title back to the default.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps app config responses to the station's registration title, else the default.
class RegisterViewModelSpecialInlinedMapClosure2(
    private val flow: Flow<NetworkResponse<AppConfig>>,
    private val defaultRegisterTitle: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Both a Success with null data and a Success whose customRegistrationTitle is null emit
        // defaultRegisterTitle.
        flow.collect { value ->
            collector.emit((value as? NetworkResponse.Success)?.data?.customRegistrationTitle ?: defaultRegisterTitle)
        }
    }
}
