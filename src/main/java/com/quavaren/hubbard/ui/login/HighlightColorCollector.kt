/*
 * Maps each settings network response to a color int parsed from the global theme's highlight hex
 * string, then emits it to the wrapped collector, one output for each input.
 */
package com.quavaren.hubbard.ui.login

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorCollector(private val collector: FlowCollector<Int>) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // Falls back to black when the theme has no parsable highlight color
        val color = (value as? NetworkResponse.Success)
            ?.data
            ?.theme
            ?.global
            ?.highlightColor
            ?.let { hex ->
                hex.toColorIntOrNull()
            } ?: Color.BLACK
        // Non-success responses and a missing theme also end in black, so every input still emits
        // a color downstream.
        collector.emit(color)
    }
}
