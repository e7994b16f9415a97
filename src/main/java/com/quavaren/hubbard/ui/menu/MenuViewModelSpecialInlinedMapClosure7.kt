/*
 * Exposes a settings response flow as a flow of nullable social links, doing nothing until
 * collected.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuViewModelSpecialInlinedMapClosure7(
    private val flow: Flow<NetworkResponse<ApiSettings>>
) : Flow<SocialLinks?> {
    override suspend fun collect(collector: FlowCollector<SocialLinks?>) {
        // Each call collects upstream again through a new adapter.
        flow.collect(SocialLinksCollector(collector))
    }
}
