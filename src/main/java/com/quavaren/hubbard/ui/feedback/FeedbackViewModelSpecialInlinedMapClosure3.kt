/*
 * Exposes a settings response flow as a flow of feedback messages, mapped one value at a time by
 * FeedbackMessageFlowCollector.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedbackViewModelSpecialInlinedMapClosure3(private val upstream: Flow<NetworkResponse<ApiSettings>>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each downstream collect runs its own upstream collection, and nothing is cached between
        // collectors.
        upstream.collect(FeedbackMessageFlowCollector(collector))
    }
}
