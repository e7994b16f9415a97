/*
 * Flow of color ints that collects the upstream response flow only when collected, and turns each
 * response into one color through HighlightColorCollector.
 */
package com.quavaren.hubbard.ui.artist

import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArtistViewModelSpecialInlinedMapClosure(private val upstream: Flow<NetworkResponse<*>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream
        .collect(HighlightColorCollector(collector))
}
