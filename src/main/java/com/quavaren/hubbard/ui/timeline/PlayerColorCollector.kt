/*
 * Extracts the player button color int from each upstream settings response and forwards it
 * downstream.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerColorCollector(
    private val downstream: FlowCollector<Int?>,
) : FlowCollector<Any?> {
    /**
     * A Success response whose non-null data is not ApiSettings throws ClassCastException at the
     * cast instead of emitting null.
     */
    override suspend fun emit(value: Any?) {
        // Emits null whenever any part of the settings chain is missing.
        val settings = (value as? NetworkResponse.Success<*>)?.data as ApiSettings?
        downstream.emit(settings?.theme?.global?.playerButtonColor?.toColorIntOrNull())
    }
}
