/*
 * Turns a stream of network responses into a stream of app configs: a success passes its data on,
 * and any other response passes null.
 */
package com.quavaren.hubbard.manager

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector

class PlayListenLiveConfigCollector(
    private val collector: FlowCollector<AppConfig?>,
) : FlowCollector<NetworkResponse<*>>
{
    override suspend fun emit(value: NetworkResponse<*>) {
        // A success whose data is not an AppConfig fails the cast instead of becoming null.
        val config = (value as? NetworkResponse.Success<*>)?.data as AppConfig?
        collector.emit(config)
    }
}
