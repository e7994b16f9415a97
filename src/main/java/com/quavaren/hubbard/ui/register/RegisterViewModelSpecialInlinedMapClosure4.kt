package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The registration call to action in lower case, for use within a sentence.
class RegisterViewModelSpecialInlinedMapClosure4(
    private val flow: Flow<NetworkResponse<AppConfig>>,
    private val defaultRegisterCta: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        RegisterViewModelSpecialInlinedMapClosure3(flow, defaultRegisterCta).collect { cta ->
            collector.emit(cta.lowercase())
        }
    }
}
