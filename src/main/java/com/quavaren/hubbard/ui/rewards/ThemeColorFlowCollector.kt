/*
 * Turns each NetworkResponse into a color int taken from the ApiSettings highlight color, emitting
 * one value downstream per response.
 */
package com.quavaren.hubbard.ui.rewards

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeColorFlowCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<NetworkResponse<*>> {
    override suspend fun emit(response: NetworkResponse<*>) {
        // Non-Success responses, null fields or a null result from toColorIntOrNull all fall back
        // to Color.BLACK.
        val themeColor = ((response as? NetworkResponse.Success<*>)?.data as ApiSettings?)
            ?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK

        collector.emit(themeColor)
    }
}
