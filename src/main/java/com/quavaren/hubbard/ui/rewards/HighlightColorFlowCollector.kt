/*
 * Maps each NetworkResponse to a highlight color string for a downstream collector. A Success
 * carrying ApiSettings yields theme.global.highlightColor; anything else, or a null field, yields
 * "#000000".
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class HighlightColorFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<NetworkResponse<*>> {
    override suspend fun emit(response: NetworkResponse<*>) {
        val highlightColor = ((response as? NetworkResponse.Success<*>)?.data as ApiSettings?)
            ?.theme?.global?.highlightColor ?: "#000000"

        collector.emit(highlightColor)
    }
}
