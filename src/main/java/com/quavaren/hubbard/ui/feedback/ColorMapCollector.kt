package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a settings [NetworkResponse] emission to the highlight color (as an
 * [Int]) and forwards it to the downstream [collector]. Defaults to opaque
 * black when no highlight color is available in the response.
 */
class ColorMapCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        val color = (value as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        collector.emit(color)
    }
}
