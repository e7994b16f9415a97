/*
 * Wraps a settings response stream so collectors receive only the player button color, or null,
 * resolved per response by PlayerButtonColorCollector.
 */
package com.quavaren.hubbard.ui.player

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerButtonColorFlow(private val upstream: Flow<NetworkResponse<ApiSettings>>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(PlayerButtonColorCollector(collector));
    }
}
