/*
 * Presents a settings-response flow as a flow of color ints by passing each element through
 * ColorIntCollector.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps settings responses to the theme's highlight color. */
class TimelineViewModelSpecialInlinedMapClosure2(
    private val flow: Flow<NetworkResponse<ApiSettings>>,
    private val model: TimelineViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collection collects the source flow again with a new ColorIntCollector, so it may
        // update the default palette again.
        flow.collect(ColorIntCollector(collector, model))
    }
}
