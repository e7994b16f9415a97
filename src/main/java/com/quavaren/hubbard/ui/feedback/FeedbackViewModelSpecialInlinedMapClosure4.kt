/*
 * Adapts a settings response flow into a flow of optional feedback item lists by routing every
 * upstream value through FeedbackItemsFlowCollector, which wraps the downstream collector.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedbackViewModelSpecialInlinedMapClosure4(private val upstream: Flow<NetworkResponse<ApiSettings>>) : Flow<List<FeedbackItem>?> {

    override suspend fun collect(collector: FlowCollector<List<FeedbackItem>?>) {
        // Every downstream collect call triggers a separate upstream collect.
        upstream.collect(FeedbackItemsFlowCollector(collector))
    }
}
