/*
 * Exposes a flow of settings responses as a flow of highlight color ints, with each upstream
 * response mapped by HighlightColorCollector as it is collected.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditProfileViewModelSpecialInlinedMapClosure(private val source: Flow<NetworkResponse<ApiSettings>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(HighlightColorCollector(collector))
    }
}
