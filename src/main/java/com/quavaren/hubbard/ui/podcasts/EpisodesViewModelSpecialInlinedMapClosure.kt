/*
 * Turns a flow of settings responses into a flow of color ints, mapping each upstream element as
 * it arrives while a collector is active.
 */
package com.quavaren.hubbard.ui.podcasts

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps settings responses to the theme's highlight color, falling back to black.
class EpisodesViewModelSpecialInlinedMapClosure(private val upstream: Flow<NetworkResponse<ApiSettings>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each upstream element yields exactly one emission, so non-Success responses, missing
        // theme fields and a null from toColorIntOrNull all become Color.BLACK instead of being
        // dropped.
        upstream.collect { value ->
            collector.emit(
                (value as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
                    ?: Color.BLACK
            )
        }
    }
}
