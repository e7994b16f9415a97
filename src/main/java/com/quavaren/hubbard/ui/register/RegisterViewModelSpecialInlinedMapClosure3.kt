package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.ui.login.RegisterCtaCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps app config responses to the station's registration call to action, else the default.
class RegisterViewModelSpecialInlinedMapClosure3(
    private val flow: Flow<NetworkResponse<AppConfig>>,
    private val defaultRegisterCta: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(RegisterCtaCollector(collector, defaultRegisterCta))
    }
}
