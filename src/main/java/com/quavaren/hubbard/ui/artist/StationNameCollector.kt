/*
 * For each network response, emits the stationName from a Success carrying AppConfig; any other
 * response or a null name emits an empty string.
 */
package com.quavaren.hubbard.ui.artist

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class StationNameCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as NetworkResponse<*>)
            .let { (it as? NetworkResponse.Success<*>)?.data as AppConfig? }
            ?.stationName ?: "")
    }
}
