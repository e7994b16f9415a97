/*
 * Converts each settings response into the theme's global player button color as a color int and
 * forwards it downstream.
 */
package com.quavaren.hubbard.ui.player

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class PlayerButtonColorCollector(private val collector : FlowCollector<Int?>) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // A failed response or any missing link in the chain yields null, which is still emitted.
        val playerButtonColor = ((value as? NetworkResponse.Success)?.data)?.theme?.global?.playerButtonColor?.toColorIntOrNull()
        collector.emit(playerButtonColor)
    }
}
