/*
 * Forwards each collected settings response downstream as one color int.
 */
package com.quavaren.hubbard.ui.profile

import android.graphics.Color

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull

import kotlinx.coroutines.flow.FlowCollector

class HighlightColorCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    // Maps a settings response to its highlight color, falling back to black
    override suspend fun emit(value: T) {
        // T is erased, so only the NetworkResponse class is checked; any other value throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (value as NetworkResponse<ApiSettings>).let {
            // Non-Success responses, any null along the theme chain, or a string that
            // toColorIntOrNull rejects all yield black.
            val colorInt = (it as? NetworkResponse.Success<ApiSettings>)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
                ?: Color.BLACK
            collector.emit(colorInt)
        }
    }
}
