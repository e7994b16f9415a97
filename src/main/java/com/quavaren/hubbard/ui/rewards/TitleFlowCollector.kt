package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

class TitleFlowCollector<T>(
    private val collector: FlowCollector<String>,
    private val title: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Falls back to the given title unless a successful config supplies a custom one
        val success = (value as NetworkResponse<*>) as? NetworkResponse.Success<*>
        collector.emit((success?.data as AppConfig?)?.customRewardsTitle ?: title)
    }
}
