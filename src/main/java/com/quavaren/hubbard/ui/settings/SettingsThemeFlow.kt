/*
 * Maps each settings response from the source to one color int for the hamburger highlight,
 * emitting once per response.
 */
package com.quavaren.hubbard.ui.settings

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsThemeFlow(
    private val source: Flow<NetworkResponse<ApiSettings>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // A non-Success response, a null at any step of the chain, and an unparsable color all
        // fall through to the same -1, so collectors cannot tell a missing theme from a failed
        // request.
        source.collect { response ->
            // Hamburger highlight color, or -1 when it is missing or not a valid color
            collector.emit(
                (response as? NetworkResponse.Success<ApiSettings>)?.data
                    ?.theme
                    ?.hamburger
                    ?.highlightColor
                    ?.toColorIntOrNull()
                    ?: -1
            )
        }
    }
}
