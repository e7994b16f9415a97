/*
 * Adapts a settings response flow into a flow of optional social links, passing every upstream
 * value through SocialLinksFlowCollector wrapped around the downstream collector.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedbackViewModelSpecialInlinedMapClosure5(private val upstream: Flow<NetworkResponse<ApiSettings>>) : Flow<SocialLinks?> {

    override suspend fun collect(collector: FlowCollector<SocialLinks?>) {
        // Every downstream collect call triggers its own upstream collect.
        upstream.collect(SocialLinksFlowCollector(collector))
    }
}
