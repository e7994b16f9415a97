/*
 * Emits one color int downstream for each network response it receives.
 */
package com.quavaren.hubbard.ui.artist

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorCollector<T>(private val downstream: FlowCollector<Int>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only a Success whose data has a highlightColor that toColorIntOrNull can parse gives
        // that color; any other response, missing field or unparsable string gives Color.BLACK.
        val color = ((value as NetworkResponse<*>)
            .let { ((it as? NetworkResponse.Success<*>)
                ?.data as ApiSettings?)
                ?.theme
                ?.global
                ?.highlightColor
                ?.toColorIntOrNull() } ?: Color.BLACK)

        downstream.emit(color)
    }
}
