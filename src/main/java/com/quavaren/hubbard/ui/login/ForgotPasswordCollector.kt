/*
 * Maps each settings network response to a forgot-password flag and emits it to the wrapped
 * collector, one output for each input.
 */
package com.quavaren.hubbard.ui.login

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class ForgotPasswordCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // Any response other than Success, or a null at any step of the path, gives false.
        val enabled = (value as? NetworkResponse.Success)
            ?.data
            ?.appAdminSettings
            ?.isForgotPasswordEnabled
            ?: false
        collector.emit(enabled)
    }
}
