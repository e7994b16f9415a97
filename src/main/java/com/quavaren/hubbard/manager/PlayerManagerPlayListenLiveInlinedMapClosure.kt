package com.quavaren.hubbard.manager

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each network response to the [AppConfig] it carries, or null when it is not a success.
 */
class PlayerManagerPlayListenLiveInlinedMapClosure(
    private val source: Flow<NetworkResponse<*>>,
) : Flow<AppConfig?>
{
    override suspend fun collect(collector: FlowCollector<AppConfig?>) {
        source.collect(PlayListenLiveConfigCollector(collector))
    }
}
