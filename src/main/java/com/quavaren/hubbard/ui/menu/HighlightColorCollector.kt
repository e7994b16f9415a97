/*
 * Turns each settings response into one color int and passes it straight to the wrapped collector,
 * so each upstream emission yields exactly one downstream emission.
 */
package com.quavaren.hubbard.ui.menu

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorCollector(private val collector: FlowCollector<Int>) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // A non-success response, any null along the theme chain, or a string that
        // toColorIntOrNull rejects all emit Color.WHITE.
        val color = (value as? NetworkResponse.Success<ApiSettings>)?.data?.theme?.hamburger?.highlightColor
            ?.toColorIntOrNull()
            ?: Color.WHITE
        collector.emit(color)
    }
}
