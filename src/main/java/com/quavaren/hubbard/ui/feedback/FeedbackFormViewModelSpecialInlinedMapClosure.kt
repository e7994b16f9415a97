package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps a settings [NetworkResponse] flow to the highlight color
 * (as an [Int]) using [ColorMapCollector].
 */
class FeedbackFormViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<NetworkResponse<ApiSettings>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ColorMapCollector(collector))
    }
}
