/*
 * Copies the config from each successful config response onto the view model for later reads.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the loaded app config for the popup checks.
 */
internal class MainViewModelClosure3x1(private val viewModel: MainViewModel) : FlowCollector<NetworkResponse<AppConfig>> {
    /**
     * Failures and null data are ignored, so the last good config stays in place.
     */
    override suspend fun emit(value: NetworkResponse<AppConfig>) {
        (value as? NetworkResponse.Success)?.data?.let { viewModel.appConfig = it }
    }
}
