/*
 * Maps a settings response flow to an Int flow. Each collect re-collects the upstream flow through
 * a TextColorCollector that wraps the downstream collector.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuViewModelSpecialInlinedMapClosure3(private val flow: Flow<NetworkResponse<ApiSettings>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(TextColorCollector(collector))
    }
}
