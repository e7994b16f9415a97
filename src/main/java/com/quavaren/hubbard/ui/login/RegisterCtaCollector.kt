/*
 * Maps each app config response to the registration call-to-action text and emits it to the
 * wrapped collector, one output for each input.
 */
package com.quavaren.hubbard.ui.login

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class RegisterCtaCollector(
    private val collector: FlowCollector<String>,
    private val defaultRegisterCta: String,
) : FlowCollector<NetworkResponse<AppConfig>> {
    override suspend fun emit(value: NetworkResponse<AppConfig>) {
        // A non-success response or a null custom text both fall back to defaultRegisterCta.
        val cta = (value as? NetworkResponse.Success)
            ?.data
            ?.customRegistrationCta
            ?: defaultRegisterCta
        collector.emit(cta)
    }
}
