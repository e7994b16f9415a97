/*
 * Maps each settings response to a color int. It emits the converted global theme highlight color
 * when the response is a Success and conversion gives a value, and black otherwise. The converted
 * color is written into the view model's shared default palette before it is emitted, so later
 * artwork fallbacks pick it up.
 */
package com.quavaren.hubbard.ui.home

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMapClosure4(
    private val source: Flow<NetworkResponse<ApiSettings>>,
    private val viewModel: HomeViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { response ->
            val data = (response as? NetworkResponse.Success)?.data
            val highlightColor = data?.theme?.global?.highlightColor
            val parsed = highlightColor?.toColorIntOrNull()

            // A valid highlight color also becomes the default palette's foreground
            val color = if (parsed != null) {
                viewModel.defaultPaletteExtract = viewModel.defaultPaletteExtract.withForegroundColor(parsed)
                parsed
            } else {
                Color.BLACK
            }

            collector.emit(color)
        }
    }
}
