/*
 * Schedules a service ping for every collected Status except Loading, so Loading values never
 * trigger one.
 */
package com.quavaren.hubbard.media

import com.quavaren.hubbard.repository.Status
import kotlinx.coroutines.flow.FlowCollector

internal class HubbardMediaCompanionServiceObserveNotificationsClosure1x1(private val service: HubbardMediaCompanionService) :
    FlowCollector<Status> {
    override suspend fun emit(value: Status) {
        if (value != Status.Loading) {
            service.schedulePing()
        }
    }
}
