/*
 * Turns each settings response into a color int for a downstream Int collector. A successful
 * response whose theme's global highlight color parses to a color int is forwarded and also stored
 * in the model's default palette. Anything else is forwarded as white.
 */
package com.quavaren.hubbard.ui.timeline

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class ColorIntCollector(
    private val collector: FlowCollector<Int>,
    private val model: TimelineViewModel
) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // A failure response or any null step in this chain yields null here.
        val color = (value as? NetworkResponse.Success)
            ?.data
            ?.theme?.global?.highlightColor
            ?.toColorIntOrNull()

        // A valid highlight color also becomes the foreground of the default palette.
        val result = if (color != null) {
            model.defaultPaletteExtract = model.defaultPaletteExtract.withForegroundColor(color)
            color
        } else {
            // The default palette is left unchanged in this fallback case.
            Color.WHITE
        }
        collector.emit(result)
    }
}
