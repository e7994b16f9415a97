/*
 * Maps each upstream response to an AppConfig for the wrapped collector.
 */
package com.quavaren.hubbard.manager

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class ConfigMappingCollector<T>(private val collector: FlowCollector<AppConfig?>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A Success emits its data as AppConfig, any other response emits null, and a value that
        // is not a NetworkResponse throws ClassCastException.
        collector.emit((value as NetworkResponse<*>).let {
            (it as? NetworkResponse.Success<*>)?.data as AppConfig?
        })
    }
}
