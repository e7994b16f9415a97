/*
 * Exposes the settings response flow as a Boolean forgot-password flow, and each collect
 * re-collects the source through ForgotPasswordCollector.
 */
package com.quavaren.hubbard.ui.login

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelSpecialInlinedMapClosure3(private val flow: Flow<NetworkResponse<ApiSettings>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ForgotPasswordCollector(collector))
    }
}
