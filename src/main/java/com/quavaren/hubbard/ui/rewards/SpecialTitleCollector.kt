/*
 * Emits, for each upstream network response, the app config's custom rewards title. It falls back
 * to the given title when the response is not Success or the config has none.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class SpecialTitleCollector<T>(
    private val downstream: FlowCollector<String>,
    private val title: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as NetworkResponse<*>
        val success = response as? NetworkResponse.Success<*>
        // Success data must be an AppConfig or null for this cast to pass.
        val data = success?.data as AppConfig?
        val customTitle = data?.customRewardsTitle ?: title
        downstream.emit(customTitle)
    }
}
