/*
 * Turns each settings network response into the feedback message it carries and forwards that to
 * the wrapped downstream collector.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class FeedbackMessageFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<NetworkResponse<ApiSettings>> {

    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // A non-success response, or null data, feedback or message, is emitted as null.
        collector.emit((value as? NetworkResponse.Success<ApiSettings>)?.data?.feedback?.message)
    }
}
