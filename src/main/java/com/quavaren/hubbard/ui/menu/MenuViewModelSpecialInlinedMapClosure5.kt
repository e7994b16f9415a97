/*
 * Exposes a settings response flow as a flow of nullable background image strings, doing nothing
 * until collected.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuViewModelSpecialInlinedMapClosure5(
    private val flow: Flow<NetworkResponse<ApiSettings>>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each call collects upstream again through a new adapter.
        flow.collect(BackgroundImageCollector(collector))
    }
}
