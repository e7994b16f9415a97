/*
 * Turns each network response from the source into an app config or null, emitting once per
 * response.
 */
package com.quavaren.hubbard.ui.settings

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsAppConfigFlow(
    private val source: Flow<NetworkResponse<AppConfig>>
) : Flow<AppConfig?> {
    override suspend fun collect(collector: FlowCollector<AppConfig?>) {
        source.collect { response ->
            collector.emit((response as? NetworkResponse.Success<AppConfig>)?.data)
        }
    }
}
