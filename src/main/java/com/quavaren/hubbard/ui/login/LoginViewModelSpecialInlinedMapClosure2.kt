/*
 * Adapts a flow of app config responses into a flow of registration call-to-action strings,
 * passing the default text to RegisterCtaCollector on each collect.
 */
package com.quavaren.hubbard.ui.login

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelSpecialInlinedMapClosure2(
    private val flow: Flow<NetworkResponse<AppConfig>>,
    private val defaultRegisterCta: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect re-collects the source flow.
        flow.collect(RegisterCtaCollector(collector, defaultRegisterCta))
    }
}
