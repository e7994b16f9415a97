package com.quavaren.hubbard.ui.help

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a settings emission to the highlight color (as an [Int]) and forwards it to the
 * downstream [collector]. Defaults to opaque black when no highlight color is available.
 */
@Suppress("UNCHECKED_CAST")
class HelpViewModelSpecialInlinedMapClosure2x2(private val collector: FlowCollector<Int>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val color = (value as? NetworkResponse.Success<ApiSettings>)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        collector.emit(color)
    }
}
