/*
 * Turns a flow of network responses into a flow of AppConfig values, emitting null whenever a
 * response is not a success.
 */
package com.quavaren.hubbard.manager

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalyticsManagerInvokeSuspendInlinedMapClosure1x1(private val upstream: Flow<NetworkResponse<AppConfig>>): Flow<AppConfig?> {
    override suspend fun collect(collector: FlowCollector<AppConfig?>) {
        // Each collect call restarts upstream collection.
        upstream.collect(ConfigMappingCollector(collector))
    }
}
