/*
 * Posts the ping runnable to the service handler only for a Success carrying non-null data; every
 * other Resource value is ignored.
 */
package com.quavaren.hubbard.media

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class HubbardMediaCompanionServiceObserveUserClosure1x1(private val service: HubbardMediaCompanionService) : FlowCollector<Resource<User>> {
    override suspend fun emit(value: Resource<User>) {
        if (value is Resource.Success && value.data != null) {
            service.handler.post(service.pingRunnable)
        }
    }
}
