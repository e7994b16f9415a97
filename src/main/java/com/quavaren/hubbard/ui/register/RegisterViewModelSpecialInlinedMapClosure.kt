/*
 * Each collect starts a fresh collection of the wrapped settings flow and passes every response it
 * emits to a HighlightColorCollector wrapped around the downstream collector.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.ui.login.HighlightColorCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps settings responses to the theme's highlight color.
class RegisterViewModelSpecialInlinedMapClosure(private val flow: Flow<NetworkResponse<ApiSettings>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(HighlightColorCollector(collector))
    }
}
