package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps app config responses to the station's registration copy; null when it has none.
class RegisterViewModelSpecialInlinedMapClosure5(private val flow: Flow<NetworkResponse<AppConfig>>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect { value ->
            collector.emit((value as? NetworkResponse.Success)?.data?.customRegistrationCopy)
        }
    }
}
