/*
 * Turns each NetworkResponse into a station name: a Success carrying AppConfig yields its
 * stationName, and anything else or a null name yields an empty string.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class StationNameFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<NetworkResponse<*>> {
    override suspend fun emit(response: NetworkResponse<*>) {
        val stationName = ((response as? NetworkResponse.Success<*>)?.data as AppConfig?)
            ?.stationName ?: ""

        collector.emit(stationName)
    }
}
