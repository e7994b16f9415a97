/*
 * Flow of strings that collects the upstream response flow only when collected, and turns each
 * response into one station name through StationNameCollector.
 */
package com.quavaren.hubbard.ui.artist

import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArtistViewModelSpecialInlinedMapClosure2(private val upstream: Flow<NetworkResponse<*>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream
        .collect(StationNameCollector(collector))
}
