package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms a [Flow] of [NetworkResponse] into a [Flow] of color ints in ARGB format suitable for
 * use with [android.graphics.Color].
 *
 * Emits black when the response is not successful or carries no usable highlight color.
 */
class PollResultViewModelSpecialInlinedMapClosure(
    private val source: Flow<NetworkResponse<ApiSettings>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { value ->
            collector.emit(
                (value as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor
                    ?.toColorIntOrNull() ?: Color.BLACK
            )
        }
    }
}
